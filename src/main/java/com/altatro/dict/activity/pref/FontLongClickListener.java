/*
 * Long-click listener pairing one FontViewHolder with one FontEntry, both fixed at construction;
 * onLongClick is native code.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FontLongClickListener implements View.OnLongClickListener {
    static {
        NativeUtil.classes2Ini0(1400);
    }

    public final FontSelectionActivity.FontViewHolder viewHolder;
    public final FontSelectionActivity.FontEntry fontEntry;

    public FontLongClickListener(FontSelectionActivity.FontViewHolder viewHolder, FontSelectionActivity.FontEntry fontEntry) {
        this.viewHolder = viewHolder;
        this.fontEntry = fontEntry;
    }

    /**
     * Android treats a true result as the long click being consumed; the value itself comes from
     * native code.
     */
    @Override
    public final native boolean onLongClick(View view);
}
