/*
 * Lets an edit text that scrolls its own content sit inside a scrolling parent. On touch down it
 * stops the parent from intercepting. On the first move, it hands the gesture back to the parent
 * only when the text is already at its edge in the drag direction. Up or cancel releases the
 * parent again. With customTouchEvent off, touches pass straight through.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import annotations.NonNull;
import annotations.Nullable2;

import kotlin.jvm.JvmOverloads;

public class ScrollableEditText extends CustomActionMenuEditText {

    private float startY;
    /**
     * Action of the previous event. The edge check runs only on a move that comes directly after a
     * down, and its result holds for the rest of the gesture.
     */
    private int lastAction = -1;
    private boolean customTouchEvent = true;

    @JvmOverloads
    public ScrollableEditText(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable2 MotionEvent ev) {
        boolean v;
        ViewParent parent;
        if (!this.customTouchEvent) {
            return super.dispatchTouchEvent(ev);
        }
        else {
            // The action codes are MotionEvent's DOWN 0, UP 1, MOVE 2 and CANCEL 3.
            switch (ev.getAction()) {
                case (int)0: {
                    this.startY = ev.getY();
                    parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                }
                case (int)2: {
                    if (this.lastAction == 0) {
                        // Example: dragging down (positive delta) while already at the top, where
                        // canScrollVertically(-1) is false, gives v true, so the parent may
                        // intercept and scroll. Dragging where the text can still scroll keeps the
                        // parent blocked.
                        v = (ev.getY() - this.startY > (float)0) && !this.canScrollVertically(-1) || (ev.getY() - this.startY < (float)0) && !this.canScrollVertically(1) ? true : false;
                        ViewParent parent2 = this.getParent();
                        if (parent2 != null) {
                            parent2.requestDisallowInterceptTouchEvent(!v);
                        }
                    }
                    break;
                }
                case (int)1: {
                    ViewParent parent2 = this.getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                }
                case (int)3: {
                    ViewParent parent2 = this.getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                }
            }

            // Recorded after the switch, so the next event sees this one as the previous action.
            this.lastAction = ev.getAction();
            return super.dispatchTouchEvent(ev);
        }
    }

    protected final boolean getCustomTouchEvent() {
        return this.customTouchEvent;
    }

    protected final void setCustomTouchEvent(boolean customTouchEvent) {
        this.customTouchEvent = customTouchEvent;
    }

    @JvmOverloads
    public ScrollableEditText(@NonNull Context context, @Nullable2 AttributeSet attrs) {
        // Uses the platform edit text style as the default, so the view keeps the normal edit text
        // look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    @JvmOverloads
    public ScrollableEditText(@NonNull Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
