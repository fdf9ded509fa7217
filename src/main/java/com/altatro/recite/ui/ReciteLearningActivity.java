/*
 * Runs the word-recitation screen. Static helpers take the activity as their first argument and
 * serve as click, touch, dialog and callback handlers. The package-private access$ methods let the
 * listener classes read and set its private flags and views. The current word, card and card
 * holder come from the ReciteCardController in presenter. Statistics arrive as float arrays whose
 * elements 0, 1 and 2 fill the finished, pending and review texts, and they also decide
 * needsStatsRefresh. Results that come back from AppExecutor only touch the screen after
 * AppUtils.isActivityAlive passes, while lifecycle, input dispatch and most view logic are
 * declared native.
 */
package com.altatro.recite.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.activity.wordcard.view.CardExplainView;
import com.altatro.dict.ui.widget.BaseBottomSheetDialog;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.ui.widget.dialog.AIExplainChatDialog;
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.io.http.HttpCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.widget.MultiCardsLayout;
import com.altatro.utils.EuUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.input.dpad.ReciteUtils;
import app.recite.callbacks.ReciteLearningRunnable;
import app.recite.callbacks.ReciteLearningFloatListener;
import actions.ReciteGuide;
import app.recite.callbacks.ReciteLearningRunnable2;
import app.recite.callbacks.SpeakTextProviderImpl;
import app.recite.callbacks.ReciteLearningRunnable3;
import app.recite.callbacks.LearningIndexCallback;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.recite2.SegmentBarDrawable;
import app.recite2.ShakeDetector;
import app.recite2.WordCardViewHolder;
import app.recite.ui.ReciteCardController;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import app.input.dpad.DpadHandler;
import app.env.EuApplication;
import popup.PopupOptions;
import app.dict.listeners.DictIndexProvider;
import recorder.VoiceRecorder;
import app.util.AppExecutor;
import app.speech3.AppUtils;
import app.speech3.ActivityUtil;
import app.speech3.ElapsedTimer;
import app.speech3.ReadAloudManager;
import app.speech3.SwipeGestureDetector;
import app.speech3.TimedToggleHandler;
import app.speech3.VoiceEvalPanel;
import speech.WordSelectionController;
import uikit.SessionTracker;
import uikit.TipPopup;

/**
 * 背单词界面
 */
public class ReciteLearningActivity extends BaseActivity implements DictIndexProvider {
    /**
     * Card state codes. STATE_DEFAULT is only an alias of STATE_IDLE, so both names compare equal
     * to 0.
     */
    public static final int STATE_IDLE    = 0;
    public static final int STATE_ACTIVE  = 1;
    public static final int STATE_PENDING = 2;
    public static final int STATE_SKIPPED = 3;
    public static final int STATE_DONE    = 4;
    public static final int STATE_REVIEW  = 5;
    public static final int STATE_LEARNED = 6;
    public static final int STATE_FAILED  = 7;
    public static final int STATE_DEFAULT = STATE_IDLE;

    /**
     * ACTION_SKIP shares the value 2 with ACTION_PREVIOUS, so any check against one of them is
     * also true for the other. ACTION_NONE is 0.
     */
    public static final int ACTION_NONE     = 0;
    public static final int ACTION_NEXT     = 1;
    public static final int ACTION_PREVIOUS = 2;
    public static final int ACTION_SKIP     = ACTION_PREVIOUS;

    /**
     * These are final but have no initializer here, so each must be assigned exactly once in the
     * static block below, where the text comes from StringDecoder at class initialization.
     */
    public static final String EXTRA_LEARN_MODE;
    public static final String EXTRA_BOOK_ID;
    public static final String EXTRA_TASK_ID;
    public static final String EXTRA_FROM_NOTIFICATION;
    private static final String TAG;
    public static final int FLAG_SHOW_EXPLAIN = 1;
    /**
     * Mutable statics are shared by every instance of this screen and keep their values after one
     * instance finishes, for as long as the process lives.
     */
    public static int       sessionCounter    = 0;
    public static int       sessionCount     = 0;
    /**
     * Set to false during class initialization and written afterwards through setSkipConfirmed.
     */
    public static boolean skipConfirmed;

    private static final int ANIMATION_DURATION_MS     = 1000;
    private static final int PANEL_WIDTH_DP            = 320;
    private static final float SHOW_ALPHA_RATIO        = 0.55f;
    private static final float HIDE_ALPHA_RATIO        = 0.25f;
    private ElapsedTimer dataLoader               = new ElapsedTimer(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * When this is true, hideTips shows continueButton and clears the flag. The button therefore
     * appears once, after the tips overlay is hidden, instead of beside it.
     */
    private boolean pendingButtonVisible = false;
    private boolean hasSwipeGesture = false;
    private long lastActionTime = -1L;
    private boolean isExplainEnabled = false;
    private final DpadHandler dpadHandler = new DpadHandler();
    private boolean                isReadingEnabled = false;
    /**
     * Receives AudioManager focus changes. access$3500 hands out this same instance, and the
     * matching focus flag is isAudioFocused, read through access$3600 and written through
     * access$3700.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        static {
            NativeUtil.classes3Ini0(123);
        }

        @Override
        public native void onAudioFocusChange(int focusChange);
    };
    /**
     * Passed to the card controller as its ExplainControl. The class initializer calls
     * NativeUtil.classes3Ini0 before either method can run, and one of the two methods returns a
     * boolean answer.
     */
    private ReciteCardController.ExplainControl presenterCallback = new ReciteCardController.ExplainControl() {
        static {
            NativeUtil.classes3Ini0(622);
        }

        @Override
        public native void OooO00o();

        @Override
        public native boolean OooO0O0();
    };
    /**
     * Receives VoiceRecorder events. Three callbacks carry no data, two carry an int and one
     * carries a String.
     */
    private VoiceRecorder.Listener recorderListener = new VoiceRecorder.Listener() {
        static {
            NativeUtil.classes3Ini0(482);
        }

        @Override
        public native void OooO00o();

        @Override
        public native void OooO0O0();

        @Override
        public native void OooO0OO(int value);

        @Override
        public native void OooO0Oo(int value);

        @Override
        public native void OooO0o();

        @Override
        public native void OooO0o0(String text);
    };
    /**
     * Two separate receiver objects exist, so each can be registered and unregistered on its own.
     * Both handle onReceive natively.
     */
    private BroadcastReceiver networkReceiver   = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(488);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private BroadcastReceiver screenReceiver    = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(185);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    /**
     * Despite its name this is a SwipeGestureDetector.SwipeListener. The up, tap, right and down
     * overrides forward without arguments, so the gesture kind is carried only by which method is
     * called, while onNext is handled directly.
     */
    private SwipeGestureDetector.SwipeListener speakListener = new SwipeGestureDetector.SwipeListener() {
        static {
            NativeUtil.classes3Ini0(433);
        }

        // the mouse gestures under their scrambled names, in the order SwipeListener declares them
        public native void OooO00o();

        public native void OooO0O0();

        public native void OooO0OO();

        public native void OooO0Oo();

        @Override
        public void onSwipeUp() {
            OooO00o();
        }

        @Override
        public void onTap() {
            OooO0O0();
        }

        @Override
        public void onSwipeRight() {
            OooO0OO();
        }

        @Override
        public void onSwipeDown() {
            OooO0Oo();
        }

        @Override
        public native void onNext();
    };
    /**
     * access$2800 returns the view from o00o00Oo(), not this field.
     */
    SoundAmplitudeView amplitudeView;
    private RelativeLayout  cardRootLayout;
    private CardView        cardView;
    /**
     * The animator currently in charge of the card. onAnimatorUpdate forwards values only from the
     * instance stored here, so replacing it through access$2000 silences updates from the earlier
     * one.
     */
    private ValueAnimator cardAnimator;
    /**
     * Supplies the current DBIndex, card and card holder. onAnnotateClick, onSkipClick,
     * onAiExplainClick and restoreKeyboard use it without a null check, so it must be set before
     * those handlers can fire.
     */
    private ReciteCardController     presenter;
    private View mainContentView;
    private View explainView;
    private View               bottomBarView;
    private View                  toolbarView;
    private ImageButton              playButton;
    private ImageButton              prevButton;
    private ImageButton              nextButton;
    private ImageButton              soundButton;
    private ImageButton              explainButton;
    private TextView                counterView;
    private BaseBottomSheetDialog         wordSheetDialog;
    private AIExplainChatDialog aiChatDialog;
    private ImageButton                 aiButton;
    private WordSelectionController wordSelectionController;
    private VoiceEvalPanel      readingController;
    private TimedToggleHandler speakController;
    private ShakeDetector throwHandler;
    private TextView                     titleView;
    private VoiceRecorder voiceRecorder;
    /**
     * The options sheet opened by onMoreClick. Its items are looked up by id on every opening, and
     * onSheetCloseClick dismisses it.
     */
    BottomSheetDialog bottomSheet;
    private SessionTracker sessionTracker;
    Button continueButton;
    private MultiCardsLayout multiCardsLayout;
    /**
     * Receives the stats array and cardPositions through animateSegments when o00o0o0o() returns
     * false. Otherwise statOneView, statTwoView and stat3View show the three counts as text.
     */
    private SegmentBarDrawable statsPanel;
    private ViewGroup statsContainer;
    private TextView statOneView;
    private TextView statTwoView;
    private TextView stat3View;
    private ImageView coverImage;
    private RelativeLayout tipsLayout;
    private ImageView leftIconView;
    private ImageView rightIconView;
    private EditText searchInput;
    private ImageButton closeButton;
    protected int scrollOffset;
    private boolean isAutoPlaying;
    /**
     * The alpha given to sheet items that are unavailable for the current card. Available items
     * are set back to 1.0.
     */
    private float dimAlpha;
    private ReaderExplainPopupView explainPopup;
    private ReciteShortcutsTipsDialog shortcutsTipsDialog;
    private boolean isPendingRecord;
    private boolean     hasPendingAction;
    /**
     * Drag state for onDragTouch. The offset and raw x captured on ACTION_DOWN are the base that
     * every ACTION_MOVE is measured from, so they must not change during a gesture.
     */
    private int dragStartOffset;
    private float dragStartX;
    private boolean                isSwiping;
    private boolean isImageMode;
    /**
     * The pixel gap between the bottom of multiCardsLayout and the bottom of the screen.
     * measureBottomSpace sets it and access$7200 reads it.
     */
    private int swipeMaxOffset;
    private ReciteGuide learningGuide;
    private boolean isExplainSplit;
    /**
     * Passed together with the stats array to statsPanel.animateSegments in onStatsLoaded.
     */
    private int[]           cardPositions;
    private androidx.appcompat.app.AlertDialog     alertDialog;
    private AudioManager audioManager;
    private boolean                isAudioFocused;
    /**
     * Written through access$2500 and read through access$7100.
     */
    private boolean                isCardReady;
    private boolean                isInBackground;
    private boolean                isAudioPending;
    private boolean                isSpeakingPaused;
    /**
     * Set true by onStatsLoaded while cards remain. onStatsSynced clears it after redrawing, and
     * onSheetCloseClick and onRefreshClick clear it right after calling o00oOO, so that call runs
     * at most once per update.
     */
    private boolean                needsStatsRefresh;
    private TextView                     statsView;

    static {
        // NativeUtil.classes3Ini0 runs first, and the static final keys are assigned afterwards.
        // Every read after class initialization therefore sees the decoded values, and
        // skipConfirmed starts false.
        NativeUtil.classes3Ini0(485);
        EXTRA_LEARN_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_BOOK_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_TASK_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_FROM_NOTIFICATION = StringDecoder.decode(new byte[]{}, new byte[]{});
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        skipConfirmed = false;
    }

    /**
     * Orientation -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose
     * the orientation again.
     */
    public static void restoreOrientation(ReciteLearningActivity activity) {
        activity.setRequestedOrientation(-1);
    }

    public static void setSkipConfirmed(boolean skipConfirmed, int i) {
        ReciteLearningActivity.skipConfirmed = skipConfirmed;
    }

    /**
     * voiceRecorder must already exist. Each click flips the recording state through
     * toggleRecording.
     */
    public static void onRecordClick(ReciteLearningActivity activity, View view) {
        activity.voiceRecorder.toggleRecording();
    }

    /**
     * A no-op while readingController has not been created.
     */
    public static void resetReadingController(ReciteLearningActivity activity) {
        VoiceEvalPanel readingController = activity.readingController;
        if (readingController != null) {
            readingController.resetState();
        }
    }

    /**
     * Bound as the checkbox listener in onSkipClick. apply() updates the in-memory preferences at
     * once and writes to disk in the background.
     */
    public static void onSkipPromptChecked(CompoundButton button, boolean isChecked) {
        EuApplication.preferences.edit()
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked).apply();
    }

    /**
     * The dismiss overlay is enabled before the explanation is requested, so it is already in
     * place when the popup appears.
     */
    public static void showDictExplain(ReciteLearningActivity activity, String word) {
        activity.explainPopup.enableDismissOverlay();
        activity.explainPopup.showDictExplain(word, "", null);
    }

    /**
     * The view's selection is flipped first and forced back to selected if o00oOOO0 rejects the
     * target. For example, a selected view turns unselected, and on rejection it ends selected
     * again with a toast. o00Ooo00 then receives the view in both cases.
     */
    public static void toggleOption(ReciteLearningActivity activity, View view, View target) {
        view.setSelected(!view.isSelected());
        if (!activity.o00oOOO0(target)) {
            view.setSelected(true);
            EuUtil.showToast(activity, activity.getString(R.string.recite_option_unavailable));
        }
        activity.o00Ooo00(view);
    }

    public static void onEngineSelected(ReciteLearningActivity activity, int i) {
        activity.o00o0o(i);
    }

    public static void onAnnotateClick(ReciteLearningActivity activity, View view) {
        AnnotateEditActivity.start(activity, activity.presenter.getCurrentIndex(), false);
    }

    /**
     * Refreshes the enabled state and alpha of the sheet items for the current card before showing
     * the sheet. If presenter is null the items keep their last state, but the anchor update,
     * keyboard hiding and show still happen.
     */
    public static void onMoreClick(ReciteLearningActivity activity, TextView anchor, View view) {
        if (activity.presenter != null) {
            TextView actionItem = (TextView) activity.bottomSheet.findViewById(R.id.sheet_item_action);
            if (actionItem != null) {
                // The action item is the only item here whose enabled flag follows a check. It is
                // enabled at full alpha only while o00OoOOO() is true.
                if (!activity.o00OoOOO()) {
                    actionItem.setEnabled(false);
                    actionItem.setAlpha(activity.dimAlpha);
                } else {
                    actionItem.setEnabled(true);
                    actionItem.setAlpha(1.0F);
                }
            }
            TextView wordSelectionItem = (TextView) activity.bottomSheet.findViewById(R.id.sheet_item_word_selection);
            TextView wordSelectionIcon = (TextView) activity.bottomSheet.findViewById(R.id.sheet_item_word_selection_icon);
            TextView wordSelectionHint = (TextView) activity.bottomSheet.findViewById(R.id.sheet_item_word_selection_hint);
            // Dimmed only when a card exists and refuses word selection. With no card the three
            // views stay at full alpha.
            if (wordSelectionItem != null) {
                if (activity.presenter.getCurrentCard() != null
                        && !activity.presenter.getCurrentCard().canUseWordSelection()) {
                    wordSelectionItem.setAlpha(activity.dimAlpha);
                    wordSelectionIcon.setAlpha(activity.dimAlpha);
                    wordSelectionHint.setAlpha(activity.dimAlpha);
                } else {
                    wordSelectionItem.setAlpha(1.0F);
                    wordSelectionIcon.setAlpha(1.0F);
                    wordSelectionHint.setAlpha(1.0F);
                }
            }
            TextView imageItem = (TextView) activity.bottomSheet.findViewById(R.id.sheet_item_image);
            // Three cases. Outside image mode, a card with image URLs enables the item. In image
            // mode, a card that refuses image selection dims it. Anything else restores full alpha
            // without touching the enabled flag.
            if (imageItem != null) {
                if (!activity.isImageMode && activity.presenter.getCurrentCard() != null
                        && activity.presenter.getCurrentCard().hasUseImageUrls()) {
                    imageItem.setEnabled(true);
                    imageItem.setAlpha(1.0F);
                } else if (activity.isImageMode && activity.presenter.getCurrentCard() != null
                        && !activity.presenter.getCurrentCard().canUseImageSelection()) {
                    imageItem.setAlpha(activity.dimAlpha);
                } else {
                    imageItem.setAlpha(1.0F);
                }
            }
            TextView spellItem = (TextView) activity.bottomSheet.findViewById(R.id.sheet_item_spell);
            // With no current card the spell item stays at full alpha. With a card it is dimmed
            // unless the card has sentences and can be spelled.
            if (activity.presenter.getCurrentCard() == null
                    || activity.presenter.getCurrentCard().hasSentencesAndCanSpell()) {
                spellItem.setAlpha(1.0F);
            } else {
                spellItem.setAlpha(activity.dimAlpha);
            }
        }
        // The anchor text is updated and the keyboard hidden before show(), so the sheet does not
        // open beneath the soft keyboard.
        activity.o0oOOo(anchor);
        EuUtil.hideKeyboard(activity);
        activity.bottomSheet.show();
    }

    /**
     * Hands the activity itself in as the Activity argument together with the loaded index.
     */
    public static void onIndexLoaded(ReciteLearningActivity activity, DBIndex index, List list) {
        activity.o00oo0O(activity, index);
    }

    public static void ignoreResult(boolean success, String message) {}

    /**
     * Leaves at once if the activity is already gone, so the progress dialog, toast and finish()
     * only run on a live screen.
     */
    public static void finishWithMessage(ReciteLearningActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        EuUtil.showToastLong(activity, activity.getString(R.string.recite_all_done));
        activity.finish();
    }

    /**
     * The tips are hidden first, then a continue button that was held back is shown once.
     */
    public static void hideTips(ReciteLearningActivity activity) {
        activity.tipsLayout.setVisibility(View.GONE);
        if (activity.pendingButtonVisible) {
            activity.continueButton.setVisibility(View.VISIBLE);
            activity.pendingButtonVisible = false;
        }
    }

    /**
     * Clears the selection before dismissing the controller. Nothing happens if no controller was
     * ever created.
     */
    public static void onSelectionDialogDismiss(ReciteLearningActivity activity, DialogInterface dialog) {
        WordSelectionController wordSelectionController = activity.wordSelectionController;
        if (wordSelectionController != null) {
            wordSelectionController.clearSelection();
            activity.wordSelectionController.dismiss();
        }
    }

    /**
     * Reads the don't-ask preference with a default of false, so the confirmation dialog appears
     * until that preference has been stored as true.
     */
    public static void onSkipClick(ReciteLearningActivity activity, View view) {
        boolean skipPrompt = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (skipPrompt) {
            // When the preference is set, the card is swiped away directly and no dialog is built.
            activity.multiCardsLayout.swipeToDirection(17);
            return;
        }
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_skip_confirm, null);
        CompoundButton checkBox = (CheckBox) dialogView.findViewById(R.id.cb_dont_ask_again);
        // skipPrompt is always false at this point, so the checkbox starts unchecked.
        checkBox.setChecked(skipPrompt);
        checkBox.setOnCheckedChangeListener(ReciteLearningActivity::onSkipPromptChecked);
        // The message is formatted with the current word, so presenter.getCurrentIndex() must not
        // be null. ReciteLearningActivityConfirmCallback is passed as the dialog's callback.
        ActivityUtil.showCustomDialog(activity, dialogView, activity.getString(R.string.recite_skip_title),
                String.format(activity.getString(R.string.recite_skip_message), activity.presenter.getCurrentIndex().word),
                activity.getString(R.string.recite_confirm), activity.getString(R.string.recite_cancel),
                new ReciteLearningActivityConfirmCallback(activity));
    }

    public static void onEngineChanged(ReciteLearningActivity activity, int i) {
        activity.o00o0o(i);
    }

    /**
     * The dialog is created lazily on first use. A reused dialog whose non-empty word differs from
     * the current original word goes through o00oO0O0 first. In every case it is then pointed at
     * the current index and shown.
     */
    public static void onAiExplainClick(ReciteLearningActivity activity, View view) {
        AIExplainChatDialog aiChatDialog = activity.aiChatDialog;
        if (aiChatDialog == null) {
            activity.aiChatDialog = new AIExplainChatDialog(activity);
        } else if (!aiChatDialog.getWord().isEmpty()
                && !activity.aiChatDialog.getWord().equals(activity.presenter.getCurrentIndex().getOrgWord())) {
            activity.o00oO0O0();
        }
        activity.aiChatDialog.setIdx(activity.presenter.getCurrentIndex(), true);
        activity.aiChatDialog.show();
    }

    /**
     * Only on a live activity: the progress dialog is closed, o00o0OO0 receives the stats and
     * o00oO0 runs. Only then is needsStatsRefresh cleared, so a later sheet close does not trigger
     * o00oOO again.
     */
    public static void onStatsSynced(ReciteLearningActivity activity, float[] stats) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        activity.o00o0OO0(stats);
        activity.o00oO0();
        activity.needsStatsRefresh = false;
    }

    /**
     * The access$ methods give the listener classes reach into private state. Setter variants
     * store their argument and return it so they can be used as expressions, and the others either
     * return a field or call one private method.
     */
    static ValueAnimator access$2000(ReciteLearningActivity activity, ValueAnimator cardAnimator) {
        activity.cardAnimator = cardAnimator;
        return cardAnimator;
    }

    /**
     * Once progress reaches 1.0, only ReciteLearningRunnable is posted. Otherwise loadMoreCards
     * runs on the calling thread first, then saveStatistic is handed to the executor and
     * ReciteLearningRunnable2 is posted.
     */
    public static void continueLearning(ReciteLearningActivity activity) {
        if (NativeRecite.getInstance().getProgress() >= 1.0) {
            AppExecutor.instance.post(new ReciteLearningRunnable(activity));
            return;
        }
        NativeRecite.getInstance().loadMoreCards();
        AppExecutor.instance.execute(ReciteUtils::saveStatistic);
        AppExecutor.instance.post(new ReciteLearningRunnable2(activity));
    }

    /**
     * onExplainAreaClick calls the same o00OoOo0, so the button and the explain area behave alike.
     */
    public static void onExplainClick(ReciteLearningActivity activity, View view) {
        activity.o00OoOo0();
    }

    /**
     * onNextAreaClick calls the same o00oo0o as this button handler.
     */
    public static void onNextClick(ReciteLearningActivity activity, View view) {
        activity.o00oo0o();
    }

    public static void onRestartClick(ReciteLearningActivity activity, View view) {
        activity.o00oOoOO();
    }

    /**
     * Forces a new layout and redraw of the card's WebView, then runs the decoded script and
     * ignores its result. WebView requires this to be called on the UI thread.
     */
    public static void refreshExplainWebView(CardExplainView view) {
        view.webView.requestLayout();
        view.webView.invalidate();
        view.webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Screen height minus the layout's bottom edge. For example, a 2000 px screen with the
     * layout's top at 300 and height 1200 gives 2000 - (300 + 1200) = 500.
     */
    public static void measureBottomSpace(ReciteLearningActivity activity) {
        activity.swipeMaxOffset = EuUtil.getScreenHeight(activity)
                - (EuUtil.getLocationOnScreen(activity.multiCardsLayout)[1] + activity.multiCardsLayout.getHeight());
    }

    /**
     * A pending stats update is applied through o00oOO before the sheet closes, and the flag is
     * cleared so it is not applied again.
     */
    public static void onSheetCloseClick(ReciteLearningActivity activity, View view) {
        if (activity.needsStatsRefresh) {
            activity.o00oOO();
            activity.needsStatsRefresh = false;
        }
        activity.bottomSheet.dismiss();
    }

    /**
     * The title comes from o00OoooO(). The DicInfo passed in is not read.
     */
    public static String getDictTitle(ReciteLearningActivity activity, DicInfo info) {
        return activity.o00OoooO();
    }

    /**
     * Top, left and right system-bar insets pad the root view, and the bottom inset pads
     * bottom_bar instead. For example, bars of 80 px at the top and 48 px at the bottom give
     * padding (0, 80, 0, 0) and (0, 0, 0, 48). Returning CONSUMED keeps children from applying the
     * insets a second time.
     */
    public static WindowInsetsCompat applyWindowInsets(ReciteLearningActivity activity, View view, View target,
                                                       WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
        activity.findViewById(R.id.bottom_bar).setPadding(systemBars.left, 0, systemBars.right,
                insets.getSystemWindowInsetBottom());
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Used after a dialog closes. The keyboard comes back only in spelling mode and only when the
     * card holder has a word input.
     */
    public static void restoreKeyboard(ReciteLearningActivity activity, DialogInterface dialog) {
        WordCardViewHolder cardHolder = activity.presenter.getCurrentCardHolder();
        if (cardHolder != null && cardHolder.wordInput != null && activity.presenter.isSpellingMode()) {
            cardHolder.wordInput.showKeyboard();
            cardHolder.secondWordInput.showKeyboard();
        }
    }

    public static void onExplainAreaClick(ReciteLearningActivity activity, View view) {
        activity.o00OoOo0();
    }

    /**
     * Drags the horizontal offset with the finger. Returning true for down, move, up and cancel
     * keeps the whole gesture here.
     */
    public static boolean onDragTouch(ReciteLearningActivity activity, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.dragStartX = event.getRawX();
                activity.dragStartOffset = activity.o00o00O0();
                activity.o00oOo0O(true);
                // Stops the parent from intercepting, so an enclosing scroll container cannot take
                // over the drag halfway through.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            // UP and CANCEL both end the drag and release the parent's intercept lock. Only UP
            // calls performClick, so a cancelled gesture never counts as a click.
            case MotionEvent.ACTION_UP:
                activity.o00oOOOO();
                activity.o00oOo0O(false);
                view.getParent().requestDisallowInterceptTouchEvent(false);
                view.performClick();
                return true;
            // The new offset is the start offset plus how far the finger moved left, passed
            // through o00OoOoo before o00ooO0O applies it. For example, a start offset of 100,
            // start x 400 and current x 350 give 100 + 50 = 150. Moving right instead lowers the
            // value.
            case MotionEvent.ACTION_MOVE:
                // 按拖动距离更新偏移
                activity.o00ooO0O(activity.o00OoOoo(activity.dragStartOffset
                        + Math.round(activity.dragStartX - event.getRawX())));
                return true;
            case MotionEvent.ACTION_CANCEL:
                activity.o00oOOOO();
                activity.o00oOo0O(false);
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                // Other actions, such as extra pointers, are not consumed.
                return false;
        }
    }

    public static void ignoreClick(View view) {}

    /**
     * The success and message arguments are not read. The card is hidden in every case, and
     * o00oOo0o is called with false.
     */
    public static void onCardHidden(ReciteLearningActivity activity, boolean success, String message) {
        activity.cardView.setVisibility(View.GONE);
        activity.o00oOo0o(false);
    }

    /**
     * Same pending-stats step as onSheetCloseClick, except the sheet stays open.
     */
    public static void onRefreshClick(ReciteLearningActivity activity, View view) {
        if (activity.needsStatsRefresh) {
            activity.o00oOO();
            activity.needsStatsRefresh = false;
        }
    }

    /**
     * A separate checkbox listener that stores its state through apply().
     */
    public static void onNextPromptChecked(CompoundButton button, boolean isChecked) {
        EuApplication.preferences.edit()
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked).apply();
    }

    /**
     * Skips the request when the activity is no longer alive. Otherwise progress segments are
     * delivered to a ReciteLearningFloatListener bound to this activity.
     */
    public static void requestProgressSegments(ReciteLearningActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.o00Ooooo(new ReciteLearningFloatListener(activity));
    }

    public static void onPlayClick(ReciteLearningActivity activity, View view) {
        activity.o00Ooo0o();
    }

    /**
     * Opens SubSettingActivity with the integer extra 20 under a decoded key.
     */
    public static void openSettings(ReciteLearningActivity activity, View view) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 20);
        activity.startActivity(intent);
    }

    /**
     * The tips dialog is created once and reused. Its mode is chosen in priority order: an
     * explanation currently shown by presenter, then split explain, then the plain recite mode.
     * The AI sentence flag is false while presenter is null.
     */
    public static void showShortcutsTips(ReciteLearningActivity activity, View view) {
        if (activity.shortcutsTipsDialog == null) {
            activity.shortcutsTipsDialog = new ReciteShortcutsTipsDialog(activity);
        }
        int mode = ReciteShortcutsTipsDialog.SHORTCUTS_RECITE_MODE;
        ReciteCardController presenter = activity.presenter;
        if (presenter != null && presenter.isShowingExplain()) {
            mode = ReciteShortcutsTipsDialog.SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE;
        } else if (activity.isExplainSplit) {
            mode = ReciteShortcutsTipsDialog.SHORTCUTS_RECITE_SHOW_EXPLAIN_SPLIT_MODE;
        }
        activity.shortcutsTipsDialog.setShortcutsMode(mode);
        ReciteShortcutsTipsDialog shortcutsTipsDialog = activity.shortcutsTipsDialog;
        ReciteCardController currentPresenter = activity.presenter;
        shortcutsTipsDialog.setAiMakeSentence(currentPresenter != null && currentPresenter.isAiMakeSentence());
        activity.shortcutsTipsDialog.show();
    }

    /**
     * Updates from an animator that has since been replaced are dropped, because only the instance
     * in cardAnimator is forwarded.
     */
    public static void onAnimatorUpdate(ReciteLearningActivity activity, ResultCallback callback, ValueAnimator animator) {
        // 只处理当前动画的更新
        if (activity.cardAnimator == animator) {
            // The animator must produce Integer values, for example one built with
            // ValueAnimator.ofInt. Any other value type makes this cast throw.
            int value = (Integer) animator.getAnimatedValue();
            callback.onResult(value);
        }
    }

    public static void onClearSelectionClick(ReciteLearningActivity activity, View view) {
        activity.wordSelectionController.clearSelection();
        activity.wordSelectionController.dismiss();
    }

    /**
     * Does nothing without a presenter, an index or a non-empty word. Otherwise it stops reading
     * aloud and the pronunciation panel before the popup opens, and the popup's listener receives
     * that index.
     */
    public static void showWordPopup(ReciteLearningActivity activity, View view) {
        ReciteCardController presenter = activity.presenter;
        if (presenter != null) {
            DBIndex index = presenter.getCurrentIndex();
            if (index != null && !TextUtils.isEmpty(index.word)) {
                ReadAloudManager.getInstance3().stopReading();
                VoiceEvalPanel readingController = activity.readingController;
                if (readingController != null) {
                    readingController.stopAll();
                }
                TipPopup.create().setTitle(activity.getString(R.string.recite_word_popup_title))
                        .setContent(activity.getString(R.string.recite_word_popup_content))
                        .setListener(new LearningIndexCallback(activity, index)).setStyle(2)
                        .showAt(ActivityUtil.resolveAnchor(view), PopupOptions.Position.BOTTOM);
            }
        }
    }

    static void access$2400(ReciteLearningActivity activity, int i) {
        activity.o00ooO0(i);
    }

    static boolean access$2500(ReciteLearningActivity activity, boolean isCardReady) {
        activity.isCardReady = isCardReady;
        return isCardReady;
    }

    /**
     * The soft input mode changes only while AI sentence making is active. The Intent uses the
     * application context just to resolve QuickSearchActivity, and the launch itself goes through
     * this activity.
     */
    public static void openQuickSearch(ReciteLearningActivity activity, View view) {
        ReciteCardController presenter = activity.presenter;
        if (presenter != null && presenter.isAiMakeSentence()) {
            activity.getWindow().setSoftInputMode(32);
        }
        activity.startActivity(new Intent(JniApi.getAppContext(), QuickSearchActivity.class));
    }

    static boolean access$2600(ReciteLearningActivity activity) {
        return activity.isInBackground;
    }

    static void access$2700(ReciteLearningActivity activity) {
        activity.o0ooOO();
    }

    static SoundAmplitudeView access$2800(ReciteLearningActivity activity) {
        return activity.o00o00Oo();
    }

    static ReciteCardController access$2900(ReciteLearningActivity activity) {
        return activity.presenter;
    }

    static VoiceRecorder access$3000(ReciteLearningActivity activity) {
        return activity.voiceRecorder;
    }

    static CardView access$3100(ReciteLearningActivity activity) {
        return activity.cardView;
    }

    static void access$3200(ReciteLearningActivity activity, int i) {
        activity.o00OoO0(i);
    }

    static ValueAnimator access$3300(ReciteLearningActivity activity) {
        return activity.cardAnimator;
    }

    static boolean access$3400(ReciteLearningActivity activity) {
        return activity.o00Ooo0O();
    }

    static AudioManager.OnAudioFocusChangeListener access$3500(ReciteLearningActivity activity) {
        return activity.audioFocusListener;
    }

    static boolean access$3600(ReciteLearningActivity activity) {
        return activity.isAudioFocused;
    }

    static boolean access$3700(ReciteLearningActivity activity, boolean isAudioFocused) {
        activity.isAudioFocused = isAudioFocused;
        return isAudioFocused;
    }

    static void access$3800(ReciteLearningActivity activity) {
        activity.o00OoOo();
    }

    static boolean access$3900(ReciteLearningActivity activity, boolean isPendingRecord) {
        activity.isPendingRecord = isPendingRecord;
        return isPendingRecord;
    }

    static boolean access$4000(ReciteLearningActivity activity) {
        return activity.isPendingRecord;
    }

    static boolean access$4100(ReciteLearningActivity activity) {
        return activity.isSpeakingPaused;
    }

    static boolean access$4200(ReciteLearningActivity activity) {
        return activity.isReadingEnabled;
    }

    static boolean access$4300(ReciteLearningActivity activity, boolean isSpeakingPaused) {
        activity.isSpeakingPaused = isSpeakingPaused;
        return isSpeakingPaused;
    }

    static boolean access$4400(ReciteLearningActivity activity) {
        return activity.isExplainSplit;
    }

    static boolean access$4500(ReciteLearningActivity activity, boolean isExplainSplit) {
        activity.isExplainSplit = isExplainSplit;
        return isExplainSplit;
    }

    static AudioManager access$4600(ReciteLearningActivity activity) {
        return activity.audioManager;
    }

    static TimedToggleHandler access$4700(ReciteLearningActivity activity) {
        return activity.speakController;
    }

    static void access$4800(ReciteLearningActivity activity) {
        activity.o00o0O0();
    }

    static void access$4900(ReciteLearningActivity activity) {
        activity.o00o0OOO();
    }

    static void access$5000(ReciteLearningActivity activity) {
        activity.o00oO00O();
    }

    static ImageButton access$5100(ReciteLearningActivity activity) {
        return activity.playButton;
    }

    static void access$5200(ReciteLearningActivity activity) {
        activity.o00o0ooo();
    }

    static boolean access$5300(ReciteLearningActivity activity, boolean hasSwipeGesture) {
        activity.hasSwipeGesture = hasSwipeGesture;
        return hasSwipeGesture;
    }

    static boolean access$5400(ReciteLearningActivity activity) {
        return activity.hasSwipeGesture;
    }

    static boolean access$5500(ReciteLearningActivity activity, boolean isImageMode) {
        activity.isImageMode = isImageMode;
        return isImageMode;
    }

    static MultiCardsLayout access$5600(ReciteLearningActivity activity) {
        return activity.multiCardsLayout;
    }

    static boolean access$5700(ReciteLearningActivity activity) {
        return activity.isSwiping;
    }

    static void access$5800(ReciteLearningActivity activity, BooleanCallback callback) {
        activity.o00oO00o(callback);
    }

    static void access$5900(ReciteLearningActivity activity, EditText editText) {
        activity.o00oOOoO(editText);
    }

    static ImageView access$6000(ReciteLearningActivity activity) {
        return activity.rightIconView;
    }

    static VoiceEvalPanel access$6100(ReciteLearningActivity activity) {
        return activity.readingController;
    }

    static boolean access$6200(ReciteLearningActivity activity) {
        return activity.needsStatsRefresh;
    }

    static androidx.appcompat.app.AlertDialog access$6300(ReciteLearningActivity activity) {
        return activity.alertDialog;
    }

    static boolean access$6400(ReciteLearningActivity activity, boolean needsStatsRefresh) {
        activity.needsStatsRefresh = needsStatsRefresh;
        return needsStatsRefresh;
    }

    static androidx.appcompat.app.AlertDialog access$6500(ReciteLearningActivity activity,
                                                   androidx.appcompat.app.AlertDialog alertDialog) {
        activity.alertDialog = alertDialog;
        return alertDialog;
    }

    static View access$6600(ReciteLearningActivity activity) {
        return activity.o00o00o();
    }

    static void access$6700(ReciteLearningActivity activity) {
        activity.o00oOO();
    }

    static EditText access$6800(ReciteLearningActivity activity) {
        return activity.o00o0000();
    }

    static void access$6900(ReciteLearningActivity activity) {
        activity.o00oo();
    }

    static boolean access$7000(ReciteLearningActivity activity) {
        return activity.o00o0o0o();
    }

    static boolean access$7100(ReciteLearningActivity activity) {
        return activity.isCardReady;
    }

    /**
     * A third checkbox listener with the same write-through-apply pattern.
     */
    public static void onSpellPromptChecked(CompoundButton button, boolean isChecked) {
        EuApplication.preferences.edit()
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked).apply();
    }

    /**
     * For example, stats {12, 3, 5} set the remaining count to 5 + 3 = 8. These counts fill the
     * three texts when o00o0o0o() is true; otherwise they animate the segment bar. The callback,
     * if any, is told true only when the activity is alive.
     */
    public static void onStatsLoaded(ReciteLearningActivity activity, BooleanCallback callback, float[] stats) {
        if (AppUtils.isActivityAlive(activity)) {
            activity.presenter.setRemainingCount((int) (stats[2] + stats[1]));
            if (activity.o00o0o0o()) {
                Spanned finished = Html.fromHtml(String.format(activity.getString(R.string.recite_stat_finished),
                        Integer.valueOf((int) stats[0])));
                Spanned pending = Html.fromHtml(String.format(activity.getString(R.string.recite_stat_pending),
                        Integer.valueOf((int) stats[1])));
                Spanned review = Html.fromHtml(String.format(activity.getString(R.string.recite_stat_review),
                        Integer.valueOf((int) stats[2])));
                activity.statOneView.setText(finished);
                activity.statTwoView.setText(pending);
                activity.stat3View.setText(review);
            } else {
                activity.statsPanel.animateSegments(stats, activity.cardPositions);
            }
            // With no cards left in the layout and no pending or review words, for example {12, 0,
            // 0}, o00oOoOo runs. Otherwise a stats refresh is marked as pending.
            if (activity.multiCardsLayout.getChildCount() == 0 && stats[1] + stats[2] == 0.0F) {
                activity.o00oOoOo();
            } else {
                activity.needsStatsRefresh = true;
            }
            if (callback != null) {
                callback.onResult(true, "");
            }
        }
    }

    static int access$7200(ReciteLearningActivity activity) {
        return activity.swipeMaxOffset;
    }

    static void access$7300(ReciteLearningActivity activity, EditText editText, String str) {
        activity.o00oOooO(editText, str);
    }

    public static void onNextAreaClick(ReciteLearningActivity activity, View view) {
        activity.o00oo0o();
    }

    static void access$7400(ReciteLearningActivity activity, boolean enabled) {
        activity.o00oo0OO(enabled);
    }

    /**
     * The flag is cleared before refreshCard, so one pending request causes exactly one refresh
     * even if the dialog reports dismissal again.
     */
    public static void refreshIfPending(ReciteLearningActivity activity, DialogInterface dialog) {
        ReciteCardController presenter = activity.presenter;
        if (presenter != null && presenter.pendingRefresh) {
            presenter.pendingRefresh = false;
            presenter.refreshCard();
        }
    }

    static void access$7500(ReciteLearningActivity activity) {
        activity.o00oo0();
    }

    /** Stops what the lesson is reading aloud and the pronunciation check, as before a popup. */
    public void pauseAudio() {
        ReadAloudManager.getInstance3().stopReading();
        if (readingController != null) {
            readingController.stopAll();
        }
    }

    /**
     * Reading aloud and pronunciation checks stop first, so the engine dialog does not compete
     * with playing audio. The dialog gets a runnable and a text provider, both bound to this
     * activity.
     */
    public static void showSpeakEngineDialog(ReciteLearningActivity activity) {
        ReadAloudManager.getInstance3().stopReading();
        VoiceEvalPanel readingController = activity.readingController;
        if (readingController != null) {
            readingController.stopAll();
        }
        new SpeakEngineBottomDialog(activity, new ReciteLearningRunnable3(activity),
                new SpeakTextProviderImpl(activity)).show();
    }

    /**
     * Like onStatsSynced but lighter: it does not close the progress dialog and does not touch
     * needsStatsRefresh.
     */
    public static void updateStats(ReciteLearningActivity activity, float[] stats) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.o00o0OO0(stats);
    }

    private native void initView();

    private native void o00OoO(boolean enabled);

    private native void o00OoO0(int value);

    private native boolean o00OoO00();

    private native void o00OoO0o();

    private native void o00OoOO();

    private native void o00OoOO0(Configuration configuration);

    private native boolean o00OoOOO();

    private native boolean o00OoOOo(MotionEvent event);

    private native void o00OoOo();

    private native void o00OoOo0();

    private native int o00OoOoo(int value);

    private native void o00Ooo00(View view);

    private native boolean o00Ooo0O();

    private native void o00Ooo0o();

    private native TextView o00OooO();

    private native WordCardViewHolder o00OooOO();

    private native AIWordSentenceView o00OooOo();

    private native String o00OoooO();

    private native void o00o();

    private native boolean o00o0(MotionEvent event);

    private native int o00o00();

    private native EditText o00o0000();

    private native int o00o000O();

    private native int o00o000o();

    private native int o00o00O0();

    private native SoundAmplitudeView o00o00Oo();

    private native View o00o00o();

    private native TextView o00o00o0();

    private native boolean o00o00oo(KeyEvent event);

    private native void o00o0O0();

    private native void o00o0O00();

    private native void o00o0O0O();

    private native void o00o0OO();

    private native void o00o0OO0(float[] stats);

    private native void o00o0OOO();

    private native void o00o0OOo();

    private native void o00o0Oo();

    private native void o00o0Oo0();

    private native void o00o0OoO();

    private native void o00o0Ooo();

    private native void o00o0o(int value);

    private native boolean o00o0o00();

    private native boolean o00o0o0O(int keyCode, KeyEvent event);

    private native boolean o00o0o0o();

    private native void o00o0oO();

    private native void o00o0oO0(int value);

    private native void o00o0oOO();

    private native void o00o0oOo();

    private native boolean o00o0oo();

    private native void o00o0oo0(int value);

    private native void o00o0ooo();

    private native void o00oO0();

    public static native boolean o00oO000(int value);

    private native void o00oO00O();

    private native void o00oO00o(BooleanCallback callback);

    private native void o00oO0O0();

    private native void o00oOO();

    private native boolean o00oOOO0(View view);

    private native void o00oOOOO();

    private native void o00oOOOo(BooleanCallback callback);

    private native void o00oOOo0(boolean enabled);

    private native void o00oOOoO(EditText editText);

    private native void o00oOo();

    private native void o00oOo00();

    private native void o00oOo0O(boolean enabled);

    private native void o00oOo0o(boolean enabled);

    private native void o00oOoO0();

    private native void o00oOoOO();

    private native void o00oOoo0();

    private native void o00oOooO(EditText editText, String text);

    private native void o00oOooo();

    private native void o00oo();

    private native void o00oo0();

    public static native boolean o00oo000();

    private native void o00oo00O();

    private native void o00oo0O(Activity activity, DBIndex index);

    private native void o00oo0O0();

    private native void o00oo0OO(boolean enabled);

    private native void o00oo0Oo();

    private native void o00oo0o();

    private native void o00oo0o0(boolean enabled, ResultCallback<Integer> callback, BooleanCallback booleanCallback);

    private native void o00oo0oO();

    private native void o00ooO0(int value);

    private native void o00ooO00();

    private native void o00ooO0O(int value);

    private native int o0O00o0();

    private native void o0oOOo(TextView textView);

    private native void o0ooOO();

    private native int oo00oO();

    /**
     * primaryIndex and secondaryIndex implement DictIndexProvider.
     */
    @Override
    public native DBIndex primaryIndex();

    @Override
    public native DBIndex secondaryIndex();

    /**
     * Key and touch dispatch are overridden as native methods, so every input event reaches the
     * window through them before any view sees it.
     */
    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    protected native boolean o00Ooo0();

    public native AIWordSentenceView.ExtendedActionListener o00OooO0();

    protected native void o00Ooooo(ReciteHomeFragment.ProgressSegmentListener progressSegmentListener);

    protected native Pair<Integer, Integer> o00o000();

    protected native void o00o00oO();

    public native void o00oOoO();

    protected native void o00oOoOo();

    public native void o0O0o();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    /**
     * The lifecycle callbacks onCreate, onResume, onPause and onDestroy are all declared native,
     * as are onBackPressed and onConfigurationChanged.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onGenericMotionEvent(MotionEvent event);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native boolean onKeyUp(int keyCode, KeyEvent event);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    /**
     * 多卡片布局的回调
     */
    class CardsLayoutListener implements MultiCardsLayout.CardMoveListener {
        static {
            // CardsLayoutListener is an inner class, so each instance holds the enclosing
            // activity. This initializer runs once, when the class is first initialized.
            NativeUtil.classes3Ini0(682);
        }

        @Override
        public native void onDirectionChanged(int direction);

        @Override
        public native void onCardReady();

        /**
         * Receives the swiped ReciteCard, the swipe direction and an HttpCallback. The other
         * overrides report direction changes, readiness and horizontal or vertical offsets as
         * float progress.
         */
        @Override
        public native void onCardSwiped(ReciteCard reciteCard, int direction, HttpCallback callback);

        @Override
        public native void onHorizontalOffset(float progress);

        @Override
        public native void onVerticalOffset(float progress);
    }

    /**
     * Inner class implementing ShakeDetector.ShakeListener. onShake receives a single reset flag.
     */
    class ThrowsListener implements ShakeDetector.ShakeListener {
        static {
            NativeUtil.classes3Ini0(600);
        }

        @Override
        public native void onShake(boolean reset);
    }
}
