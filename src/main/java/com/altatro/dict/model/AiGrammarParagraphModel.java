/*
 * One paragraph of text and the grammar suggestions that belong to it. The String constructor
 * stores the text directly. The JSONObject constructor starts with empty text and an empty list,
 * then passes the object to addSuggestions.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AiGrammarParagraphModel {

    @NonNull
    private String mParagraph;

    @NonNull
    private List<AiGrammarItemModel> mList;
    private final int headerViewOffset;

    static {
        NativeUtil.classes3Ini0(735);
    }

    public AiGrammarParagraphModel(@NonNull String mParagraph) {
        // Always 1; it is final and both constructors set it the same way.
        this.headerViewOffset = 1;
        this.mParagraph = "";
        this.mList = new ArrayList();
        this.mParagraph = mParagraph;
    }

    public AiGrammarParagraphModel(@NonNull JSONObject obj) {
        this.headerViewOffset = 1;
        this.mParagraph = "";
        // Created before addSuggestions runs, so the list is already non-null when that method is
        // called.
        this.mList = new ArrayList();
        addSuggestions(obj);
    }

    @NonNull
    public final native String getMParagraph();

    public final native void setMParagraph(String value);

    public final native int getHeaderViewOffset();

    @NonNull
    public final native List<AiGrammarItemModel> suggestions();

    public final native void addSuggestions(JSONObject obj);
}
