/*
 * An AiTransComplexStyle whose lang field is set at construction from the ai_user_trans_style
 * string resource; setType is supplied natively.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

public class AiUserDaldeLor extends AiTransComplexStyle {

    static {
        NativeUtil.classes3Ini0(33);
    }

    /**
     * JniApi must already hold an application context when this is instantiated, because the label
     * is read from resources here.
     */
    public AiUserDaldeLor() {
        lang = JniApi.getAppContext().getString(R.string.ai_user_trans_style);
    }

    @Override
    public native void setType();

}
