// Stand-in for com.google.mlkit.common.model.DownloadConditions (ML Kit common): conditions for a model download.
package com.google.mlkit.common.model;

public class DownloadConditions {
    private final boolean requireCharging;
    private final boolean requireWifi;

    private DownloadConditions(boolean requireCharging, boolean requireWifi) {
        this.requireCharging = requireCharging;
        this.requireWifi = requireWifi;
    }

    public boolean isChargingRequired() {
        return requireCharging;
    }

    public boolean isWifiRequired() {
        return requireWifi;
    }

    /**
     * Unlike ML Kit's builder, this one has no requireDeviceIdle(); only charging and Wi-Fi can be
     * required.
     */
    public static class Builder {
        private boolean requireCharging;
        private boolean requireWifi;

        public Builder requireCharging() {
            requireCharging = true;
            return this;
        }

        public Builder requireWifi() {
            requireWifi = true;
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions(requireCharging, requireWifi);
        }
    }
}
