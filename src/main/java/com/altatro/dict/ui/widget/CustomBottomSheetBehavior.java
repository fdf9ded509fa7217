/*
 * Routes each touch gesture either to the bottom sheet or to its content. A gesture is locked as
 * horizontal or vertical once its summed travel passes the touch slop. Horizontal gestures are
 * never intercepted. Vertical moves go to the sheet on a header touch, or when the listener says
 * the content cannot scroll that way. Nested pre-scroll uses the same lock and listener checks.
 * The sheet starts hidden with zero peek height.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

public final class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    @Nullable
    private ChildScrollListener scrollListener;

    /**
     * Scaled slop from the context's ViewConfiguration; travel up to this amount leaves the
     * gesture's direction undecided.
     */
    private final int touchSlop;

    /**
     * Absolute travel on each axis since ACTION_DOWN, summed per move, so back-and-forth motion
     * still adds up.
     */
    private float offsetX;
    private float offsetY;
    private float lastX;
    @Nullable
    private Float lastY;
    /**
     * Vertical delta of the latest move; negative means the finger went up.
     */
    private float lastMoveDy;

    /**
     * 在水平和垂直滑动模式中被锁定，直到事件结束 (down up) 才释放。
     */
    private boolean horizontalDragging;
    /**
     * Set together with horizontalDragging, so at most one of the two is true.
     */
    private boolean verticalDragging;

    /**
     * Set through setScrollListener by whatever owns the sheet's content; with no listener the
     * content is treated as unable to scroll.
     */
    public interface ChildScrollListener {
        boolean canChildScrollUp();

        boolean canChildScrollDown();

        boolean isHeaderTouching(@NonNull MotionEvent ev);
    }

    @JvmOverloads
    public CustomBottomSheetBehavior(@NonNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public CustomBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // 拖动 dialog 可见性开关
        setDraggable(true);

        // 拖动 dialog 关闭开关
        setHideable(true);

        // 不跳过收起状态
        setSkipCollapsed(false);

        // 收起状态的高度
        setPeekHeight(0);

        setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Nullable
    public final ChildScrollListener getScrollListener() {
        return this.scrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                offsetX = 0;
                offsetY = 0;
                lastX = event.getX();
                lastY = event.getY();
                lastMoveDy = 0;
                horizontalDragging = false;
                verticalDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveY = lastY != null ? lastY : event.getY();
                this.lastMoveDy = event.getY() - moveY;
                offsetX += Math.abs(event.getX() - lastX);
                offsetY += Math.abs(this.lastMoveDy);

                lastX = event.getX();
                lastY = event.getY();

                // With a slop of 8, moves of (6,3) then (4,2) give offsetX 10 and offsetY 5; 10
                // exceeds 8 and 10 >= 5, so the gesture locks as horizontal.
                if (!horizontalDragging && !verticalDragging) {
                    if (offsetX > touchSlop || offsetY > touchSlop) {
                        horizontalDragging = offsetX >= offsetY;
                        verticalDragging = !horizontalDragging;
                    } else {
                        // 移动距离未超过 touchSlop，尚未判定方向
                        return false;
                    }
                }

                // Horizontal gestures stay with the child, for example a pager inside the sheet.
                if (horizontalDragging) {
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                lastY = null;
                lastMoveDy = 0;
                horizontalDragging = false;
                verticalDragging = false;
                break;
            }
        }

        // A move over the header is always taken by the sheet, whatever the content's scroll
        // position.
        if (event.getAction() == MotionEvent.ACTION_MOVE && scrollListener != null && scrollListener.isHeaderTouching(event)) {
            return true;
        }

        // Once the sheet is already dragging, the base class keeps control of the gesture.
        if (getState() == STATE_DRAGGING) {
            return super.onInterceptTouchEvent(parent, child, event);
        }

        float dy = lastMoveDy;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Finger moving up is intercepted unless the content can still scroll up; finger
            // moving down is intercepted unless it can scroll down.
            if (dy < 0) {
                return !(scrollListener != null && scrollListener.canChildScrollUp());
            } else if (dy > 0) {
                return !(scrollListener != null && scrollListener.canChildScrollDown());
            }
        }
        // Down, up, cancel and zero-delta moves reach the base class so it keeps its own gesture
        // tracking.
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Returning without calling super leaves consumed untouched, so the nested child keeps the
        // whole scroll.
        if (horizontalDragging) {
            return;
        }
        if (Math.abs(dx) > Math.abs(dy)) {
            return;
        }
        // Positive dy asks canChildScrollUp and negative dy asks canChildScrollDown; the sheet
        // consumes scroll only when that check is false.
        if (dy > 0 && scrollListener != null && scrollListener.canChildScrollUp()) {
            return;
        } else if (dy < 0 && scrollListener != null && scrollListener.canChildScrollDown()) {
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    public final void setScrollListener(@Nullable ChildScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
