/*
 * A LinearLayout that presents itself to the input method as a text editor. onCheckIsTextEditor
 * answers true and onCreateInputConnection hands over a plain-text connection, so showKeyboard can
 * focus the view and open the keyboard without any EditText.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

/** The recite card's word input: the word to type, shown as blanks in its sentence. */
public class WordInputViewNew extends LinearLayout {

    public WordInputViewNew(Context context) {
        super(context);
    }

    public WordInputViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the focus and opens the soft keyboard for typing the word. */
    public void showKeyboard() {
        // Without focusable-in-touch-mode, requestFocus fails in touch mode and the keyboard has
        // no focused view to attach to.
        setFocusableInTouchMode(true);
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
        // fullEditor false gives a minimal connection without an editable buffer of its own.
        return new BaseInputConnection(this, false);
    }

    /** Marks, in the sentence's text, a blank of the word to type. */
    public static class SentenceBlankSpan extends UnderlineSpan {
    }
}
