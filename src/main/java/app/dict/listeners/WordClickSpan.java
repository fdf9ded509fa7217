package app.dict.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

class WordClickSpan extends ClickableSpan {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(246);
    }
    WordClickSpan(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onClick(View widget);
    @Override
    public native void updateDrawState(TextPaint ds);
}
