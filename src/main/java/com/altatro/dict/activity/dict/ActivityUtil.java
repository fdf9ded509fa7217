/*
 * A BaseActivity subclass that also acts as PlayerEngine's AudioSessionManager; almost all of its
 * lifecycle, page and navigation behaviour is declared native. The Java side holds the state those
 * native methods share, plus a few small helpers. The static fields currentUrl, currentTitle,
 * isActive and the single playerEngine are class-wide and shared by every instance, while
 * container and the three style flags belong to one activity. The nested Platform class holds an
 * API-level check, and EngineHolder holds one static view slot and flag.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import app.callback.StringDecoder;

import speech.PlayerEngine;

import annotation.NonNull;

public class ActivityUtil extends com.altatro.dict.activity.BaseActivity implements PlayerEngine.AudioSessionManager {
    /**
     * Static, so one value is shared by every instance of this activity rather than kept per
     * screen.
     */
    public static String currentUrl;
    public static boolean isActive;
    public static String currentTitle;
    /**
     * stopPlayer reads this directly with no null check, so it must be assigned before stopPlayer
     * is called.
     */
    private static PlayerEngine playerEngine;
    /**
     * Final but assigned in the static block rather than at declaration, so it is set exactly
     * once, when the class is initialized.
     */
    public static final String TAG;
    private LinearLayout container;
    private boolean showClose = false;
    private boolean roundCornerStyle = false;
    private boolean centerHeaderStyle = false;

    static {
        // A static block runs once at class initialization, before any static method runs or any
        // instance is created, so this call comes before every native member is used.
        NativeUtil.classes2Ini0(1396);
        TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Static, with the activity passed in explicitly; the view is ignored. finish is overridden as
     * native below, so this call runs that version.
     */
    public static void onCloseClick(ActivityUtil activity, View view) {
        activity.finish();
    }

    /**
     * There is only one engine per class, so this stops playback no matter which instance started
     * it.
     */
    public static void stopPlayer() {
        playerEngine.stop();
    }

    private native void setupViews();

    private native void setupWebView();

    private native void setupHeader();

    private native boolean checkState(boolean z);

    public static native void playUrl(String url);

    public static native void launch(String title, String url, Context context, boolean showClose, boolean roundCornerStyle, boolean centerHeaderStyle);

    private native void loadPage();

    public static native void launchWithOptions(String title, String subtitle, Context context, boolean closeOnly, boolean showLoading, boolean syncParentSafeArea, boolean showShare);

    private native void restoreState(Bundle bundle);

    public native void continueOnCreate();

    /**
     * Overridden, so every finish call, including the one from onCloseClick, goes through this
     * native version.
     */
    @Override
    public native void finish();

    @Override
    protected native boolean needRecreateTheme();

    @Override
    @NonNull
    public native String getPageName();

    @Override
    public native void setLoading(boolean z);

    @Override
    @NonNull
    public native String getPageTitle();

    @Override
    public native boolean isFullScreen();

    @Override
    public native void setPageTitle(String str);

    @Override
    public native boolean canGoBack();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClose();

    @Override
    public native void onConfigurationChanged(Configuration configuration);

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onWindowFocusChanged(boolean z);

    @Override
    protected native void setStatusColor();

    @Override
    protected native void setTheme();

    /** What the running platform offers. */
    public static class Platform {
        /** Whether Activity.isDestroyed() is there to be asked (API 17 on). */
        public static boolean isAvailable() {
            // Compares against the version constant at runtime, so callers can test first on older
            // releases instead of calling a method that is not there.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        }
    }

    /**
     * Both fields are static, so there is one view and one closing flag shared by every caller,
     * not one per activity.
     */
    public static class EngineHolder {
        private static View view;
        private static boolean closing;

        static {
            NativeUtil.classes2Ini0(825);
        }

        public static native View getView();

        public static native boolean isShowing();

        public static native void hide();

        public static native void setEnabled(boolean enabled);

        public static native void setView(View view);

        public static native void release();

        public static native void setVisible(boolean visible);

        public static void setClosing(boolean closing) {
            EngineHolder.closing = closing;
        }

        /**
         * The null check makes this a no-op until a view is stored; requestLayout only schedules a
         * new layout pass.
         */
        public static void refresh() {
            if (view != null)
                view.requestLayout();
        }
    }
}
