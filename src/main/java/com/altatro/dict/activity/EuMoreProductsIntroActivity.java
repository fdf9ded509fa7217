/*
 * Shows a list of EuProductModel entries through EuMoreAppsAdapter, which binds each one into the
 * item_more_product row layout. The product list is created once per activity and handed out by
 * getProducts. The presenter is built lazily from MoreProductsIntroFunction, so it is not
 * constructed until it is first read. The public static onItemClick and createAdapter forward
 * straight to private native helpers, giving callers outside the class a way to reach them;
 * onCreate and onResume are native.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.EuProductModel;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.action.MoreProductsIntroFunction;

public final class EuMoreProductsIntroActivity extends BaseActivity implements g1.new_ {
    @final_
    private final ArrayList<EuProductModel> products = new ArrayList<>();
    @final_
    private final Lazy presenter = LazyKt.lazy(new MoreProductsIntroFunction(this));
    @final_
    private g1.break_ viewCache = new g1.break_();

    static {
        // Registers this class's native methods.
        NativeUtil.classes2Ini0(311);
    }

    public static void onItemClick(EuMoreProductsIntroActivity activity, BaseQuickAdapter adapter, View view,
            int position) {
        handleItemClick(activity, adapter, view, position);
    }

    public static EuMoreAppsAdapter createAdapter(EuMoreProductsIntroActivity activity) {
        return newAdapter(activity);
    }

    private static final native EuMoreAppsAdapter newAdapter(EuMoreProductsIntroActivity activity);

    private static final native void handleItemClick(EuMoreProductsIntroActivity activity, BaseQuickAdapter adapter,
            View view, int position);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(g1.try_ owner, int id, Class<T> viewClass);

    @final_
    public final native ArrayList<EuProductModel> getProducts();

    @final_
    public final native EuMoreAppsAdapter getAdapter();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    public static final class EuMoreAppsAdapter extends BaseQuickAdapter<EuProductModel, BaseViewHolder> {
        static {
            // Registers this class's native methods.
            NativeUtil.classes2Ini0(164);
        }

        /**
         * Every row uses the item_more_product layout, and the given list becomes the adapter's
         * data.
         */
        public EuMoreAppsAdapter(@final_ ArrayList<EuProductModel> list) {
            super(R.layout.item_more_product, list);
        }

        @Override
        protected native void convert(BaseViewHolder helper, EuProductModel item);
    }
}
