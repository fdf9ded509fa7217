/*
 * Shows a speaking-exam answer and an AI-generated tone rewrite of it, with buttons to read,
 * translate or voice-evaluate that rewrite. State lives in a shared SpeakingQuestionModel, which
 * setQuestion must supply before any click, prepareMyAnswer, refreshMyAnswerTone, updateTransInfo
 * or restoreUIState call, since those read it when they run. A typical run is prepareMyAnswer to
 * reset the model and show a placeholder, then repeated refreshMyAnswerTone calls as streamed
 * chunks arrive, and updateTransInfo once a requested translation returns. Clicks go to an
 * optional ActionCallback, and resetUIState or restoreUIState hide the view or rebuild its text
 * from the model.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.utils.EuUtil;

import annotation.NonNull;
import annotation.Nullable;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

import app.util.AppExecutor;

public final class SylaRioMyAnswerSectionView extends LinearLayout {
    /**
     * Optional receiver of button actions; every click handler checks it for null, so clicks made
     * before a callback is set do nothing.
     */
    @Nullable
    private ActionCallback actionCallback;
    public TextView btnToneRead;
    public TextView btnToneTrans;
    public TextView btnToneVoiceEval;
    public View dividerTone;
    public SpeakingQuestionModel questionModel;
    public View toneActionBtnView;
    public SelectableActionMenuTextView tvMyAnswer;
    public SelectableActionMenuTextView tvMyAnswerTone;
    public TextView tvToneMsgTrans;

    public SylaRioMyAnswerSectionView(@NonNull Context context) {
        this(context, null);
    }

    public SylaRioMyAnswerSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this LinearLayout, which
        // is what lets initViews find them by id; initViews must run after this inflate.
        LayoutInflater.from(context).inflate(R.layout.view_speaking_exam_my_answer_section, this, true);
        initViews();
    }

    /**
     * Clears focus from the first answer view whose action menu is showing while it has focus,
     * checking the answer before the tone, and returns true. At most one view is cleared per call,
     * and false means neither qualified.
     */
    public final boolean closeActionMenu() {
        SelectableActionMenuTextView myAnswerView = getTvMyAnswer();
        if (myAnswerView.isShowingActionMenu && myAnswerView.isFocused()) {
            myAnswerView.clearFocus();
            return true;
        }
        SelectableActionMenuTextView myAnswerToneView = getTvMyAnswerTone();
        if (myAnswerToneView.isShowingActionMenu && myAnswerToneView.isFocused()) {
            myAnswerToneView.clearFocus();
            return true;
        }
        return false;
    }

    @Nullable
    public final ActionCallback getActionCallback() {
        return actionCallback;
    }

    @NonNull
    public final TextView getBtnToneRead() {
        return btnToneRead;
    }

    @NonNull
    public final TextView getBtnToneTrans() {
        return btnToneTrans;
    }

    @NonNull
    public final TextView getBtnToneVoiceEval() {
        return btnToneVoiceEval;
    }

    @NonNull
    public final View getDividerTone() {
        return dividerTone;
    }

    @NonNull
    public final SpeakingQuestionModel getQuestionModel() {
        return questionModel;
    }

    @NonNull
    public final View getToneActionBtnView() {
        return toneActionBtnView;
    }

    @NonNull
    public final SelectableActionMenuTextView getTvMyAnswer() {
        return tvMyAnswer;
    }

    @NonNull
    public final SelectableActionMenuTextView getTvMyAnswerTone() {
        return tvMyAnswerTone;
    }

    @NonNull
    public final TextView getTvToneMsgTrans() {
        return tvToneMsgTrans;
    }

    /**
     * Listeners read the model and callback when clicked, not when installed, so both may be
     * assigned after construction.
     */
    public final void initViews() {
        setTvMyAnswer((SelectableActionMenuTextView) findViewById(R.id.tv_my_answer));
        setTvMyAnswerTone((SelectableActionMenuTextView) findViewById(R.id.tv_my_answer_tone));
        setBtnToneTrans((TextView) findViewById(R.id.btn_tone_trans));
        setBtnToneRead((TextView) findViewById(R.id.btn_tone_read));
        setTvToneMsgTrans((TextView) findViewById(R.id.tv_tone_msg_trans));
        setDividerTone(findViewById(R.id.divider_tone));
        setToneActionBtnView(findViewById(R.id.tone_action_btn_view));
        setBtnToneVoiceEval((TextView) findViewById(R.id.btn_tone_voice_eval));
        getBtnToneRead().setOnClickListener(v -> {
            // Both read flags are cleared before the tone text is handed to the callback.
            getQuestionModel().readQuestionContent = false;
            getQuestionModel().readEssay = false;
            if (actionCallback != null) {
                actionCallback.onReadTone(getQuestionModel().tone);
            }
        });
        getBtnToneTrans().setOnClickListener(v -> {
            // Only fetch a translation when none is running and none is loaded yet
            if (!getQuestionModel().translating) {
                CharSequence aiToneTrans = getQuestionModel().aiToneTrans;
                // An empty translation, as prepareMyAnswer leaves it, lets the fetch go ahead. The
                // translating flag is only cleared in this view, in updateTransInfo.
                if (aiToneTrans.length() > 0) {
                    return;
                }
                if (actionCallback != null) {
                    actionCallback.onFetchTrans();
                }
            }
        });
        getBtnToneVoiceEval().setOnClickListener(v -> {
            if (actionCallback != null) {
                actionCallback.onVoiceEval();
            }
        });
    }

    public final void prepareMyAnswer(@NonNull String myAnswer) {
        // Clearing tone matters because non-final responses append to it. Nulling toneEvaluate
        // makes restoreUIState fall back to tone.
        getQuestionModel().tone = "";
        getQuestionModel().toneEvaluate = null;
        getQuestionModel().myAnswer = myAnswer;
        getTvMyAnswer().setText(getQuestionModel().myAnswer);
        getTvMyAnswerTone().setText(getContext().getString(R.string.stringTonePlaceholder));
        getQuestionModel().myAnswerShowing = true;
        // 8 is View.GONE. The divider and action buttons stay hidden until refreshMyAnswerTone
        // gets the final response.
        getDividerTone().setVisibility(8);
        getToneActionBtnView().setVisibility(8);
        getQuestionModel().aiToneTrans = "";
        TextView toneMsgTransView = getTvToneMsgTrans();
        toneMsgTransView.setText("");
        toneMsgTransView.setVisibility(8);
    }

    public final void refreshMyAnswerTone(@NonNull AiWriterBuilder.AiWriterResponse response) {
        // A final response's result replaces the text streamed so far rather than being appended.
        // Then the divider and buttons are shown (0 is View.VISIBLE), streaming is marked over,
        // and the record is submitted.
        if (response.isFinal()) {
            getDividerTone().setVisibility(0);
            getToneActionBtnView().setVisibility(0);
            getQuestionModel().tone = response.result;
            getTvMyAnswerTone().setText(getQuestionModel().tone);
            getQuestionModel().isStreamOutput = false;
            DictCloudApi.getInstance().submitPostRecord(getQuestionModel().getPostRecordJson(), new ResultCallback<String>() {
                @Override
                public void onFailure(int errorCode, Exception e) {
                    // The toast is posted to the main handler, so it runs on the main thread
                    // whichever thread delivers the callback.
                    Handler handler = AppExecutor.mainHandler;
                    SylaRioMyAnswerSectionView view = SylaRioMyAnswerSectionView.this;
                    handler.post(() -> {
                        // Error code 1001 shows no toast
                        if (errorCode == 1001) {
                            return;
                        }
                        // A null exception gives a null message rather than failing.
                        EuUtil.showToast(view.getContext(), e != null ? e.getMessage() : null);
                    });
                }

                @Override
                public void onResult(String result) {
                    Handler handler = AppExecutor.mainHandler;
                    SylaRioMyAnswerSectionView view = SylaRioMyAnswerSectionView.this;
                    handler.post(() -> EuUtil.showToast(view.getContext(), result));
                }
            });
            return;
        }
        // A non-final response is one streamed chunk appended to the tone, and the view is redrawn
        // with the whole text so far. For example, chunks "Hel" then "lo" leave tone as "Hello".
        SpeakingQuestionModel model = getQuestionModel();
        model.tone = model.tone + response.result;
        getTvMyAnswerTone()
                .setText(getQuestionModel().tone
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void resetUIState() {
        // Acts only when visible (0); an already hidden view keeps its text untouched.
        if (getVisibility() == 0) {
            setVisibility(8);
            getTvMyAnswer().setText("");
            getTvMyAnswerTone().setText("");
        }
    }

    public final void restoreUIState(boolean show) {
        if (show) {
            setVisibility(0);
            getTvMyAnswer().setText(getQuestionModel().myAnswer);
            // A stored evaluation takes precedence over the plain tone text.
            if (getQuestionModel().toneEvaluate != null) {
                getTvMyAnswerTone().setText(getQuestionModel().toneEvaluate);
                return;
            }
            getTvMyAnswerTone().setText(getQuestionModel().tone);
            return;
        }
        // With show false, the view is hidden and both texts are blanked, as in resetUIState but
        // without the visibility check.
        setVisibility(8);
        getTvMyAnswer().setText("");
        getTvMyAnswerTone().setText("");
    }

    public final void setActionCallback(@Nullable ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public final void setBtnToneRead(@NonNull TextView btnToneRead) {
        this.btnToneRead = btnToneRead;
    }

    public final void setBtnToneTrans(@NonNull TextView btnToneTrans) {
        this.btnToneTrans = btnToneTrans;
    }

    public final void setBtnToneVoiceEval(@NonNull TextView btnToneVoiceEval) {
        this.btnToneVoiceEval = btnToneVoiceEval;
    }

    public final void setDividerTone(@NonNull View dividerTone) {
        this.dividerTone = dividerTone;
    }

    public final void setQuestion(@NonNull SpeakingQuestionModel model) {
        setQuestionModel(model);
    }

    public final void setQuestionModel(@NonNull SpeakingQuestionModel questionModel) {
        this.questionModel = questionModel;
    }

    public final void setToneActionBtnView(@NonNull View toneActionBtnView) {
        this.toneActionBtnView = toneActionBtnView;
    }

    public final void setTvMyAnswer(@NonNull SelectableActionMenuTextView tvMyAnswer) {
        this.tvMyAnswer = tvMyAnswer;
    }

    public final void setTvMyAnswerTone(@NonNull SelectableActionMenuTextView tvMyAnswerTone) {
        this.tvMyAnswerTone = tvMyAnswerTone;
    }

    public final void setTvToneMsgTrans(@NonNull TextView tvToneMsgTrans) {
        this.tvToneMsgTrans = tvToneMsgTrans;
    }

    public final void updateTransInfo(boolean isSuccess, @NonNull String aiToneTrans) {
        // Cleared before the success check, so after a failure the translate button can start a
        // new fetch. A failed fetch leaves aiToneTrans as it was.
        getQuestionModel().translating = false;
        if (!isSuccess) {
            EuUtil.showToast(getContext(), getContext().getString(R.string.stringTransFailed));
            return;
        }
        getQuestionModel().aiToneTrans = aiToneTrans;
        boolean empty = TextUtils.isEmpty(getQuestionModel().aiToneTrans);
        // 4 is View.INVISIBLE, so an empty translation keeps its space, while 0 shows the text.
        getTvToneMsgTrans().setVisibility(empty ? 4 : 0);
        getTvToneMsgTrans().setText(getQuestionModel().aiToneTrans);
    }

    /**
     * Receives the section's three button actions: a translation request, a read-aloud request
     * carrying the current tone text, and a voice-evaluation request.
     */
    public interface ActionCallback {
        void onFetchTrans();

        void onReadTone(@NonNull String tone);

        void onVoiceEval();
    }
}
