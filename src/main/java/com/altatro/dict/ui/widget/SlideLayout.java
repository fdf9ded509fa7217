/*
 * Turns a list row into a horizontally swipeable item whose last child sits just past the right
 * edge and is revealed by scrolling the layout's content left. onTouchEvent tracks the finger and
 * moves scrollX between 0 and maxSlideX. On release, startScroll picks open or closed from fling
 * speed or the half-way mark. update then drives a Scroller frame by frame with posted runnables,
 * reports the final state through OnDelBtnShowingCallback and clears isAnimating; while that flag
 * is set, every touch is intercepted and swallowed. resetDelBtn and restoreDeleteBtnHide open or
 * close the row from code through the same update loop.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import app.codec.Decryptor;

public class SlideLayout extends FrameLayout {
    private Scroller mScroll;
    private VelocityTracker mTracker;
    private int minVelocity;//最小手滑动速度
    private int maxVelocity;//最大手滑动速度
    private float downX;//手按下的点的X坐标
    private float downY;//手按下的点的Y坐标
    private float oldX;//之前记录的x位置
    private boolean isAnimating;//Slide动画是否正在移动
    private boolean mTag;//按下时，第一次move的标记位
    private boolean isSlopChecked;//判断slop当前的状态
    private int touchSlop;//Touch事件的最小识别距离，小于这个值自为无效操作
    private boolean slideOverHalf = false;//手指抬起时，是否超过最大值的一半
    /**
     * Set in onLayout to the last child's width, and only when that child's tag matches; while it
     * is 0 every drag is clamped at 0.
     */
    private int maxSlideX;//Slide最大值
    private int deleteBtnWidth;

    private boolean canSwipe = true;

    private OnDelBtnShowingCallback btnShowingCallback;

    public interface OnDelBtnShowingCallback {
        void onChange(boolean slide);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroll = new Scroller(context, new LinearInterpolator());
        mTracker = VelocityTracker.obtain();
        minVelocity = 3000;
        maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        // Three times the platform slop, so a clearly deliberate movement is needed before any
        // drag is recognised.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    //判断是否可以移动
    private boolean canMove(MotionEvent event) {
        // Once either axis has moved more than touchSlop from the down point, the check latches
        // for the rest of the gesture. oldX is reset here so the first drag step is measured from
        // this point and the slop distance does not make the row jump.
        if (!isSlopChecked) {
            //x轴、y轴都没达到最小移动距离，不移动
            boolean isSlop;
            isSlop = Math.abs(event.getY() - downY) > touchSlop;
            if (Math.abs(event.getX() - downX) > touchSlop) {
                isSlop = true;
            }
            if (isSlop) {
                isSlopChecked = true;
                oldX = event.getX();
            } else {
                return false;
            }
        }
        return true;
    }


    //开始滚动
    private void startScroll() {
        isAnimating = true;
        //计算每1000毫秒的速度
        mTracker.computeCurrentVelocity(1000, maxVelocity);
        // A fling faster than 2000 px/s decides the outcome whatever the position: leftward opens
        // and rightward closes. Anything slower falls back to slideOverHalf, which is set on
        // ACTION_UP.
        boolean leftFling = mTracker.getXVelocity() < 0 && Math.abs(mTracker.getXVelocity()) > 2000;
        boolean rightFling = mTracker.getXVelocity() > 0 && Math.abs(mTracker.getXVelocity()) > 2000;
        mTracker.clear();
        boolean isDel;
        if (leftFling) {
            isDel = true;
        } else if (rightFling) {
            isDel = false;
        } else {
            isDel = slideOverHalf;
        }
        // Both branches animate over 300 ms from the current scrollX, either to maxSlideX when
        // opening or back to 0 when closing. update receives the inverse flag, where true means
        // the button ends hidden.
        if (isDel) {
            mScroll.startScroll(getScrollX(), 0, maxSlideX - getScrollX(), 0, 300);
        } else {
            mScroll.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);
        }
        update(!isDel);
    }

    //不断更新动画及其效果
    private void update(final boolean isHide) {
        // Polls the Scroller about every 16 ms through postDelayed. Scroller returns true on the
        // call that reaches the end and marks itself finished, so that frame applies the final
        // position and fires the callback once. The next posted call gets false and clears
        // isAnimating.
        if (mScroll.computeScrollOffset()) {
            scrollTo(mScroll.getCurrX(), 0);
            if (mScroll.isFinished()) {
                if (btnShowingCallback != null) {
                    btnShowingCallback.onChange(!isHide);
                }
                if (getScrollX() > 0) {
                    if (isHide) {
                        // 需要delay一段时间，等待slide归位后，再把scrollX设为0

                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isAnimating = false;
                                setScrollX(0);
                            }
                        }, 300);
                    }
                } else {
                    isAnimating = false;
                }
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    update(isHide);
                }
            }, 16);
        } else {
            isAnimating = false;
        }
    }

    //动画进行中时拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During an animation no child gets events, and onTouchEvent below also swallows them and
        // keeps the parent from taking the gesture.
        if (isAnimating) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 布局最后一个View，即删除按钮，把它放在X轴正方向，即布局的外面
        View childView = getChildAt(getChildCount() - 1);
        childView.layout(getMeasuredWidth(), 0, getMeasuredWidth() + childView.getMeasuredWidth(),
                getMeasuredHeight());
        final int childWidth = childView.getMeasuredWidth();
        // The slide limit is taken from the last child only when its tag equals the string
        // returned by Decryptor.decrypt; otherwise maxSlideX keeps its earlier value.
        String DeleteLayoutTag = Decryptor.decrypt(new byte[]{}, new byte[]{});
        if (childView.getTag().equals(DeleteLayoutTag)) {
            deleteBtnWidth = childWidth;
            maxSlideX = deleteBtnWidth;
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With swiping turned off, the view behaves as a plain FrameLayout.
        if (!canSwipe) {
            return super.onTouchEvent(event);
        }


        if (isAnimating) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                slideOverHalf = false;
                mTag = true;
                isSlopChecked = false;
                oldX = event.getX();
                downX = event.getX();
                downY = event.getY();
                mTracker.clear();
                mTracker.addMovement(event);
                // Re-enabled on every down. A drag disables it below, so the base onTouchEvent at
                // the end does not perform a click for that gesture.
                setEnabled(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (canMove(event)) {
                    //第一次move时，若以纵向移动为主，则不处理
                    if (mTag) {
                        mTag = false;
                        //根据倾角判断是否为纵向滑动
                        final float ratio = 3.0f;
                        if (Math.abs(event.getX() - downX) < Math.abs(event.getY() - downY) * ratio) {
                            //向外界继续传递事件
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                    }
                    //最后所需要的相对位移量
                    float offX = event.getX() - oldX;
                    // Leftward steps larger than 30 px are cut to a third, so −60 becomes −20,
                    // which damps fast opening drags.
                    if (offX < 0 && Math.abs(offX) > 30)
                        offX = offX / 3;
                    // Content moves only when dragging left or when the row is already open; a
                    // right drag on a closed row does nothing. scrollX changes by −offX and is
                    // clamped to 0..maxSlideX. Example: maxSlideX 50, scrollX 40 and offX −20 give
                    // 60, so scrollBy adds only 10 and stops at 50.
                    if (offX < 0 || getScrollX() > 0) {
                        if (getScrollX() - offX > 0) {
                            if (getScrollX() > maxSlideX && offX < 0) {
                                scrollTo(maxSlideX, 0);
                            } else {
                                scrollBy(getScrollX() - offX > maxSlideX ? maxSlideX - getScrollX() : (int) -offX, 0);
                            }
                        } else {
                            scrollTo(0, 0);
                        }
                    }
                    setEnabled(false);
                    oldX = event.getX();//记录上一次的坐标值
                }
                break;
            case MotionEvent.ACTION_UP:
                // Integer half of the limit: maxSlideX 121 gives 60, so a release at scrollX 60
                // counts as over half.
                slideOverHalf = getScrollX() >= maxSlideX / 2;
                startScroll();
                ViewParent parent = getParent();
                if (null != parent) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Duration 0 makes the first update call jump straight to the end position, so the row snaps
     * open or shut and the callback fires at once.
     */
    public void resetDelBtn(boolean isShow) {
        if (isShow) {
            mScroll.startScroll(getScrollX(), 0, maxSlideX - getScrollX(), 0, 0);
        } else {
            mScroll.startScroll(getScrollX(), 0, -getScrollX(), 0, 0);
        }
        update(!isShow);
    }

    public void restoreDeleteBtnHide() {
        // Closes over 300 ms, after which the callback reports false.
        mScroll.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);
        update(true);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public void setOnDelBtnShowingCallback(OnDelBtnShowingCallback callback) {
        this.btnShowingCallback = callback;
    }
}
