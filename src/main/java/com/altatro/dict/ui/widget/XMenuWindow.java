/*
 * Wraps a PopupWindow. Width and height go to the popup at once, but gravity, offsets and flags
 * are only stored, and showMenu applies them, so they must be set before it is called. dismiss
 * closes the popup either at once or in a post to the content view.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A pop-up menu window over an activity: it inflates a menu layout, is set up through chained setters (size,
 * gravity, offsets, window flags) and shown at that place over the activity's content by showMenu. Unless it was
 * made with noDismiss, a touch outside closes it; with delayed dismissal it closes on the next frame.
 */
public class XMenuWindow {
    private final Activity activity;
    private final PopupWindow popup;
    private final boolean noDismiss;
    private int gravity = Gravity.TOP | Gravity.START;
    private int offsetX;
    private int offsetY;
    /**
     * -1 means unset: showMenu then keeps the constructor's focus settings.
     */
    private int flags = -1;
    private boolean delayedDismiss;

    public XMenuWindow(Activity activity, int layoutRes, boolean noDismiss) {
        this.activity = activity;
        this.noDismiss = noDismiss;
        View content = LayoutInflater.from(activity).inflate(layoutRes, null);
        // The focusable value passed here is overwritten two lines below by
        // setFocusable(!noDismiss).
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(!noDismiss);
        // With noDismiss the popup is neither outside-touchable nor focusable, so outside taps and
        // the back key go to the activity.
        popup.setFocusable(!noDismiss);
    }

    public XMenuWindow(Activity activity, int layoutRes) {
        this(activity, layoutRes, false);
    }

    public XMenuWindow(Activity activity, int layoutRes, boolean noDismiss, boolean delayedDismiss) {
        this(activity, layoutRes, noDismiss);
        this.delayedDismiss = delayedDismiss;
    }

    public XMenuWindow setWidth(int width) {
        popup.setWidth(width);
        return this;
    }

    public XMenuWindow setHeight(int height) {
        popup.setHeight(height);
        return this;
    }

    public XMenuWindow setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public XMenuWindow setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public XMenuWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Window layout flags for the pop-up (WindowManager.LayoutParams.FLAG_*); 0 clears the defaults. */
    public XMenuWindow setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public XMenuWindow setDelayedDismiss(boolean delayedDismiss) {
        this.delayedDismiss = delayedDismiss;
        return this;
    }

    public void setAnimationStyle(int style) {
        popup.setAnimationStyle(style);
    }

    public View getContentView() {
        return popup.getContentView();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public boolean isNoDismiss() {
        return noDismiss;
    }

    public void showMenu() {
        // Adding a window for a finishing activity can fail with a bad-token error, so the menu is
        // then simply not shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Example: flags = FLAG_NOT_FOCUSABLE makes the popup non-focusable; flags =
        // FLAG_LAYOUT_NO_LIMITS makes it focusable even when noDismiss was given.
        if (flags == 0) {
            popup.setTouchInterceptor(null);
        } else if (flags > 0) {
            popup.setFocusable((flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0);
        }
        // Anchored to the decor view, so gravity and offsets are measured against the activity's
        // whole window.
        popup.showAtLocation(activity.getWindow().getDecorView(), gravity, offsetX, offsetY);
    }

    public void dismiss() {
        if (delayedDismiss) {
            // Posted to the content view's queue, so the popup closes after the current event,
            // such as a click, has been handled.
            popup.getContentView().post(popup::dismiss);
        } else {
            popup.dismiss();
        }
    }
}
