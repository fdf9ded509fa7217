/*
 * Activity that hosts a LoginWebFragment in a private field, while creation and menu handling are
 * native. The static block runs NativeUtil.classes2Ini0 once at class initialization.
 */
package com.altatro.dict.activity.login;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import app.ui.base.BaseActivity;

public class LoginWebActivity
        extends BaseActivity {
    static {
        NativeUtil.classes2Ini0(906);
    }
    private LoginWebFragment webFragment;

    @Override
    public native void onCreate(Bundle paramBundle);

    @Override
    public native boolean onOptionsItemSelected(MenuItem paramMenuItem);
}
