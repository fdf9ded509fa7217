package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes2Ini0(842);
    }

    public AiTranscribeItemClickListener(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
