/*
 * Third GeneralPreferenceActivity click listener, with the same single-field shape as the others.
 * The whole click response lives in native code.
 */
package app.listeners.regsuccess;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefClickListener3 implements Preference.OnPreferenceClickListener {

    public final GeneralPreferenceActivity activity;

    public GeneralPrefClickListener3(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    /**
     * The boolean result follows the framework's handled-or-not meaning.
     */
    @Override
    public final native boolean onPreferenceClick(Preference preference);

    static {
        NativeUtil.classes2Ini0(471);
    }
}
