package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import u2bcuff9e.g2_2;

public final class WindowInsetsListener implements u2bcuff9e.t_2 {
    public final CommonReaderBase activity;

    static {
        NativeUtil.classes2Ini0(503);
    }

    public WindowInsetsListener(CommonReaderBase activity) {
        this.activity = activity;
    }

    @Override
    public final native g2_2 OooO00o(View v, g2_2 insets);
}
