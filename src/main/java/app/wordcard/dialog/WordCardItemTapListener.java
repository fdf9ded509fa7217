/*
 * Click listener that keeps a WordCardActionSheet and one of its DismissCallback objects, both
 * final and set only by the constructor; the tap itself is handled in native code.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardItemTapListener implements View.OnClickListener {
    public final WordCardActionSheet controller;
    public final WordCardActionSheet.DismissCallback item;

    static {
        NativeUtil.classes2Ini0(1255);
    }

    public WordCardItemTapListener(WordCardActionSheet controller, WordCardActionSheet.DismissCallback item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public final native void onClick(View v);

}
