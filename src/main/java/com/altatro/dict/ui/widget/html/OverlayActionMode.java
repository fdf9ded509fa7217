/*
 * Shows a text-selection action mode as a horizontal row of tappable menu items in a PopupWindow
 * placed near the web view's downX/downY point. The web view builds it, calls start() to run
 * onCreateActionMode, then show() to post the popup. The menu lives in a PopupMenu that only
 * serves as a Menu holder. hide() dismisses the popup and reposts the same showPopup runnable to
 * bring it back, while finish() tears everything down once and notifies both the callback and the
 * web view. start() may make a non-focusable root window focusable; finish() and a failed
 * onCreateActionMode put the saved flags back.
 */
package com.altatro.dict.ui.widget.html;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;

class OverlayActionMode extends ActionMode {

    /**
     * Upper bound on how long hide() keeps the popup away, even if the caller asks for more; for
     * example, hide(10000) reshows after 3000 ms.
     */
    private static final long MAX_HIDE_DURATION_MS = 3000L;

    private final ExplainWebView webView;
    private final Callback callback;
    /**
     * Used only for its Menu and MenuInflater; this PopupMenu is never shown itself, and its items
     * are copied into the custom row each time the popup is built.
     */
    private final PopupMenu menuHolder;
    /**
     * Shared runnable for every delayed or posted display, so removeCallbacks(showPopup) cancels
     * any pending show. It skips showing once finished, when detached, or when no item is visible.
     */
    private final Runnable showPopup;

    private View customView;
    private CharSequence title;
    private CharSequence subtitle;
    private PopupWindow popupWindow;
    private View overlayRootView;
    private WindowManager overlayWindowManager;
    /**
     * Full flag set saved before start() edits the root window; it still contains
     * FLAG_NOT_FOCUSABLE, so restoring it brings that flag back.
     */
    private int originalWindowFlags;
    private boolean windowFlagsChanged;
    private boolean finished;
    /**
     * True while a menu item click is running, so the dismiss listener does not treat the click's
     * own dismiss as a cancel.
     */
    private boolean handlingMenuClick;

    OverlayActionMode(ExplainWebView webView, Callback callback) {
        this.webView = webView;
        this.callback = callback;
        // Reports this mode as floating to code that checks getType().
        setType(TYPE_FLOATING);
        this.menuHolder = new PopupMenu(webView.getContext(), webView);
        this.showPopup = () -> {
            if (!finished && webView.isAttachedToWindow() && getMenu().hasVisibleItems()) {
                showHorizontalPopup();
            }
        };
    }

    @Override
    public void finish() {
        if (finished) {
            return;
        }
        // Set before dismissing so the popup's dismiss listener, which checks finished, does not
        // call finish() a second time.
        finished = true;
        webView.removeCallbacks(showPopup);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        restoreOverlayWindowFlags();
        callback.onDestroyActionMode(this);
        webView.onOverlayActionModeFinished(this);
    }

    @Override
    public View getCustomView() {
        return customView;
    }

    @Override
    public Menu getMenu() {
        return menuHolder.getMenu();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return menuHolder.getMenuInflater();
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void hide(long duration) {
        dismissPopup();
        // DEFAULT_HIDE_DURATION is swapped for the system default before the cap is applied.
        if (duration == ActionMode.DEFAULT_HIDE_DURATION) {
            duration = ViewConfiguration.getDefaultActionModeHideDuration();
        }
        // A zero or negative duration leaves the popup hidden until show() is called again.
        if (duration > 0L) {
            webView.postDelayed(showPopup, Math.min(duration, MAX_HIDE_DURATION_MS));
        }
    }

    @Override
    public void invalidate() {
        // Lets the callback update the menu items; the change only appears the next time
        // showHorizontalPopup rebuilds the row.
        if (!finished) {
            callback.onPrepareActionMode(this, getMenu());
        }
    }

    @Override
    public void setCustomView(View view) {
        customView = view;
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(webView.getContext().getText(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setTitle(int resId) {
        setTitle(webView.getContext().getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    void show() {
        // Dropping any pending runnable first keeps at most one queued show.
        webView.removeCallbacks(showPopup);
        webView.post(showPopup);
    }

    boolean start() {
        if (!webView.isAttachedToWindow()) {
            return false;
        }
        View rootView = webView.getRootView();
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        if (layoutParams instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
            // Only a non-focusable root window is changed: clearing FLAG_NOT_FOCUSABLE lets it
            // take focus, and FLAG_NOT_TOUCH_MODAL passes touches outside its bounds to the
            // windows behind.
            if ((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
                originalWindowFlags = params.flags;
                params.flags = (params.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                try {
                    overlayWindowManager = (WindowManager) webView.getContext().getSystemService(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    overlayWindowManager.updateViewLayout(rootView, params);
                    overlayRootView = rootView;
                    windowFlagsChanged = true;
                } catch (RuntimeException ignored) {
                    params.flags = originalWindowFlags;
                    overlayWindowManager = null;
                    overlayRootView = null;
                }
            }
        }
        if (!callback.onCreateActionMode(this, getMenu())) {
            // A refused create must undo the window change here, since finish() is never called
            // for a mode that did not start.
            restoreOverlayWindowFlags();
            return false;
        }
        return true;
    }

    private void dismissPopup() {
        webView.removeCallbacks(showPopup);
        if (popupWindow != null && popupWindow.isShowing()) {
            // The listener is removed first so hiding or rebuilding the popup is not mistaken for
            // the user dismissing it, which would finish the mode.
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
        }
    }

    private void restoreOverlayWindowFlags() {
        // Returns early when start() changed nothing or the change failed, so calling it twice or
        // after a failed start does no harm.
        if (!windowFlagsChanged
                || overlayRootView == null
                || overlayWindowManager == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = overlayRootView.getLayoutParams();
        if (layoutParams instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
            params.flags = originalWindowFlags;
            try {
                // A detached root window is no longer managed, so only the field is reset; a
                // failing update is logged and the state is still cleared.
                if (overlayRootView.isAttachedToWindow()) {
                    overlayWindowManager.updateViewLayout(overlayRootView, params);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        windowFlagsChanged = false;
        overlayWindowManager = null;
        overlayRootView = null;
    }

    private void showHorizontalPopup() {
        // Any old popup is removed before a new row is built from the current menu.
        dismissPopup();

        LinearLayout row = new LinearLayout(webView.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);

        int padH = EuUtil.dpToPx(webView.getContext(), 16);
        int padV = EuUtil.dpToPx(webView.getContext(), 10);
        int textColor = EuUtil.getThemeColor(webView.getContext(), R.attr.popupMenuTextColor);

        // 解析主题中的 selectableItemBackground，作为菜单项背景
        TypedValue tv = new TypedValue();
        webView.getContext().getTheme().resolveAttribute(
                android.R.attr.selectableItemBackground, tv, true);

        for (int i = 0; i < getMenu().size(); i++) {
            final MenuItem item = getMenu().getItem(i);
            if (!item.isVisible()) continue;

            TextView tv2 = new TextView(webView.getContext());
            tv2.setText(item.getTitle());
            tv2.setTextColor(textColor);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv2.setGravity(Gravity.CENTER);
            // A disabled TextView does not run its click listener, so disabled items show but
            // cannot be tapped.
            tv2.setEnabled(item.isEnabled());
            tv2.setPadding(padH, padV, padH, padV);

            // The theme attribute may not resolve to a drawable resource; the default background
            // is kept in that case.
            if (tv.resourceId != 0) {
                tv2.setBackgroundResource(tv.resourceId);
            }

            tv2.setOnClickListener(v -> {
                handlingMenuClick = true;
                webView.onMenuItemClick(item);
                if (popupWindow != null) popupWindow.dismiss();
                // Posting the reset keeps the flag set while dismiss() runs its listener
                // synchronously, and clears it afterwards.
                webView.post(() -> handlingMenuClick = false);
            });

            row.addView(tv2, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
        HorizontalScrollView scroller = new HorizontalScrollView(webView.getContext());
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.addView(row);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(EuUtil.getThemeColor(webView.getContext(), R.attr.popupMenuBackgroundColor));
        bg.setCornerRadius(EuUtil.dpToPx(webView.getContext(), 12));
        scroller.setBackground(bg);

        // Unspecified measure specs give the row's natural size, which is then clamped to the
        // screen.
        scroller.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int margin = EuUtil.dpToPx(webView.getContext(), 8);
        int screenWidth = webView.getResources().getDisplayMetrics().widthPixels;

        // 弹窗宽度：不超过屏幕
        int popupWidth = Math.min(scroller.getMeasuredWidth(), screenWidth - margin * 2);
        // The width is capped; with a 1080 px screen and 24 px margins the popup is at most 1032
        // px wide, and a wider row scrolls inside the HorizontalScrollView.
        int popupHeight = scroller.getMeasuredHeight();

        PopupWindow window = new PopupWindow(scroller, popupWidth, popupHeight, false);
        popupWindow = window;
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(bg);
        window.setElevation(EuUtil.dpToPx(webView.getContext(), 8));
        // 仅当被关闭的仍是当前弹窗、且不是点击菜单项导致时，才结束 ActionMode
        window.setOnDismissListener(() -> {
            // The identity check stops an older popup's late dismiss from finishing a mode that
            // already shows a newer popup.
            if (!handlingMenuClick && !finished && popupWindow == window) {
                finish();
            }
        });

// ---- 用根视图的 location + 手指点计算坐标 ----
        int[] rootLoc = new int[2];
        View rootView = webView.getRootView();
        rootView.getLocationOnScreen(rootLoc);

// 1) X：以“当前手指点”为中心居中，并限制在屏幕安全区域
        int x = Math.max(margin, Math.min(screenWidth - margin - popupWidth,
                Math.round(webView.downX) - popupWidth / 2));

// 2) Y：优先放在手指点上方，放不下就放下方
        int popupOffset = EuUtil.dpToPx(webView.getContext(), 32); // 弹窗离手指点的距离
        int yAnchor = Math.round(webView.downY) - popupHeight - popupOffset;

        int yScreen;
        // Example: downY 200, height 120, offset 96 gives yAnchor -16, below the margin, so the
        // popup goes to 200 + 96 = 296.
        if (yAnchor >= margin) {
            // 上方放得下
            yScreen = yAnchor;
        } else {
            // 上方不够，改放下面
            yScreen = Math.round(webView.downY) + popupOffset;
        }

// 显示
        window.showAtLocation(
                rootView,
                Gravity.TOP | Gravity.START,
                x - rootLoc[0],
                yScreen - rootLoc[1]
        );
    }
}
