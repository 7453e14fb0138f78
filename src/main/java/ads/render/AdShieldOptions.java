/*
 * Immutable value that holds a client version string and two flags, exposes them through the
 * AdShieldOptionsBase getters and gives value equality against any AdShieldOptionsBase.
 */
package ads.render;

public final class AdShieldOptions extends AdShieldOptionsBase {

    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId,
                           boolean googleServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        isGooglePlayServicesAvailable = googleServicesAvailable;
    }

    @Override
    public final String getClientVersion() {
        return clientVersion;
    }

    @Override
    public final boolean isGooglePlayServicesAvailable() {
        return isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean shouldGetAdvertisingId() {
        return shouldGetAdvertisingId;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares through the other object's getters, so any AdShieldOptionsBase with the same
        // three values is equal. A null clientVersion makes equals and hashCode throw
        // NullPointerException.
        if (object instanceof AdShieldOptionsBase) {
            AdShieldOptionsBase options = (AdShieldOptionsBase) object;
            return this.clientVersion.equals(options.getClientVersion()) &&
                    this.shouldGetAdvertisingId == options.shouldGetAdvertisingId() &&
                    this.isGooglePlayServicesAvailable == options.isGooglePlayServicesAvailable();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with the multiplier 1000003 and wraps on int overflow. Each flag
        // adds 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        return (((((clientVersion.hashCode() ^ 1000003) * 1000003) ^
                (shouldGetAdvertisingId ? 1231 : 1237)) * 1000003)
                ^ (isGooglePlayServicesAvailable ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "AdShield2Options{"
                + "clientVersion=" + clientVersion
                + ", shouldGetAdvertisingId=" + shouldGetAdvertisingId
                + ", isGooglePlayServicesAvailable=" + isGooglePlayServicesAvailable + "}";
    }
}
