/*
 * Login screen activity that holds a LoginFragment reference, while creation, activity-result and
 * menu handling all run in native methods. The static block runs NativeUtil.classes2Ini0 once,
 * when the class is first initialized.
 */
package com.altatro.dict.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import app.ui.base.BaseActivity;

public class LoginActivity
        extends BaseActivity {
    static {
        NativeUtil.classes2Ini0(333);
    }
    private LoginFragment loginFragment;

    @Override
    protected native void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent);

    @Override
    public native void onCreate(Bundle paramBundle);

    @Override
    public native boolean onOptionsItemSelected(MenuItem paramMenuItem);
}
