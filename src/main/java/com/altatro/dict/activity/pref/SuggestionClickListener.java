/*
 * Click listener binding one SuggestionHandler to an int position fixed at construction, so each
 * instance stays tied to one position; onClick is native.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SuggestionClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(994);
    }

    public final SuggestionHandler outer;
    public final int position;

    public SuggestionClickListener(SuggestionHandler outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public final native void onClick(View view);
}
