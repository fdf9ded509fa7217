/*
 * Reacts to a view gaining or losing focus on behalf of the DralaLorBrowserFragment given at
 * construction; onFocusChange runs in native code.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FocusListener implements View.OnFocusChangeListener {
    final DralaLorBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(240);
    }

    FocusListener(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
