/*
 * Stand-in for the note-sharing app's share SDK (the share service and its app are not here): the app is never installed.
 */
package com.xingin.xhssharesdk;

import android.content.Context;

public class XhsShareSdkTools {
    public static boolean isXhsInstalled(Context context) {
        return false;
    }
}
