/*
 * Listens to AIWordsToArticleFragment for selection changes and for the selection limit being
 * reached, holding one TextView for both callbacks.
 */
package com.altatro.recite.ui;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class FragmentListener implements AIWordsToArticleFragment.Listener {

    final TextView textView;

    static {
        NativeUtil.classes3Ini0(404);
    }

    FragmentListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public native void onSelectionChanged();

    @Override
    public native void onSelectionLimitReached();
}
