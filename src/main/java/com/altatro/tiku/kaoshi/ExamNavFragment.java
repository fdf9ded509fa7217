/*
 * Drives the bottom navigation of an exam pager. The previous and next buttons move the shared
 * examObserver between questions. The answer-sheet button toggles the answer card, checks answers
 * or ends the exam, depending on review mode, the current position and the exam's ViewExamType. A
 * panel on the hosting activity slides up from the audio icon and slides down through
 * onExamLoaded, and its animation listener hides it when the slide ends. onAttach must run first
 * because it loads the drawables later swapped into audioIcon and markIcon, and onViewCreated
 * starts the exam and wires the panel buttons only for non-simulation exams.
 */
package com.altatro.tiku.kaoshi;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.model.ViewExamType;
import com.altatro.utils.EuUtil;

import java.util.Objects;

import app.callback.StringDecoder;

import app.speech3.ConfirmCallback;
import app.speech3.ActivityUtil;

public class ExamNavFragment extends ExamPagerFragment
{
    protected View nextButton;
    protected View previousButton;
    protected TextView answerSheetButton;
    /**
     * Attached only to the slide-down animation in onExamLoaded, so the panel is set GONE once it
     * has finished sliding out rather than disappearing before the animation plays.
     */
    private Animation.AnimationListener panelAnimationListener = new Animation.AnimationListener()
    {
        @Override
        public void onAnimationStart(Animation animation)
        {
        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
            panelView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {
        }
    };
    private Drawable hideIcon;
    private Drawable panelOpenIcon;
    private Drawable favoriteOnIcon;
    private Drawable favoriteOffIcon;
    private View panelView;
    /**
     * Kept so onExamReset can tell whether an earlier dialog is still showing and avoid opening a
     * second one; the negative button also dismisses it through this field.
     */
    AlertDialog confirmDialog;

    /**
     * Asks the host to restore its state from its intent; if the fragment is detached or hosted by
     * any other activity, the instanceof check fails and nothing happens.
     */
    private void finishExam()
    {
        if (getActivity() instanceof ExamActivity)
        {
            ((ExamActivity) getActivity()).restoreFromIntent();
        }
    }

    /**
     * Works as a toggle. When the activity reports its pages ready, the panel is closed through
     * onExamLoaded. Otherwise setupPages is asked to build the pages, and only if it returns true
     * is the panel made visible, slid up and given the tinted open icon. A false result changes
     * nothing.
     */
    private void showPanel()
    {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slideUp);

        final ExamActivity activity = (ExamActivity) getActivity();
        if (activity.getPagesReady())
        {
            onExamLoaded();
        }
        else if (activity.setupPages())
        {
            panelView.setVisibility(View.VISIBLE);
            panelView.startAnimation(animation);
            audioIcon.setImageDrawable(panelOpenIcon);
        }
    }

    @Override
    public void onExamLoaded()
    {
        final ExamActivity activity = (ExamActivity) getActivity();
        if (!activity.getPagesReady())
        {
            return;
        }
        examObserver.audioPlayer.pause();
        activity.resetPages();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slideDown);
        panelView.startAnimation(animation);
        audioIcon.setImageDrawable(hideIcon);
        animation.setAnimationListener(panelAnimationListener);
    }

    @Override
    public void removeCurrentTiku()
    {
        super.removeCurrentTiku();
    }

    @Override
    void setupLayoutViews()
    {
        nextButton = rootView.findViewById(R.id.nextButtonId);
        previousButton = rootView.findViewById(R.id.previousButtonId);
        answerSheetButton = (TextView) rootView.findViewById(R.id.answerSheetButtonId);
        View.OnClickListener listener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int btnId = v.getId();
                if (btnId == R.id.previousButtonId)
                {
                    EuUtil.hideSoftKeyboard(getContext(), getView());
                    examObserver.previousQuestion();
                }
                else if (btnId == R.id.nextButtonId)
                {
                    EuUtil.hideSoftKeyboard(getContext(), getView());
                    examObserver.nextQuestion();
                }
                else if (btnId == R.id.answerSheetButtonId)
                {
//                    如果是做题完成之后的页面，在点击答题卡的地方是要结束考试的
                    if (reviewMode)
                    {
                        // The key comes from StringDecoder. Once it holds true the exam finishes
                        // at once; otherwise a confirm dialog comes first. The default of false
                        // means the first tap always asks.
                        if (PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false))
                        {
                            finishExam();

                        }
                        else
                        {
//                            点击交卷弹出提示，下次点击不再提示。
                            ActivityUtil.showConfirmDialog(getActivity(), getString(R.string.stringId2131820900), getString(R.string.confirmMessage), getString(R.string.stringId2131821128), getString(R.string.cancelLabel), new ConfirmCallback()
                            {
                                // Both dialog buttons end the exam. This cancel path also stores
                                // true under the key read above, so later taps skip the dialog.
                                @Override
                                public void doCancelAction()
                                {
                                        /*
    该字段标识为是否询问提示，默认为false，为需要询问提示，如果设置为true，则不需询问提示，直接交卷。
     */
                                    PreferenceManager.getDefaultSharedPreferences(getContext())
                                            .edit()
                                            .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                                            .apply();

                                    finishExam();
                                }

                                @Override
                                public void doConfirmAction(int index)
                                {

                                    finishExam();

                                }
                            });
                        }

                    }
                    else if (isLastQuestion() && getActivity() instanceof ExamActivity)
                    {
                        // Reached only on the last question with an ExamActivity host. BROWSE and
                        // WRONG just toggle the answer card, and CATEGORIES and COLLECTED pass the
                        // answer cards to the activity to check completeness. Every other type
                        // plays the current page's audio and then marks the exam collected.
                        ViewExamType viewExamType = examObserver.examState.viewExamType;
                        if (viewExamType == ViewExamType.BROWSE || viewExamType == ViewExamType.WRONG)
                        {
                            toggleAnswerCard();
                        }
                        else if (viewExamType == ViewExamType.CATEGORIES || viewExamType == ViewExamType.COLLECTED)
                        {
                            ((ExamActivity) getActivity()).checkAnswersComplete(getAnswerCards());
                        }
                        else
                        {
                            // Indexed by the observer's current index, so pageFragments must hold
                            // a fragment at that position. setCollected is posted to the main
                            // looper and runs 200 ms after playback is started.
                            pageFragments[examObserver.getCurrentIndex()].playCurrentAudio();
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    ((ExamActivity) getActivity()).setCollected(true);
                                }
                            }, 200);
                        }
                    }
                    else
                    {
                        // Covers the case of not being in review mode and either not on the last
                        // question or not hosted by ExamActivity; the button then only shows or
                        // hides the answer card.
                        toggleAnswerCard();
                    }

                }
            }
        };
        previousButton.setOnClickListener(listener);
        nextButton.setOnClickListener(listener);
        answerSheetButton.setOnClickListener(listener);
    }

    @Override
    public void onExamReset()
    {
        // Prevents stacked dialogs: a repeated reset while the earlier dialog is still up returns
        // without building another.
        if (Objects.nonNull(confirmDialog) && confirmDialog.isShowing())
        {
            return;
        }
        confirmDialog = ActivityUtil.createTitledDialog(getActivity(), 0, getString(R.string.stringId2131820865), getString(R.string.stringId2131820883));
        confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.stringId2131821017), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Jumps to the question after the current one, passing 0 as the second argument;
                // for example, at index 4 it goes to index 5.
                examObserver.goToQuestion(examObserver.getCurrentIndex() + 1, 0);
            }
        });
        confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.stringId2131821016), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onExamStateChanged(boolean isMarked)
    {
        // Receives the observer's marked state and swaps between the two favorite drawables loaded
        // in onAttach.
        if (isMarked)
        {
            markIcon.setImageDrawable(favoriteOnIcon);
        }
        else
        {
            markIcon.setImageDrawable(favoriteOffIcon);
        }
    }

    public void bindPanelButtons()
    {
        rootView.findViewById(R.id.rootContainerId);
        // The panel is part of the activity's layout, not this fragment's rootView, so it is
        // looked up through getActivity.
        panelView = getActivity().findViewById(R.id.panelViewId);

        View.OnClickListener panelClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clicks on icons that are not visible are ignored.
                if (v.getVisibility() == View.VISIBLE)
                {
                    int btnId = v.getId();
                    if (btnId == R.id.audio_icon)
                    {
                        showPanel();
                    }
                    else if (btnId == R.id.mark_icon)
                    {
                        // A ListeningExamPresenter observer is called through that type, and any
                        // other non-null observer through the base type. A null observer makes the
                        // click do nothing.
                        if (examObserver instanceof ListeningExamPresenter)
                        {
                            ((ListeningExamPresenter) examObserver).toggleCollect();
                        }
                        else if (Objects.nonNull(examObserver))
                        {
                            examObserver.toggleCollect();
                        }
                    }
                }
            }
        };

        audioIcon.setOnClickListener(panelClickListener);
        markIcon.setOnClickListener(panelClickListener);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The icons are loaded here so they already exist when later callbacks swap them in. Only
        // panelOpenIcon is tinted with the theme color, and SRC_IN replaces the drawable's own
        // color while keeping its shape.
        hideIcon = getResources().getDrawable(R.drawable.drawableId2131231319);
        panelOpenIcon = getResources().getDrawable(R.drawable.drawableId2131231320);
        panelOpenIcon.setColorFilter(EuUtil.getThemeColor(getContext()), PorterDuff.Mode.SRC_IN);
        favoriteOffIcon = getResources().getDrawable(R.drawable.drawableId2131231456);
        favoriteOnIcon = getResources().getDrawable(R.drawable.drawableId2131231446);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Stops the observer's timer when the fragment leaves its activity.
        examObserver.stopTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // On each resume, the current index and the total question count are sent back to the
        // observer, so it reprocesses the current page and the selection.
        if (examObserver != null)
        {
            examObserver.onPageChanged(examObserver.getCurrentIndex());
            examObserver.onQuestionSelected(examObserver.getQuestionCount());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Starts the exam once the view exists. Simulation exams skip bindPanelButtons, which
        // leaves panelView null and the audio and mark icons without listeners.
        if (examObserver != null)
        {
            examObserver.startExam();
            if (!examObserver.isSimulation())
            {
                bindPanelButtons();
            }
        }
    }
}
