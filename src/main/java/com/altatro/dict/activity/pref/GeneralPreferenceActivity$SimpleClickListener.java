/*
 * Click listener that holds only the GeneralPreferenceActivity. The activity's static open helpers
 * take that activity plus the clicked Preference, which matches what such a listener has in hand.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceActivity$SimpleClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;

    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(586);
    }

    GeneralPreferenceActivity$SimpleClickListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
