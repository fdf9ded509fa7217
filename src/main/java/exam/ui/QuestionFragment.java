/*
 * Fragment that hosts one exam question. bindQuestion chooses a page implementation by question
 * type and hands it the question, and the fragment forwards view creation and lifecycle events to
 * that page. bindQuestion must run before setListener, stopPage and onCreateView, which use the
 * page without a null check. Resume schedules the page's delayed rebuild and pause cancels it.
 */
package exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.dict.model.QuestionModel;

import app.question.ui.AnswerListFragment;
import app.question.ui.BlankFillFragment;
import app.question.ui.RecordQuestionPage;

import annotation.Nullable2;

/**
 * 对应每一个问题.
 */
public class QuestionFragment extends Fragment {

    private QuestionView page;

    public void refreshChoicePage() {
        // Clears only answer-list pages; other page types are left alone.
        if (page instanceof AnswerListFragment) {
            page.clearQuestion();
        }
    }

    public void stopPage() {
        page.showEmpty();
    }

    public void refreshPage() {
        if (page != null) {
            page.clearQuestion();
        }
    }

    public void bindQuestion(QuestionModel question) {
        int questionType = question.question_type;
        // Type 0 gets an answer list, type 1 a recording page, and any other value a blank-fill
        // page.
        if (questionType == 0) {
            page = new AnswerListFragment();
        } else if (questionType == 1) {
            page = new RecordQuestionPage();
        } else {
            page = new BlankFillFragment();
        }
        page.showQuestion(question);
    }

    public void setListener(ExamQuestionAdapter callback) {
        page.showSimulation(callback);
    }

    @Override
    @Nullable2
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return page.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (page != null) {
            // Cancels a delayed rebuild that is still pending from onResume.
            page.reloadQuestion();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (page != null) {
            // For BaseQuestionPage subclasses, this schedules a rebuild after refreshDelay.
            page.hideContent();
        }
    }
}
