/*
 * Stand-in for Android-PullToRefresh's base view (outside code; Maven serves it only as an apklib, which this build
 * can't take): it holds the refreshable view, follows a drag past the start (or end) edge once the subclass says the
 * view is there, and calls the OnRefreshListener when the drag is let go far enough; onRefreshComplete() puts it back.
 * The Mode says which edges may be pulled; an OnRefreshListener2 hears which edge it was.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Orientation { VERTICAL, HORIZONTAL }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public enum Mode { DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private final int mTouchSlop;
    private OnRefreshListener<T> mOnRefreshListener;
    private float mDownX, mDownY;
    private boolean mDragging, mFromStart, mRefreshing;
    private int mPull;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * Jumps straight back to the rest position; the library scrolls back smoothly and hides its
     * loading header, which this stub never shows.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mPull = 0;
        scrollTo(0, 0);
    }

    private float delta(MotionEvent ev) {
        return getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? ev.getX() - mDownX : ev.getY() - mDownY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float d = delta(ev);
            boolean start = mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH;
            boolean end = mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH;
            mFromStart = start && d > mTouchSlop && isReadyForPullStart();
            mDragging = mFromStart || (end && d < -mTouchSlop && isReadyForPullEnd());
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) return super.onTouchEvent(ev);
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            mPull = mFromStart ? Math.max(0, Math.round(delta(ev) / 2)) : Math.min(0, Math.round(delta(ev) / 2));
            if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) scrollTo(-mPull, 0); else scrollTo(0, -mPull);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mDragging = false;
            // A release counts as a refresh once the pull passes four touch slops; the library
            // instead needs the pull to pass the size of its header.
            boolean far = Math.abs(mPull) > mTouchSlop * 4;
            // Snaps back before the listener runs; the library keeps its header in view, showing
            // the refreshing state, until onRefreshComplete.
            scrollTo(0, 0);
            if (far && action == MotionEvent.ACTION_UP && mOnRefreshListener2 != null) {
                mRefreshing = true;
                if (mFromStart) mOnRefreshListener2.onPullDownToRefresh(this); else mOnRefreshListener2.onPullUpToRefresh(this);
            } else if (far && action == MotionEvent.ACTION_UP && mOnRefreshListener != null) {
                mRefreshing = true;
                mOnRefreshListener.onRefresh(this);
            } else {
                mPull = 0;
            }
        }
        return true;
    }
}
