/*
 * Receives the result of the color picker opened for one tag row. On confirm it writes the chosen
 * color as a hex string onto that tag and asks the sheet's adapter to redraw that row; cancelling
 * leaves the tag unchanged.
 */
package com.altatro.dict.vocab;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;

import kotlin.jvm.internal.Intrinsics;

import app.callback.StringDecoder;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked color on the tag and refreshes its row.
 */
public final class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final WordLevelTagManager.Tag tag;
    final WordLevelTagConfigBottomSheet sheet;
    final int position;

    ColorPickCallback(WordLevelTagManager.Tag tag, WordLevelTagConfigBottomSheet sheet, int position) {
        this.tag = tag;
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Writes into the same tag object the adapter holds, so the redraw picks up the new color.
        tag.color = EuUtil.colorToHex(color);
        RecyclerView.Adapter adapter = WordLevelTagConfigBottomSheet.getAdapter(sheet);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        // The position is the row index captured when the picker opened, so only the edited row is
        // rebound.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
