/*
 * Column names shared by the schema in DatabaseHelper and the ContentValues built in
 * ProviderHelper, so both sides use the same keys.
 */
package com.altatro.tiku.provider;

public class ExamColumns {
    public static final String EXAM_ID = "exam_id";
    public static final String EXAM_TYPE = "exam_type";

    public static final String ANSWER_CONTENT = "answer_content";
    public static final String ANSWER_CONTENT_USEDTIME = "answer_content_usedtime";
    public static final String ANSWER_CONTENT_RECORDTIME = "answer_content_recordtime";

    public static final String ANSWER_CURRENT_INDEX = "answer_current_index";
    public static final String EXAM_LISTEN_STATE = "exam_listen_state";
    public static final String EXAM_CONTENT = "exam_content";


    /**
     * CREATE_TIME and RESULT, like EXAM_TYPE, exist only in the scores table, while EXAM_ID
     * appears in both tables.
     */
    public static final String CREATE_TIME = "create_time";
    public static final String RESULT = "result";
}
