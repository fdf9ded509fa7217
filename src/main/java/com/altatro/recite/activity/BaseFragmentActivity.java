/*
 * Adds activity tracking to the base screen: each instance is pushed onto the application's
 * activity stack when created and removed when destroyed.
 */
package com.altatro.recite.activity;

import android.os.Bundle;

import com.altatro.recite.ReciteApplication;

public abstract class BaseFragmentActivity extends BaseRootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReciteApplication.registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReciteApplication.unregisterActivity(this);
    }
}
