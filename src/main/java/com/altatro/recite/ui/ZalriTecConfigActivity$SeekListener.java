/*
 * A second seek-bar listener bound to ZalriTecConfigActivity, with its own classes3Ini0 argument
 * in the static block. It keeps the activity so its native progress and touch handlers can update
 * that screen.
 */
package com.altatro.recite.ui;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

import debuginfo.SourceDebugExtension;

@SourceDebugExtension("SMAP\nZalriTecConfigActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZalriTecConfigActivity.kt\ncom/altatro/recite/ui/ZalriTecConfigActivity$onCreate$5\n+ 2 ActivityZalriTec.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityZalriTecKt\n*L\n1#1,219:1\n81#2:220\n79#2:221\n*S KotlinDebug\n*F\n+ 1 ZalriTecConfigActivity.kt\ncom/altatro/recite/ui/ZalriTecConfigActivity$onCreate$5\n*L\n124#1:220\n124#1:221\n*E\n")
public final class ZalriTecConfigActivity$SeekListener implements SeekBar.OnSeekBarChangeListener {
    final ZalriTecConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(426);
    }

    ZalriTecConfigActivity$SeekListener(ZalriTecConfigActivity activity) {
        this.activity = activity;
    }

    /**
     * fromUser is false when progress changes through setProgress, and true for touch or key
     * input.
     */
    @Override
    public native void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser);

    /**
     * Touch start and stop bracket one drag, and onProgressChanged may fire many times between
     * them.
     */
    @Override
    public native void onStartTrackingTouch(final SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(final SeekBar seekBar);
}
