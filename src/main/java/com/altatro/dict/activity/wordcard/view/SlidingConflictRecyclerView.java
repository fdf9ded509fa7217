/*
 * A RecyclerView that overrides onInterceptTouchEvent natively. Each instance keeps the down
 * point, the last point and the active pointer id as per-gesture state, and touchSlop is static,
 * so all instances share it. Each of the three constructors calls Oooo0 after super, so that call
 * runs however the view is created or inflated.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull;
import annotation.Nullable;

public class SlidingConflictRecyclerView extends RecyclerView {
    private static int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    /**
     * -1 equals MotionEvent.INVALID_POINTER_ID, the value for no tracked pointer, and the field
     * starts with it.
     */
    private int activePointerId = -1;

    static {
        NativeUtil.classes2Ini0(366);
    }

    public SlidingConflictRecyclerView(@NonNull Context context) {
        super(context);
        Oooo0();
    }

    public SlidingConflictRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Oooo0();
    }

    public SlidingConflictRecyclerView(@NonNull Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Oooo0();
    }

    private native void Oooo0();

    private native int getScrollOrientation();

    @Override
    public native boolean onInterceptTouchEvent(MotionEvent motionEvent);
}
