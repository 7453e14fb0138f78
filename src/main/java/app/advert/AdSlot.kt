/*
 * Each constant is one shared object, so its cached ad, loading flag and waiting callback are
 * process-wide state for that key.
 */
package app.advert

/** One slot per ad key: the cached ad, whether a load runs, and the caller waiting for it. */
enum class AdSlot {
    Start, Home, Translate, NET, VHome, VResult, VBack, Input;

    var cachedAd: Any? = null
    var isLoading: Boolean? = null
    var pendingCallback: (() -> Unit)? = null
}
