/*
 * Holds a public note on a word with its author, language and like data. The plain-text and
 * Spanned HTML views of the note come from native methods.
 */
package com.altatro.dict.model;

import android.text.Spanned;

import androidx.core.app.NativeUtil;

public class PublicDictNote{
    public String id;
    public String note;
    public String avatar_url;
    public String word;
    public String language;
    public int like_count;
    public String nickname;
    public boolean is_liked;
    public String owner;

    static {
        NativeUtil.classes3Ini0(99);
    }


    public native String getNoteText();
    public native Spanned getNoteHtml();
}
