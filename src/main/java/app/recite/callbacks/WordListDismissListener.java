/*
 * A dialog dismiss listener tied to one DorvaZaListActivity; when the dialog closes, the dismissed
 * DialogInterface is handed to the native onDismiss along with the activity held since
 * construction.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaListActivity;

public final class WordListDismissListener implements DialogInterface.OnDismissListener {
    public final DorvaZaListActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(164);
    }

    public WordListDismissListener(DorvaZaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss(DialogInterface dialogInterface);
}
