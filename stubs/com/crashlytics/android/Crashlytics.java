// Stand-in for Crashlytics (crash reporting service, not served): MainActivity only starts it. Reports nothing.
package com.crashlytics.android;

import android.content.Context;

public final class Crashlytics {
    private Crashlytics() {
    }

    public static void start(Context context) {
    }
}
