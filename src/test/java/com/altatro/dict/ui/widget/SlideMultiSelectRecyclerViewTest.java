/*
 * Puts the list in an activity with 30 rows, each 100 px tall and each a FrameLayout holding a
 * CheckBox with id R.id.checkbox. The list is laid out at 400 by 600, so rows 0 to 5 are on
 * screen. The first test drags from y 50 to 250 and records onSlideChange positions; the second
 * switches tab ids around manual scrolls and reads the first visible row. Saved positions are held
 * in the companion object, so the second test clears them first.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The study list's rows with check boxes (SlideMultiSelectRecyclerView): in multi-select mode a drag down the
 * check box column reports each row it enters once; each tab keeps its own scroll position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlideMultiSelectRecyclerViewTest {
    /**
     * Row height: y values 50, 150 and 250 fall in rows 0, 1 and 2.
     */
    private static final int ROW = 100;

    /**
     * setContentView attaches the list, and layOut then forces a pass at a fixed size so rows
     * exist before any touch.
     */
    private static SlideMultiSelectRecyclerView list(Activity activity) {
        SlideMultiSelectRecyclerView list = new SlideMultiSelectRecyclerView(activity, null);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW));
                CheckBox box = new CheckBox(parent.getContext());
                box.setId(R.id.checkbox);
                row.addView(box);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // 30 rows make 3000 px, well past the 600 px viewport, so scrolling to row 12 is
                // possible.
                return 30;
            }
        });
        activity.setContentView(list);
        layOut(list);
        return list;
    }

    /**
     * Idling first runs queued layout requests; the explicit measure and layout then apply scroll
     * changes at once.
     */
    private static void layOut(View list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 600);
    }

    private static void touch(View list, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A fresh listener is set on each call, so each slide returns only its own rows. Moves to 60
     * and 160 stay inside rows already entered, which checks that a row is reported once.
     */
    private static List<Integer> slide(SlideMultiSelectRecyclerView list, float x) {
        List<Integer> rows = new ArrayList<>();
        list.setOnSlideChildChangeListener(new SlideMultiSelectRecyclerView.OnSlideChildChangeListener() {
            @Override
            public void onSlideChange(int position) {
                rows.add(position);
            }

            @Override
            public void onClickChange(int position) {
            }
        });
        touch(list, MotionEvent.ACTION_DOWN, x, 50);
        touch(list, MotionEvent.ACTION_MOVE, x, 60);
        touch(list, MotionEvent.ACTION_MOVE, x, 150);
        touch(list, MotionEvent.ACTION_MOVE, x, 160);
        touch(list, MotionEvent.ACTION_MOVE, x, 250);
        touch(list, MotionEvent.ACTION_UP, x, 250);
        return rows;
    }

    @Test
    public void aDragDownTheCheckBoxColumnReportsEachRowOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideMultiSelectRecyclerView list = list(activity);

        // x = 20 is inside the first 15% of the 400 px width, which is 60 px, so the drag counts
        // as a check-box drag.
        list.setMultiSelectMode(true);
        assertEquals(List.of(0, 1, 2), slide(list, 20));
        // beyond the first 15% of the width the drag scrolls as usual
        assertEquals(List.of(), slide(list, 200));

        // With multi-select mode off, the same drag reports nothing.
        list.setMultiSelectMode(false);
        assertEquals(List.of(), slide(list, 20));
        activity.finish();
    }

    @Test
    public void eachTabComesBackAtItsOwnScrollPosition() {
        // Clears static positions that a previous test may have left behind.
        SlideMultiSelectRecyclerView.Companion.clearSavedPositions();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideMultiSelectRecyclerView list = list(activity);
        // The test sets no layout manager, so the cast relies on the list installing a
        // LinearLayoutManager of its own.
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();

        // Tab 1 is scrolled to row 12 and laid out before switching, so the scroll takes effect
        // before tab 2 becomes current.
        list.setCurrentTabId(1);
        manager.scrollToPositionWithOffset(12, 0);
        layOut(list);
        list.setCurrentTabId(2);
        layOut(list);
        manager.scrollToPositionWithOffset(0, 0);
        layOut(list);

        // Returning to each tab must bring back its own first visible row: 12 for tab 1 and 0 for
        // tab 2.
        list.setCurrentTabId(1);
        layOut(list);
        assertEquals(12, manager.findFirstVisibleItemPosition());
        list.setCurrentTabId(2);
        layOut(list);
        assertEquals(0, manager.findFirstVisibleItemPosition());
        activity.finish();
    }
}
