package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * TabLayoutMediator configuration strategy for the speaking topic screen. The mediator calls
 * onConfigureTab for each tab with its page position, and the native handler sets that tab up
 * using the activity held here.
 */
public final class SpeakingTopicTabSelectedListener implements TabLayoutMediator.TabConfigurationStrategy {

    public final SpeakingTopicListActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1763);
    }

    public SpeakingTopicTabSelectedListener(SpeakingTopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onConfigureTab(TabLayout.Tab tab, int position);
}
