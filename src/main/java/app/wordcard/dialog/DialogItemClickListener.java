/*
 * List item click listener for a BaseQuickAdapter, bound to one WordCardBottomSheet; the native
 * onItemClick receives the adapter, the tapped view and the item position.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WordCardBottomSheet dialog;

    static {
        NativeUtil.classes2Ini0(1844);
    }

    public DialogItemClickListener(WordCardBottomSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
