/*
 * Declares what an exam screen offers to the code that drives an exam. This covers switching the
 * loading, error, result and report displays, moving between questions and sections, submitting,
 * updating the timer, and registering the pager, result and answer card fragments it coordinates.
 */
package exam.ui;

import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.tiku.kaoshi.ExamPagerFragment;

public interface ExamCallback {
    void setCollected(boolean isCollected);

    void showAnswerCard(AnswersCardResultModel[] answers);

    void finishExam();

    /**
     * Pairs with getExamView, which returns the fragment bound here.
     */
    void bindExamView(ExamPagerFragment fragment);

    ExamPagerFragment getExamView();

    void showLoading();

    void showResult();

    void showTitle(String title);

    void hideLoading();

    void showError(String msg);

    void resetProgress();

    void showNextQuestion();

    void updateTimer();

    void submitExam();

    void onStateChanged();

    void nextSection();

    void toggleAnswerCard();

    void refreshActions();

    void setExamMode(ExamResultFragment examResultFragment);

    void setAnswerCardFragment(AnswerCardFragment answerCardFragment);

    void showReport(boolean animate);

    void setHint(String hint);
}
