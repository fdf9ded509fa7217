/*
 * A ConstraintLayout card for building a sentence around a word with AI help. It exposes public
 * references to its child views: tip, AI helper sentence and translation, input field, evaluation,
 * card counter and page, and action buttons. It also keeps private state such as card index,
 * sentence mode, word count and the requesting, translation-shown and speaking flags. The
 * constructors only resolve two theme colors and two tag strings; everything else, from inflation
 * and clicks to AI writer responses, runs in native methods. Callback classes in this package each
 * hold a reference to one view, and user actions go out through OnActionListener.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;

public final class AIWordSentenceView extends ConstraintLayout {
    /**
     * Child view fields are public and also have native getters and setters; Java leaves each one
     * null until something assigns it.
     */
    public TextView tvTip;
    public View aiHelperActionView;
    /**
     * Null until setOnActionListener supplies a listener; an ExtendedActionListener is accepted
     * too because it extends OnActionListener.
     */
    private OnActionListener onActionListener;
    public ImageView btnClose;
    public View aiHelperSentenceDivider;
    public TextView aiHelperSentence;
    public View aiHelperView;
    public TextView aiHelperSentenceTrans;
    public TextView btnAiHelperSpeak;
    public View aiMyInputView;
    public TextView btnAiHelperTrans;
    public ImageButton btnAiHelper;
    /**
     * cardIndex, sentenceMode and wordCount start at 0, and the isRequesting, isTransShown and
     * isSpeaking flags start false, until native code changes them; of these only wordCount has a
     * public getter and setter.
     */
    private int cardIndex;
    public ImageButton btnKeyboard;
    public TextView btnClickToTalk;
    private int sentenceMode;
    public ScrollView scrollView;
    public View btnCompleteTag;
    public View btnNextCard;
    public View dividerLineView;
    public TextView btnSwitchMakeSentenceMode;
    public View switchMakeSentenceView;
    public TextView tvAiSentenceEval;
    public TextView tvAiSentenceEvalTitle;
    public TextView tvCardCount;
    public View tvAiSentenceEvalTitleLine;
    public EditText etAiInputView;
    public TextView tvCardPage;
    private boolean isRequesting;
    private boolean isTransShown;
    private int wordCount;
    private boolean isSpeaking;
    public TextView tvMySentenceInput;
    public View tvMySentenceTitleLine;
    public TextView tvMySentenceTitle;
    public TextView tvTransOrigin;
    /**
     * Public card model, also reachable through getMCardData and setMCardData; null until
     * assigned.
     */
    public AiMakeSentenceModel mCardData;
    /**
     * sentenceTag and transInfo start as empty strings rather than null, so calls such as length
     * or equals on them cannot throw before a real value is stored.
     */
    private String sentenceTag = "";
    private String transInfo = "";
    /**
     * Both colors are final and resolved once in the constructor, so a later theme change does not
     * update an existing view.
     */
    private final int speakColor;
    private final int speakNormalColor;
    /**
     * Becomes an empty string once construction finishes; setCurRequestTag can replace it
     * afterwards.
     */
    private String curRequestTag;
    /**
     * Final, so it is assigned exactly once, in the constructor, from StringDecoder output, and
     * nothing in this class can rewrite it.
     */
    private final String TARGET_WORD_NONE_TAG;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(258);
    }

    /**
     * Android's layout inflater calls this two-argument form when the view appears in XML; attrs
     * goes to ConstraintLayout for its layout attributes.
     */
    public AIWordSentenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colors come from the theme of the given context, so a view built with a differently
        // themed context gets different speak colors.
        speakColor = EuUtil.getAttrColor(context, R.attr.speakColor);
        speakNormalColor = EuUtil.getAttrColor(context, R.attr.speakNormalColor);
        curRequestTag = "";
        TARGET_WORD_NONE_TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // Falls back to false when bit 0 of the mask is set.
    static void access$2000(AIWordSentenceView view, boolean value, int defaultMask) {
        // Example: value true with defaultMask 1 or 3 calls Ooooo0o(false), while mask 0 or 2
        // passes true through, because only bit 0 is tested.
        view.Ooooo0o((defaultMask & 1) != 0 ? false : value);
    }

    // Falls back to false when bit 0 of the mask is set.
    static void access$2400(AIWordSentenceView view, boolean value, int defaultMask) {
        // Same defaulting rule, forwarding to o00000O0; with value false the mask has no effect,
        // since both branches yield false.
        view.o00000O0((defaultMask & 1) != 0 ? false : value);
    }

    // Falls back to false when bit 0 of the mask is set.
    static void access$2500(AIWordSentenceView view, boolean value, int defaultMask) {
        // Same defaulting rule, forwarding to the private o0ooOO0; these static bridges take the
        // view explicitly, so callers outside the instance can reach a private target.
        view.o0ooOO0((defaultMask & 1) != 0 ? false : value);
    }

    /**
     * Programmatic constructor: it passes null attributes, so no XML attributes apply, but colors
     * and tags are still set up by the two-argument constructor.
     */
    public AIWordSentenceView(Context context) {
        this(context, null);
    }

    /**
     * Static native helpers that take the view as an argument, like this one and the click entries
     * below, act on the instance passed in rather than on this.
     */
    private static final native void Oooo(View view);

    private final native boolean Oooo0o(String text);

    private static final native void Oooo0oo(AIWordSentenceView view);

    /**
     * OoooO, OoooO0O and OoooOO0 take an AiWriterResponse and are package-private, so the callback
     * classes in this package can call them; OoooOO0 and Ooooo00 also take a success flag.
     */
    final native void OoooO(AiWriterBuilder.AiWriterResponse response);

    private final native void OoooO0();

    final native void OoooO0O(AiWriterBuilder.AiWriterResponse response);

    final native void OoooOO0(boolean success, AiWriterBuilder.AiWriterResponse response);

    private final native void OoooOOO();

    final native void OoooOoo(String text);

    private final native boolean Ooooo00(boolean success, AiWriterBuilder.AiWriterResponse response);

    final native void Ooooo0o(boolean flag);

    /**
     * Static click entries receive the view and the child view that was clicked; eight methods
     * share this signature.
     */
    private static final native void Oooooo(AIWordSentenceView view, View clickedView);

    private static final native void Oooooo0(AIWordSentenceView view, View clickedView);

    private static final native void OoooooO(AIWordSentenceView view, View clickedView);

    private static final native void Ooooooo(AIWordSentenceView view, View clickedView);

    private final native void getAiHelper();

    private final native void o0000();

    final native void o000000(String text, boolean flag);

    /**
     * o000000O, o000OOo and oo0o0Oo share the (view, success, result) shape of
     * BooleanCallback.onResult.
     */
    private static final native void o000000O(AIWordSentenceView view, boolean success, String result);

    private final native void o000000o();

    private final native void o00000O0(boolean flag);

    private static final native void o00000OO(AIWordSentenceView view);

    private final native void o00000Oo();

    private final native void o00000o0();

    private final native void o00000oO();

    private final native void o00000oo(TextView textView);

    final native void o0000O00();

    private final native void o0000Ooo();

    private final native void o0000oO(TextView textView, View titleLine);

    private final native void o0000oo();

    private static final native void o000OOo(AIWordSentenceView view, boolean success, String result);

    final native void o000oOoO();

    private static final native void o00O0O(AIWordSentenceView view, View clickedView);

    private static final native void o00Oo0(AIWordSentenceView view, View clickedView);

    private final native void o00oO0O();

    final native void o0O0O00(String text, boolean flag);

    final native void o0OO00O(String text, boolean flag);

    /**
     * Takes a TextView, text, a flag and a BooleanCallback, the same callback type that
     * BooleanClickableSpan stores.
     */
    private final native void o0OOO0o(TextView textView, String text, boolean flag, BooleanCallback callback);

    private static final native void o0OoOo0(AIWordSentenceView view, View clickedView);

    private final native void o0ooOO0(boolean flag);

    /**
     * Receives the view and three MotionEvent arguments in a single static call.
     */
    private static final native void o0ooOoO(AIWordSentenceView view, MotionEvent firstEvent, MotionEvent secondEvent,
            MotionEvent thirdEvent);

    final native void oo000o();

    private static final native void oo0o0Oo(AIWordSentenceView view, boolean success, String result);

    private static final native void ooOO(AIWordSentenceView view, View clickedView);

    final native void setTransInfo(String transInfo);

    /**
     * Public entry that receives an AiMakeSentenceModel from outside the view.
     */
    public final native void Oooo0oO(AiMakeSentenceModel cardData);

    public final native void OoooO00();

    public final native boolean OoooOOo();

    public final native void OoooOo0(String text);

    public final native void OoooOoO();

    public final native void OooooOO();

    public final native void OooooOo();

    public final native View getAiHelperActionView();

    public final native TextView getAiHelperSentence();

    public final native View getAiHelperSentenceDivider();

    public final native TextView getAiHelperSentenceTrans();

    public final native View getAiHelperView();

    public final native View getAiMyInputView();

    public final native ImageButton getBtnAiHelper();

    public final native TextView getBtnAiHelperSpeak();

    public final native TextView getBtnAiHelperTrans();

    public final native TextView getBtnClickToTalk();

    public final native ImageView getBtnClose();

    public final native View getBtnCompleteTag();

    public final native ImageButton getBtnKeyboard();

    public final native View getBtnNextCard();

    public final native TextView getBtnSwitchMakeSentenceMode();

    public final native String getCurRequestTag();

    public final native View getDividerLineView();

    public final native EditText getEtAiInputView();

    public final native AiMakeSentenceModel getMCardData();

    public final native OnActionListener getOnActionListener();

    public final native ScrollView getScrollView();

    public final native int getSpeakColor();

    public final native int getSpeakNormalColor();

    public final native View getSwitchMakeSentenceView();

    public final native String getTARGET_WORD_NONE_TAG();

    public final native TextView getTvAiSentenceEval();

    public final native TextView getTvAiSentenceEvalTitle();

    public final native View getTvAiSentenceEvalTitleLine();

    public final native TextView getTvCardCount();

    public final native TextView getTvCardPage();

    public final native TextView getTvMySentenceInput();

    public final native TextView getTvMySentenceTitle();

    public final native View getTvMySentenceTitleLine();

    public final native TextView getTvTip();

    public final native TextView getTvTransOrigin();

    public final native int getWordCount();

    public final native void o00000();

    public final native void o00Ooo();

    public final native boolean o00o0O();

    public final native void o00oO0o();

    public final native void o00ooo();

    /**
     * Public entry taking the current index and total count together with the card text and its
     * source string.
     */
    public final native void o0Oo0oo(int currentIndex, int totalCount, String cardText, String cardFrom);

    /**
     * Android calls this when the view is detached from its window.
     */
    @Override
    protected native void onDetachedFromWindow();

    /**
     * Android calls this after all children from the XML layout have been added, the earliest
     * point at which child views can be looked up by id.
     */
    @Override
    protected native void onFinishInflate();

    public final native void setAiHelperActionView(View aiHelperActionView);

    public final native void setAiHelperSentence(TextView aiHelperSentence);

    public final native void setAiHelperSentenceDivider(View aiHelperSentenceDivider);

    public final native void setAiHelperSentenceTrans(TextView aiHelperSentenceTrans);

    public final native void setAiHelperView(View aiHelperView);

    public final native void setAiMyInputView(View aiMyInputView);

    public final native void setBtnAiHelper(ImageButton btnAiHelper);

    public final native void setBtnAiHelperSpeak(TextView btnAiHelperSpeak);

    public final native void setBtnAiHelperTrans(TextView btnAiHelperTrans);

    public final native void setBtnClickToTalk(TextView btnClickToTalk);

    public final native void setBtnClose(ImageView btnClose);

    public final native void setBtnCompleteTag(View btnCompleteTag);

    public final native void setBtnKeyboard(ImageButton btnKeyboard);

    public final native void setBtnNextCard(View btnNextCard);

    public final native void setBtnSwitchMakeSentenceMode(TextView btnSwitchMakeSentenceMode);

    public final native void setCurRequestTag(String curRequestTag);

    public final native void setDividerLineView(View dividerLineView);

    public final native void setEtAiInputView(EditText etAiInputView);

    public final native void setMCardData(AiMakeSentenceModel mCardData);

    public final native void setOnActionListener(OnActionListener onActionListener);

    public final native void setScrollView(ScrollView scrollView);

    public final native void setSwitchMakeSentenceView(View switchMakeSentenceView);

    public final native void setTvAiSentenceEval(TextView tvAiSentenceEval);

    public final native void setTvAiSentenceEvalTitle(TextView tvAiSentenceEvalTitle);

    public final native void setTvAiSentenceEvalTitleLine(View tvAiSentenceEvalTitleLine);

    public final native void setTvCardCount(TextView tvCardCount);

    public final native void setTvCardPage(TextView tvCardPage);

    public final native void setTvMySentenceInput(TextView tvMySentenceInput);

    public final native void setTvMySentenceTitle(TextView tvMySentenceTitle);

    public final native void setTvMySentenceTitleLine(View tvMySentenceTitleLine);

    public final native void setTvTip(TextView tvTip);

    public final native void setTvTransOrigin(TextView tvTransOrigin);

    public final native void setWordCount(int wordCount);

    /**
     * Seven user actions the view reports outward; none carries arguments, so an implementer must
     * read any needed state back from the view.
     */
    public interface OnActionListener {
        void onKeyboard();

        void onSpeak();

        void onNext();

        void onSwitchMode();

        void onTranslate();

        void onSubmit();

        void onClose();
    }

    /**
     * Adds a tip-visibility signal and a card-loaded signal; because it extends OnActionListener,
     * it can be passed to setOnActionListener.
     */
    public interface ExtendedActionListener extends OnActionListener {
        void onTipVisibilityChanged(boolean isShowingTip);

        void onCardLoaded();
    }
}
