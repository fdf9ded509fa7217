/*
 * A BaseActivity screen whose entire setup happens in a native onCreate, and the static block runs
 * once when the class is first loaded.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class CopyrightActivity extends BaseActivity {
    static {
        NativeUtil.classes2Ini0(590);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
