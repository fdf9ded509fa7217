/*
 * View click listener that stores one WordCardBottomSheet at construction and handles taps in a
 * native onClick with no Java body.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DialogOpenListener implements View.OnClickListener {
    public final WordCardBottomSheet dialog;

    static {
        NativeUtil.classes2Ini0(455);
    }

    public DialogOpenListener(WordCardBottomSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(View v);
}
