/*
 * Runnable that captures a ReturnListener and an Intent at construction, so the pair can be acted
 * on later when whatever runs it calls run().
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class FragmentReturnRunnable implements Runnable {
    public final ReturnListener fragmentReturn;
    public final Intent intent;

    static {
        NativeUtil.classes2Ini0(112);
    }

    public FragmentReturnRunnable(ReturnListener fragmentReturn, Intent intent) {
        this.fragmentReturn = fragmentReturn;
        this.intent = intent;
    }

    @Override
    public final native void run();
}
