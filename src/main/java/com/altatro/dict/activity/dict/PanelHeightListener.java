/*
 * Listens for panel height reports through EuUtil.private_ and forwards each height and Rect to
 * native handlers tied to the AI writer fragment it was built with. Both interface methods take
 * the same int-and-Rect pair. Which event each one stands for is set by whatever code calls them.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Holds Kotlin source-mapping data for debuggers; none of the shown code reads it.
 */
@SourceDebugExtension({"SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$configPanelTopHeight$1\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n1#1,998:1\n90#2:999\n86#2:1000\n90#2:1001\n86#2:1002\n90#2:1003\n86#2:1004\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$configPanelTopHeight$1\n*L\n257#1:999\n257#1:1000\n262#1:1001\n262#1:1002\n266#1:1003\n266#1:1004\n*E\n"})
public final class PanelHeightListener implements EuUtil.private_ {
    // The only state here, and both callbacks share it.
    final AiWriterFragment fragment;

    // Binds the native method bodies of this class.
    static {
        NativeUtil.classes2Ini0(1336);
    }

    PanelHeightListener(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    // Gets the height and a Rect named startCo, both passed straight to the native body.
    @Override
    public native void OooO00o(int height, Rect startCo);

    // Same pair of arguments as the method above, with the Rect named start.
    @Override
    public native void OooO0O0(int height, Rect start);
}
