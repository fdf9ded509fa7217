package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button widget. Its users look it up by id and use it as a plain button (text, enabled state, alpha,
 * click listener, visibility), so it adds nothing to AppCompatButton.
 */
public class AppButton extends AppCompatButton {
    public AppButton(Context context) {
        super(context);
    }

    /**
     * The (Context, AttributeSet) constructor is the one layout inflation uses, so it must stay
     * for the button to be declared in XML.
     */
    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
