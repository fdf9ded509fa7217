package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.EuSpinner;

public final class SpinnerSelectionListener implements EuSpinner.OnItemSelectedListener {
    final BaseViewHolder holder;
    final SettingItemModel settingItem;
    final SettingAdapter adapter;
    final ChatSettingModel chatSettingModel;

    static {
        NativeUtil.classes2Ini0(575);
    }

    SpinnerSelectionListener(BaseViewHolder holder, SettingItemModel settingItem, SettingAdapter adapter, ChatSettingModel chatSettingModel) {
        super();
        this.holder = holder;
        this.settingItem = settingItem;
        this.adapter = adapter;
        this.chatSettingModel = chatSettingModel;
    }

    @Override
    public native void onItemSelected(int position, String title, String value, String tag);
}
