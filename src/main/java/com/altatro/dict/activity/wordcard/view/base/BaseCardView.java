/*
 * Abstract LinearLayout base for word card views whose lifecycle hooks (finishing inflation,
 * detaching from the window) and card operations (bind, set content, recycle, release) are all
 * native. Java holds the public state these share: the bound ReciteCard, a loaded flag, the
 * WordCardPlayer and a CardViewCallback. Subclasses must supply OooO0OO.
 */
package com.altatro.dict.activity.wordcard.view.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ReciteCard;

import app.wordcard.WordCardPlayer;

import androidx.annotation.Nullable;

public abstract class BaseCardView extends LinearLayout {
    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(234);
    }

    public BaseCardView(Context context) {
        super(context);
    }

    public BaseCardView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void OooO0OO();

    @Override
    protected native void onFinishInflate();

    @Override
    protected native void onDetachedFromWindow();

    public native void recycle();

    public native void bindCard(ReciteCard card, boolean isLandscape);

    public native void setContent(WordCardPlayer contentView, CardViewCallback callback);

    public native void release();

    public ReciteCard card;
    public boolean loaded;
    public WordCardPlayer contentView;
    public CardViewCallback callback;

    /**
     * Callback for a card view: it receives a visible area as a Rect, start and stop calls, and a
     * state request answered through a BooleanCallback.
     */
    public interface CardViewCallback {
        void onVisibilityChanged(Rect rect);

        void start();

        void stop();

        void requestState(BooleanCallback callback);
    }
}
