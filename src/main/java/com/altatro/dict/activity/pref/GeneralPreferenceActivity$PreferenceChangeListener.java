/*
 * Change listener for a preference in GeneralPreferenceActivity. The native handler receives the
 * proposed new value, and its boolean result tells the framework whether that value should be
 * stored.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceActivity$PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final GeneralPreferenceActivity activity;

    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(224);
    }

    GeneralPreferenceActivity$PreferenceChangeListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object newValue);
}
