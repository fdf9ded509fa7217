/*
 * Handles taps on rows of a quick-adapter list for a TranslateFragment; the native handler
 * receives the adapter, the tapped view and the row position.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(784);
    }
    HistoryItemClickListener(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
