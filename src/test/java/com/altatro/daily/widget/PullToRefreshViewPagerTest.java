/*
 * Checks the horizontal pull-to-refresh pager by calling its touch interception directly with
 * synthetic events. A drag right from x = 500 counts as a pull only when the inner pager shows its
 * first page, and a drag left only on its last page. Neither counts with no adapter or on a middle
 * page, and the start edge does not count while swiping is switched off. The first test also
 * finishes a pull through onTouchEvent moves and an up event, and checks that only the start-edge
 * refresh callback runs. Each pulls() call begins its own gesture with a fresh down followed by
 * one move.
 */
package com.altatro.daily.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CustomViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the daily pages' horizontal pager that refreshes when pulled past its first or last page
 * (PullToRefreshViewPager: which edge is ready, and the swipe switch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshViewPagerTest {

    /**
     * Every drag starts at x = 500, y = 100, so the sign of dx alone sets the direction: positive
     * drags right, toward the start edge.
     */
    private static final float X = 500f;

    /**
     * Minimal adapter: each page is a blank View added to the container and returned as its own
     * key, which is why isViewFromObject compares identity. `count` fixes how many pages exist.
     */
    private static PagerAdapter pages(final int count) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }

    /**
     * Builds a single-pointer event at (x, 100) with down time and event time both taken from the
     * same uptime reading and no meta state.
     */
    private static MotionEvent event(int action, float x) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, 100f, 0);
    }

    /** Whether a horizontal drag by dx from the pager's middle is taken as a pull. */
    private static boolean pulls(PullToRefreshViewPager view, float dx) {
        // The down records the start point; only the move's result is returned, because that is
        // where the view decides whether the drag is a pull.
        view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, X));
        return view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, X + dx));
    }

    @Test
    public void pullAtFirstPageRefreshesFromStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshViewPager view = new PullToRefreshViewPager(activity);
        // The refreshable view is the inner CustomViewPager; its id must be
        // R.id.pullRefreshViewPager.
        CustomViewPager pager = view.getRefreshableView();
        assertEquals(R.id.pullRefreshViewPager, pager.getId());
        assertEquals(PullToRefreshBase.Orientation.HORIZONTAL, view.getPullToRefreshScrollDirection());
        pager.setAdapter(pages(3));
        // Mode BOTH enables both edges, so which edge responds depends only on the current page.
        view.setMode(PullToRefreshBase.Mode.BOTH);
        List<String> heard = new ArrayList<>();
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<CustomViewPager>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomViewPager> refreshView) {
                heard.add("start");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomViewPager> refreshView) {
                heard.add("end");
            }
        });

        // A 100-pixel drag right on page 0 is intercepted; the moves and release that follow go to
        // onTouchEvent.
        assertTrue(pulls(view, 100));
        // Dragging 600 pixels past the start and releasing must call onPullDownToRefresh exactly
        // once and onPullUpToRefresh never. The start edge maps to "down" even though the pager is
        // horizontal.
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, X + 600));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, X + 600));
        assertEquals(List.of("start"), heard);
    }

    @Test
    public void onlyTheEdgePagesYieldToAPullAndTheSwipeSwitchHoldsTheStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshViewPager view = new PullToRefreshViewPager(activity);
        // Mode BOTH is set before any adapter exists, so the empty-pager checks below test the
        // pager's state, not a disabled mode.
        view.setMode(PullToRefreshBase.Mode.BOTH);
        CustomViewPager pager = view.getRefreshableView();

        // no pages yet: neither edge
        assertFalse(pulls(view, 100));
        // With no adapter, neither direction is taken as a pull.
        assertFalse(pulls(view, -100));

        pager.setAdapter(pages(3));
        // first page: only the start edge
        assertFalse(pulls(view, -100));
        // a middle page: neither
        pager.setCurrentItem(1, false);
        // Page 1 of 3 is neither first nor last, so both drags are left to the pager.
        assertFalse(pulls(view, 100));
        assertFalse(pulls(view, -100));
        // last page: only the end edge
        pager.setCurrentItem(2, false);
        // Page 2 is the last page: a left drag (dx = -100) is a pull from the end, a right drag is
        // not.
        assertTrue(pulls(view, -100));
        assertFalse(pulls(view, 100));

        // swiping switched off: the first page no longer yields to a pull from the start
        pager.setCurrentItem(0, false);
        // On page 0 with swiping off, a right drag is no longer a pull. Switching it back on
        // restores the pull, so the switch alone changes the result.
        view.setSwipeEnabled(false);
        assertFalse(pulls(view, 100));
        view.setSwipeEnabled(true);
        assertTrue(pulls(view, 100));
    }
}
