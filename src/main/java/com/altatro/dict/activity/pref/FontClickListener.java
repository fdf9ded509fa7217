/*
 * Click listener pairing one FontViewHolder with one FontEntry, both fixed at construction;
 * onClick is native and reaches them only through these fields.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FontClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1175);
    }

    public final FontSelectionActivity.FontViewHolder viewHolder;
    public final FontSelectionActivity.FontEntry fontEntry;

    public FontClickListener(FontSelectionActivity.FontViewHolder viewHolder, FontSelectionActivity.FontEntry fontEntry) {
        this.viewHolder = viewHolder;
        this.fontEntry = fontEntry;
    }

    @Override
    public final native void onClick(View view);
}
