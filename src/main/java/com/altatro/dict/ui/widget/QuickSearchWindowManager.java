/*
 * Manages a set of overlay windows that share one cached WindowManager and static state: two 1×1
 * anchor views, a small floating window, a full-screen cover that draws rectangles, and a bubble
 * showing a word with its short explanation. createSmallWindow adds the anchors and the small
 * window. getScreenWindowSize and calculateOffset read the anchors' on-screen positions to size
 * the cover and to shift the bubble. The cover and bubble methods call mWindowManager directly, so
 * they rely on a Context-taking method such as createSmallWindow having set it first.
 * removeCoverAndBubble tears down the cover and bubble and resets their bookkeeping, so a later
 * coverMultiRect can add a cover again.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.altatro.admin.AppSettings;
import app.callback.DictLookup;
import com.altatro.dict.ui.widget.bubble.ArrowDirection;
import com.altatro.dict.ui.widget.bubble.BubbleLayout;
import com.altatro.dict.util.CommonUtil;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.UiUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so one set of these overlays and their bookkeeping exists per process.
 */
public class QuickSearchWindowManager {
    /**
     * Non-null while the small window is added; it is cleared when adding fails or the window is
     * removed, and isWindowShowing reports exactly this.
     */
    private static QuickSearchSmallView smallWindow;

    /**
     * Set only by getWindowManager from the first Context it receives; the cover and bubble code
     * use it without a null check.
     */
    private static WindowManager mWindowManager;
    private static WindowManager.LayoutParams smallWindowParams;
    private static WindowManager.LayoutParams mCoverParams;
    private static QuickSearchCoverView mParaCocerView;
    /**
     * Becomes true only after the cover's addView succeeds and is reset only by
     * removeCoverAndBubble; coverMultiRect returns early while it is true.
     */
    public static boolean isCovered;

    /**
     * Built once by showBubble and reused: type, flags and width are fixed at creation, while
     * height, x and y are rewritten on each call.
     */
    static WindowManager.LayoutParams bubbleParams;
    /**
     * The rectangle most recently passed to coverSingleRect, used to skip a repeat of the same
     * rectangle; removeCoverAndBubble clears it.
     */
    public static Rect lastWordHintRect;

    /**
     * Bounds of the last bubble request; showBubble returns at once for equal bounds, and
     * removeBubble clears it only when the bubble was attached.
     */
    static Rect lastBubbleRect;

    /**
     * Created lazily together with textView, which is its only child; both are reused across
     * bubbles.
     */
    static BubbleLayout bubbleLayout;

    static TextView textView;

    /**
     * Transparent 1×1 overlays pinned to the top-left (start) and bottom-right (end) corners;
     * their on-screen positions give the overlay origin and the far corner of the usable area.
     */
    private static View mScreenAnchorViewStart;
    private static View mScreenAnchorViewEnd;
    /**
     * The text is measured at the bubble width minus padding on both sides, 150 − 2×8 = 134 dp.
     */
    private static int BUBBLE_WIDTH_IN_DP = 150;
    private static int BUBBLE_PADDING_IN_DP = 8;

    /**
     * Copies the start anchor's screen position into location; with no anchor the array is left as
     * passed, so callers hand in a zeroed array and get an offset of 0.
     */
    public static void calculateOffset(int[] location) {
        if (location.length != 2) {
            throw new IllegalArgumentException("参数不正确");
        }

        if (mScreenAnchorViewStart != null) {
            mScreenAnchorViewStart.getLocationOnScreen(location);
        }
    }


    /**
     * Adds one full-screen cover window that neither focuses nor takes touches, drawing the given
     * rectangles. It does nothing while a cover is already shown. If addView fails, no cover is
     * recorded and isCovered stays false, so a later call tries again.
     */
    public static void coverMultiRect(Context context, List<Rect> clickRectList, Rect lineHeighRect, boolean isVerticle) {
        if (isCovered) return;

        // The cover is sized from getScreenWindowSize so it spans the area the anchors report, not
        // just the display metrics.
        Point screenWindowSize = getScreenWindowSize();
        mCoverParams = new WindowManager.LayoutParams(screenWindowSize.x, screenWindowSize.y, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        mCoverParams.gravity = Gravity.START | Gravity.TOP;
        // Overlay type by API level: below 23 system alert, 23–25 phone, 26 and up application
        // overlay; every overlay in this class uses the same ladder.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mCoverParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mCoverParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            mCoverParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        mParaCocerView = new QuickSearchCoverView(context);
        // Rectangles are handed to the view before it is attached, so its first draw already has
        // them.
        mParaCocerView.setmDatas(clickRectList, lineHeighRect, isVerticle);
        try {
            mWindowManager.addView(mParaCocerView, mCoverParams);
        } catch (Exception exception) {
            exception.printStackTrace();
            mParaCocerView = null;
            return;
        }
        isCovered = true;
    }

    /**
     * An equal rectangle is a no-op; otherwise the old cover and bubble go first, because
     * coverMultiRect does nothing while isCovered. The rectangle is recorded before the cover is
     * added, so a repeat of it is skipped even if adding failed.
     */
    public static void coverSingleRect(Context context, Rect clickWordHintRect, Rect lineHeighRect, boolean isVerticle) {
        if (clickWordHintRect.equals(lastWordHintRect)) return;
        else {
            removeCoverAndBubble();
            lastWordHintRect = clickWordHintRect;
        }

        ArrayList<Rect> rectList = new ArrayList<>();
        rectList.add(clickWordHintRect);

        coverMultiRect(context, rectList, lineHeighRect, isVerticle);
    }

    public static QuickSearchSmallView createSmallWindow(Context context, QuickSearchSmallView.OnTouchListener listener) {
        WindowManager windowManager = getWindowManager(context);
        // Anchors are created only when the start anchor is missing, so repeated calls add them
        // once per removeSmallWindow cycle.
        if (mScreenAnchorViewStart == null) {
            mScreenAnchorViewStart = new View(context);

            mScreenAnchorViewEnd = new View(context);

            mScreenAnchorViewStart.setBackgroundColor(Color.TRANSPARENT);
            mScreenAnchorViewEnd.setBackgroundColor(Color.TRANSPARENT);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                lp.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            lp.format = PixelFormat.RGBA_8888;
            lp.gravity = Gravity.START | Gravity.TOP;

            lp.width = 1;
            lp.height = 1;
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            try {
                windowManager.addView(mScreenAnchorViewStart, lp);
                // The same params object is reused with its gravity switched, which places the
                // second 1×1 anchor in the bottom-right corner.
                lp.gravity = Gravity.END | Gravity.BOTTOM;

                windowManager.addView(mScreenAnchorViewEnd, lp);
            } catch (Exception e) {

            }
        }

        if (smallWindow == null) {
            smallWindow = new QuickSearchSmallView(context, listener);
            // The params outlive removeSmallWindow, so a later small window reuses them and does
            // not read the saved position again.
            if (smallWindowParams == null) {
                smallWindowParams = new WindowManager.LayoutParams();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    smallWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    smallWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                } else {
                    smallWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                smallWindowParams.format = PixelFormat.RGBA_8888;
                smallWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                smallWindowParams.gravity = Gravity.START | Gravity.TOP;
                smallWindowParams.width = QuickSearchSmallView.viewWidth;
                smallWindowParams.height = QuickSearchSmallView.viewHeight;
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);

                // With nothing saved, x defaults to the display width and y to three quarters of
                // its height; on a 1080×2340 display that gives x=1080, y=1755.
                smallWindowParams.x = AppSettings.sharedPrefs.getInt("QuickSearchSmallViewX", point.x);
                smallWindowParams.y = AppSettings.sharedPrefs.getInt("QuickSearchSmallViewY", (point.y * 3 / 4));
            }
            smallWindow.setParams(smallWindowParams);
            try {
                windowManager.addView(smallWindow, smallWindowParams);
            } catch (Exception e) {
                // If the overlay cannot be added, for example without overlay permission, the
                // small-window preference is switched off. smallWindow is cleared, so
                // isWindowShowing reports false and a later call tries again.
                PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext()).edit().putBoolean("tool_general_quicksearchsmallview", false).apply();
                QuickSearchSmallView notShown = smallWindow;
                smallWindow = null;
                return notShown;
            }
        }
        return smallWindow;
    }

    /**
     * Starts from the real display metrics and, when the end anchor sits at x > 0, builds a second
     * size: anchor x + 1 for width and anchor y + 1 plus the navigation-bar height for height. The
     * real size wins when it is wider but shorter than the anchor size. The anchor size wins when
     * its width or height exceeds the real one by more than a tenth (integer division). Example:
     * real 1080×2340, anchor at (2339, 1079), bar 0 gives 2340×1080; 1188 < 2340, so 2340×1080 is
     * returned.
     */
    public static Point getScreenWindowSize() {
        WindowManager windowManager = (WindowManager) JniApi.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getRealMetrics(outMetrics);

        Point realSize = new Point(outMetrics.widthPixels, outMetrics.heightPixels);
        int[] location = new int[2];

        if (mScreenAnchorViewEnd != null) {
            mScreenAnchorViewEnd.getLocationOnScreen(location);
            UiUtils.hasNavigationBar(JniApi.getAppContext(), location[1] + 1);
            // y是底部位置, x是右边位置
            if (location[0] > 0) {
                int navigationBarHeight = UiUtils.getNavigationBarHeight(JniApi.getAppContext());
                Point depreacedSize = new Point(location[0] + 1, navigationBarHeight + location[1] + 1);
                Log.d("ocr", "getScreenWindowSize: " + realSize + " " + depreacedSize);
                // 锚点推算的尺寸明显更大时采用它
                if (realSize.x > depreacedSize.x && realSize.y < depreacedSize.y) {
                    return realSize;
                }
                if ((realSize.x + realSize.x / 10) < depreacedSize.x) {
                    return depreacedSize;
                } else if ((realSize.y + realSize.y / 10) < depreacedSize.y) {
                    return depreacedSize;
                }

            }
        }

        Log.d("ocr", "getScreenWindowSize: " + realSize);
        return realSize;
    }

    /**
     * Later contexts are ignored once a WindowManager is cached.
     */
    private static WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    public static boolean isWindowShowing() {
        return smallWindow != null;
    }

    /**
     * Detaches only a bubble that is attached; the layout and text view are kept for reuse.
     */
    public static void removeBubble() {
        if (bubbleLayout != null && bubbleLayout.isAttachedToWindow()) {
            mWindowManager.removeView(bubbleLayout);
            lastBubbleRect = null;
        }
    }

    /**
     * The bubble is removed even when no cover exists; the cover state is reset only if a cover
     * view was recorded.
     */
    public static void removeCoverAndBubble() {
        removeBubble();
        if (mParaCocerView == null) return;
        mWindowManager.removeView(mParaCocerView);
        lastWordHintRect = null;
        mParaCocerView = null;
        isCovered = false;
    }

    /**
     * Removes the small window first, then both anchors; any exception ends the method silently.
     * smallWindowParams are kept.
     */
    public static void removeSmallWindow(Context context) {
        // Remove small window
        try {
            if (smallWindow != null) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(smallWindow);
                smallWindow = null;
            }
            if (mScreenAnchorViewStart != null) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mScreenAnchorViewStart);
                windowManager.removeView(mScreenAnchorViewEnd);
                mScreenAnchorViewStart = null;
                mScreenAnchorViewEnd = null;
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Does nothing without a small window; positioning itself is left to the view.
     */
    public static void resetPosition(Context context) {
        if (smallWindow != null) {
            WindowManager windowManager = getWindowManager(context);
            smallWindow.resetPosition(context, windowManager);
        }
    }

    public static void savePosition() {
        if (smallWindow != null) {
            smallWindow.savePosition();
        }
    }

    /**
     * Records the bounds before checking the word, so a request that shows nothing still counts
     * for the equality check. Any attached bubble is detached before the new text is set. For an
     * empty word or an empty explanation it returns without adding, leaving no bubble on screen.
     */
    public static void showBubble(Rect bubbleBounds, String word) {
        if (bubbleBounds.equals(lastBubbleRect)) return;

        lastBubbleRect = bubbleBounds;

        if (bubbleLayout != null && bubbleLayout.isAttachedToWindow())
            mWindowManager.removeView(bubbleLayout);

        if (bubbleLayout == null || textView == null) {
            bubbleLayout = new BubbleLayout(JniApi.getAppContext());
            bubbleLayout.setCornersRadius(UiUtils.dpToPx(JniApi.getAppContext(), 10.0));
            bubbleLayout.setBubbleColor(Color.argb(0xab, 0x0, 0x0, 0x0));
            bubbleLayout.setForegroundGravity(Gravity.CENTER);

            textView = new TextView(JniApi.getAppContext());
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(3);
            int padding = UiUtils.dpToPx(JniApi.getAppContext(), BUBBLE_PADDING_IN_DP);
            textView.setPadding(padding, padding, padding, padding);
            bubbleLayout.addView(textView);
        }

        if (TextUtils.isEmpty(word)) return;
        String paraphrase = DictLookup.getCompactExplain(word, false);
        if (TextUtils.isEmpty(paraphrase)) return;
        textView.setText(word + ":  " + paraphrase);

        // Width is capped at 134 dp and height left unbounded, so the measured height reflects up
        // to three wrapped lines.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(UiUtils.dpToPx(JniApi.getAppContext(), BUBBLE_WIDTH_IN_DP - BUBBLE_PADDING_IN_DP * 2), View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = textView.getMeasuredHeight();

        // Height is the text height plus 16 dp, but at least 100 dp; at density 2, a measured 60
        // px gives 60 + 32 = 92, raised to 200 px.
        int showHeight = Math.max(measuredHeight + UiUtils.dpToPx(JniApi.getAppContext(), BUBBLE_PADDING_IN_DP * 2), UiUtils.dpToPx(JniApi.getAppContext(), 100.0));

        if (bubbleParams == null) {
            bubbleParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                bubbleParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                bubbleParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                bubbleParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            bubbleParams.format = PixelFormat.RGBA_8888;
            bubbleParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            bubbleParams.gravity = Gravity.START | Gravity.TOP;

            bubbleParams.width = UiUtils.dpToPx(JniApi.getAppContext(), BUBBLE_WIDTH_IN_DP);
        }
        bubbleParams.height = showHeight;

        // Example at density 2 (bubble 300 px wide, 200 px tall, screen 1080): bounds left 100,
        // right 300, top 100, height 40 have centre 200 < 540, so the arrow points left, x = 300
        // and y = 100 + 20 − 100 = 20.
        if (bubbleBounds.top < UiUtils.dpToPx(JniApi.getAppContext(), 150.0)) {
            // y 在抬头高度上, 气泡应该出现在左侧或右侧
            // 根据文本框中点与屏幕中点的关系, 决定气泡出现在哪一侧
            if (bubbleBounds.left + bubbleBounds.width() / 2 < CommonUtil.ScreenSize.width / 2) {
                bubbleLayout.setArrowDirection(ArrowDirection.LEFT_CENTER);
                bubbleParams.x = bubbleBounds.right;
            } else {
                bubbleLayout.setArrowDirection(ArrowDirection.RIGHT_CENTER);
                bubbleParams.x = bubbleBounds.left - bubbleParams.width;
            }
            bubbleParams.y = bubbleBounds.top + bubbleBounds.height() / 2 - bubbleParams.height / 2;
        } else {
            // Example with the same sizes: left 900, width 100 gives centre 950 and x = 800, which
            // exceeds 1080 − 300 = 780, so the arrow sits at 300 − 130 + arrowWidth/2 inside the
            // bubble.
            bubbleLayout.setArrowDirection(ArrowDirection.BOTTOM);

            // 气泡水平居中于标注框中心
            bubbleParams.x = bubbleBounds.left + bubbleBounds.width() / 2 - bubbleParams.width / 2;

            // 如果左边放不下
            if (bubbleParams.x < 0)
            // 保持箭头与标注框中心在一起
                bubbleLayout.setArrowPosition(bubbleBounds.left + bubbleBounds.width() / 2);

                // 右边放不下
            else if (bubbleParams.x > CommonUtil.ScreenSize.width - bubbleParams.width) {
                bubbleLayout.setArrowPosition(
                        bubbleParams.width - (CommonUtil.ScreenSize.width - (bubbleBounds.left + bubbleBounds.width() / 2))

                                + bubbleLayout.getArrowWidth() / 2f);
            }
            // 气泡居中
            else {
                bubbleLayout.setArrowPosition(bubbleParams.width / 2 - bubbleLayout.getArrowWidth() / 2f);
            }
            // The bubble's bottom edge meets the top of the box.
            bubbleParams.y = bubbleBounds.top - bubbleParams.height;
        }

        // Only x is shifted by the start anchor's offset, converting screen coordinates into
        // overlay coordinates; y is used as is.
        int[] screenOffset = new int[2];
        QuickSearchWindowManager.calculateOffset(screenOffset);
        bubbleParams.x -= screenOffset[0];

        try {
            mWindowManager.addView(bubbleLayout, bubbleParams);
        } catch (Exception exception) {

        }
    }

    /**
     * Does nothing when no small window is showing.
     */
    public static void updateViewBackground(int resourceId) {
        if (smallWindow != null) {
            smallWindow.updateImageState(resourceId);
        }
    }
}
