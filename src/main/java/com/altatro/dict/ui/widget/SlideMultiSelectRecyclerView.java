/*
 * Adds drag-to-select to a fast-scroll RecyclerView without binding any data. On each down,
 * dispatchTouchEvent checks whether the touch landed in the checkbox column while multi-select
 * mode is on. If it did, canScroll is cleared, which stops the custom LinearLayoutManager from
 * scrolling, and the down is consumed before any child sees it. onTouchEvent then reports each new
 * row the finger moves over through onSlideChange, and a short, motionless tap through
 * onClickChange; changeCheckStateTime keeps the two from firing back to back. Separately,
 * setCurrentTabId saves and restores the first visible row and its offset per tab id, in static
 * maps shared by every instance.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * 只处理划动多选逻辑，不绑定数据
 */
public final class SlideMultiSelectRecyclerView extends FastScrollRecyclerView {
    public static final Companion Companion = new Companion();
    /**
     * Static and keyed by tab id, so saved positions outlive any single view; only
     * Companion.clearSavedPositions empties them.
     */
    private static final SparseArray<Integer> tabScrollPositions = new SparseArray<>();
    private static final SparseArray<Integer> tabScrollOffsets = new SparseArray<>();
    private final double TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO;
    /**
     * Two x values in view coordinates. Equal ends, as in the default {0, 0}, mean the width ratio
     * is used instead.
     */
    private int[] clickAreaHorizontalRange;
    private PointF touchPoint;
    private OnSlideChildChangeListener onSlideChildChangeListener;
    private boolean multiSelectMode;
    private long touchTime;
    private int lastTouchItemPos;
    private long changeCheckStateTime;
    private int currentTabId;
    boolean canScroll;

    public interface OnSlideChildChangeListener {
        void onSlideChange(int position);

        void onClickChange(int position);
    }

    /**
     * A row under the finger that has no view with id R.id.checkbox never counts, while empty
     * space with no row falls through to the area test. By default the area is the leftmost 15% of
     * the width, tested against raw screen x: 162 px on a 1080 px wide view. A non-empty
     * clickAreaHorizontalRange replaces this with an inclusive range tested against view-local x.
     */
    private final boolean judgeTouchCheckBoxArea(MotionEvent it) {
        View childView = findChildViewUnder(it.getX(), it.getY());
        if (childView != null) {
            int checkboxID = R.id.checkbox;
            CheckBox childView1 = childView.findViewById(checkboxID);
            if (childView1 == null) {
                return false;
            }
        }
        boolean tempTouchCheckBoxArea = (it.getRawX() <= getWidth() * TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO);
        if (clickAreaHorizontalRange[0] != clickAreaHorizontalRange[1]) {
            tempTouchCheckBoxArea = it.getX() >= clickAreaHorizontalRange[0] && it.getX() <= clickAreaHorizontalRange[1];
        }
        return tempTouchCheckBoxArea;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down decides the mode. The time and raw position stored here are read back on
        // the up to recognise a tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isTouchCheckBoxArea = judgeTouchCheckBoxArea(ev);
            if (multiSelectMode) {
                canScroll = !isTouchCheckBoxArea;
            } else {
                canScroll = true;
            }
            touchTime = System.currentTimeMillis();
            touchPoint.x = ev.getRawX();
            touchPoint.y = ev.getRawY();
            // Returning true without calling super keeps the down from every child and from
            // RecyclerView's own handling, so the rest of the gesture arrives at this view's
            // onTouchEvent.
            if (!canScroll) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public final long getChangeCheckStateTime() {
        return changeCheckStateTime;
    }

    public final int[] getClickAreaHorizontalRange() {
        return clickAreaHorizontalRange;
    }

    public final boolean getMultiSelectMode() {
        return multiSelectMode;
    }

    public final OnSlideChildChangeListener getOnSlideChildChangeListener() {
        return onSlideChildChangeListener;
    }

    public final PointF getTouchPoint() {
        return touchPoint;
    }

    public final long getTouchTime() {
        return touchTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // 2 and 1 are the MotionEvent values for ACTION_MOVE and ACTION_UP. Both branches act only
        // while scrolling is locked for a checkbox drag.
        if ((2) == action) {
            // Moving
            if (!canScroll) {
                boolean isTouchCheckBoxArea = judgeTouchCheckBoxArea(ev);
                // Leaving the checkbox area ends handling of this event without passing it to
                // super.
                if (!isTouchCheckBoxArea) {
                    return false;
                }
                View childView = findChildViewUnder(ev.getX(), ev.getY());
                if (childView != null) {
                    int touchItemPos = getChildAdapterPosition(childView);
                    // onSlideChange fires once per change of adapter position, not on every move
                    // over the same row. The time of the change is recorded for the tap check
                    // below.
                    if (lastTouchItemPos != touchItemPos) {
                        lastTouchItemPos = touchItemPos;
                        changeCheckStateTime = System.currentTimeMillis();
                        if (onSlideChildChangeListener != null) {
                            onSlideChildChangeListener.onSlideChange(touchItemPos);
                        }
                    }
                }
            }
        } else if ((1) == action) {
            // Up
            if (!canScroll) {
                // A tap must end within 300 ms of the down, with a raw distance of exactly 0, so
                // any movement disqualifies it. It must also come at least 100 ms after the last
                // check change. Example: down at 0 ms and up at 200 ms on the same pixel, with the
                // last change 500 ms earlier, fires onClickChange; had onSlideChange fired 50 ms
                // before, it would not.
                boolean isClick = System.currentTimeMillis() - (touchTime) < 300L;
                if (isClick) {
                    float checkRangeX = Math.abs(touchPoint.x - ev.getRawX());
                    float checkRangeY = Math.abs(touchPoint.y - ev.getRawY());
                    float distance = (float) Math.sqrt(checkRangeX * checkRangeX + checkRangeY * checkRangeY);
                    long changeStateTimeRange = System.currentTimeMillis() - changeCheckStateTime;
                    View childView = findChildViewUnder(ev.getX(), ev.getY());
                    if (childView != null) {
                        boolean toClickItemContent = distance == 0.0F && changeStateTimeRange >= 100;
                        if (toClickItemContent) {
                            int touchItemPos = getChildAdapterPosition(childView);
                            changeCheckStateTime = System.currentTimeMillis();
                            if (onSlideChildChangeListener != null) {
                                onSlideChildChangeListener.onClickChange(touchItemPos);
                            }
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(ev);
    }

    public final void setChangeCheckStateTime(long changeCheckStateTime) {
        this.changeCheckStateTime = changeCheckStateTime;
    }

    public final void setClickAreaHorizontalRange(int[] checkView_checkViewWithID) {
        clickAreaHorizontalRange = checkView_checkViewWithID;
    }

    /**
     * The outgoing tab's position is saved first, unless no tab was set yet (-1). The restore is
     * posted, so it runs later on the UI thread after this call returns.
     */
    public final void setCurrentTabId(int tabId) {
        if (currentTabId != -1) {
            saveCurrentScrollPosition();
        }
        currentTabId = tabId;
        post(() -> restoreScrollPosition());
    }

    public final void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
    }

    public final void setOnSlideChildChangeListener(OnSlideChildChangeListener onSlideChildChangeListener) {
        this.onSlideChildChangeListener = onSlideChildChangeListener;
    }

    /**
     * dispatchTouchEvent writes into this object on every down, so it must not be null.
     */
    public final void setTouchPoint(PointF down) {
        touchPoint = down;
    }

    public final void setTouchTime(long touchTime) {
        this.touchTime = touchTime;
    }

    public SlideMultiSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO = 0.15;
        this.canScroll = true;
        this.lastTouchItemPos = -1;
        this.clickAreaHorizontalRange = new int[]{0, 0};
        this.touchPoint = new PointF();
        this.currentTabId = -1;
// 设置布局管理器
        this.setFastScrollEnabled(false);
        // Vertical scrolling is allowed only while canScroll is set, which is how a checkbox drag
        // keeps the list still.
        this.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        });
    }

    public static final class Companion {
        public void clearSavedPositions() {
            tabScrollPositions.clear();
            tabScrollOffsets.clear();
        }

        private Companion() {
        }
    }

    private void saveCurrentScrollPosition() {
        if (currentTabId != -1) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // With no visible rows the position is -1. It is stored anyway, and
                // restoreScrollPosition ignores negative positions.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                View view = linearLayoutManager.findViewByPosition(position);
                // The offset is the first row's top relative to the list, negative when the row is
                // partly scrolled off. Example: position 12 with top −40 is restored as
                // scrollToPositionWithOffset(12, −40).
                int offset = view != null ? view.getTop() : 0;
                tabScrollPositions.put(currentTabId, position);
                tabScrollOffsets.put(currentTabId, offset);
            }
        }
    }

    private void restoreScrollPosition() {
        if (currentTabId != -1) {
            // A tab that was never saved gets -1 and is left where it is.
            Integer position = tabScrollPositions.get(currentTabId, -1);
            Integer offset = tabScrollOffsets.get(currentTabId, 0);
            if (position >= 0) {
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                LinearLayoutManager linearLayoutManager;
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                } else
                    linearLayoutManager = null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(position, offset);
                }
            }
        }
    }

}
