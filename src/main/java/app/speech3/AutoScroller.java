/*
 * Runnable that moves a RecyclerView with a LinearLayoutManager on by one item and then reposts
 * itself on the view after intervalMillis (6000 ms). A single run call starts a loop that
 * continues until removeCallbacks is called with this instance or a run returns early.
 */
package app.speech3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动
 */
public class AutoScroller implements Runnable {

    private final RecyclerView recyclerView;
    /**
     * Chooses the branch in run; false selects the branch that wraps back to the first item.
     */
    private final boolean forward;
    private final boolean smooth;


    // 滚动间隔（毫秒）
    private final long intervalMillis;

    public final long getIntervalMillis() {
        return this.intervalMillis;
    }

    public AutoScroller(RecyclerView recyclerView, boolean forward, boolean smooth) {
        intervalMillis  = 6000L;
        this.recyclerView = recyclerView;
        this.forward = forward;
        this.smooth = smooth;
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // Needs a LinearLayoutManager; any other manager type makes this cast fail.
        LinearLayoutManager layout = (LinearLayoutManager) layoutManager;
        int last = layout.findLastVisibleItemPosition();
        // 判断是否需要滚动
        if (recyclerView.getAdapter() == null) {
            // Returning here skips the repost, so the loop stops.
            return;
        }

        if (forward) {
            int first = layout.findFirstCompletelyVisibleItemPosition();
            // Places the item after the first fully visible one, offset so that an item as wide as
            // the first visible item is centered: a 1080 px list and a 600 px item give an offset
            // of 240.
            if (!smooth) {
                // 居中定位到下一项
                int firstVisible = layout.findFirstVisibleItemPosition();
                if (firstVisible != RecyclerView.NO_POSITION) {
                    View item = layout.findViewByPosition(firstVisible);
                    if (item == null) {
                        return;
                    }
                    // 首个可见条目的宽度
                    int imageWidth = item.getMeasuredWidth();
                    // 滚动
                    layout.scrollToPositionWithOffset(first + 1, (recyclerView.getMeasuredWidth() - imageWidth) / 2);
                }
            } else {
                // 平滑滚动到下一项
                recyclerView.smoothScrollToPosition(first + 1);
            }
        } else {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // When the final item is visible, jumps back to position 0; otherwise scrolls smoothly
            // past the last visible item.
            if (last == adapter.getItemCount() - 1) {
                recyclerView.scrollToPosition(0);
            } else {
                recyclerView.smoothScrollToPosition(last + 1);
            }
        }
        // 下一次滚动
        recyclerView.postDelayed(this, intervalMillis);
    }

    /**
     * Defaults to smooth scrolling.
     */
    public AutoScroller(RecyclerView recyclerView, boolean forward) {
        this(recyclerView, forward, true);
    }

}
