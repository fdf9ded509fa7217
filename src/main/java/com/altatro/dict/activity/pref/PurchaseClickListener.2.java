package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener pairing a WebClient with one label string. Both are captured at construction and
 * never change.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1219);
    }

    /**
     * Public and final, so callers can read the owner but never replace it.
     */
    public final PurchaseWebActivity.WebClient owner;
    public final String label;

    public PurchaseClickListener(PurchaseWebActivity.WebClient owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final native void onClick(View view);
}
