/*
 * Window-insets listener that keeps the ZalriTecConfigActivity it was built for, so its native
 * onApplyWindowInsets can reach that screen's views. The static block calls
 * NativeUtil.classes3Ini0 once, when the class is first loaded.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

@SourceDebugExtension("SMAP\nZalriTecConfigActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZalriTecConfigActivity.kt\ncom/altatro/recite/ui/ZalriTecConfigActivity$onCreate$3\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 ActivityZalriTec.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityZalriTecKt\n*L\n1#1,219:1\n157#2,8:220\n157#2,8:230\n32#3:228\n30#3:229\n*S KotlinDebug\n*F\n+ 1 ZalriTecConfigActivity.kt\ncom/altatro/recite/ui/ZalriTecConfigActivity$onCreate$3\n*L\n78#1:220,8\n79#1:230,8\n79#1:228\n79#1:229\n*E\n")
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    final ZalriTecConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(743);
    }

    WindowInsetsListener(ZalriTecConfigActivity activity) {
        this.activity = activity;
    }

    /**
     * Under the androidx contract, the insets returned here are the ones the view goes on
     * dispatching. The return value therefore decides what descendant views receive.
     */
    @Override
    public native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
