/*
 * Shows recite cards in a ViewPager backed by a ReciteCardPagerAdapter, together with a title
 * TextView and a clock TextView, and every touch passes through its dispatchTouchEvent override.
 * Touch-tracking state lives in fields: the down coordinates, the last offset and position, the
 * dragging and scrolling flags, three Scrollers and a VelocityTracker. Lifecycle, view setup and
 * touch handling are native. Other classes in the package, such as PageChangeListener,
 * ProgressUpdateTask and ReciteRunnable, hold the activity and can reach its private views, date
 * format and methods through the static access$ methods.
 */
package com.altatro.recite.ui;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import app.callback.StringDecoder;
import app.recite.ui.ReciteCardPagerAdapter;
import app.recite.ui.CalriZoBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KeyGuardReciteActivity extends AppCompatActivity {

    /**
     * Both keys are computed once at class load by StringDecoder.decode, and KEY_PRIMARY is public
     * so that other classes can share the same value.
     */
    public static final String KEY_PRIMARY;
    private static final String KEY_SECONDARY;

    private int currentPage;

    private ViewPager viewPager;

    private ReciteCardPagerAdapter reciteState;

    private View contentView;

    private TextView titleView;
    private TextView clockView;

    private boolean isAnimating;
    private boolean isDragging;

    private float lastOffset;
    private float downX;
    private float downY;

    private boolean isScrolling;
    private Pair<Integer, Integer> lastPosition;

    private Scroller scroller;
    private Scroller pageScroller;
    private Scroller flingScroller;

    private VelocityTracker velocityTracker;

    private ArgbEvaluator argbEvaluator;

    private SimpleDateFormat dateFormat;
    /**
     * The three collections are created with each instance, so none is null after construction;
     * itemCache maps an int key to a PageItem.
     */
    private List<PageItem> pageItems = new ArrayList<>();
    private List<PageItem> reviewItems = new ArrayList<>();
    private HashMap<Integer, PageItem> itemCache = new HashMap<>();
    /**
     * Starts true, while the other boolean flags start false.
     */
    private boolean isReady = true;

    static {
        NativeUtil.classes3Ini0(503);
        KEY_PRIMARY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * access$2000 passes position and offset straight to o000oo00 and returns its PageItem
     * unchanged.
     */
    static PageItem access$2000(KeyGuardReciteActivity activity, int position, float offset) {
        return activity.o000oo00(position, offset);
    }

    static View access$2400(KeyGuardReciteActivity activity) {
        return activity.contentView;
    }

    static ViewPager access$2500(KeyGuardReciteActivity activity) {
        return activity.viewPager;
    }

    static TextView access$2600(KeyGuardReciteActivity activity) {
        return activity.clockView;
    }

    static TextView access$2700(KeyGuardReciteActivity activity) {
        return activity.titleView;
    }

    static void access$2800(KeyGuardReciteActivity activity, long time) {
        activity.o000oo0O(time);
    }

    static void access$2900(KeyGuardReciteActivity activity) {
        activity.o000o0o();
    }

    static SimpleDateFormat access$3000(KeyGuardReciteActivity activity) {
        return activity.dateFormat;
    }

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onDestroy();

    /**
     * Every touch on the window reaches this override before any child view receives it.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent motionEvent);

    @Override
    public native void onBackPressed();

    private native void initView();

    private native void o000o0o();

    private native boolean o000o0o0(MotionEvent motionEvent);

    private native void o000o0oo();

    private native PageItem o000oOoo(int position, CalriZoBase.CardInfo cardInfo);

    private native void o000oo();

    private native void o000oo0();

    private native PageItem o000oo00(int position, float offset);

    private native void o000oo0O(long time);

    private native void o000oo0o();

    public native boolean o000o0oO(MotionEvent motionEvent);

    /**
     * A pair of ints, index and status, set in the constructor but left as mutable fields.
     */
    private static class PageItem {
        int index;
        int status;

        public PageItem(int i, int i2) {
            this.index = i;
            this.status = i2;
        }
    }
}
