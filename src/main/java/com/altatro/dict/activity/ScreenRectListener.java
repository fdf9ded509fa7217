/*
 * Passes EuUtil rectangle appear and disappear events, each with an int and a Rect, to native
 * handlers that can use the MainTabActivity stored at construction.
 */
package com.altatro.dict.activity;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class ScreenRectListener implements EuUtil.RectListener {
    final MainTabActivity activity;

    static {
        // Registers this class's native methods.
        NativeUtil.classes2Ini0(1553);
    }

    ScreenRectListener(MainTabActivity mainTabActivity) {
        this.activity = mainTabActivity;
    }

    @Override
    public native void onRectAppeared(int i2, Rect rect);

    @Override
    public native void onRectDisappeared(int i2, Rect rect);
}
