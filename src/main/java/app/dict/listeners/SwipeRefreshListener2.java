/*
 * Pull-to-refresh handler for a SwipeRefreshLayout that reports to an AiPromptFragment. The layout
 * calls onRefresh when a swipe gesture triggers a refresh, and the native body handles it.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class SwipeRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    public final AiPromptFragment dictFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1923);
    }

    public SwipeRefreshListener2(AiPromptFragment dictFragment) {
        this.dictFragment = dictFragment;
    }

    @Override
    public final native void onRefresh();
}
