/*
 * Runs a floating icon window that the user can drag around the screen, with the position kept in
 * shared preferences. Each touch goes through a small state machine in lastTouchMode. A press
 * below the icon's top sets TOUCH_DOWN and schedules a long press for 500 ms later. Moving past
 * the touch slop switches to TOUCH_MOVE, which moves the window's layout params with the finger.
 * When the finger slows down, a delayed task reports the selection point to OnTouchListener. On
 * release the window is clamped to the screen and saved, and a ValueAnimator slides it to the
 * nearest side edge after 5 s. setParams must be called before any touch or layout change, because
 * every position method writes into mParams.
 */
package com.altatro.dict.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.admin.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.utils.UiUtils;

/**
 * Floating icon view that rewrites the x and y of the layout params given through setParams, both
 * while dragging and while sliding to an edge.
 */
public class QuickSearchSmallView extends LinearLayout {
    /**
     * viewWidth of small window.
     */
    public static int               viewWidth;

    /**
     * viewHeight of small window.
     */
    public static int               viewHeight;

    public int                      statusBarHeight;
    public int                      navigationBarHeight;

    /**
     * Set to true when a press turns into a drag. touchDelayRunnable reads it and clears it, so
     * only the first onTouchMove report after a drag starts passes true.
     */
    public boolean                        isCapture;
    /**
     * Posted 500 ms after a press through getHandler, and runs checkLongTouch if the press neither
     * moved past the slop nor ended.
     */
    private Runnable longClickRunable;
    /**
     * Used to update the position of the small frame.
     */
    private WindowManager           windowManager;

    /**
     * Used to record small parameters of the box interface.
     */
    private WindowManager.LayoutParams mParams;

    /**
     * Used to record the last press mode of mouse click or touch.
     */
    private Enum<TouchMode>            lastTouchMode   = TouchMode.NONE;

    /**
     * Velocity below which a drag counts as stopped.
     */
    private int                        minVelocity     = 10;

    /**
     * The app icon in the floating window.
     */
    private ImageView                  quickSearchImage;

    /**
     * Word-selection indicator image.
     */
    private ImageView                  selectImg;

    /**
     * For determining whether it is a click or swipe action
     */
    private static int                        touchSlop;
    /**
     * Raw screen position of the press, used to measure how far the finger has travelled against
     * touchSlop.
     */
    private float                             xDownInScreen;

    private float                             yDownInScreen;

    /**
     * Latest raw screen position of the finger, updated on every move event.
     */
    private float                             xInScreen;

    private float                             yInScreen;

    /**
     * Touch offset inside the view at press time, subtracted from the finger position so the
     * window keeps the same grip instead of jumping its corner under the finger.
     */
    private float                             xInView;

    private float                             yInView;

    /**
     * Finger position when the drag last slowed below minVelocity, compared with the current
     * position by touchDelayRunnable.
     */
    private float                             stopX, stopY;

    /**
     * Obtained once in the constructor, fed every touch event, and recycled on detach.
     */
    private VelocityTracker                   mVelocityTracker;

    /**
     * Top of the app icon, cached on the first touch.
     */
    private int                               quickSearchImageTop = -1;

    /**
     * Edge-snap animator, cancelled on a new press, on a configuration change and on detach.
     */
    ValueAnimator                             animator;

    /**
     * Calls animToEdge. It is posted 5 s after release, or at once on cancel.
     */
    private Runnable                          mSlideRunable;

    /**
     * Runs 10 ms after a drag slows down and reports only if the finger is still within touchSlop
     * of the stop point on at least one axis. Example: touchSlop 24, stop at (100,200), now at
     * (130,210). The x gap of 30 is not below 24, but the y gap of 10 is, so it reports.
     */
    private Runnable touchDelayRunnable = new Runnable() {
        @Override
        public void run() {
            if (Math.abs(xInScreen - stopX) < touchSlop
                    || Math.abs(yInScreen - stopY) < touchSlop) {
                if (null != touchListener) {
                    int[] pos = getLocation();
                    boolean isCapture = QuickSearchSmallView.this.isCapture;
                    QuickSearchSmallView.this.isCapture = false;
                    // The reported point is this view's top-left on screen, shifted by half of
                    // selectImg's width and height.
                    touchListener.onTouchMove(pos[0] + selectImg.getWidth() / 2, pos[1] + selectImg
                            .getHeight() / 2, isCapture);
                }
            }
        }
    };

    private int cacheResId = -1;

    private OnTouchListener touchListener;

    private QuickSwipeListener swipeListener;

    /**
     * Inflates the layout, starts with the selection image hidden and the icon dimmed, and sets up
     * the tracker and the two runnables.
     */
    public QuickSearchSmallView(Context context, OnTouchListener touchListener) {
        super(context);
        this.touchListener = touchListener;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.dict_quicksearch_smallview, this);
        View view = findViewById(R.id.quick_small_lay);
        // The size is read from the inflated layout's params rather than measured, since nothing
        // is laid out yet in the constructor. It lands in static fields shared by every instance.
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;
        quickSearchImage = (ImageView) findViewById(R.id.app_icon_img);
        selectImg = (ImageView) findViewById(R.id.word_select_img);
        changeSearchIcon(true);
        updateImageState(1);
        // Static, so each new instance overwrites the value for all of them.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (null == mVelocityTracker) {
            mVelocityTracker = VelocityTracker.obtain();// 实例化mVelocityTracker
        }
        mSlideRunable = new Runnable() {
            @Override
            public void run() {
                animToEdge();
            }
        };

        longClickRunable = new Runnable() {
            @Override
            public void run() {
                checkLongTouch();
            }
        };
    }

    /**
     * Marks LONG_CLICK so that ACTION_UP runs neither drag finish nor click. If the preference is
     * on (default true) it opens the search, otherwise it asks the listener for a menu at the
     * view's screen top-left. singleClick does the reverse, so the preference swaps the roles of
     * tap and long press.
     */
    private boolean checkLongTouch(){
        lastTouchMode = TouchMode.LONG_CLICK;
        if (enableLongTouchSearch()) {
            showSearch();
        } else {
            if (null != touchListener) {
                int[] pos = getLocation();
                touchListener.onShowMenu(pos[0], pos[1], QuickSearchSmallView.this);
            }
        }
        return true;
    }

    private boolean enableLongTouchSearch() {
        return AppSettings.sharedPrefs.getBoolean("QuickSearchSmallView_LongTouchSearch", true);
    }

    /**
     * Keeps the small window inside the screen and saves its position.
     */
    private void fixOffset(Point size) {
        if (mParams.x < 0) {
            mParams.x = 0;
        }
        int h = getHeight();
        int w = getWidth();
        if (mParams.x > size.x - w) {
            mParams.x = size.x - w;
        }
        if (mParams.y < 0) {
            mParams.y = 0;
        }
        mParams.y = Math.min(mParams.y,
                size.y - h - UiUtils.dpToPx(getContext(), 50.0));
        try {
            windowManager.updateViewLayout(this, mParams);
            savePosition();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the position of this view on screen.
     */
    private int[] getLocation() {
        int[] pos = new int[2];
        getLocationOnScreen(pos);
        return pos;
    }

    /**
     * Open quick search bar
     */
    private void openQuickSearchBar() {

        Intent intent = new Intent(getContext(), QuickSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromFloatingWindow", true);
        getContext().startActivity(intent);
    }

    /**
     * Called on every press. It stops any pending snap and any running animation so the drag
     * starts from where the window is now, then finishes the top activity if its class name ends
     * with one of the two names.
     */
    private void prepareDeal() {
        getHandler().removeCallbacks(mSlideRunable);
        if (null != animator) {
            animator.cancel();
        }
        Activity activity = AppSettings.getTopActivity();
        if (null == activity) {
            return;
        }
        String cls = activity.getLocalClassName();
        if (cls == null)
            return;
        // endsWith on the local class name makes the check independent of any package prefix.
        if (cls.endsWith("PeldeniaActivity") || cls.endsWith("PickWordDialogActivity")) {
            activity.finish();
        }
    }

    private void showSearch() {
        openQuickSearchBar();
        changeSearchIcon(true);
        updateImageState(1);
    }

    /**
     * Tap path, reached when a press ends while still in TOUCH_DOWN. It first drops the pending
     * long press.
     */
    private void singleClick() {
        if(longClickRunable!=null){
            quickSearchImage.removeCallbacks(longClickRunable);
        }
        if (!enableLongTouchSearch()) {//关闭长按搜索
            showSearch();
            return ;
        }
        // With long-press search on, a tap shows the listener's menu at the view's screen
        // top-left.
        if (null != touchListener) {
            int[] pos = getLocation();
            touchListener.onShowMenu(pos[0], pos[1], this);
        }
    }

    /**
     * Drag move
     */
    private void touchMove(VelocityTracker velocityTracker) {
        // Shows the selection image for as long as the drag lasts.
        changeSearchIcon(false);
        updateViewPosition();

        float yVelocity = Math.abs(velocityTracker.getYVelocity());
        float xVelocity = Math.abs(velocityTracker.getXVelocity());
        if (xVelocity > minVelocity || yVelocity > minVelocity) {
            // Still moving fast: a pending word hint no longer applies.
            if (null != swipeListener) {
                swipeListener.onQuickSwipe();
            }
            return;
        }
        stopX = xInScreen;
        stopY = yInScreen;
        removeTouchDelayTask();
        getHandler().postDelayed(touchDelayRunnable, 10);
    }

    private void touchMoveComplete() {
        if (null != touchListener) {
            int[] pos = getLocation();
            touchListener.onTouchMoveFinish(pos[0] + selectImg.getWidth() / 2, pos[1]
                    + selectImg.getHeight() / 2);
        }
    }

    /**
     * Dynamic updates small destination coordinates, the coordinates are directly used MotionEvent.RawX && &&MotionEvent.RawY
     */
    private void updateViewPosition() {
        // Example: finger at raw (500,800), pressed at (40,60) inside the view, gives a window
        // origin of (460,740). Only offSet[0] from QuickSearchWindowManager.calculateOffset is
        // then taken off x.
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);
        int[] offSet = new int[2];
        QuickSearchWindowManager.calculateOffset(offSet);
        mParams.x -= offSet[0];
        //不减Top
        windowManager.updateViewLayout(QuickSearchSmallView.this, mParams);
    }

    /**
     * Automatically snaps to the nearest screen edge
     */
    public void animToEdge() {
        if (!AppSettings.sharedPrefs.getBoolean("QuickSearchSmallView_AutoResetPos", true)) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        Point size = QuickSearchWindowManager.getScreenWindowSize();
        // x equal to 0, or at or beyond screen width minus half the view width, skips the
        // animation.
        if (mParams.x > 0 && mParams.x < (size.x - getWidth() / 2)) {
            int curTargetValue = mParams.x + getWidth() / 2;
            int targetValue = 0;
            if (curTargetValue > (size.x) / 2) {
                targetValue = size.x - getWidth();
            }
            animator = ValueAnimator.ofInt(mParams.x, targetValue).setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    mParams.x = value;
                    fixOffset(size);
                }
            });
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (null != touchListener) {
                        touchListener.onAnimEnd();
                    }
                    savePosition();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });
            animator.start();
        }
    }

    /**
     * true hides the selection image and false shows it. INVISIBLE keeps its layout space, so the
     * window size does not change.
     */
    public void changeSearchIcon(boolean auto) {
        if (null == selectImg) {
            return;
        }
        if (auto) {
            selectImg.setVisibility(View.INVISIBLE);
        } else {
            selectImg.setVisibility(View.VISIBLE);
        }
    }

    public int getSelectImgHeight() {
        return selectImg.getHeight();
    }

    /**
     * Drops the pending snap, clamps the window to the new screen size, then snaps right away
     * instead of waiting 5 s.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        getHandler().removeCallbacks(mSlideRunable);
        if (null != animator) {
            animator.cancel();
        }
        super.onConfigurationChanged(newConfig);
        // fix the layout
        Point size = QuickSearchWindowManager.getScreenWindowSize();
        fixOffset(size);
        animToEdge();
    }

    /**
     * Cancels the pending snap and the animation so neither touches a window that is going away,
     * then recycles the tracker.
     */
    @Override
    protected void onDetachedFromWindow() {
        getHandler().removeCallbacks(mSlideRunable);
        if (null != animator) {
            animator.cancel();
        }
        super.onDetachedFromWindow();

        if (null != mVelocityTracker) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
        }
    }

    /**
     * Always returns true, which keeps the whole gesture on this view so move and up events
     * arrive.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, including the press, goes into the tracker so velocities cover the full
        // gesture.
        mVelocityTracker.addMovement(event);
        VelocityTracker velocityTracker = mVelocityTracker;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // After pressing the button floating window detection search bar is activated, if so, then close the
                // search window
                prepareDeal();
                xInView = event.getX();
                yInView = event.getY();
                // The icon's top is read once. Presses above it set NONE, so the later move and up
                // events only clamp, save and schedule the snap.
                if (quickSearchImageTop < 0) {// The record only once
                    quickSearchImageTop = quickSearchImage.getTop();
                }
                if (yInView < quickSearchImageTop) {
                    lastTouchMode = TouchMode.NONE;
                } else {
                    xDownInScreen = event.getRawX();
                    yDownInScreen = event.getRawY();
                    stopX = event.getRawX();
                    stopY = event.getRawY();
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY();
                    lastTouchMode = TouchMode.TOUCH_DOWN;
                    // Full opacity while pressed. Release or cancel sets it back to 0.4.
                    updateImageState(0);
                    getHandler().postDelayed(longClickRunable, 500);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocities in pixels per second, the unit minVelocity is compared in.
                velocityTracker.computeCurrentVelocity(1000);// To calculate
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                if (lastTouchMode == TouchMode.TOUCH_MOVE) {
                    touchMove(velocityTracker);
                } else if (lastTouchMode == TouchMode.TOUCH_DOWN){
                    // Example with touchSlop 24: a 30 px horizontal move switches to TOUCH_MOVE.
                    // That event does not move the window yet, but the next one does.
                    if (Math.abs(xInScreen - xDownInScreen) > touchSlop
                            || Math.abs(yInScreen - yDownInScreen) > touchSlop) {
                        lastTouchMode = TouchMode.TOUCH_MOVE;
                        isCapture = true;
                        if(longClickRunable!=null){
                            quickSearchImage.removeCallbacks(longClickRunable);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release hides the cover and bubble, resets the icons, clamps and saves, and
                // schedules the edge snap for 5 s later.
                QuickSearchWindowManager.removeCoverAndBubble();
                changeSearchIcon(true);
                updateImageState(1);
                // To adjust the position to avoid errors
                Point size = QuickSearchWindowManager.getScreenWindowSize();
                fixOffset(size);
                getHandler().postDelayed(mSlideRunable, 5000);
                savePosition();
                // LONG_CLICK and NONE add nothing on release, since the long press has already
                // acted.
                if (lastTouchMode == TouchMode.TOUCH_MOVE) {
                    touchMoveComplete();
                } else if (lastTouchMode == TouchMode.TOUCH_DOWN) {
                    singleClick();
                }
                break;
            // Cancel gives no listener callbacks, drops the long press and snaps at once.
            case MotionEvent.ACTION_CANCEL:
                QuickSearchWindowManager.removeCoverAndBubble();
                changeSearchIcon(true);
                updateImageState(1);
                // To adjust the position to avoid errors
                size = QuickSearchWindowManager.getScreenWindowSize();
                fixOffset(size);
                getHandler().removeCallbacks(longClickRunable);
                getHandler().post(mSlideRunable);
            default:
                break;
        }
        return true;
    }

    /**
     * Public so callers can drop a pending selection report.
     */
    public void removeTouchDelayTask() {
        getHandler().removeCallbacks(touchDelayRunnable);
    }

    /**
     * The local viewWidth and viewHeight hold the display size and hide the static fields. With
     * nothing saved, x defaults to the display width, which fixOffset pulls back to the right
     * edge, and y defaults to three quarters of the height.
     */
    public void resetPosition(Context context, WindowManager windowManager) {
        int viewWidth = windowManager.getDefaultDisplay().getWidth();
        int viewHeight = windowManager.getDefaultDisplay().getHeight();
        mParams.x = AppSettings.sharedPrefs.getInt("QuickSearchSmallViewX", viewWidth);
        mParams.y = AppSettings.sharedPrefs.getInt("QuickSearchSmallViewY", 3 * viewHeight / 4);
        Point size = QuickSearchWindowManager.getScreenWindowSize();
        fixOffset(size);
    }

    /**
     * apply writes the preferences asynchronously, so frequent saves during an animation do not
     * block the UI thread.
     */
    public void savePosition() {
        AppSettings.sharedPrefs.edit()

                .putInt("QuickSearchSmallViewX", mParams.x)

                .putInt("QuickSearchSmallViewY", (mParams.y)).apply();

    }

    public void setTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setSwipeListener(QuickSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * While a full-screen capture is shown the icon stays see-through; leaving it shows the icon again.
     */
    public void setFullScreenMode(boolean fullScreenMode) {
        if (!fullScreenMode) {
            setAlpha(1f);
        }
    }

    /**
     * Must come before any touch or position call, because they all dereference mParams. The clamp
     * is posted so getWidth and getHeight have measured values by then.
     */
    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
        post(new Runnable() {

            @Override
            public void run() {
                Point size = QuickSearchWindowManager.getScreenWindowSize();
                fixOffset(size);
            }
        });
    }

    /**
     * Update the state and rollover state bar
     */
    public void updateImageState(int state) {
        switch (state) {
            case 0:
                quickSearchImage.setAlpha(1.0f);
                break;
            case 1:
                quickSearchImage.setAlpha(0.4f);
                break;
        }
    }

    /**
     * NONE means the press started above the icon, so move and up skip the drag and click paths.
     */
    public enum TouchMode {
        TOUCH_DOWN,
        /**
         * longClick
         */
        LONG_CLICK,

        /**
         * touchMove
         */
        TOUCH_MOVE,
        NONE;
    }

    /**
     * Coordinates passed to these callbacks are screen pixels.
     */
    public interface OnTouchListener {
        /**
         * 进行中
         * @param x
         * @param y
         */
        void onTouchMove(int x, int y, boolean isCapture);

        /**
         * 结束
         * @param x
         * @param y
         */
        void onTouchMoveFinish(int x, int y);

        /**
         * 自动贴边事件完成
         */
        void onAnimEnd();

        /**
         * Gets the view's screen top-left and the view itself, for placing a menu beside it.
         */
        void onShowMenu(int x, int y, View v);
    }

    /**
     * Told while a drag is still moving fast.
     */
    public interface QuickSwipeListener {
        /**
         * Called on every move event whose speed is above minVelocity.
         */
        void onQuickSwipe();
    }
}
