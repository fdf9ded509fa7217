/*
 * Subclass of AiTransComplexStyle that only overrides setType.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class AiOfficialDaldeLor extends AiTransComplexStyle {

    static {
        NativeUtil.classes3Ini0(413);
    }

    @Override
    public native void setType();

}
