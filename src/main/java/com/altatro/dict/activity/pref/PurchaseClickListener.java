/*
 * Single click listener with two modes, chosen by the constructor: one built from a RegActivity,
 * or one built from a PurchaseWebActivity.WebClient plus a label. Each constructor sets the other
 * mode's fields to null. So in every instance, exactly one of activity and owner is non-null.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

/** Click in RegActivity, or in PurchaseWebActivity's web client with its label (PurchaseClickListener.2 merged in). */
class PurchaseClickListener implements View.OnClickListener {
    final RegActivity activity;
    final PurchaseWebActivity.WebClient owner;
    final String label;

    static {
        NativeUtil.classes2Ini0(1514);
    }

    PurchaseClickListener(final RegActivity activity) {
        this.activity = activity;
        this.owner = null;
        this.label = null;
    }

    PurchaseClickListener(PurchaseWebActivity.WebClient owner, String label) {
        this.activity = null;
        this.owner = owner;
        this.label = label;
    }

    @Override
    public native void onClick(View v);
}
