/*
 * View click listener pairing a WordCardActionSheet with an ActionCallback declared inside that
 * class; both are fixed at construction and onClick is native, so how they are used is not visible
 * here.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardItemSelectListener implements View.OnClickListener {
    public final WordCardActionSheet controller;
    public final WordCardActionSheet.ActionCallback itemLoader;

    static {
        NativeUtil.classes2Ini0(233);
    }

    public WordCardItemSelectListener(WordCardActionSheet controller, WordCardActionSheet.ActionCallback itemLoader) {
        this.controller = controller;
        this.itemLoader = itemLoader;
    }

    @Override
    public final native void onClick(View v);

}
