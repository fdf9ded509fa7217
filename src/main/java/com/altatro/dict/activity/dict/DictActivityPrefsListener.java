/*
 * A click listener carrying a DictActivity and a SharedPreferences handle chosen by its creator;
 * DictNativeRunnable holds an instance of this class, so work run from it can reach both.
 */
package com.altatro.dict.activity.dict;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NativeUtil;

class DictActivityPrefsListener implements View.OnClickListener {
    final DictActivity activity;
    final SharedPreferences preferences;

    static {
        NativeUtil.classes2Ini0(341);
    }

    DictActivityPrefsListener(final DictActivity activity, final SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.preferences = sharedPreferences;
    }

    @Override
    public native void onClick(View view);
}
