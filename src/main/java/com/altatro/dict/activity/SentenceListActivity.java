package com.altatro.dict.activity;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

/**
 * Activity whose create and destroy steps run in native code.
 */
public class SentenceListActivity extends BaseActivity {

    // Registers the native implementations of this class's methods.
    static {
        NativeUtil.classes2Ini0(415);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();
}
