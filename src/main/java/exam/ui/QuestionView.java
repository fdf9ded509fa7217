/*
 * Declares how a question page is presented: createView builds its view, and it can show a single
 * question, an empty state, a simulation list fed by an ExamQuestionAdapter, or a category listing
 * with a title and sub-message. The shown content can also be reloaded, cleared or hidden.
 */
package exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.dict.model.QuestionModel;

import app.question.holder.QuestionHolder;

public interface QuestionView {
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    void showQuestion(QuestionModel question);
    void showEmpty();
    void reloadQuestion();
    void clearQuestion();
    void hideContent();
    void showSimulation(ExamQuestionAdapter adapter);
    void showCategories(QuestionHolder questionHolder, String title, String subMsg);
}
