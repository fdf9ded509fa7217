package com.altatro.dict.ui.widget;

import android.content.Context;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The recite card's word input: the word to type, shown as blanks in its sentence. */
public class WordInputViewNew extends LinearLayout {

    public WordInputViewNew(Context context) {
        super(context);
    }

    public WordInputViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks, in the sentence's text, a blank of the word to type. */
    public static class SentenceBlankSpan extends UnderlineSpan {
    }
}
