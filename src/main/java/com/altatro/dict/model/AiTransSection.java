/*
 * Named group of translation engines, listed in models, with an isLLM query for the group.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.List;

public class AiTransSection {

    public String id;

    public String name;

    public List<AiTransModel> models;

    static {
        NativeUtil.classes3Ini0(155);
    }

    public native boolean isLLM();
}
