/*
 * A nested scroll view that ignores focus changes among its children, so focusing a child does not
 * scroll it into view.
 */
package com.altatro.dict.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.annotation.NonNull;
import app.annotation.Nullable2;

public class ParagraphNoteScrollView extends NestedScrollView {

    public ParagraphNoteScrollView(@NonNull Context context) {
        super(context);
    }

    public ParagraphNoteScrollView(@NonNull Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public ParagraphNoteScrollView(@NonNull Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The empty body skips super, so the request is neither acted on here nor passed up to
     * ancestors, and the scroll position stays put.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
    }
}
