/*
 * Dialog click listener that captures an EditText, an int position, an AITranscribeEditActivity
 * and a boolean flag, all final, for a native onClick.
 */
package app.dict.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeEditDialogListener implements DialogInterface.OnClickListener {
    public final AITranscribeEditActivity activity;
    public final EditText editText;
    public final boolean flag;
    public final int position;

    static {
        NativeUtil.classes2Ini0(1556);
    }

    /**
     * Parameter order is editText, position, activity, flag; onClick later receives its own int
     * which, a separate value from the stored position.
     */
    public TranscribeEditDialogListener(EditText editText, int position, AITranscribeEditActivity aITranscribeEditActivity, boolean flag) {
        this.editText = editText;
        this.position = position;
        this.activity = aITranscribeEditActivity;
        this.flag = flag;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
