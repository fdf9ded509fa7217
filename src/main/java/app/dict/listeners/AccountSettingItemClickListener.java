/*
 * Item click listener for the account settings list. It keeps the AccountSettingAdapter and
 * AccountFragment it was given, fixed at construction, and hands each click's adapter, view and
 * position to the native onItemClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AccountFragment;
import com.altatro.dict.adapter.AccountSettingAdapter;

public final class AccountSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Kept next to the untyped adapter that onItemClick receives, so the handler also has the
     * AccountSettingAdapter type.
     */
    public final AccountSettingAdapter adapter;
    public final AccountFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1829);
    }

    public AccountSettingItemClickListener(AccountSettingAdapter adapter, AccountFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
