/*
 * Prompt style that holds a list of AiDaldeLorPrompts, a publishing status and owner data. It adds
 * index-based prompt lookup, message building and validity checks on top of the base style. It
 * also overrides getPrompt, getSysPrompt and isUserStyle. Status starts at pending review (1).
 */
package com.altatro.dict.model;

import android.util.Pair;

import androidx.core.app.NativeUtil;

import java.util.List;

import org.json.JSONArray;

public class AiTransComplexStyle extends AiDaldeLorBase {

    /**
     * Status codes: -1 deleted, 0 private, 1 pending review, 2 public.
     */
    private static final int PRIVATE_STATUS = 0;
    private static final int PENDING_REVIEW_STATUS = 1;
    private static final int PUBLIC_STATUS = 2;
    private static final int DELETED_STATUS = -1;

    public int status = PENDING_REVIEW_STATUS;

    public String add_time;

    public String lang;

    public String userid;

    /**
     * Starts at 2000 until assigned.
     */
    public int max_input_length = 2000;

    public List<AiDaldeLorPrompts> prompts;

    static {
        NativeUtil.classes3Ini0(388);
    }

    private native String getSysPrompt(int index);

    private native String getUserPrompt(int index);

    public native void preparePrompt();

    public native JSONArray getTransMessageByIndex(int index, String word, String sourceLang, String targetLang, String context);

    public native Pair<Boolean, String> checkPromptsValid();

    public native boolean isCreatedTag();

    public native boolean isPublish();

    @Override
    public native boolean isUserStyle();

    public native boolean containsPrevPrompt();

    public native void setPubStauts();

    public native void setDeletedStatus();

    public native void setDefaultStatus();

    @Override
    protected native String getPrompt();

    @Override
    protected native String getSysPrompt();

}
