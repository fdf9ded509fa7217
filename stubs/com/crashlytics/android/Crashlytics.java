// stand-in: crashlytics (crash-report service, not served) - calls only log.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

public final class Crashlytics {
    private Crashlytics() {
    }

    public static void start(Context context) {
        Log.i("Crashlytics", "crash reporting is not available in this build");
    }
}
