/*
 * Click listener for a preference in GeneralPreferenceActivity that carries a request code and a
 * result code along with the activity. Its click handling is native, so these three final fields
 * are the only state it holds.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class ExtraArgsClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;
    final int requestCode;
    final int resultCode;

    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(142);
    }

    ExtraArgsClickListener(final GeneralPreferenceActivity activity,
                           final int requestCode, final int resultCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
