package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

/**
 * Change listener tied to PeldeniaPreferenceActivity rather than the general screen. The native
 * handler gets the preference and its proposed value, and a false result keeps the old value.
 */
class PeldeniaChangeListener implements Preference.OnPreferenceChangeListener {
    final PeldeniaPreferenceActivity activity;

    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(997);
    }

    PeldeniaChangeListener(final PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object newValue);
}
