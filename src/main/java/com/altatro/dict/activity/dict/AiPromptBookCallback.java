/*
 * Listens to BookAdapter selection events for an AiPromptFragment. A change in the empty state,
 * the opening of a detail position and a dismissal each reach a native method, and each of those
 * methods can use the stored fragment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.BookAdapter;

public final class AiPromptBookCallback implements BookAdapter.BookSelectionCallback {
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(1282);
    }

    /**
     * Package-private, so only classes in this package can create it.
     */
    AiPromptBookCallback(final AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onEmptyChanged(final boolean empty);

    @Override
    public native void onDetailOpened(final int position);

    @Override
    public native void onDismiss();
}
