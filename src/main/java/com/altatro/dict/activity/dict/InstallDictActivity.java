/*
 * A BaseActivity whose only override is a native onCreate, so all of its setup happens there.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class InstallDictActivity extends BaseActivity {

    static {
        NativeUtil.classes2Ini0(1674);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

}
