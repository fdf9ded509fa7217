/*
 * Shows a card's word and phonetics, together with UK, US and read-aloud buttons and a mask mode
 * that hides the word until it is tapped. Each voice button first stops DictLookup playback and
 * tints its own icon and label with the active color. The two accent buttons also tint the other
 * accent with the other color, then start playback with a listener that holds this view and a
 * color. The tint methods set one button's icon and label to a single color and ignore their
 * result and message arguments. A word tap first unmasks; if the word is already shown and
 * contentView is not read-only, the tap reports the word's screen rectangle to callback.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import annotations.Nullable;
import app.callback.DictLookup;
import app.callback.StringDecoder;
import helper.AudioHelper;
import app.speech3.ReadAloudManager;
import listener.ReadAloudListener;
import listener.UkVoiceListener;
import listener.UsVoiceListener;
import listener.WordActionListener;
import app.wordcard.WordCardPlayer;

/**
 * ═══════════════════════════════════════════════════════════
 * 卡片单词区域视图 - 单词、发音按钮与遮蔽模式
 * ═══════════════════════════════════════════════════════════
 *
 * @see {@link CardSentenceListView} 例句列表视图
 *
 */
public class CardWordSectionView extends BaseCardView {

    private ImageView iconView;

    public TextView phoneticText;
    public TextView ukPhoneticText;
    private SelectableActionMenuTextView wordTextView;

    private FlowLayout exampleFlowLayout;

    public View expandView;
    public View speakerButton;

    public View sectionDivider;

    private FlowLayout tagFlowLayout;
    private ImageButton maskButton;
    public View pronunciationLayout;
    private LinearLayout pronunciationRow;
    /**
     * Set only by adjustTextSizeForLines: true when the word wraps onto more than one line.
     */
    private boolean isMultiLine;

    private View collapsedView;
    private TextView expandedText;
    private View loadingView;
    private View errorView;
    private ImageView maskIcon, readAloudIcon, rightSpeakerIcon, ukSpeakerIcon, usSpeakerIcon;
    private TextView ukLabel, usLabel, readAloudLabel;

    static {
        NativeUtil.classes2Ini0(1685);
    }

    private native void OooOOo0();

    private native void OooOOoo();

    private native void OooOo00();

    public native void OooOOo(boolean expanded);

    private native void setPronunciationViewsVisible(boolean visible);

    public native void OooO0O0(WordCardPlayer player, BaseCardView.CardViewCallback callback0);

    @Override
    public native void OooO0OO();

    /**
     * The UK button takes color and the US button takes otherColor, so only one accent looks
     * active.
     */
    public static void playUkVoice(CardWordSectionView view, int color, int otherColor, View button) {
        DictLookup.stopPlayer();
        view.ukSpeakerIcon.setColorFilter(color);
        view.ukLabel.setTextColor(color);
        view.usSpeakerIcon.setColorFilter(otherColor);
        view.usLabel.setTextColor(otherColor);
        // The first argument depends on DictLookup.isEnabled, the word comes from contentView, and
        // the listener receives the active color.
        AudioHelper.playVoice(DictLookup.isEnabled
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : "", view.contentView.getWordSpelling(), new UkVoiceListener(view, color));
    }

    /**
     * Only the color is used; result and message are ignored.
     */
    public static void tintUsVoice(CardWordSectionView view, int color, boolean result, String message) {
        view.usSpeakerIcon.setColorFilter(color);
        view.usLabel.setTextColor(color);
    }

    /**
     * Asks callback for state through a WordActionListener; the answer is passed on via
     * onWordActionResult.
     */
    public static void onWordActionClick(CardWordSectionView view, View button) {
        view.callback.requestState(new WordActionListener(view));
    }

    public static void tintReadAloud(CardWordSectionView view, int color, boolean result, String message) {
        view.readAloudIcon.setColorFilter(color);
        view.readAloudLabel.setTextColor(color);
    }

    public static void onWordClick(CardWordSectionView view, View word) {
        // 遮蔽模式下点击先显示单词
        if (view.wordTextView.isMaskMode()) {
            // Records the reveal on contentView before turning the mask off, then returns, so the
            // first tap never reports a position.
            view.contentView.wordRevealed = true;
            view.wordTextView.setMaskMode(false);
            view.OooOOo0();
            return;
        }
        // A read-only card ignores word taps once the word is visible.
        if (view.contentView.isReadOnly()) {
            return;
        }
        // Example: the word is at screen location (100, 400), 200 wide and 60 high, which gives
        // Rect(100, 400, 300, 460).
        int[] location = new int[2];
        view.wordTextView.getLocationOnScreen(location);
        int left = location[0];
        view.callback.onVisibilityChanged(new Rect(left, location[1], view.wordTextView.getWidth() + left,
                location[1] + view.wordTextView.getHeight()));
    }

    public static void adjustTextSizeForLines(CardWordSectionView view) {
        // Example: 2 lines gives multi-line mode and 24sp text; 0 or 1 line leaves the size
        // unchanged, and nothing here restores it.
        int lineCount = view.wordTextView.getLineCount();
        boolean multiLine = true;
        if (lineCount <= 1) {
            multiLine = false;
        }
        view.isMultiLine = multiLine;
        if (multiLine) {
            view.wordTextView.setTextSize(24.0F);
        }
        view.OooOOo0();
    }

    public static void readAloud(CardWordSectionView view, int color, int otherColor, View button) {
        DictLookup.stopPlayer();
        view.readAloudIcon.setColorFilter(color);
        view.readAloudLabel.setTextColor(color);
        // ReadAloudListener receives otherColor, whereas the voice listeners receive the active
        // color.
        ReadAloudManager.getInstance3().tryRead(view.contentView.getWordSpelling(), new ReadAloudListener(view, otherColor));
    }

    public static void tintUkVoice(CardWordSectionView view, int color, boolean result, String message) {
        view.ukSpeakerIcon.setColorFilter(color);
        view.ukLabel.setTextColor(color);
    }

    public static void onWordActionResult(CardWordSectionView view, boolean expanded, String message) {
        // Forwards the expanded flag to OooOOo.
        view.OooOOo(expanded);
    }

    /**
     * Mirror of playUkVoice with the roles swapped: US takes color and UK takes otherColor.
     */
    public static void playUsVoice(CardWordSectionView view, int color, int otherColor, View button) {
        DictLookup.stopPlayer();
        view.usSpeakerIcon.setColorFilter(color);
        view.usLabel.setTextColor(color);
        view.ukSpeakerIcon.setColorFilter(otherColor);
        view.ukLabel.setTextColor(otherColor);
        AudioHelper.playVoice(DictLookup.isEnabled
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "",
                view.contentView.getWordSpelling(), new UsVoiceListener(view, color));
    }

    /**
     * Swaps the collapsed view for the expanded text; nothing in this class hides the text again.
     */
    public static void onExpandClick(CardWordSectionView view, View button) {
        view.expandedText.setVisibility(View.VISIBLE);
        view.collapsedView.setVisibility(View.GONE);
    }

    public CardWordSectionView(Context context) {
        super(context);
    }

    public CardWordSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
