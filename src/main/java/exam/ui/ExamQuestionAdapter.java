/*
 * Declares the callbacks a question pager uses to read answer text, render and enable choices,
 * track the current question and record or replace answers.
 */
package exam.ui;

import app.question.holder.QuestionHolder;

public interface ExamQuestionAdapter {
    String getAnswerText(int position, int choiceIndex);
    void renderAnswer(QuestionHolder holder, String answerValue, int questionIndex);
    boolean isChoiceEnabled(int questionIndex, boolean isCorrect);
    int getQuestionCount();
    void onAnswerSubmitted(int questionIndex, String previousAnswer, long timeLeft);
    void onQuestionSelected(int questionIndex);
    int getCurrentIndex();
    void onPageChanged(int questionIndex);
    void setUserAnswer(int questionIndex, String newAnswer);
}
