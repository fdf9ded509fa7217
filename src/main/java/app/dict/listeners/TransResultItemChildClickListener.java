/*
 * Child-view click handler that holds a TransResultAdapter and a TransResultFragment.
 * BaseQuickAdapter calls onItemChildClick when a clickable child view inside a row is tapped,
 * passing that child view and the row position i, so the view's id tells which control in the row
 * was hit.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.TransResultAdapter;

public final class TransResultItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TransResultAdapter transResultAdapter;
    public final TransResultFragment transResultFragment;

    static {
        NativeUtil.classes2Ini0(734);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i);

    public TransResultItemChildClickListener(TransResultAdapter transResultAdapter, TransResultFragment transResultFragment) {
        this.transResultAdapter = transResultAdapter;
        this.transResultFragment = transResultFragment;
    }
}
