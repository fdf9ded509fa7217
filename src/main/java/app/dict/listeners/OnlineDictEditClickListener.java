/*
 * Click handler for an edit dialog in OnlineDictDetailActivity; it captures the dialog, two
 * EditText fields for key and value, and the activity for native onClick.
 */
package app.dict.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictEditClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText keyInput;
    public final EditText valueInput;
    public final OnlineDictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(753);
    }

    /**
     * Only the views are stored, not their text, so anything read from them reflects what is typed
     * by click time; keyInput precedes valueInput, and both share a type.
     */
    public OnlineDictEditClickListener(OnlineDictDetailActivity activity,
            EditText keyInput,
            EditText valueInput,
            androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.keyInput = keyInput;
        this.valueInput = valueInput;
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(View view);
}
