/*
 * Translation page that hosts a DralaLorBrowserFragment, with its back, create, destroy and
 * activity-result handling declared as native methods. Public static wrappers let other classes
 * fetch the browser fragment, ask for a refresh or finish the activity, each through a private
 * native handler. A public static fragmentTag string is set once at class initialization. Unlike
 * the other screens in this package, the class is not final, so subclasses can override getBrowser
 * and the lifecycle methods.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.StringDecoder;
import app.ui.action.TransWebviewFunction;

import annotation.NonNull;
import annotation.Nullable;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.JvmField;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

/**
 * 翻译页面
 */
public class TransWebviewActivity extends BaseActivity implements CachedViewHost {
    /**
     * The Companion class has no members, so this field only holds its single instance.
     */
    @NonNull
    public static final TransWebviewActivity.Companion companion;
    @NonNull
    @JvmField
    public static String fragmentTag;

    /**
     * Created on first access. The TransWebviewFunction keeps a reference to this activity.
     */
    @NonNull
    private final Lazy presenterLazy = LazyKt.lazy(new TransWebviewFunction(this));
    @NonNull
    private ViewCache stateHolder = new ViewCache();

    static {
        // Runs once when the class initializes, before companion and fragmentTag are assigned.
        NativeUtil.classes2Ini0(1649);
        companion = new TransWebviewActivity.Companion();
        fragmentTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The private constructor means only the static initializer above creates an instance.
     */
    public static final class Companion {
        private Companion() {
        }

    }

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void dealActivityResult(Intent intent);

    /**
     * Static route to the private native getBrowserFragment. getBrowser and requireBrowserFragment
     * are separate instance methods returning the same fragment type.
     */
    public static DralaLorBrowserFragment browserFragmentOf(TransWebviewActivity activity) {
        return getBrowserFragment(activity);
    }

    private static final native DralaLorBrowserFragment getBrowserFragment(TransWebviewActivity activity);

    /**
     * Passes the activity unchanged to the private native refresh handler. dispatchFinish below
     * does the same for finishing.
     */
    public static void dispatchRefresh(TransWebviewActivity activity) {
        onRefreshRequested(activity);
    }

    private static final native void onRefreshRequested(TransWebviewActivity activity);

    public static void dispatchFinish(TransWebviewActivity activity) {
        finishActivity(activity);
    }

    private static final native void finishActivity(TransWebviewActivity activity);

    private final native void setupFragment();

    /**
     * Overridable, unlike requireBrowserFragment, which is final.
     */
    @NonNull
    public native DralaLorBrowserFragment getBrowser();

    @NonNull
    public final native DralaLorBrowserFragment requireBrowserFragment();


    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> type);

}
