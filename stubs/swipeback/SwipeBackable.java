package swipeback;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/** Stand-in for SwipeBackLayout's activity base interface (me.imid.swipebacklayout, not served). */
public interface SwipeBackable {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
