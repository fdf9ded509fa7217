/*
 * BottomSheetBehavior callback tied to one CardExplainView; its type matches that view's public
 * bottomSheetCallback field, and it receives slide offsets and sheet state changes.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(1507);
    }

    SheetStateListener(final CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void onSlide(View v, float slideOffset);

    @Override
    public native void onStateChanged(View bs, int ed);
}
