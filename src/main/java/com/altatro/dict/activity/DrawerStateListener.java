/*
 * Handles a DrawerLayout drawer closing for a CommonReaderActivity; only onDrawerClosed is
 * overridden, natively, so the other SimpleDrawerListener callbacks keep their empty defaults.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    final CommonReaderActivity activity;

    static {
        // Registers this class's native methods.
        NativeUtil.classes2Ini0(941);
    }

    DrawerStateListener(CommonReaderActivity commonReaderActivity) {
        this.activity = commonReaderActivity;
    }

    @Override
    public native void onDrawerClosed(View view);
}
