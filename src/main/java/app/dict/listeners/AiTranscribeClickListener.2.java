package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeClickListener implements View.OnClickListener {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes2Ini0(1520);
    }

    public AiTranscribeClickListener(final AiTranscribeFragment aiTranscribeFragment) {
        this.fragment = aiTranscribeFragment;
    }

    @Override
    public final native void onClick(final View p0);
}
