/*
 * Stand-in for the crash-report SDK's UMCrash (a crash and analytics service, not rebuilt): a custom log is written
 * to the device log and sent nowhere.
 */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    public static void generateCustomLog(String message, String type) {
        Log.i("UMCrash", type + ": " + message);
    }

    public static void generateCustomLog(Throwable e, String type) {
        Log.i("UMCrash", type, e);
    }
}
