/*
 * Subclass of AiDaldeLorBase that only overrides setType.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class AiDaldeLor extends AiDaldeLorBase{

    static {
        NativeUtil.classes3Ini0(326);
    }

    @Override
    public native void setType();

}
