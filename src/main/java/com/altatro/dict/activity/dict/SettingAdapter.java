/*
 * Binds SettingItemModel rows into a multi-item list for an optional TalvoLixActivity.
 * Construction hands the rows to the base adapter and registers a single layout. convert, refresh
 * and getActivity are native, and access$refresh lets other classes in the package reach the
 * private refresh.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;

import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nTalvoLixActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TalvoLixActivity.kt\ncom/altatro/dict/activity/dict/SettingAdapter\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,319:1\n37#2,2:320\n37#2,2:322\n*S KotlinDebug\n*F\n+ 1 TalvoLixActivity.kt\ncom/altatro/dict/activity/dict/SettingAdapter\n*L\n259#1:320,2\n260#1:322,2\n*E\n")
public final class SettingAdapter extends BaseMultiItemQuickAdapter<SettingItemModel, BaseViewHolder> {
    @org.jetbrains.annotations.Nullable
    private final TalvoLixActivity activity;

    static {
        NativeUtil.classes2Ini0(1758);
    }

    public SettingAdapter(@fx.final_ List<SettingItemModel> data, @org.jetbrains.annotations.Nullable TalvoLixActivity activity) {
        // The list is passed to the base adapter as its row data.
        super(data);
        this.activity = activity;
        // Registers the setting-row layout under view type 0, the only type this constructor adds.
        addItemType(0, R.layout.item_ai_chat_setting);
    }

    // Lets the callback classes in this package trigger the private refresh.
    public static final void access$refresh(SettingAdapter adapter) {
        adapter.refresh();
    }

    private final native void refresh();

    @Override
    protected native void convert(BaseViewHolder holder, SettingItemModel item);

    @org.jetbrains.annotations.Nullable
    public final native TalvoLixActivity getActivity();
}
