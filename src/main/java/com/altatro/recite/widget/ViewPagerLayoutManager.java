/*
 * Extends a linear layout manager with a PagerSnapHelper so the list snaps one page at a time, and
 * reports page events to a listener. The scrollBy overrides record the sign of the latest scroll
 * step. The child attach listener and the idle scroll state use that sign to tell direction. A
 * child attaching reports onPageMoved, a detach that leaves one child reports onPageSelected, and
 * reaching idle reports onPageSettled. The snap helper and the attach listener are installed only
 * in onAttachedToWindow.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private PagerSnapHelper snapHelper;
    /**
     * Holds the latest dx or dy passed to a scroll. Positive means forward. onPageMoved treats 0
     * as next (>= 0), while onPageSettled requires > 0.
     */
    private int scrollDelta;
    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (pageListener != null) {
                // Example: a last step of dy = 12 reports isNext true, and dy = -5 reports false.
                if (scrollDelta >= 0)
                    pageListener.onPageMoved(true, getPosition(view));
                else {
                    pageListener.onPageMoved(false, getPosition(view));
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Fires only when the child count is exactly one during the detach callback. The view
            // passed in is the one being detached.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onPageSelected(view);
            }
        }
    };

    public interface PageListener {
        /**
         * 当页面被选中时调用
         */
        void onPageSelected(View view);

        /**
         * 当页面不是被选中的时调用
         *
         * @param isNext 是否是显示下一页
         */
        void onPageMoved(boolean isNext, int index);

        /**
         * 页面停止滚动时调用
         *
         * @param isNext 是否是下一页
         * @param isLast 是否到了最后一页
         */
        void onPageSettled(int index, boolean isNext, boolean isLast);
    }


    private RecyclerView recyclerView;

    private PageListener pageListener;


    public ViewPagerLayoutManager(Context context) {
        super(context);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    /**
     * Returns the adapter position of the view the snap helper would align, or 0 when it finds
     * none, for example with no children.
     */
    public int getCurrentPosition() {
        View view = snapHelper.findSnapView(this);
        if (view == null) {
            return 0;
        }
        return getPosition(view);
    }


    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        //自动对齐滚动
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            // On reaching idle, the page under the snap position is reported as settled. isLast
            // compares it with the last adapter index.
            case RecyclerView.SCROLL_STATE_IDLE:
                View view = snapHelper.findSnapView(this);
                if (view == null) {
                    return;
                }
                int position = getPosition(view);
                if (pageListener != null && getChildCount() >= 1) {
                    // Example: with 10 items, settling on position 9 after a step of dy = 30 calls
                    // onPageSettled(9, true, true).
                    pageListener.onPageSettled(position, scrollDelta > 0, position == getItemCount() - 1);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                view = snapHelper.findSnapView(this);
                if (null != view) {
                    getPosition(view);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                view = snapHelper.findSnapView(this);
                if (null != view) {
                    getPosition(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The sign is recorded before delegating; only the most recent call's sign is used.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    public ViewPagerLayoutManager(Context context, int orientation,
                                  boolean reverseLayout) {
        // Both constructors create the snap helper, so snapHelper is non-null in
        // getCurrentPosition and onScrollStateChanged.
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }
}
