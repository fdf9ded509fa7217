/*
 * Receives previous and next events from VolumeKeyHandler for an HtmlViewActivity, its only field;
 * onPrevious and onNext are both native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util.VolumeKeyHandler;

class VolumeKeyListener implements VolumeKeyHandler.Listener {

    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1216);
    }

    VolumeKeyListener(HtmlViewActivity argHtml) {
        this.activity = argHtml;
    }

    @Override
    public native void onPrevious();

    @Override
    public native void onNext();
}
