package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

/**
 * Click listener bound to one SpeakingTopicListActivity. Each click goes to the native onClick,
 * with the activity fixed at construction.
 */
public final class SpeakingTopicClickListener implements View.OnClickListener {

    public final SpeakingTopicListActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1855);
    }

    public SpeakingTopicClickListener(SpeakingTopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
