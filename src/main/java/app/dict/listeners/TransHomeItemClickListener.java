package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransHomeFragment;

/**
 * Item click listener bound to a TransHomeFragment.
 */
public final class TransHomeItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {
    public final TransHomeFragment fragment;

    static {
        NativeUtil.classes2Ini0(1573);
    }

    /** Creates a new listener for the fragment. */
    public TransHomeItemClickListener(TransHomeFragment fragment) { this.fragment = fragment; }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int page);
}
