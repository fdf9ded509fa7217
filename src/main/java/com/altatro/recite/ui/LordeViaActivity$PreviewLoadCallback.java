/*
 * Receives either a String result or an error code with an exception through ResultCallback, for
 * one LordeViaActivity. Both handlers are native, so the Java side only stores the activity
 * reference they can use.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import kotlinjvm.SourceDebugExtension;

@SourceDebugExtension("SMAP\nLordeViaActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LordeViaActivity.kt\ncom/altatro/recite/ui/LordeViaActivity$loadExportPreview$1$1\n+ 2 ActivityLordeVia.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityLordeViaKt\n*L\n1#1,345:1\n242#2:346\n240#2:347\n18#2:348\n16#2:349\n242#2:350\n240#2:351\n*S KotlinDebug\n*F\n+ 1 LordeViaActivity.kt\ncom/altatro/recite/ui/LordeViaActivity$loadExportPreview$1$1\n*L\n323#1:346\n323#1:347\n324#1:348\n324#1:349\n327#1:350\n327#1:351\n*E\n")
public final class LordeViaActivity$PreviewLoadCallback implements ResultCallback<String> {
    /**
     * Final and set only in the constructor, so each callback stays bound to the activity that
     * created it.
     */
    final LordeViaActivity activity;

    static {
        // Native setup runs when the class first loads, before construction or either callback.
        NativeUtil.classes3Ini0(286);
    }

    LordeViaActivity$PreviewLoadCallback(LordeViaActivity lordeViaActivity) {
        this.activity = lordeViaActivity;
    }

    @Override
    public native void onFailure(int code, Exception msg);

    @Override
    public native void onResult(String html);
}
