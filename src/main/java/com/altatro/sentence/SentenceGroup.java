/*
 * Gson model for a group inside a category, whose sentences come from the JSON key lines.
 */
package com.altatro.sentence;

import java.util.List;

import com.google.gson.annotations.SerializedName;

// 第二类
public class SentenceGroup {
    public String name;
    public String description;
    public String order;
    @SerializedName(value = "lines")
    public List<SentenceItem> sentenceItemList;
    public String createtime;
}
