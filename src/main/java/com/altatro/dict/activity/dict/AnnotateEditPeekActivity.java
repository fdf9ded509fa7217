/*
 * Presents the annotate editor as a peek panel, extending AnnotateEditActivity and overriding its
 * layout, theme and lifecycle hooks. Its fields hold the peek state: whether it is peeking, the
 * peek view and its height, the original layout params and parent, a saved top, a pending offset
 * and an animating flag. Almost every method is native, so the Java code only declares that state.
 * It also offers static entry points that either finish the activity or forward an offset to the
 * private setPeekOffset.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.callback.StringDecoder;

public class AnnotateEditPeekActivity extends AnnotateEditActivity {
    public static final String PEEK_STRING;
    private boolean isPeeking;
    private View peekView;
    private int peekHeight;
    private View contentView2;
    private ViewGroup.LayoutParams originalLayoutParams;
    private ViewGroup parentView;
    private int savedTop;
    /**
     * Starts at Integer.MIN_VALUE, not 0, so the initial value differs from the zero offset that
     * resetPeekOffset passes to setPeekOffset.
     */
    private int pendingOffset = Integer.MIN_VALUE;
    private boolean isAnimating = false;

    static {
        NativeUtil.classes2Ini0(274);
        PEEK_STRING = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Takes the activity plus a view so it matches a click-handler shape; the view is ignored and
     * the activity simply finishes.
     */
    public static void finishOnClick(AnnotateEditPeekActivity activity, View view) {
        activity.finish();
    }

    /**
     * A no-op click target: the view is accepted and nothing happens.
     */
    public static void ignoreClick(View view) {}

    /**
     * Sets the peek offset to 0 through the private setPeekOffset.
     */
    public static void resetPeekOffset(AnnotateEditPeekActivity activity) {
        activity.setPeekOffset(0);
    }

    /**
     * Gives code outside this class access to the private setPeekOffset, passing the offset
     * through unchanged.
     */
    static void access$2000(AnnotateEditPeekActivity activity, int offset) {
        activity.setPeekOffset(offset);
    }

    private native int calculateOffset(ViewGroup.MarginLayoutParams marginParams);

    private native void measurePeek();

    private native ViewGroup.MarginLayoutParams buildPeekParams();

    private native void restoreLayout();

    private native void doPendingOffsetSet();

    private native void applyMargins(ViewGroup.MarginLayoutParams marginParams);

    private native void setPeekOffset(int offset);

    /**
     * Static, so it can be called with only a Context, the dictionary index and a Boolean, without
     * an instance.
     */
    public static native void startPeek(Context context, DBIndex dict, Boolean from);

    private native void startPeekAnimation();

    private native void applyLayoutParams(ViewGroup.MarginLayoutParams marginParams);

    @Override
    protected native int getHeaderHeight();

    @Override
    protected native void setupViews();

    @Override
    protected native void updatePeekHeight();

    @Override
    protected native void refreshLayout();

    @Override
    protected native void applyPeekState();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void recreate();

    @Override
    protected native void setStatusColor();

    @Override
    protected native void setTheme();
}
