package app.advert

/** One waterfall entry of the ad config: source ("so"), unit id ("dt"), type ("tp": n, i, o), priority ("st"). */
data class AdConfig(val source: String, val unitId: String, val type: String, val priority: Int)
