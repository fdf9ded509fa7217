/*
 * Holds a serializable pronunciation-scoring result. Result carries the overall scores and an
 * array of Word, and each Word carries its own scores, position, span and an array of Phone. The
 * static native getSpannableString and getAIChatSpannable overloads build a SpannableStringBuilder
 * from a result, from words alone, or from a CharSequence with words. The static block loads the
 * color fields once from app resources.
 */
package com.altatro.dict.model;

import android.text.SpannableStringBuilder;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.Serializable;
import java.util.UUID;

import app.codec.Decryptor;

public class VoiceEvaluationResult implements Serializable {

    /**
     * Score entry for a single phone inside a Word.
     */
    public static class Phone implements Serializable {
        public String phone;
        public float score;
        public float gop;
    }

    /**
     * Holds one word's scores together with an int pos and a long span_start and span_end.
     */
    public static class Word implements Serializable {
        public String word;
        public float align_score;
        public float score;
        public float gop_score;
        public int pos;
        public long span_start;
        public long span_end;
        public Phone[] phones;
    }

    public static class Result implements Serializable {
        public float align_score;// 对齐分数
        public float fluency_score;// 流利度分数
        public float gop_score;// 发音准确度分数
        public float score;
        public Word[] words;
    }

    public Result result;
    public String input_text;
    public String lang;
    public String voiceid = "";
    public String url = "";
    public String contentid;
    /**
     * Defaults to true on both constructors, while offlineMode defaults to false.
     */
    public boolean support_gob = true;
    public boolean offlineMode;


    /**
     * Builds a placeholder result: score -100 and a single Word whose text comes from Decryptor.
     * All other fields keep their defaults.
     */
    public VoiceEvaluationResult(boolean faked) {
        result = new Result();
        result.score = -100;
        Word w = new Word();
        w.word = Decryptor.decrypt(new byte[]{}, new byte[]{});
        result.words = new Word[]{w};
        // A random UUID string has the decrypted pattern removed with replaceAll, and substring(8)
        // then keeps everything after its first eight characters.
        voiceid = UUID.randomUUID().toString().replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "").substring(8);
    }

    /**
     * Leaves result, input_text, lang and contentid null, while voiceid and url stay empty
     * strings.
     */
    public VoiceEvaluationResult() {
    }

    public native static SpannableStringBuilder getSpannableString(VoiceEvaluationResult result);

    public native static SpannableStringBuilder getSpannableString(Word[] words, String inputText, boolean resaveDefaultLanguage);

    public native static SpannableStringBuilder getSpannableString(VoiceEvaluationResult result, boolean addIcon);

    public native static SpannableStringBuilder getAIChatSpannable(Word[] words, String inputText, boolean isRight);

    public native static SpannableStringBuilder getSpannableString(VoiceEvaluationResult result, int pos, int posEnd);

    public native static SpannableStringBuilder getSpannableString(CharSequence original, Word[] words);

    public native static SpannableStringBuilder getSpannableString(CharSequence original, Word[] words, int fillColor);

    public native static SpannableStringBuilder getSpannableString(CharSequence original, Word[] words, int pos, int posEnd);

    /**
     * Package-private static colors, assigned once in the static block below and then read by code
     * in this package.
     */
    static int color_40;
    static int color_40_n;
    static int color_100;
    static int color_100_n;
    static int color_60;
    static int color_text_60;
    static int color_60_n;
    static int color_60_b;
    static int color_100_blue;
    static int color_40_yellow;
    static int chat_color_50;
    static int chat_color_50_n;
    static int chat_color_70;
    static int chat_color_100_n;
    static int chat_color_100;

    static {
        // Runs before any color lookup. Each following lookup calls JniApi.getAppContext(), so
        // this class must not be initialized before the app context exists.
        NativeUtil.classes3Ini0(133);
        color_40 = JniApi.getAppContext().getResources().getColor(R.color.color_40);
        color_40_n = JniApi.getAppContext().getResources().getColor(R.color.color_40_n);
        color_100 = JniApi.getAppContext().getResources().getColor(R.color.color_100);
        color_100_n = JniApi.getAppContext().getResources().getColor(R.color.color_100_n);
        color_60 = JniApi.getAppContext().getResources().getColor(R.color.color_60);
        color_text_60 = JniApi.getAppContext().getResources().getColor(R.color.color_text_60);
        color_60_n = JniApi.getAppContext().getResources().getColor(R.color.color_60_n);
        color_60_b = JniApi.getAppContext().getResources().getColor(R.color.color_60_b);
        color_100_blue = JniApi.getAppContext().getResources().getColor(R.color.color_100_blue);
        color_40_yellow = JniApi.getAppContext().getResources().getColor(R.color.color_40_yellow);
        // These three reuse colors already loaded above, so these assignments must stay after
        // those lookups. For example, chat_color_70 takes the value of color_40_yellow.
        chat_color_50 = color_40;
        chat_color_50_n = color_40_n;
        chat_color_70 = color_40_yellow;
        // Unlike the three aliases above, these two colors come from their own chat_color
        // resources.
        chat_color_100_n = JniApi.getAppContext().getResources().getColor(R.color.chat_color_100_n);
        chat_color_100 = JniApi.getAppContext().getResources().getColor(R.color.chat_color_100);
    }
}
