/*
 * Screen with onCreate as its only override, whose body runs in native code.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class TranslateEngineDetailActivity extends BaseActivity {
    static {
        NativeUtil.classes2Ini0(312);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
