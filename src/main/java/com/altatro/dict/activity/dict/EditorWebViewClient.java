/*
 * Reacts when a page finishes loading in the AI writer's editor WebView. Its single override is
 * native and works through the fragment captured at construction.
 */
package com.altatro.dict.activity.dict;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Holds Kotlin source-mapping data for debuggers; none of the shown code reads it.
 */
@SourceDebugExtension({"SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$initEditor$1$1\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n1#1,998:1\n48#2:999\n44#2:1000\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$initEditor$1$1\n*L\n394#1:999\n394#1:1000\n*E\n"})
public final class EditorWebViewClient extends WebViewClient {
    final AiWriterFragment fragment;

    // Binds the native method bodies of this class.
    static {
        NativeUtil.classes2Ini0(183);
    }

    EditorWebViewClient(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    // Every other WebViewClient callback keeps the platform's default behavior.
    @Override
    public native void onPageFinished(WebView view, String url);

}
