package remote.model;

import android.annotation.TargetApi;

import app.internal.ObjectHelpers;

import app.meta.NonNull;
import app.meta.Nullable2;
import app.meta.RequiresApi;

/**
 * Conditions to download a model.
 */
public class DownloadConditions {
    private final boolean enforceWifi;
    private final boolean enforceCharging;

    /**
     * Package-private with a marker argument so instances come only from the builder; the marker
     * itself is ignored and may be null.
     */
    DownloadConditions(boolean enforceWifi, boolean enforceCharging, DownloadConditionsMarker marker) {
        this.enforceWifi = enforceWifi;
        this.enforceCharging = enforceCharging;
    }

    /**
     * Returns true if the WIFI network is a required download condition. By default, this is false.
     **/
    public boolean getWifiRequired() {
        return this.enforceWifi;
    }

    /**
     * Returns true if the charging state is a required download condition. By default, this is
     * false.
     */
    public boolean getChargingRequired() {
        return this.enforceCharging;
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DownloadConditions)) {
            return false;
        }

        DownloadConditions that = (DownloadConditions) obj;
        // Only the two flags define equality, giving at most four distinct values.
        return this.enforceWifi == that.enforceWifi
                && this.enforceCharging == that.enforceCharging;
    }

    @Override
    public int hashCode() {
        return ObjectHelpers.hash(enforceWifi, enforceCharging);
    }

    /**
     * Builder for download conditions
     */
    public static class DownloadConditionsBuilder {
        /**
         * Both flags start false, so build() on a fresh builder gives conditions with no
         * requirements.
         */
        private boolean enforceWifi = false;
        private boolean enforceCharging = false;

        /**
         * Constructs an instance of {@code DownloadConditions} based on the conditions stored within
         * this builder.
         */
        @NonNull
        public DownloadConditions build() {
            return new DownloadConditions(enforceWifi, enforceCharging, null);
        }

        /**
         * Adds WIFI requirement for the download conditions.
         *
         * @return This {@code DownloadConditionsBuilder} object.
         */
        @TargetApi(24)
        @NonNull
        @RequiresApi(24)
        public DownloadConditionsBuilder requireWifi() {
            // Only sets the flag; the API 24 annotations limit where callers may use it, and
            // nothing here checks the network.
            this.enforceWifi = true;
            return this;
        }

        /**
         * Adds charging state requirement for the download conditions.
         *
         * @return This {@code DownloadConditionsBuilder} object.
         */
        @NonNull
        public DownloadConditionsBuilder requireCharging() {
            // Calling this more than once has the same effect as calling it once.
            this.enforceCharging = true;
            return this;
        }

    }
}
