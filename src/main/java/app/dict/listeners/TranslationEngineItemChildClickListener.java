/*
 * Listener for clicks on child views inside BaseQuickAdapter items, bound to a
 * TranslationEngineActivity; the native handler gets the adapter, the child view and the item
 * position.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1570);
    }

    public TranslationEngineItemChildClickListener(TranslationEngineActivity activity) {
        this.activity = activity;
    }

    /**
     * view is the clicked child within the row, not the row itself, and position indexes that row
     * in the adapter.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
