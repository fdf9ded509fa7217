/*
 * Base prompt style: name, id, description, an integer type code, and user and system prompt text.
 * Methods build JSONArray message lists for a request from a word, languages and context.
 * AiDaldeLor and AiOfficialDaldeLor each override setType, and AiTransComplexStyle overrides
 * getPrompt, getSysPrompt and isUserStyle.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import org.json.JSONArray;

import app.codec.Decryptor;

import app.speech3.ChatResultHolder;

public class AiDaldeLorBase {

    static {
        NativeUtil.classes3Ini0(747);
    }

    /**
     * Allowed values of type. The field starts at TYPE_DEFAULT (0).
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_OFFICIAL = 1;
    public static final int TYPE_USER = 2;

    public static final String SYS_PROMPT_DEFAULT = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String USER_PROMPT_DEFAULT = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String BATCH_USER_PROMPT = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Unlike the other prompt constants this one is null, so any reader must handle null.
     */
    public static final String BATCH_SYSTEM_PROMPT = null;

    public String name;

    public String id;

    public String desc;

    public int type = 0;

    public String prompt;

    public String sys_prompt;

    /**
     * Each prompt getter has an overload taking the needYouGlishHelp flag.
     */
    protected native String getSysPrompt();

    protected native String getSysPrompt(boolean needYouGlishHelp);

    protected native String getPrompt();

    protected native String getPrompt(boolean needYouGlishHelp);

    public static native String replacePromptPlaceholder(String prompt,String word, String sourceLang, String targetLang, String context, String focus, String prevText);

    public native JSONArray getTransMessage(String sysPrompt, String userPrompt, String word, String sourceLang, String targetLang, boolean isAudioBook, String context);

    public native static String getCnLanguageName(String transLang);

    /**
     * This overload takes a boxed Boolean, so isAudioBook may be null here, unlike the primitive
     * boolean in the overload above.
     */
    public native JSONArray getTransMessage(String word, String sourceLang, String targetLang, Boolean isAudioBook, String context);

    public native JSONArray getTransMessage(String sysPrompt, String userPrompt, String word, String sourceLang, String targetLang, String context, String focus, String prevText);

    /**
     * Builds messages from an earlier TransResult plus the word, not from prompt and language
     * arguments.
     */
    public native JSONArray getTransMessage(ChatResultHolder.TransResult history, String word);

    public native JSONArray getTransMessage(String word, String sourceLang, String targetLang, String focus);

    public native boolean isDefaultStyleItem();

    public native boolean isUserStyle();

    public native boolean isDefaultStyle();

    public native boolean isOfficialStyle();

    public native void setType();
}
