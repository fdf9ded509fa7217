package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

/**
 * Change listener for the Peldenia switch. Its native handler takes the same preference and new
 * value that the static onPeldeniaToggled takes alongside the activity, which starts or stops
 * PeldeniaService.
 */
class PeldeniaPreferenceActivity$PeldeniaSwitchListener implements Preference.OnPreferenceChangeListener {
    final PeldeniaPreferenceActivity activity;

    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(1082);
    }

    PeldeniaPreferenceActivity$PeldeniaSwitchListener(final PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object newValue);
}
