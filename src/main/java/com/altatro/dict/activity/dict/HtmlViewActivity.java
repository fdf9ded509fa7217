/*
 * Shows an entry page that closes by swiping back, with a title view, volume-key handling and
 * three broadcast receivers. Two static fields, a DictIndexProvider and a DictionaryCallback,
 * carry state to the page from the screen that opens it. The access$ methods give package code
 * read and write access to the private swipe layout and swiping flag, plus a way to run
 * restoreSwipeState. onCreate, continueOnCreate, the lifecycle and key handlers, and each
 * receiver's onReceive are native.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SwipeBackSherlockActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import app.dict.listeners.DictIndexProvider;
import app.util.VolumeKeyHandler;

public class HtmlViewActivity extends SwipeBackSherlockActivity {

    View contentView = null;
    View footerView = null;

    /**
     * Because this is static, it is shared by every instance of the page and outlives any single
     * one.
     */
    public static DictIndexProvider dictionaryLoader;
    /** The list that opened this page and gives it the next and the previous word. */
    public static DictionaryCallback pendingResult;

    TextView titleView;
    private SwipeBackLayout swipeLayout;
    DictActivity dictActivity;
    private boolean isSwiping;

    /**
     * Each receiver is an anonymous class created per activity instance, so it holds a reference
     * to the activity that built it.
     */
    private BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1208);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver styleReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(337);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(561);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private VolumeKeyHandler volumeHandler;

    static {
        NativeUtil.classes2Ini0(929);
    }

    static void access$2000(HtmlViewActivity activity) {
        activity.restoreSwipeState();
    }

    static SwipeBackLayout access$2400(HtmlViewActivity activity) {
        return activity.swipeLayout;
    }

    /**
     * Writes the flag and returns the same value, so a caller can set it and use it in one
     * expression.
     */
    static boolean access$2500(HtmlViewActivity activity, boolean isSwiping) {
        activity.isSwiping = isSwiping;
        return isSwiping;
    }

    /**
     * Like the flag setter, this stores the layout and hands it back.
     */
    static SwipeBackLayout access$2600(HtmlViewActivity activity, SwipeBackLayout swipeLayout) {
        activity.swipeLayout = swipeLayout;
        return swipeLayout;
    }

    private native void scrollToPage(int i);

    private native void initContent();

    public native void continueOnCreate();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    protected native void setToolBar();

    public native void setTitleText(CharSequence title);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onTopResumedActivityChanged(boolean isTopResumedActivity);

    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native void restoreSwipeState();

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    public native void finish();
}
