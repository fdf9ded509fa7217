/*
 * Android activity whose theme choice, creation and window-focus handling are native methods; the
 * Java side only declares an initialized flag, which starts false.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class ClipboardLookupActivity extends BaseActivity {
    private boolean initialized;

    static {
        NativeUtil.classes2Ini0(329);
    }

    @Override
    protected native int getDictTheme();

    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);
}
