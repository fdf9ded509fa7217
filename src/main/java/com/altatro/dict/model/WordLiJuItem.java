/*
 * Public holder of a word, its exp and word_exp, a line, article_id, hash and timestamp strings,
 * plus vote counts.
 */
package com.altatro.dict.model;

import app.util.Marker;

@Marker
public class WordLiJuItem {
    public String word;
    public String exp;
    public String word_exp;
    public String line;
    public String article_id;
    public String hash;
    public String timestamp;

    public int votedown;
    public int voteup;

}
