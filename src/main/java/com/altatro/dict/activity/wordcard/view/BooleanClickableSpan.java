/*
 * A ClickableSpan that stores a BooleanCallback; click handling and span styling are both native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanClickableSpan extends ClickableSpan {
    final BooleanCallback callback;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(635);
    }

    BooleanClickableSpan(BooleanCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public native void onClick(View widget);

    /**
     * Android calls this before drawing the spanned text, so changes made to textPaint restyle
     * only these characters.
     */
    @Override
    public native void updateDrawState(TextPaint textPaint);
}
