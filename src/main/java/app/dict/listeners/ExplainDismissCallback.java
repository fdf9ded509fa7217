/*
 * Reacts to the explain popup being dismissed, on behalf of a TranslateFragment; it also keeps the
 * EditText supplied at construction, and the dismiss handler itself is native.
 */
package app.dict.listeners;

import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ReaderExplainPopupView;

class ExplainDismissCallback implements ReaderExplainPopupView.DismissCallback {
    final TranslateFragment owner;
    final EditText text;
    static {
        NativeUtil.classes2Ini0(1910);
    }
    ExplainDismissCallback(final TranslateFragment owner, final EditText text) {
        this.owner = owner;
        this.text = text;
    }
    @Override
    public native void onDismiss();
}
