/*
 * Handles the choice of an import source for DbImportFragment through two static helpers that take
 * the listener explicitly. copyDbFromPc shows the LocalStorage copy-from-PC alert. openDbPicker
 * lists scoped files, launches an activity for a result, and then marks the fragment's
 * pickerLaunched.
 */
package app.dict.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.BaseStrings;
import app.callback.StringDecoder;
import app.env.EuApplication;

import com.altatro.dict.LocalStorage;

import java.util.ArrayList;
import java.util.List;

class ImportSourceClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(397);
    }

    final DbImportFragment fragment;

    ImportSourceClickListener(DbImportFragment fragment) {
        this.fragment = fragment;
    }

    public static void copyDbFromPc(ImportSourceClickListener listener, List list) {
        ImportSourceClickListener outer = listener;
        // The branch decides whether an outcome callback is passed to the alert. When
        // scopedStorageEnabled is true, the alert gets a ScopedImportCallback wrapping this
        // listener. When it is false, the alert gets null and no callback is passed.
        if (LocalStorage.scopedStorageEnabled) {
            LocalStorage.sharedInstance().copyMainDbFromPCAlert(outer.fragment.getActivity(), new ScopedImportCallback(outer));
        } else {
            LocalStorage.sharedInstance().copyMainDbFromPCAlert(listener.fragment.getActivity(), null);
        }
    }

    public static void openDbPicker(ImportSourceClickListener listener, boolean flag, String value) {
        ImportSourceClickListener outer = listener;
        ArrayList<String> list = new ArrayList<>();
        // Reads the scope path from preferences, falling back to the empty default when the key is
        // absent, and fills list with the files found there.
        LocalStorage.listScopedFiles(EuApplication.preferences.getString(BaseStrings.dictExtraDictPathScopeKey, ""), list);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(1);
        // 1001 matches DbImportFragment.IMPORT_REQUEST_CODE, so the fragment's onActivityResult
        // can recognize this result.
        outer.fragment.startActivityForResult(intent, 1001);
        // Set only after startActivityForResult returns. If the launch throws, pickerLaunched
        // stays unchanged.
        outer.fragment.pickerLaunched = true;
    }

    @Override
    public native void onClick(View v);
}
