/*
 * Provides a ListView with a pull-to-refresh header and an optional load-more footer. initHeader
 * measures the header once and hides it behind a negative top padding equal to its height.
 * onTouchEvent, active only after setOnRefreshListener, moves headerState through normal, pull and
 * release by setting that padding from a third of the finger's travel. Releasing past the full
 * header height switches to refreshing and calls the refresh listener. updateHeaderView redraws
 * the arrow, progress bar and tips for the current state, and updateLastUpdateTime returns the
 * header to normal. Scroll callbacks record the first visible item and forward to optional
 * listeners.
 */
package com.kf5.sdk.system.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kf5.sdk.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RefreshListView extends ListView implements AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener {

    public interface OnRefreshListener {
        /**
         * Called from startRefresh when a pull is released past the header's height.
         */
        void onRefresh();
    }

    // 定义手势按下的y坐标
    private int touchStartY;
    // 滚动的状态监听
    public interface OnScrollChangeListener {
        void onScroll(AbsListView view, int firstVisibleItem,
                      int visibleItemCount, int totalItemCount);
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    /**
     * STATE_NORMAL and STATE_IDLE share the value 3, so a check against one also matches the
     * other.
     */
    private static final int STATE_RELEASE_TO_REFRESH = 0;
    private static final int STATE_PULL_TO_REFRESH = 1;
    private static final int STATE_NORMAL = 3;
    private static final int STATE_REFRESHING = 2;

    private static final int STATE_IDLE = 3; // 空闲状态
    private static final int STATE_LOADING = 4; // 加载中状态


    // 第一个可见的item索引
    private int firstVisibleItem;

    // 头部的完全高度
    private int headerHeight;
    // 头部的宽度
    protected int headerWidth;
    // 头部向上滚动的箭头
    private RotateAnimation arrowUpAnimation;
    // 头部向下滚动箭头
    private RotateAnimation arrowDownAnimation;

    /**
     * Rotated by the up and down animations to show whether releasing will refresh.
     */
    private ImageView arrowImageView;
    // 头部进度条的　进度条
    private ProgressBar headerProgressBar;
    // 头部的tips
    private TextView headerTipsTextView;
    // 头部最后更新
    private TextView lastUpdatedTextView;

    private LinearLayout footerView;
    private TextView footerTipsTextView;
    private ProgressBar footerProgressBar;
    /**
     * Re-read from the footer's measured height each time the footer is hidden.
     */
    private int footerHeight;

    private LayoutInflater inflater;
    // 头部的view
    private LinearLayout headerView;
    // 滚动监听
    private OnScrollChangeListener scrollListener;
    /**
     * Receives scroll state changes forwarded from onScrollStateChanged.
     */
    private OnScrollStateChangedListener onScrollStateListener;
    // 刷新监听
    private OnRefreshListener refreshListener;
    // 设置是否触摸开始
    private boolean touchStarted;
    // 箭头是否放下
    private boolean arrowFlipPending;
    // 当前是否可以刷新
    private boolean refreshEnabled;
    // 当前是否正在刷新
    private boolean isRefreshing;
    // 头部的状态
    private int headerState;

    public RefreshListView(Context context) {
        super(context);
        initHeader(context);
    }

    /**
     * Without a refresh listener nothing happens, and isRefreshing stays unchanged.
     */
    private void startRefresh() {
        if (null != refreshListener) {
            isRefreshing = true;
            refreshListener.onRefresh();
            if (footerView != null) {
                // Clears the footer's padding once refresh starts, but only if addFooter has
                // created a footer.
                resetHeaderPadding();
            }
        }
    }

    // 更新头部View
    private void updateHeaderView() {
        switch (headerState) {
            case STATE_RELEASE_TO_REFRESH:
                arrowImageView.setVisibility(View.VISIBLE);
                headerProgressBar.setVisibility(View.GONE);
                headerTipsTextView.setVisibility(View.VISIBLE);
                lastUpdatedTextView.setVisibility(View.VISIBLE);
                arrowImageView.clearAnimation();
                // The rotation from 0 to -180 uses fillAfter, so the arrow stays flipped while the
                // state remains release.
                arrowImageView.startAnimation(arrowUpAnimation);
                headerTipsTextView.setText(getContext().getString(R.string.kf5_release_to_update));
                break;
            case STATE_PULL_TO_REFRESH:
                headerProgressBar.setVisibility(View.GONE);
                headerTipsTextView.setVisibility(View.VISIBLE);
                lastUpdatedTextView.setVisibility(View.VISIBLE);
                arrowImageView.clearAnimation();
                arrowImageView.setVisibility(View.VISIBLE);
                // The flag is only set on the move into release, so the arrow rotates back only
                // when returning from release, not on the first pull from normal.
                if (arrowFlipPending) { // 箭头掉头动画
                    arrowFlipPending = false;
                    arrowImageView.clearAnimation();
                    arrowImageView.startAnimation(arrowDownAnimation);
                    headerTipsTextView.setText(getContext().getString(R.string.kf5_pull_to_update));
                } else {
                    headerTipsTextView.setText(getContext().getString(R.string.kf5_pull_to_update));
                }
                break;

            case STATE_REFRESHING:
                // Zero top padding shows the header at its full measured height while refreshing.
                headerView.setPadding(0, 0, 0, 0);
                headerProgressBar.setVisibility(View.VISIBLE);
                arrowImageView.clearAnimation();
                arrowImageView.setVisibility(View.GONE);
                headerTipsTextView.setText(getContext().getString(R.string.kf5_updating));
                lastUpdatedTextView.setVisibility(View.VISIBLE);
                break;

            case STATE_NORMAL:
                // isRefreshing comes from startRefresh or setRefresh. When it is set, the header
                // slides up over 500ms; otherwise it snaps shut.
                if (isRefreshing) {
                    ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                    animator.setTarget(headerView);
                    animator.setDuration(500);
                    animator
                            .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                                @Override
                                public void onAnimationUpdate(
                                        ValueAnimator animation) {
                                    // The animated value is an Integer between 0 and 100, turned
                                    // into a float through its string form.
                                    float curPercent = Float.valueOf(String
                                            .valueOf(animation.getAnimatedValue()));
                                    // The top padding goes from 0 to -headerHeight. With a 120px
                                    // header, a value of 50 gives -60.
                                    headerView
                                            .setPadding(
                                                    0,
                                                    -(int) (curPercent / 100f * headerHeight),
                                                    0, 0);
                                }
                            });
                    animator.start();
                } else {
                    headerView.setPadding(0, headerHeight * -1, 0, 0);
                }
                headerProgressBar.setVisibility(View.GONE);
                arrowImageView.clearAnimation();
                // Restores the arrow image, since the refreshing state hid the arrow.
                arrowImageView.setImageResource(R.drawable.kf5_ic_pulltorefresh_arrow);
                headerTipsTextView.setText(getContext().getString(R.string.kf5_release_to_update));
                lastUpdatedTextView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initHeader(Context context) {
        inflater = LayoutInflater.from(context);
        headerView = (LinearLayout) inflater.inflate(
                R.layout.kf5_list_head, null);
        arrowImageView = (ImageView) headerView
                .findViewById(R.id.kf5_head_arrowImageView);
        // These minimums are plain pixel values, not dp.
        arrowImageView.setMinimumWidth(70);
        arrowImageView.setMinimumHeight(50);
        headerProgressBar = (ProgressBar) headerView
                .findViewById(R.id.kf5_head_progressBar);
        headerTipsTextView = (TextView) headerView
                .findViewById(R.id.kf5_head_tipsTextView);
        lastUpdatedTextView = (TextView) headerView
                .findViewById(R.id.kf5_head_lastUpdatedTextView);

        // The header is measured before it is attached, so its height is known in time to hide it.
        measureView(headerView);
        headerHeight = headerView.getMeasuredHeight();
        headerWidth = headerView.getMeasuredWidth();

        // A negative top padding equal to the header's height hides it above the first row.
        headerView.setPadding(0, headerHeight * -1, 0, 0);
        headerView.invalidate();
        addHeaderView(headerView);

        // The list listens to its own scrolling to track firstVisibleItem. Callers should use
        // setOnScrollChange or setOnScrollState, because replacing this listener stops the
        // top-of-list check in onTouchEvent from updating.
        setOnScrollListener(this);

        arrowUpAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        arrowUpAnimation.setInterpolator(new LinearInterpolator());
        arrowUpAnimation.setDuration(250);
        arrowUpAnimation.setFillAfter(true);

        arrowDownAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        arrowDownAnimation.setInterpolator(new LinearInterpolator());
        arrowDownAnimation.setDuration(200);
        arrowDownAnimation.setFillAfter(true);

        headerState = STATE_NORMAL;
        // Pull gestures stay inactive until setOnRefreshListener enables them.
        refreshEnabled = false;
    }

    private void measureView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The width spec comes from an unspecified parent spec of size 0, so the width follows the
        // child's own layout width rule.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        int childHeightSpec;
        // A positive fixed height is measured exactly. Anything else is measured unspecified, so
        // the view reports its natural height.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    private View getFooterView() {
        // Each call inflates a new footer and replaces the footer fields, so the other footer
        // methods act on the most recent one.
        footerView = (LinearLayout) inflater.inflate(
                R.layout.kf5_listview_footerview, null);
        footerProgressBar = (ProgressBar) footerView
                .findViewById(R.id.kf5_footer_progressBar);
        footerTipsTextView = (TextView) footerView
                .findViewById(R.id.kf5_footer_tips);

        footerView.setPadding(0, 0, 0, 0);

        return footerView;
    }

    public void addFooter() {
        // The footer methods other than hideFooterView use the footer views without a null check,
        // so this must be called first.
        addFooterView(getFooterView());
    }


    public void updateLastUpdateTime() {
        // Resetting to normal makes updateHeaderView hide the header, animated if isRefreshing is
        // set.
        headerState = STATE_NORMAL;
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
        String curDate = timeFormat.format(new Date());
        lastUpdatedTextView.setText(getContext().getString(R.string.kf5_up_update_date, curDate));
        updateHeaderView();
    }

    public void resetHeaderPadding() {
        // Despite its name, this clears the footer's padding, undoing hideFooterView or
        // hideFooterWithAnimation. It needs addFooter first.
        footerView.setPadding(0, 0, 0, 0);
    }

    // 将FootView被隐藏
    public void hideFooterView() {
        if (footerView != null) {
            // If the footer has not been measured yet, its height reads 0 and nothing is hidden.
            // An 80px footer gets a top padding of -80.
            footerHeight = footerView.getMeasuredHeight();
            footerView.setPadding(0, footerHeight * -1, 0, 0);
        }
    }

    // 如果footview需要刷新的话，那么显示刷新的效果
    public void showFooterLoading() {
        resetHeaderPadding();
        footerProgressBar.setVisibility(View.VISIBLE);
        footerTipsTextView.setText(getContext().getString(R.string.kf5_loading));

        // Also makes the footer visible if it had been hidden by a visibility change.
        footerView.setVisibility(View.VISIBLE);
    }

    // 如果footview已经加载完成，则伸缩消失
    public void hideFooterWithAnimation() {
        footerProgressBar.setVisibility(View.GONE);
        // The measured height is captured before animating, and the bottom padding then moves from
        // 0 to -footerHeight over 500ms.
        footerHeight = footerView.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setTarget(footerView);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float curPercent = Float.valueOf(String.valueOf(animation
                        .getAnimatedValue()));
                footerView.setPadding(0, 0, 0,
                        -(int) (curPercent / 100f * footerHeight));
            }
        });
        animator.start();
    }

    public void showFooterNoData() {
        footerProgressBar.setVisibility(View.GONE);
        footerTipsTextView.setText(getContext().getString(R.string.kf5_no_data));
        footerView.setVisibility(View.VISIBLE);
    }

    public void startHeaderRefreshing() {
        // Slides the header down to full height without a touch: padding = value/100 *
        // headerHeight - headerHeight. With 120px, a value of 25 gives -90. It does not change
        // headerState or call the refresh listener.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setTarget(headerView);
        animator.setDuration(500);
        animator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float curPercent = Float.valueOf(String
                                .valueOf(animation.getAnimatedValue()));
                        int padding = (int) (curPercent / 100f * headerHeight
                                - headerHeight);
                        headerView.setPadding(0, padding, 0, 0);
                    }
                });
        animator.start();
        headerProgressBar.setVisibility(View.VISIBLE);
        arrowImageView.clearAnimation();
        arrowImageView.setVisibility(View.GONE);
        headerTipsTextView.setText(getContext().getString(R.string.kf5_updating));
        lastUpdatedTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // Returning false means a long click is never consumed here.
        return false;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Recorded so onTouchEvent can start a pull only while the first row is visible.
        this.firstVisibleItem = firstVisibleItem;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem,
                    visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollStateListener != null) {
            onScrollStateListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a refresh listener, touches go straight to normal ListView handling.
        if (refreshEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A start point is recorded only when the list is at its top and no gesture is
                    // under way.
                    if (firstVisibleItem == 0 && !touchStarted) {
                        touchStarted = true;
                        touchStartY = (int) event.getY();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    final int y = (int) event.getY();
                    // A drag that begins mid-list sets its start point at the first move after the
                    // list reaches the top.
                    if (!touchStarted && firstVisibleItem == 0) {
                        touchStarted = true;
                        touchStartY = y;
                    }

                    // Moves are ignored while a refresh is running.
                    if (headerState != STATE_REFRESHING
                            && touchStarted && headerState != STATE_LOADING) {
                        if (headerState == STATE_RELEASE_TO_REFRESH) {
                            // Holding the selection at row 0 keeps the list at its top while the
                            // header is being dragged.
                            setSelection(0);
                            // The header follows a third of the finger's travel, so a 120px header
                            // needs 360px of drag to reach release.
                            if (((y - touchStartY) / 3 < headerHeight)
                                    && (y - touchStartY) > 0) {
                                headerState = STATE_PULL_TO_REFRESH;
                                updateHeaderView();
                            } else if (y - touchStartY <= 0) {
                                headerState = STATE_NORMAL;
                                updateHeaderView();
                            }
                        }

                        if (headerState == STATE_PULL_TO_REFRESH) {
                            setSelection(0);
                            // Reaching the full header height switches to release and arms the
                            // arrow flip for a later move back.
                            if ((y - touchStartY) / 3 >= headerHeight) {
                                headerState = STATE_RELEASE_TO_REFRESH;
                                arrowFlipPending = true;
                                updateHeaderView();
                            } else if (y - touchStartY <= 0) {
                                headerState = STATE_NORMAL;
                                updateHeaderView();
                            }
                        }

                        // The checks run in sequence, so one move event can pass from normal into
                        // pull and also update the padding below.
                        if (headerState == STATE_NORMAL
                                && y - touchStartY > 0) {
                            headerState = STATE_PULL_TO_REFRESH;
                            updateHeaderView();
                        }

                        if (headerState == STATE_PULL_TO_REFRESH) {
                            // With a 120px header and 180px of drag, the top padding is -120 + 60
                            // = -60.
                            headerView.setPadding(
                                    0,
                                    headerHeight * -1
                                            + (y - touchStartY)
                                            / 3, 0, 0);
                        }

                        if (headerState == STATE_RELEASE_TO_REFRESH) {
                            headerView
                                    .setPadding(0,
                                            (y - touchStartY) / 3
                                                    - headerHeight, 0, 0);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (headerState != STATE_REFRESHING
                            && headerState != STATE_LOADING) {
                        // Releasing before the threshold hides the header again without
                        // refreshing.
                        if (headerState == STATE_PULL_TO_REFRESH) {
                            headerState = STATE_NORMAL;
                            updateHeaderView();
                        }
                        if (headerState == STATE_RELEASE_TO_REFRESH) {
                            // Releasing past the threshold shows the refreshing header, then calls
                            // the listener.
                            headerState = STATE_REFRESHING;
                            updateHeaderView();
                            startRefresh();
                        }

                    }
                    // Clears the gesture flags so the next touch records a new start point.
                    touchStarted = false;
                    arrowFlipPending = false;

                    break;
            }
        }
        // The superclass always gets the event, so normal scrolling and clicks still work during a
        // pull.
        return super.onTouchEvent(event);
    }

    /**
     * This overload only applies to BaseAdapter arguments. It also fills in the last-updated text
     * with the current time.
     */
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
        String curDate = timeFormat.format(new Date());
        lastUpdatedTextView.setText(getContext().getString(R.string.kf5_up_update_date, curDate));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        // Setting a listener is the only thing shown here that turns on pull-to-refresh.
        refreshEnabled = true;
    }

    public void setOnScrollChange(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    public void setOnScrollState(OnScrollStateChangedListener listener) {
        onScrollStateListener = listener;
    }

    public void setRefresh(boolean refresh) {
        // Controls whether the next return to the normal state animates the header closed or snaps
        // it shut.
        isRefreshing = refresh;
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context);
    }

}
