package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Handles item selection on a spinner inside the AI writer menu. It keeps the spinner, the view
 * and the fragment for use by the native handlers.
 */
@SourceDebugExtension({"SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$dealAIWriterMenu$2$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n1#2:999\n*E\n"})
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final Spinner spinner;
    final View view;
    final AiWriterFragment fragment;

    // Binds the native method bodies of this class.
    static {
        // This id is specific to this listener class.
        NativeUtil.classes2Ini0(448);
    }

    SpinnerSelectionListener(Spinner spinner, View view, AiWriterFragment fragment) {
        this.spinner = spinner;
        this.view = view;
        this.fragment = fragment;
    }

    // AdapterView also calls this when the selection is set in code, not only when the user taps,
    // so it can fire at setup time.
    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int pos, long id);

    // This is called when the selection disappears, for example when the adapter becomes empty.
    @Override
    public native void onNothingSelected(AdapterView<?> parent);

}
