/*
 * Handles the storage-access preference. Clicks go to a native handler, while requestStorageAccess
 * uses the LocalStorage.scopedStorageEnabled flag to choose between opening the system storage
 * settings and starting a request under STORAGE_REQUEST_CODE.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.LocalStorage;

import java.util.List;

class GeneralPreferenceActivity$StorageAccessClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;

    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(15);
    }

    GeneralPreferenceActivity$StorageAccessClickListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    // With scoped storage the system settings are opened, otherwise the storage chooser.
    public static void requestStorageAccess(GeneralPreferenceActivity$StorageAccessClickListener listener, List allowed) {
        // The early return ensures that only one of the two routes runs.
        if (LocalStorage.scopedStorageEnabled) {
            GeneralPreferenceActivity.openStorageSettings(listener.activity);
            return;
        }
        // STORAGE_REQUEST_CODE is 10101, distinct from the sub-setting code (10102) and the font
        // code (10103), so a result tagged with it can be told apart from theirs.
        SimpleActivity.startRequest(listener.activity, GeneralPreferenceActivity.STORAGE_REQUEST_CODE);
    }

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
