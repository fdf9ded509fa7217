/*
 * Handles item picks and cancellation from a CommonBottomSheetDialog whose items are
 * ItemTypeAdapter.Item. Both handlers are native and work from the context, the
 * BaseToolbarFragment and the activity stored at construction.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.styles.ItemTypeAdapter;
import app.ui.action.BaseToolbarFragment;

class AiWriterItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ItemTypeAdapter.Item> {
    final Context context;
    final BaseToolbarFragment fragment;
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(128);
    }

    /**
     * Stores all three references as given, with no null checks here.
     */
    AiWriterItemClickListener(final Context context, final BaseToolbarFragment fragment, final Activity activity) {
        this.context = context;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public native void onItemClick(final ItemTypeAdapter.Item item);

    @Override
    public native void onCancel();
}
