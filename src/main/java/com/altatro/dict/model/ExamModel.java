/*
 * Plain exam record with an id, a title, an exam time, a download file list and an array of
 * TikuItemModel entries. emptyExamModel is a native factory.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public class ExamModel {
    public ArrayList<String> downloadfiles;
    public String id;
    public String title;
    public long exam_time;
    public TikuItemModel[] tiku;

    static {
        NativeUtil.classes3Ini0(355);
    }

    native public static ExamModel emptyExamModel();
}
