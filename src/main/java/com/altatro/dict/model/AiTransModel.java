/*
 * One translation engine entry: id, icon, name and description, capability flags, a sampling
 * temperature, a type string and a version. Two engine type strings, an online custom engine id
 * and a local id suffix are held as constants. All fields are public. Only promotion and
 * temperature have initializers, so the other strings and the model name list are null until
 * assigned.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

import java.util.List;

import app.util.Marker;

import app.codec.Decryptor;

@Marker
public class AiTransModel {

    static {
        NativeUtil.classes3Ini0(576);
    }

    /**
     * Candidate values for type.
     */
    public static final String TYPE_OPENAI = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String TYPE_BRIDGE = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String CUSTOM_ENGINE_ONLINE_ID= Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CUSTOM_ENGINE_LOCAL_ID_SUFFIX = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public String id;

    public String icon;

    public String name;

    public String desc;

    public boolean disable_use_styles;

    public boolean disable_use_temperature;

    public List<String> user_define_model_names;

    public String user_define_api_url;

    public String promotion = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public boolean support_free_user;

    public boolean support_reasoner_engine;

    /**
     * Starts at 0.3f until assigned.
     */
    public float temperature = 0.3f;

    public boolean support_trans_vip;

    public String type;

    public boolean support_user_define;

    public boolean support_user_define_api_key;

    public boolean support_user_define_api_url;

    public int version;

    public native boolean isOnlineCustomizedEngine();

    public native boolean isLocalCustomizedEngine();

    public native boolean isTransVipOnly();

    public native boolean isCustomizedEngine();

    public native boolean isBridgeEngine();

    public native boolean needUpdateEngineId();

    public native String  generateCustomAiElleVexId();

    public native DicInfo getDicInfo();

    public native int dictId();

    public native String getZhipuApiUrl();

    public native int getPromotionInt();

    public native boolean isLLMEngine();
}
