/*
 * Child-view click listener for a BaseQuickAdapter list, bound to one EuMoreProductsIntroActivity.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.EuMoreProductsIntroActivity;

public final class ProductsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final EuMoreProductsIntroActivity activity;

    static {
        NativeUtil.classes2Ini0(1816);
    }

    public ProductsItemChildClickListener(EuMoreProductsIntroActivity activity) {
        this.activity = activity;
    }

    /**
     * BaseQuickAdapter calls this for clicks on a child view inside an item; view is that child,
     * and position is the item's index in the adapter.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
