package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.ExamSwitchCallback;

/**
 * Item click listener bound to an ExamSwitchCallback (the exam switch screen; its dispatchItemClick); position is the adapter index of the clicked item.
 */
public final class SwitchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ExamSwitchCallback owner;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1755);
    }

    public SwitchItemClickListener(ExamSwitchCallback owner) {
        this.owner = owner;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
