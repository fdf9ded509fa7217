package com.altatro.sentence;

import java.util.List;

import json.JsonName;

// 第二类
public class SentenceGroup {
    public String name;
    public String description;
    public String order;
    @JsonName(value = "lines")
    public List<SentenceItem> sentenceItemList;
    public String createtime;
}
