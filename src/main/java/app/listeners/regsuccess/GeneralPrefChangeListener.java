/*
 * Preference change listener for GeneralPreferenceActivity. The native onPreferenceChange decides
 * on each proposed value.
 */
package app.listeners.regsuccess;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefChangeListener implements Preference.OnPreferenceChangeListener {

    public final GeneralPreferenceActivity activity;

    public GeneralPrefChangeListener(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    /**
     * Under Android's contract, returning false rejects newValue so the preference is not updated,
     * and true lets it be stored.
     */
    @Override
    public final native boolean onPreferenceChange(Preference preference, Object newValue);

    static {
        NativeUtil.classes2Ini0(1388);
    }
}
