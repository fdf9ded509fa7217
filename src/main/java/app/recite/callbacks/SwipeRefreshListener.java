/*
 * SwipeRefreshLayout.OnRefreshListener bound to a ReciteHomeFragment; the layout calls onRefresh
 * when a refresh is triggered, and the handler reaches the fragment through owner.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReciteHomeFragment owner;

    public SwipeRefreshListener(ReciteHomeFragment reciteHomeFragment) {
        this.owner = reciteHomeFragment;
    }

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(270);
    }

    @Override
    public final native void onRefresh();
}
