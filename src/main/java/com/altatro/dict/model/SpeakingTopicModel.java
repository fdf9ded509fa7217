/*
 * Plain holder of public, capitalized fields for one speaking topic, with no behavior.
 */
package com.altatro.dict.model;

public class SpeakingTopicModel {
    public String Id;
    public String Category;
    public String Title;
    public String Info;
    public String Type;
    public boolean Tombstone;
    public int ExamCount; //  练习次数
    public String Translation;  // 翻译
    public String ImgUrl;
}
