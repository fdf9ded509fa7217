/*
 * Runnable holding a RegResultCallback, a label string and a TextView, all fixed at construction;
 * run is native and works only from these three fields.
 */
package com.altatro.dict.activity.pref;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class RegSuccessUpdater implements Runnable {
    static {
        NativeUtil.classes2Ini0(564);
    }

    public final RegResultCallback owner;
    public final String label;
    public final TextView textView;

    public RegSuccessUpdater(RegResultCallback owner, String label, TextView textView) {
        this.owner = owner;
        this.label = label;
        this.textView = textView;
    }

    @Override
    public final native void run();
}
