/*
 * Receives a String on success, or an int code and an Exception on failure, for an
 * EuMoreProductsIntroActivity, holding the RecyclerView and the activity the handlers work with.
 * Both fields are final and set only in the constructor; onResult and onFailure are native.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.SourceDebugExtension;

import app.callback.ResultCallback;

@SourceDebugExtension("SMAP\nEuMoreProductsIntroActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EuMoreProductsIntroActivity.kt\ncom/altatro/dict/activity/EuMoreProductsIntroActivity$onCreate$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,116:1\n1915#2,2:117\n*S KotlinDebug\n*F\n+ 1 EuMoreProductsIntroActivity.kt\ncom/altatro/dict/activity/EuMoreProductsIntroActivity$onCreate$2\n*L\n68#1:117,2\n*E\n")
public final class ProductsCallback implements ResultCallback<String> {
    /**
     * Package-visible and final, so the native handlers can reach the view directly.
     */
    final RecyclerView recyclerView;
    final EuMoreProductsIntroActivity activity;

    static {
        // Registers this class's native methods.
        NativeUtil.classes2Ini0(1378);
    }

    ProductsCallback(RecyclerView recyclerView, EuMoreProductsIntroActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public native void onResult(String data);

    /**
     * Gets the failure code and the Exception together, which keeps the handler able to tell
     * failures apart.
     */
    @Override
    public native void onFailure(int code, Exception error);
}
