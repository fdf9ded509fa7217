package com.altatro.dict.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** A clickable span drawn in the text's own colour, without the link underline. */
public abstract class NoLineClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super keeps ClickableSpan from applying the link colour and underline, so
        // the text keeps its own colour.
        ds.setUnderlineText(false);
    }
}
