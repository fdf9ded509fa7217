/*
 * Extends AnswersCardResultModel with a result type, correct answer and score.
 */
package com.altatro.dict.model;

public class UploadAnswerResultModel extends AnswersCardResultModel {

    public int result_type;

    public String correct_answer;

    public String score;
}
