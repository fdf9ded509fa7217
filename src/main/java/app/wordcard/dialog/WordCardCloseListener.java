/*
 * View click listener that stores the WordCardActionSheet given to its constructor; taps go to a
 * native onClick with no Java body.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardCloseListener implements View.OnClickListener {
    public final WordCardActionSheet controller;

    static {
        NativeUtil.classes2Ini0(297);
    }

    public WordCardCloseListener(WordCardActionSheet controller) {
        this.controller = controller;
    }

    @Override
    public final native void onClick(View v);

}
