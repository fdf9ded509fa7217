/*
 * Gives a Spinner an item-selection listener that keeps the spinner, a view and the
 * AiWriterFragment it was created for; both callbacks have native bodies bound by the static
 * initializer.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$dealCreateTopic$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n1#2:999\n*E\n")
public final class AiWriterFragmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AiWriterFragment fragment;
    final View view;
    final Spinner spinner;

    // Binds the native method bodies of this listener.
    static {
        NativeUtil.classes2Ini0(601);
    }

    /**
     * Package-private, so only classes in this package can create one; all three references are
     * stored as given, without null checks.
     */
    AiWriterFragmentSpinnerListener(Spinner spinner, View view, AiWriterFragment fragment) {
        this.spinner = spinner;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);
}
