/*
 * A sentence with its translation, category id and id, plus a case-insensitive keyword test.
 */
package com.altatro.sentence;

/**
 * 句子
 */

public class SentenceItem {
    /**
     * 句子内容
     */
    public String line;
    /**
     * 译文内容
     */
    public String tran;
    /**
     * 所示分类ID(分类ID)
     */
    public String cateid;
    /**
     * 句子id(id)
     */
    public String id;

    /**
     * 关键字检索匹配
     */
    public boolean searchKeyWord(String keyWord) {
        // Only the translation is searched: "Apple" matches "apple pie"; a null keyWord or tran
        // throws NullPointerException.
        String key = keyWord.toLowerCase();
        if (tran.toLowerCase().contains(key)) {
            return true;
        }
        return false;
    }
}
