/*
 * Translation engine settings: display data, a request type, an optional custom API key and URL,
 * model name, temperature and reasoning options. The source is an online AiTransModel or a bridged
 * DicInfo. Constructors build a model from a built-in type code, an AiTransModel or a DicInfo, and
 * JsonParser converts it to and from JSON. checkError validates a model before use. finalApiUrl
 * and finalModelName prefer the user's own values over the online defaults.
 * shouldUseAltatroAiRequest picks the request route.
 */
package com.altatro.dict.model;

import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DicInfo;
import com.altatro.dict.util.JniApi;

import java.util.List;

import app.callback.StringDecoder;

import app.device.JsonParser;

import androidx.annotation.Keep;
import com.altatro.utils.EuUtil;

/**
 * 翻译引擎
 */
@Keep
public class ElleVexModel {

    /**
     * The request type codes stored in requestType; codes 0 and 1 also become the ids of the two
     * built-in engines.
     */
    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL = 0;
    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_LLM = 1;
    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE = 2;

    public static final float DEFAULT_TEMP = 0.3f;

    public String name;
    public String desc;
    public int requestType;
    public String customApiKey;
    public String customApiUrl;
    public float temperature = DEFAULT_TEMP;
    /**
     * Defaults to true, so the VIP route is used wherever onlineInfo supports it unless the user
     * turns it off.
     */
    public boolean useTransVip = true;
    public List<String> user_define_model_names;
    public String modelName;
    public boolean enableReasoning;
    public ReasoningRequestType reasoningRequestType = ReasoningRequestType.NONE;

    public AiTransModel onlineInfo;
    public DicInfo bridgeInfo;

    public int id;
    public String version;
    public String style;
    public boolean visible;

    public ElleVexModel() {

    }

    /**
     * Returns a localized error message, or null when usable. A name and onlineInfo are always
     * required. The key and URL checks run only when the VIP route is off, because the engine
     * lacks VIP support or the user disabled it. For example, with support_trans_vip and
     * useTransVip both true, null is returned even with no key.
     */
    public String checkError() {
        if (TextUtils.isEmpty(name) || onlineInfo == null) {
            return JniApi.getAppContext().getString(R.string.oooO0OoO);
        }
        if (!onlineInfo.support_trans_vip || !useTransVip) {
            if (onlineInfo.support_user_define_api_key && TextUtils.isEmpty(customApiKey)) {
                return JniApi.getAppContext().getString(R.string.oooO0o00);
            }
            if (TextUtils.isEmpty(finalApiUrl())) {
                return JniApi.getAppContext().getString(R.string.oooO0Ooo);
            }
        }
        return null;
    }

    /**
     * customApiUrl wins only when it is non-empty and starts with the decoded prefix. Otherwise
     * the online default URL is used, else "", which makes checkError report a missing URL.
     */
    public String finalApiUrl() {
        if (!TextUtils.isEmpty(customApiUrl) && customApiUrl.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return customApiUrl;
        }
        return onlineInfo != null && !TextUtils.isEmpty(onlineInfo.user_define_api_url) ? onlineInfo.user_define_api_url : "";
    }

    /**
     * An explicit modelName wins, then the first name in onlineInfo's list, else "".
     */
    public String finalModelName() {
        if (!TextUtils.isEmpty(modelName)) {
            return modelName;
        }
        if (onlineInfo != null && onlineInfo.user_define_model_names.size() > 0) {
            return onlineInfo.user_define_model_names.get(0);
        }
        return "";
    }

    // true when there is no online info, the engine is VIP-only, or VIP translation is enabled and supported
    public boolean shouldUseAltatroAiRequest() {
        if (onlineInfo == null) {
            return true;
        }
        if (onlineInfo.isTransVipOnly()) {
            return true;
        }
        return useTransVip && onlineInfo.support_trans_vip;
    }

    /**
     * Only codes 0 and 1 fill the fields; any other code leaves name and onlineInfo null, so
     * checkError fails. For code 1: id 1, support_trans_vip true, and with useTransVip true
     * checkError skips the key and URL checks.
     */
    public ElleVexModel(int type) {
        if (type == TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL) {
            id = 0;
            name = JniApi.getAppContext().getString(R.string.oooO0OOo);
            desc = JniApi.getAppContext().getString(R.string.oooO0Oo0);
            version = EuUtil.getVersionName(JniApi.getAppContext());
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL;
            onlineInfo = new AiTransModel();
        } else if (type == TRANSLATE_ENGINE_REQUEST_TYPE_LLM) {
            id = 1;
            name = JniApi.getAppContext().getString(R.string.oooO0o);
            desc = JniApi.getAppContext().getString(R.string.oooO0oO);
            version = EuUtil.getVersionTag(JniApi.getAppContext());
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_LLM;
            onlineInfo = new AiTransModel();
            onlineInfo.support_trans_vip = true;
        }
    }

    /**
     * requestType starts as NORMAL. The bridge marker is tested before the LLM marker, so an id
     * containing both becomes BRIDGE. The version number is converted to text by string
     * concatenation.
     */
    public ElleVexModel(AiTransModel model) {
        onlineInfo = model;
        id = model.dictId();
        name = model.name;
        desc = model.desc;
        user_define_model_names = model.user_define_model_names;
        version = model.version + "";
        requestType = TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL;
        if (model.id.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE;
        } else if (model.id.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_LLM;
        }
    }

    /**
     * onlineInfo stays null here, so checkError returns an error and shouldUseAltatroAiRequest
     * returns true.
     */
    public ElleVexModel(DicInfo info) {
        id = info.dictID;
        name = info.DicName;
        requestType = TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE;
        bridgeInfo = info;
    }

    public static ElleVexModel fromJson(String json) {
        return JsonParser.fromJson(json, ElleVexModel.class);
    }

    public String toJson() {
        return JsonParser.toJson(this);
    }

    /**
     * Matches the ids the type constructor assigns; an engine from an AiTransModel or DicInfo
     * whose id is 0 or 1 also counts as built-in.
     */
    public boolean isBuiltInEngine() {
        return id == 0 || id == 1;
    }

    /** How a request asks the model for its reasoning; NONE when no parameter is sent. */
    public enum ReasoningRequestType {
        NONE, THINKING_TYPE, ENABLE_THINKING, INCLUDE_REASONING
    }

}
