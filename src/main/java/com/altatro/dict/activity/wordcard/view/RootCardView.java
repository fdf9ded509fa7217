/*
 * A view built on BaseCardView that holds the text, icon and section views of one word card, plus
 * its expanded flag and size. Binding goes through the native OooOOO0, which takes a
 * WordCardPlayer, a position, a count, a CardViewCallback and an optional AIWordSentenceView
 * listener; setCard is the form without a listener. Other classes in the package reach the play
 * icon, the close icon and the card container through static accessors. SentenceLoadCallback works
 * on sentenceListView, which is left package-visible for that reason.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import annotation.Nullable;
import app.env.EuApplication;
import app.speech3.AppUtils;
import app.wordcard.WordCardPlayer;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.RoundTextView;

public class RootCardView extends BaseCardView {
    private TextView headwordView,
            posView,
            phoneticView,
            meaningView,
            exampleView,
            translationView;

    private RoundTextView tagView;
    private TextView sourceView, dateView,
            statusView, levelView,
            frequencyView, hintView;
    private TextView exampleTagView;
    private ViewGroup cardContainer;
    private Drawable placeholderDrawable;
    private ImageView speakerIcon, playIcon, closeIcon, settingsIcon;
    private TextView footerView;
    private CardWordSectionView wordSectionView;
    private AIWordSentenceView aiSentenceView;
    CardSentenceListView sentenceListView;

    private boolean expanded = false;
    private int cardWidth, cardHeight;

    static {
        NativeUtil.classes2Ini0(223);
    }

    public RootCardView(Context context) {
        super(context);
    }

    public RootCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The static accessors give code outside the class the private playIcon, closeIcon and
     * cardContainer.
     */
    static ImageView access$2000(RootCardView view) {
        return view.playIcon;
    }

    static ImageView access$2600(RootCardView view) {
        return view.closeIcon;
    }

    static ViewGroup access$2700(RootCardView view) {
        return view.cardContainer;
    }

    public native void OooOOO(boolean z, AIWordSentenceView.OnActionListener onActionListener);

    /**
     * Calls recycle() first, so the card is recycled even when no screen opens.
     * PlayCardSettingActivity then starts with request code 102 from the current activity, and
     * only if AppUtils reports that activity alive. The result goes to that activity's
     * onActivityResult, not to this view.
     */
    public static void openPlayCardSettings(RootCardView cardView, View view) {
        cardView.recycle();
        if (AppUtils.isActivityAlive(EuApplication.getCurrentActivity())) {
            EuApplication.getCurrentActivity()
                    .startActivityForResult(new Intent(cardView.getContext(), PlayCardSettingActivity.class), 102);
        }
    }

    private native AIWordSentenceView OooOOOO();

    public native void OooOOO0(WordCardPlayer wordCardPlayer, int i, int i2,
            BaseCardView.CardViewCallback cardViewCallback,
            AIWordSentenceView.OnActionListener onActionListener);

    /**
     * Binds the card at a position of the playlist; the card's sentence view reports no actions.
     */
    public void setCard(WordCardPlayer player, int position, int count, BaseCardView.CardViewCallback callback) {
        OooOOO0(player, position, count, callback, null);
    }

    /**
     * The word section takes input only once the card is rated.
     */
    public void setWordSectionEnabled(boolean enabled) {
        // Neither constructor assigns wordSectionView, so it can still be null here, and then the
        // call does nothing.
        if (wordSectionView != null) {
            wordSectionView.setEnabled(enabled);
        }
    }

    public native boolean OooOOOo();

    public native void OooOOo(boolean z);

    public native void OooOOo0();

    final native void OooOO0o();

    public native AIWordSentenceView getAiWordSentenceView();

    @Override
    public native void OooO0OO();

    public native void setAiWordSentenceViewShow(boolean visible);
}
