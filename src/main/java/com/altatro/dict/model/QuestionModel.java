/*
 * Holds one question with its content, audio, answer options, the user's answer, analysis, counts,
 * scores and meta.
 */
package com.altatro.dict.model;

public class QuestionModel {

    public int question_type;
    /**
     * qid, content, audio_url and audio_original_text start as empty strings, not null.
     */
    public String qid = "";
    public String content = "";
    public String html_content;
    public String audio_url = "";
    public String audio_original_text = "";
    public AnswersModel[] answers;
    public int _index;
    // the answer to user select
    public String user_answer;
    public String html_refer_answer;
    public AnalysisModel analyze;
    public int correct_count;
    public int answer_count;
    public int sub_category;
    public String score_correct;
    public String score_incorrect;
    public QuestionMetaModel meta;

    public long time_limit;
    public boolean has_standard_answer;
}
