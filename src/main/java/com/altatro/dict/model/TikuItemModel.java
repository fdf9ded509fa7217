/*
 * Holds one item with its questions. Every string field starts as an empty string and time_limit
 * starts at 0, and emptyTiKuItem is a native factory.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class TikuItemModel {
    public long time_limit = 0;
    public String id = "";
    public String lang = "";
    public String exam_type = "";
    public String exam_id = "";
    public String html_content = "";
    public String audio_url = "";
    public String audio_original_text = "";
    public String sub_category = "";

    /**
     * Unlike the string fields, this array has no initializer, so it is null until assigned.
     */
    public QuestionModel[] questions;

    static {
        NativeUtil.classes3Ini0(200);
    }

    public native static TikuItemModel emptyTiKuItem();
}
