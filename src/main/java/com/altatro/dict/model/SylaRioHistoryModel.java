/*
 * Holds one history entry as public strings, including the question, answer and AI answer.
 * getDisplayTime is native and returns a String.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class SylaRioHistoryModel {
    public String Id;
    public String UserId;
    public String ExamId;
    public String ExamType;
    /**
     * Stored as a String, not as a parsed time value.
     */
    public String CreateTime;
    public String Question;
    public String Answer;
    public String AIAnswer;
    public String Translation;

    static {
        NativeUtil.classes3Ini0(262);
    }

    public native String getDisplayTime();
}
