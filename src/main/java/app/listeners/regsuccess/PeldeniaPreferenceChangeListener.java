/*
 * Receives preference changes for a PeldeniaPreferenceActivity; under Android's
 * OnPreferenceChangeListener contract, a true result from the native onPreferenceChange lets the
 * new value be stored and false rejects it.
 */
package app.listeners.regsuccess;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PeldeniaPreferenceActivity;

public final class PeldeniaPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final PeldeniaPreferenceActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(158);
    }

    public PeldeniaPreferenceChangeListener(PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceChange(Preference preference, Object obj);
}
