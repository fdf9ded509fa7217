/*
 * Seek-bar listener that keeps the ZalriTecConfigActivity it was built for, so that its native
 * progress and touch handlers can act on that screen. On first load the static block calls
 * NativeUtil.classes3Ini0 with its own argument, and this happens before any handler can run.
 */
package com.altatro.recite.ui;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

import debuginfo.SourceDebugExtension;

@SourceDebugExtension("SMAP\nZalriTecConfigActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZalriTecConfigActivity.kt\ncom/altatro/recite/ui/ZalriTecConfigActivity$onCreate$6\n+ 2 ActivityZalriTec.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityZalriTecKt\n*L\n1#1,219:1\n95#2:220\n93#2:221\n*S KotlinDebug\n*F\n+ 1 ZalriTecConfigActivity.kt\ncom/altatro/recite/ui/ZalriTecConfigActivity$onCreate$6\n*L\n141#1:220\n141#1:221\n*E\n")
public final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ZalriTecConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(547);
    }

    BlurSeekListener(ZalriTecConfigActivity activity) {
        this.activity = activity;
    }

    /**
     * Android calls this for user drags and also for programmatic setProgress calls. The fromUser
     * argument tells the two apart.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
