/*
 * Holds the settings for one AI prompt: system and user prompt text, a JSON key, a response format
 * number and a sampling temperature. The shared prompt constants are decrypted once in the static
 * block. checkPromptValid is a native method that takes an isCustom flag and reports its result as
 * a Boolean plus a String.
 */
package com.altatro.dict.model;

import android.util.Pair;

import androidx.core.app.NativeUtil;

import app.codec.Decryptor;

public class AiDaldeLorPrompts {

    public String json_key;

    public int response_format;

    public String sys_prompt = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public String prompt = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String PROMPT_TARGET_LANG;
    public static final String PROMPT_TARGET_LANG_CN;
    public static final String PROMPT_TEXT;
    public static final String PROMPT_PREV_OUTPUT;

    /**
     * Java runs field initializers in textual order, but DEFAULT_TEMPERATURE is a compile-time
     * constant, so its value of 0.3 is inlined here even though it is declared on a later line.
     */
    public double temperature = DEFAULT_TEMPERATURE;  // LLM temperature parameter
    public static final double DEFAULT_TEMPERATURE = 0.3;
    public static final double MAX_TEMPERATURE = 2.0;

    static {
        // The four static finals below have no initializers, so Java requires each to be assigned
        // exactly once in this block. An exception thrown by any decrypt call here makes the whole
        // class fail to initialize.
        NativeUtil.classes3Ini0(584);
        PROMPT_TARGET_LANG = Decryptor.decrypt(new byte[]{}, new byte[]{});
        PROMPT_TARGET_LANG_CN = Decryptor.decrypt(new byte[]{}, new byte[]{});
        PROMPT_TEXT = Decryptor.decrypt(new byte[]{},
                new byte[]{});
        PROMPT_PREV_OUTPUT = Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The first element of the pair is a Boolean flag and the second is a String; isCustom is
     * passed straight to the native implementation.
     */
    public native Pair<Boolean, String> checkPromptValid(boolean isCustom);
}
