/*
 * Shows the answer card for an exam: a list of each question's answer state grouped into category
 * sections, a header with answered-count progress, and one action button. The button's label and
 * click action depend on the exam state held by the ExamController. setExamController must be
 * called before the view is created, because onCreateView reads the controller's state. The list
 * is built only once setQuestionAndAnswers has supplied a question. The root view is inflated once
 * and reused, so later onCreateView calls only refresh the animation and the button, and rebuild
 * the adapter after markNeedsRefresh. Read-only modes leave out the progress header.
 */
package exam.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.kaoshi.AnswerCardAdapter;
import com.altatro.tiku.kaoshi.ExamActivity;
import com.altatro.tiku.kaoshi.ExamController;

import app.callback.StringDecoder;

public class AnswerCardFragment extends Fragment{

    private QuestionNode question;
    private ExamController examController;
    AnswersCardResultModel[] answers;
    AnswerCardAdapter adapter;
    ProgressBar progressBar;
    TextView progressText;
    Button actionButton;
    private boolean isInProgress = false;
    private boolean isReadOnly = false;
    private boolean needsRefresh = false;
    ListView listView;
    private ViewGroup rootView;
    private View headerView;

    /**
     * Counts entries whose answer is non-empty, so null and "" both count as unanswered; answers
     * must already be set.
     */
    private int countAnswered() {
        int count = 0;
        for (AnswersCardResultModel model : answers) {
            if (!TextUtils.isEmpty(model.answer)) {
                count++;
            }
        }
        return count;
    }

    /**
     * For each category, the question index where it begins, as reported by the question node;
     * handed to the adapter together with the category titles.
     */
    int[] categoryStartIndexes;

    /**
     * Builds the adapter only on the first call or after markNeedsRefresh; otherwise the existing
     * adapter is kept and receives new answers through setAnswers.
     */
    private void setupCategories() {
        if (question == null) {
            return;
        }
        if (adapter != null && !needsRefresh) {
            return;
        }
        categoryStartIndexes = new int[question.getCategoryCount()];
        String[] layoutNames = new String[question.getCategoryCount()];
        for (int i = 0; i < categoryStartIndexes.length; i++) {
            categoryStartIndexes[i] = question.getNextCategoryStartIndexInQuestions(i);
            layoutNames[i] = question.getCategoryTitle(i);
        }
        // getActivity is cast to ExamActivity, so the fragment must be hosted by that activity.
        adapter = new AnswerCardAdapter((ExamActivity) getActivity(), answers, layoutNames, categoryStartIndexes);
        listView.setAdapter(adapter);
    }

    private void updateExamState() {
        ExamState state = examController.examState;
        // isInProgress holds only for one specific state code from ExamState; isReadOnly covers
        // the wrong-answer review and browse view types.
        isInProgress = state.mCurrentExamState == 113;
        isReadOnly = state.viewExamType == ViewExamType.WRONG || state.viewExamType == ViewExamType.BROWSE;
    }

    /**
     * While in progress, the button is hidden when the exam has no origin or came from the
     * collected, category or wrong lists, and gets the in-progress label otherwise. Outside
     * progress the label follows the current view type, and types not listed keep their existing
     * label.
     */
    private void updateActionButton() {
        if (isInProgress) {
            ViewExamType originType = examController.examState.originViewExamType;
            if (originType == null || originType == ViewExamType.COLLECTED || originType == ViewExamType.CATEGORIES || originType == ViewExamType.WRONG) {
                actionButton.setVisibility(View.GONE);
            } else {
                actionButton.setText(R.string.stringInProgressLabel);
            }
        } else {
            ViewExamType viewExamType = examController.examState.viewExamType;
            if (viewExamType == ViewExamType.CATEGORIES || viewExamType == ViewExamType.COLLECTED) {
                actionButton.setText(R.string.stringCategoryLabel);
            } else if (viewExamType == ViewExamType.SIMULATION) {
                actionButton.setText(R.string.stringSimulationLabel);
            } else if (viewExamType == ViewExamType.BROWSE || viewExamType == ViewExamType.WRONG) {
                actionButton.setText(R.string.stringBrowseLabel);
            }
        }
    }

    /**
     * Returns the inflated root kept in the field, not the framework's current view, so it stays
     * available across view recreations.
     */
    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Makes the next setupCategories call, made from onCreateView, rebuild the adapter with fresh
     * category boundaries.
     */
    public void markNeedsRefresh() {
        needsRefresh = true;
    }

    public void setExamController(ExamController controller) {
        this.examController = controller;
    }

    public void setQuestionAndAnswers(AnswersCardResultModel[] answers, QuestionNode question) {
        this.question = question;
        setAnswers(answers);
    }

    /**
     * State is refreshed before the answers are stored so the button and header match the current
     * mode. Before the view exists, only the array is stored, and onCreateView builds the adapter
     * from it. In read-only modes the progress header is removed if it was added.
     */
    public void setAnswers(AnswersCardResultModel[] answers) {
        updateExamState();
        this.answers = answers;
        if (adapter != null) {
            adapter.setResults(this.answers);
            adapter.notifyDataSetChanged();
            updateActionButton();
            if (isReadOnly) {
                if (listView.getHeaderViewsCount() > 0) {
                    listView.removeHeaderView(headerView);
                }
            }
        }
    }

    // region fragment lifecycle

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateExamState();
        // Inflation happens only once; the views and the click listener are kept in fields and
        // reused when the card is shown again.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.layoutAnswerCard, container, false);
            listView = (ListView) rootView.findViewById(R.id.answerCardList);
            listView.setDivider(null);
            headerView = inflater.inflate(R.layout.layoutAnswerCardHeader, listView, false);
            progressBar = (ProgressBar) headerView.findViewById(R.id.answerCardProgress);
            progressText = (TextView) headerView.findViewById(R.id.answerCardProgressText);
            // The header holding the progress bar and text is attached only when answers can still
            // change.
            if (!isReadOnly) {
                listView.addHeaderView(headerView);
            }
            actionButton = (Button) rootView.findViewById(R.id.answerCardAction);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In read-only mode outside progress, the button moves on to the next
                    // question. Otherwise, when not in progress it asks the activity to check the
                    // answers for completeness, and while in progress it switches the controller
                    // to browse mode.
                    if (isReadOnly && !isInProgress) {
                        examController.examView.showNextQuestion();
                    } else {
                        if (!isInProgress) {
                            ((ExamActivity) getActivity()).checkAnswersComplete(answers);
                        } else {
                            examController.enterBrowseMode();
                        }
                    }
                }
            });
        }
        // The enter animation is set every time, including when the cached view is reused.
        rootView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.answerCardEnter));
        updateActionButton();
        setupCategories();
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressBar != null) {
            // progressBar is set once the view has been inflated; the text joins the answered
            // count and the total with a string from StringDecoder.
            String progressTextStr = countAnswered() + StringDecoder.decode(new byte[]{}, new byte[]{}) + answers.length;
            progressText.setText(progressTextStr);
            // Integer percentage of answered questions; for example, 7 of 20 answered gives 700 /
            // 20 = 35.
            int progress = (countAnswered() * 100) / answers.length;
            progressBar.setProgress(progress);
        }

    }

    // endregion fragment lifecycle
}
