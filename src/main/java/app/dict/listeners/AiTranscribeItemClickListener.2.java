package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class AiTranscribeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1522);
    }

    public AiTranscribeItemClickListener(final AITranscribeEditActivity aiTranscribeEditActivity) {
        this.activity = aiTranscribeEditActivity;
    }

    @Override
    public final native void onItemClick(final BaseQuickAdapter p0, final View p1, final int p2);
}
