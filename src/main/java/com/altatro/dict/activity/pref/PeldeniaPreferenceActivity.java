/*
 * Settings screen that switches PeldeniaService on and off. onPeldeniaToggled starts the service
 * for a true value, and for false it stops the service and calls applyPeldeniaState(false). The
 * activity handles preference clicks itself natively and keeps the switch and summary preferences
 * in private fields.
 */
package com.altatro.dict.activity.pref;

import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import app.ui.action.CommonReaderBase;
import com.altatro.dict.R;
import com.altatro.dict.service.PeldeniaService;
import app.speech3.ClipboardHelper;

public class PeldeniaPreferenceActivity extends CommonReaderBase implements Preference.OnPreferenceClickListener {
    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(1360);
    }

    private Preference peldeniaSwitch;

    private Preference peldeniaSummary;

    private native void setSummaryText(String text);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onPreferenceClick(Preference preference);

    private native void applyPeldeniaState(boolean state);

    /**
     * Static bridge that lets other classes in the package call the private applyPeldeniaState.
     */
    static void access$2000(PeldeniaPreferenceActivity activity, boolean state) {
        activity.applyPeldeniaState(state);
    }

    public static boolean onPeldeniaToggled(PeldeniaPreferenceActivity peldeniaPreferenceActivity, Preference preference, Object newValue) {
        try {
            // The cast assumes newValue is a Boolean. A ClassCastException here, like any
            // exception from starting or stopping the service, is caught below, and the method
            // still returns true.
            if ((Boolean) newValue) {
                // Newer Android versions need the access check to pass before the service starts.
                if (Build.VERSION.SDK_INT > 28 && !ClipboardHelper.hasPermission(peldeniaPreferenceActivity)) {
                    Toast.makeText(peldeniaPreferenceActivity,
                            peldeniaPreferenceActivity.getString(R.string.permissionRequiredHint), 0).show();
                    // Returning false makes the framework keep the switch off. A Toast duration of
                    // 0 is LENGTH_SHORT.
                    return false;
                } else {
                    PeldeniaService.startPeldenia(peldeniaPreferenceActivity);
                }
            } else {
                PeldeniaService.stopPeldenia(peldeniaPreferenceActivity);
                peldeniaPreferenceActivity.applyPeldeniaState(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
