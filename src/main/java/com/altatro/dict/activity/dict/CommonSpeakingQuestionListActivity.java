/*
 * Drives a speaking practice screen over a list of SpeakingQuestionModel items. It holds the
 * question list, the current index, the answer input and recording views, and a SpeakingController
 * whose callback reports recording start, stop, amplitude, errors, cancellation and results. Apart
 * from the access$ accessors, the methods are native, so the Java side mostly declares state,
 * lazily built pieces and static accessors through which the listener classes reach private
 * members. The title, subtitle, bottom sheet and menu window are each built on first use through
 * kotlin.Lazy.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.ui.widget.SylaRioCardView;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.dialog.SpeakingQuestionListBottomSheetDialog;

import speaking.SpeakingController;

import java.util.ArrayList;
import java.util.List;

public class CommonSpeakingQuestionListActivity extends BaseDictActivity {
    private View panelView;
    /**
     * Position of the shown question within questions, exposed through getQuestionIndex and
     * setQuestionIndex.
     */
    private int questionIndex;
    /**
     * These toolbar and navigation views are public fields and also have public getters and
     * setters, so other classes in the package can read or replace them.
     */
    public View bottomToolbarContainer;
    public View btnShowList;
    public View btnPrevious;
    public View btnNext;
    public ImageButton btnVoiceInput;
    private TextView tvTitle;
    private TextView tvCounter;
    private SoundAmplitudeView amplitudeView;
    /**
     * Private, so the listener classes read it through access$getController$p; it stays null until
     * native code assigns it.
     */
    private SpeakingController controller;
    private boolean mode;
    private TextView tvProgress;
    private EditText etAnswer;
    /**
     * Starts as an empty list rather than null, so anything reading it before questions arrive
     * sees zero items; setQuestions can replace the whole list.
     */
    private ArrayList<SpeakingQuestionModel> questions = new ArrayList<>();
    /**
     * A plain monitor object that is never reassigned, returned by getLock so that different
     * callers can synchronize on the same instance.
     */
    private final Object lock = new Object();
    /**
     * Built by buildTitle on first access. kotlin.LazyKt.lazy is synchronized by default, so the
     * builder runs at most once even across threads. Capturing this is harmless because the lambda
     * runs only after construction.
     */
    private final kotlin.Lazy titleLazy = kotlin.LazyKt.lazy(() -> buildTitle(this));
    private final kotlin.Lazy subtitleLazy = kotlin.LazyKt.lazy(() -> buildSubtitle(this));
    private final kotlin.Lazy bottomSheetLazy = kotlin.LazyKt.lazy(() -> createBottomSheetDialog(this));
    /**
     * Receives recording lifecycle events from the speaking controller, from start and stop
     * through amplitude updates to error codes, cancellation and the final result string. Every
     * handler is native, and handleClick is a static helper for a view click.
     */
    private final SpeakingController.Callback answerCallback = new SpeakingController.Callback() {
        static {
            // Each class here runs NativeUtil.classes2Ini0 with its own fixed number in its static
            // initializer, so this runs once, when the class is loaded, before any of its native
            // methods can be called.
            NativeUtil.classes2Ini0(659);
        }

        private static final native void handleClick(View view);

        @Override
        public native void onRecordStarted();

        @Override
        public native void onRecordStopped();

        @Override
        public native void onAmplitudeChanged(int amplitude);

        @Override
        public native void onError(int code);

        @Override
        public native void onCancelled();

        @Override
        public native void onResult(String result);
    };
    /**
     * Card actions for answering, showing the purchase screen and starting voice input.
     * handleVoiceInputResult takes the activity, a success flag and the recognized text.
     */
    private final SylaRioCardView.ActionCallback speakingCallback = new SylaRioCardView.ActionCallback() {
        static {
            NativeUtil.classes2Ini0(206);
        }

        private static final native void handleVoiceInputResult(CommonSpeakingQuestionListActivity activity, boolean success, String text);

        @Override
        public native void onAnswer();

        @Override
        public native void showPurchase();

        @Override
        public native void startVoiceInput();
    };
    /**
     * Built on first use by buildMenuWindow and reached through getMenuWindow and
     * access$getXMenuWindow.
     */
    private final kotlin.Lazy menuWindowLazy = kotlin.LazyKt.lazy(() -> buildMenuWindow(this));
    /**
     * Starts at -1, which lies outside every valid list position because positions start at 0.
     */
    private int previousIndex = -1;

    static {
        NativeUtil.classes2Ini0(626);
    }

    /**
     * The static access$ methods let other classes, such as the listeners, read private fields or
     * call private methods. Each method returns the field or delegates directly, with no checks,
     * so a field not yet assigned comes back as null.
     */
    public static final SpeakingController access$getController$p(CommonSpeakingQuestionListActivity $this) {
        return $this.controller;
    }

    public static final boolean access$canSubmitAnswer(CommonSpeakingQuestionListActivity $this) {
        return $this.canSubmitAnswer();
    }

    public static final EditText access$getEtAnswer$p(CommonSpeakingQuestionListActivity $this) {
        return $this.etAnswer;
    }

    public static final SylaRioCardView.ActionCallback access$getSpeakingCallback$p(CommonSpeakingQuestionListActivity $this) {
        return $this.speakingCallback;
    }

    public static final SoundAmplitudeView access$getAmplitudeView$p(CommonSpeakingQuestionListActivity $this) {
        return $this.amplitudeView;
    }

    /**
     * Unlike the field accessors, this one calls the native getMenuWindow instead of reading a
     * field.
     */
    public static final XMenuWindow access$getXMenuWindow(CommonSpeakingQuestionListActivity $this) {
        return $this.getMenuWindow();
    }

    public static final TextView access$getTvProgress$p(CommonSpeakingQuestionListActivity $this) {
        return $this.tvProgress;
    }

    public static final void access$goToNext(CommonSpeakingQuestionListActivity $this) {
        $this.goToNext();
    }

    public static final void access$goToPrevious(CommonSpeakingQuestionListActivity $this) {
        $this.goToPrevious();
    }

    public static final TextView access$getTvCounter$p(CommonSpeakingQuestionListActivity $this) {
        return $this.tvCounter;
    }

    public static final View access$getPanelView$p(CommonSpeakingQuestionListActivity $this) {
        return $this.panelView;
    }

    /**
     * These static handlers receive the activity and the clicked view as parameters instead of
     * using this.
     */
    private static final native void handleToggleClicked(CommonSpeakingQuestionListActivity activity, View view);

    private final native boolean canSubmitAnswer();

    private static final native String buildTitle(CommonSpeakingQuestionListActivity activity);

    private final native XMenuWindow getMenuWindow();

    private static final native String buildSubtitle(CommonSpeakingQuestionListActivity activity);

    private static final native void handleNextClicked(CommonSpeakingQuestionListActivity activity, View view);

    private final native void setupViews();

    private static final native void handlePreviousClicked(CommonSpeakingQuestionListActivity activity, View view);

    private static final native void handleAnswerClicked(CommonSpeakingQuestionListActivity activity, View view);

    private static final native void onShowListClicked(CommonSpeakingQuestionListActivity activity, View view);

    private static final native void handleSubmitClicked(CommonSpeakingQuestionListActivity activity, View view);

    private static final native void handleVoiceClicked(CommonSpeakingQuestionListActivity activity, View view);

    /**
     * Backs bottomSheetLazy, so the dialog is created once and then reused through getBottomSheet.
     */
    private static final native SpeakingQuestionListBottomSheetDialog createBottomSheetDialog(CommonSpeakingQuestionListActivity activity);

    private final native boolean hasNextQuestion();

    private static final native XMenuWindow buildMenuWindow(CommonSpeakingQuestionListActivity activity);

    private final native void goToPrevious();

    private final native void goToNext();

    private final native void initAdapter();

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    @Override
    public native void initView();

    @Override
    public native int getLayoutResId();

    /**
     * Overrides the base activity hook that receives a loaded ArrayList of questions. The separate
     * setQuestions and getQuestions methods manage the stored field.
     */
    @Override
    public native void showQuestions(ArrayList<SpeakingQuestionModel> questions);

    @Override
    public native void loadQuestions();

    @Override
    public native boolean isExamFinished();

    @Override
    public native void refreshViews();

    public final native void updateQuestionUi();

    public final native boolean getMode();

    public final native View getBottomToolbarContainer();

    public final native View getBtnNext();

    public final native ImageButton getBtnVoiceInput();

    public final native View getBtnPrevious();

    public native Activity getActivity();

    public final native int getQuestionIndex();

    public final native String getTitleText();

    public final native SylaRioCardView getCurrentCard();

    public final native boolean isAnswering();

    public final native SpeakingQuestionListBottomSheetDialog getBottomSheet();

    public final native ArrayList<SpeakingQuestionModel> getQuestions();

    public final native Object getLock();

    public final native void setQuestionIndex(int index);

    public final native void submitAnswer();

    public final native void clearInput();

    public native void showQuestionList();

    public final native void setQuestions(ArrayList<SpeakingQuestionModel> questions);

    public final native void setMode(boolean mode);

    public final native void resetAnswer();

    public final native void setAnswering(boolean answering);

    public final native String getSubtitleText();

    @Override
    public native void onConfigurationChanged(Configuration config);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    protected native void onStop();

    public final native void setBtnVoiceInput(ImageButton button);

    public final native boolean hasPreviousQuestion();

    public final native View getBtnShowList();

    public final native void setBottomToolbarContainer(View view);

    public final native void setBtnNext(View view);

    public final native void setBtnPrevious(View view);

    public final native void setBtnShowList(View view);

    /**
     * Binds each SpeakingQuestionModel to an item_speaking_question row. It keeps the same list
     * reference it hands to BaseQuickAdapter, so getQuestionData can return that list.
     */
    public final class QuestionAdapter extends BaseQuickAdapter<SpeakingQuestionModel, BaseViewHolder> {
        private final ArrayList<SpeakingQuestionModel> questionData;

        static {
            NativeUtil.classes2Ini0(4);
        }

        public QuestionAdapter(ArrayList<SpeakingQuestionModel> questionData) {
            super(R.layout.item_speaking_question, questionData);
            this.questionData = questionData;
        }

        public final native ArrayList<SpeakingQuestionModel> getQuestionData();

        @Override
        protected native void convert(BaseViewHolder holder, SpeakingQuestionModel item);

        /**
         * This overload receives the payloads list, which RecyclerView passes for partial rebinds
         * alongside the plain convert path.
         */
        @Override
        public native void onBindViewHolder(BaseViewHolder holder, int position, List payloads);
    }
}
