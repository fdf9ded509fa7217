/*
 * Holds the input text, a scoring result, a language and an engine number for one evaluation. All
 * four fields are private and are read and written only through native accessors.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class VoiceEvaluation {

    // 输入的文本
    @Nullable
    private String input_text = "";
    // 评分结果
    @NonNull
    private LocalVoiceEvaluationResult result = new LocalVoiceEvaluationResult(0f, null, 3, null);
    // 语言
    @NonNull
    private String lang = JniApi.getAppContext().getString(R.string.defaultLanguage);
    // 引擎
    private int engine;

    static {
        NativeUtil.classes3Ini0(284);
    }

    @Nullable
    public final native String getInput_text();

    public final native void setInput_text(String input_text);

    @NonNull
    public final native LocalVoiceEvaluationResult getResult();

    public final native void setResult(LocalVoiceEvaluationResult result);

    @NonNull
    public final native String getLang();

    public final native void setLang(String lang);

    public final native int getEngine();

    public final native void setEngine(int engine);
}
