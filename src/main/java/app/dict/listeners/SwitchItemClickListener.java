package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.SwitchHost;

/**
 * Item click listener bound to a SwitchHost; position is the adapter index of the clicked item.
 */
public final class SwitchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SwitchHost owner;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1755);
    }

    public SwitchItemClickListener(SwitchHost owner) {
        this.owner = owner;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
