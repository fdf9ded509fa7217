package com.altatro.dict.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One speaking exam question (server fields in PascalCase) and the state of its card on screen:
 * the user's answer, the AI's tone and essay help, their translations and evaluations.
 */
public class SpeakingQuestionModel {
    public String Id;
    public String TopicId;
    public String Question;
    public String Translation;
    public String exam_type;
    public String Level;
    public int PromptWordCount;
    public String PromptExtra;

    /** Which text a voice evaluation was made on; its ordinal travels through the eval dialog. */
    public enum EvaluateType {
        /**
         * Keep this order: the ordinal is passed to the eval dialog and read back, so adding or
         * moving a constant changes what a stored ordinal means.
         */
        Tone, Essay, EssayInputCN
    }

    public boolean showTrans;
    public boolean havePic;
    public boolean inputTextReady;
    public boolean enableBtnHelper = true;
    public boolean aiHelperAdded;
    public boolean helperUseCNShowing;
    public boolean myAnswerShowing;
    public boolean isStreamOutput;
    public boolean translating;
    public boolean readQuestionContent;
    public boolean readEssay;
    public boolean readTone;

    public String myAnswer = "";
    public String tone = "";
    public CharSequence toneEvaluate;
    public String aiToneTrans = "";

    public String essay;
    public int essayIndex;
    public String essayTrans;
    public CharSequence essayEvaluate;

    public boolean descriptionByCN;
    public String inputChinese;
    public String inputChineseTrans;
    public String aiHelperCNTransTone;
    public String aiHelperCNTransToneTrans;
    public boolean aiHelperCNTransToneFinished;
    public CharSequence essayInputCNEvaluate;

    public boolean aiContentShowing() {
        return aiHelperAdded || myAnswerShowing;
    }

    public boolean hasAIHelperTrans() {
        // The translation checked depends on the mode: with descriptionByCN set it is the tone
        // translated from the Chinese input, otherwise the essay's.
        return !TextUtils.isEmpty(descriptionByCN ? aiHelperCNTransToneTrans : essayTrans);
    }

    /** The question text stays blurred until the user has given an answer. */
    public boolean isBlurQuestionContent() {
        // A card with a picture is never blurred.
        return !havePic && !myAnswerShowing && !aiHelperAdded;
    }

    /** The essay as html, with a link after it that asks for the next essay. */
    public String getAIHelperDisplay() {
        if (TextUtils.isEmpty(essay)) {
            return "";
        }
        // The essay is html-escaped first so its own text cannot add markup, and only then are its
        // newlines turned into <br>.
        return TextUtils.htmlEncode(essay).replace("\n", "<br>") + " <a href=\"next\">&#8635;</a>";
    }

    /** "n/total": the part before the slash in the given colour. */
    public CharSequence getPositionSpan(String pageInfo, int color) {
        SpannableString span = new SpannableString(pageInfo);
        // For example, "3/10" colours "3". With no slash, end is -1 and the whole text is
        // coloured. An empty string gives an empty span.
        int end = pageInfo.indexOf('/');
        span.setSpan(new ForegroundColorSpan(color), 0, end < 0 ? pageInfo.length() : end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** The exercise record sent once the AI's tone for the answer is complete. */
    public String getPostRecordJson() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null Id or answer leaves that
            // key out of the record.
            json.put("ExamId", Id);
            json.put("ExamType", exam_type);
            json.put("Question", Question);
            json.put("Answer", myAnswer);
            json.put("AIAnswer", tone);
        } catch (JSONException ignored) {
            // keys are never null
        }
        return json.toString();
    }
}
