/*
 * Confirm action for the dialog LastBookListener shows. onProgress ignores its argument and
 * switches the fragment to the book captured at construction, and onStart does nothing.
 */
package com.altatro.recite.ui;

import com.altatro.dict.util.ActionListener;
import com.altatro.recite.model.ReciteDBInfo;

class ContinueOpenListener implements ActionListener {
    final LastBookListener listener;
    final ReciteDBInfo info;

    ContinueOpenListener(LastBookListener lastBookListener, ReciteDBInfo reciteDBInfo) {
        this.listener = lastBookListener;
        this.info = reciteDBInfo;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i) {
        this.listener.fragment.switchBook(this.info);
    }
}
