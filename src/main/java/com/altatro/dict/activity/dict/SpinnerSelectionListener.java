package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.EuSpinner;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Handles item selection on a spinner inside the AI writer menu. It keeps the spinner, the view
 * and the fragment for use by the native handlers. With SpinnerSelectionListener.2 merged in, it is also the
 * EuSpinner pick of one row of TalvoLixActivity's settings list (holder, item, adapter, chat settings).
 */
@SourceDebugExtension({"SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$dealAIWriterMenu$2$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n1#2:999\n*E\n"})
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener, EuSpinner.OnItemSelectedListener {
    final Spinner spinner;
    final View view;
    final AiWriterFragment fragment;
    final BaseViewHolder holder;
    final SettingItemModel settingItem;
    final SettingAdapter adapter;
    final ChatSettingModel chatSettingModel;

    // Binds the native method bodies of this class.
    static {
        // This id is specific to this listener class.
        NativeUtil.classes2Ini0(448);
    }

    SpinnerSelectionListener(Spinner spinner, View view, AiWriterFragment fragment) {
        this.spinner = spinner;
        this.view = view;
        this.fragment = fragment;
        this.holder = null;
        this.settingItem = null;
        this.adapter = null;
        this.chatSettingModel = null;
    }

    SpinnerSelectionListener(BaseViewHolder holder, SettingItemModel settingItem, SettingAdapter adapter, ChatSettingModel chatSettingModel) {
        this.spinner = null;
        this.view = null;
        this.fragment = null;
        this.holder = holder;
        this.settingItem = settingItem;
        this.adapter = adapter;
        this.chatSettingModel = chatSettingModel;
    }

    // AdapterView also calls this when the selection is set in code, not only when the user taps,
    // so it can fire at setup time.
    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int pos, long id);

    // This is called when the selection disappears, for example when the adapter becomes empty.
    @Override
    public native void onNothingSelected(AdapterView<?> parent);

    @Override
    public native void onItemSelected(int position, String title, String value, String tag);

}
