/*
 * Fragment that holds a WebView, a ProgressBar, an AppButton, an optional File and an optional
 * ReciteWebCallback, and exposes entry points for loading pages and handling files. Most public
 * static methods are one-line bridges: each takes the fragment as an argument and forwards to a
 * private method, which gives other classes, such as its WebViewClient and callbacks, a way into
 * private behaviour. The constants and the shared ReciteConfig are fixed once in the class
 * initializer and shared by all instances, while the per-fragment strings and lazy values are
 * built when each fragment is constructed.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewcache.CachedViewHost;
import viewcache.CachedViewHost2;
import viewcache.ViewCache;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.callback.StringDecoder;
import app.speech3.ShareHelper;
import app.recite.callbacks.ActivityValueSupplier;
import app.recite.callbacks.ListenerValueSupplier;
import app.recite.callbacks.ReciteFunction;
import app.recite.callbacks.ReciteLambdaHostInvoker;
import app.recite.callbacks.ReciteInvokeFunction;
import results.ResultCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public final class ReciteWebFragment extends Fragment implements CachedViewHost {
    /**
     * This is the single shared ReciteConfig. Its private constructor limits creation to this
     * enclosing class, which builds exactly this one instance in the static block.
     */
    @NotNull
    public static final ReciteConfig CONFIG;
    /**
     * The load-state codes are fixed in the static block, STATE_LOADING as 1 and STATE_DONE as 2,
     * and are exposed through getStateLoading and getStateDone.
     */
    private static final int STATE_LOADING;
    private static final int STATE_DONE;
    /**
     * Each static string is decoded once in the static block through StringDecoder and is never
     * reassigned afterwards.
     */
    @NotNull
    private static final String defaultUrl;
    @NotNull
    private static final String mimeSuffix;
    @NotNull
    private static final String mimePrefix;
    @NotNull
    private static final String defaultName;
    @NotNull
    private static final String defaultTitle;
    /**
     * These start as null and are only assigned inside native methods. getButton and
     * getProgressBar return the current value, which can still be null.
     */
    private ProgressBar progressBar;
    /**
     * The optional receiver of retry and error events may be null at any time, so any code that
     * reads it has to allow for that.
     */
    @Nullable
    private ReciteWebCallback listener;
    private AppButton button;
    private WebView webView;
    /**
     * Optional file that stays null until a native method stores one.
     */
    @Nullable
    private File file;
    /**
     * These per-instance strings are decoded when the fragment is constructed. getBaseUrl and
     * getName read them directly without any native call.
     */
    @NotNull
    private final String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull
    private final String title = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Five lazily built values, each wrapping a supplier that holds this fragment. Lazy defers
     * building the value until first access and then returns the same value, so each supplier's
     * work runs at most once per fragment.
     */
    @NotNull
    private final Lazy loaderA$delegate = LazyKt.lazy(new ActivityValueSupplier(this));
    @NotNull
    private final Lazy loaderB$delegate = LazyKt.lazy(new ListenerValueSupplier(this));
    @NotNull
    private final Lazy loaderC$delegate = LazyKt.lazy(new ReciteFunction(this));
    @NotNull
    private final Lazy loaderD$delegate = LazyKt.lazy(new ReciteLambdaHostInvoker(this));
    @NotNull
    private final Lazy loaderE$delegate = LazyKt.lazy(new ReciteInvokeFunction(this));
    /**
     * Each fragment gets its own ViewCache, created empty. The field is not final, so it can be
     * replaced.
     */
    @NotNull
    private ViewCache helper = new ViewCache();

    static {
        // NativeUtil is called first, before the ReciteConfig construction and the string decoding
        // that follow. Building ReciteConfig here also triggers that nested class's own
        // initializer.
        NativeUtil.classes3Ini0(422);
        CONFIG = new ReciteConfig();
        STATE_LOADING = 1;
        STATE_DONE = 2;
        defaultUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
        mimeSuffix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        mimePrefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        defaultName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        defaultTitle = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The static bridges forward their arguments unchanged to one private method of the same
     * fragment and add no logic of their own, so outside callers reach private behaviour without
     * it being made public.
     */
    public static ShareHelper getBinding(ReciteWebFragment fragment) {
        
        return resolveBinding(fragment);
    }

    public static void handleViewClick(ReciteWebFragment fragment, View view) {
        handleClick(fragment, view);
    }

    public static void handleResult(ReciteWebFragment fragment, String string, boolean state, String string2) {
        showResult(fragment, string, state, string2);
    }

    public static String getTitle(ReciteWebFragment fragment) {
        
        return readTitle(fragment);
    }

    public static int getProgress(ReciteWebFragment fragment) {
        
        return resolveProgress(fragment);
    }

    public static void onFileReady(ReciteWebFragment fragment, boolean state, File file) {
        handleFileReady(fragment, state, file);
    }

    public static void onListReady(ReciteWebFragment fragment, String string, List list) {
        showList(fragment, string, list);
    }

    public static void applyOption(ReciteWebFragment fragment, String string, boolean state) {
        setOption(fragment, string, state);
    }

    public static String getSavePath(ReciteWebFragment fragment) {
        
        return resolveSavePath(fragment);
    }

    public static String getTargetLang(ReciteWebFragment fragment) {
        
        return resolveTargetLang(fragment);
    }

    public static void onButtonClick(ReciteWebFragment fragment, View view) {
        handleButton(fragment, view);
    }

    public static void loadPage(String string, WeakReference weakReference, ReciteWebFragment fragment, boolean state, ResultCallback resultCallback) {
        startLoad(string, weakReference, fragment, state, resultCallback);
    }

    public static void onPageLoaded(ReciteWebFragment fragment, boolean state, String string) {
        handlePageLoaded(fragment, state, string);
    }

    /**
     * These read instance fields directly, with no native call, so they do not depend on the view
     * having been created.
     */
    public static final String getBaseUrl(ReciteWebFragment fragment) {
        
        return fragment.baseUrl;
    }

    public static final String getName(ReciteWebFragment fragment) {
        
        return fragment.title;
    }

    public static void downloadFile(ReciteWebFragment fragment, boolean state, File file, ResultCallback resultCallback) {
        startDownload(fragment, state, file, resultCallback);
    }

    public static final String getDefaultTitle() {
        return defaultTitle;
    }

    public static final String getDefaultUrl() {
        return mimePrefix;
    }

    public static final String getMimePrefix() {
        return defaultUrl;
    }

    public static final String getMimeSuffix() {
        return mimeSuffix;
    }

    /**
     * These return the fixed codes 1 and 2, so other classes can compare against them without
     * touching the private constants.
     */
    public static final int getStateLoading() {
        return STATE_LOADING;
    }

    public static void onDownloadDone(ReciteWebFragment fragment, boolean state, String string) {
        finishDownload(fragment, state, string);
    }

    /**
     * Unlike the other bridges, this one calls an instance method on the fragment rather than a
     * private static one.
     */
    public static final String getCurrentUrl(ReciteWebFragment fragment) {
        return fragment.computeCurrentUrl();
    }

    public static final AppButton getButton(ReciteWebFragment fragment) {
        return fragment.button;
    }

    public static final ProgressBar getProgressBar(ReciteWebFragment fragment) {
        return fragment.progressBar;
    }

    public static final int getStateDone() {
        return STATE_DONE;
    }

    /**
     * The bit mask chooses a default. When bit 2 is set, the flag passed to loadUrl is forced to
     * false; otherwise z is used. For example, mask 2 or 3 gives loadUrl(string, false) whatever z
     * is, while mask 0 or 1 passes z through, because bit 1 is ignored here.
     */
    public static void loadWithDefaults(ReciteWebFragment fragment, String string, boolean z, int mask) {
        fragment.loadUrl(string, (mask & 2) != 0 ? false : z);
    }

    /**
     * This applies the same masking on bit 1. Mask 1 or 3 calls setLoading(false), and mask 0 or 2
     * calls setLoading(z), because bit 2 has no effect here.
     */
    static void access$2000(ReciteWebFragment fragment, boolean z, int mask) {
        fragment.setLoading((mask & 1) != 0 ? false : z);
    }

    public static final String getDefaultName() {
        return defaultName;
    }

    /**
     * Of the private instance methods, only computeCurrentUrl and setLoading are reached from the
     * Java bridges. No Java method of this class calls the others.
     */
    private final native void initViews();

    /**
     * Each private static native method takes the fragment explicitly and is reached from exactly
     * one public bridge above.
     */
    private static final native void showList(ReciteWebFragment fragment, String string, List list);

    private static final native void showResult(ReciteWebFragment fragment, String string, boolean state, String string2);

    private final native String computeDefaultPath();

    private final native String resolveFileName();

    private final native String computeCurrentUrl();

    private final native int computeProgress();

    private static final native String readTitle(ReciteWebFragment fragment);

    private final native void refreshView();

    private static final native String resolveSavePath(ReciteWebFragment fragment);

    private static final native String resolveTargetLang(ReciteWebFragment fragment);

    private static final native ShareHelper resolveBinding(ReciteWebFragment fragment);

    private static final native int resolveProgress(ReciteWebFragment fragment);

    private static final native void handleClick(ReciteWebFragment fragment, View view);

    private static final native void finishDownload(ReciteWebFragment fragment, boolean state, String string);

    private static final native void handlePageLoaded(ReciteWebFragment fragment, boolean state, String string);

    private final native void loadIntoWebView(WebView webView, String string, boolean state, ResultCallback<File> resultCallback);

    private static final native void handleButton(ReciteWebFragment fragment, View view);

    private static final native void startLoad(String string, WeakReference weakReference, ReciteWebFragment fragment, boolean state, ResultCallback resultCallback);

    private static final native void startDownload(ReciteWebFragment fragment, boolean state, File file, ResultCallback resultCallback);

    private static final native void setOption(ReciteWebFragment fragment, String string, boolean state);

    private final native void setLoading(boolean state);

    private static final native void handleFileReady(ReciteWebFragment fragment, boolean state, File file);

    private final native void resetState();

    /**
     * This fulfils the CachedViewHost contract for typed view lookup, and the result may be null.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewHost2 view, int i, Class<T> cls);

    @NotNull
    public final native ShareHelper getShareHelper();

    public final native void setListener(ReciteWebCallback onWebCallback);

    public final native void loadUrl(String string, boolean state);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public native void onViewCreated(View view, Bundle bundle);

    @Nullable
    public final native ReciteWebCallback getListener();

    /**
     * The host of the fragment implements this contract. onRetry takes no data, and onError
     * receives a non-null message string.
     */
    public interface ReciteWebCallback {
        void onRetry();
        void onError(@NotNull String string);
    }

    /**
     * Holder of fixed settings read through getters, four returning non-null strings and two
     * returning ints. CONFIG is its only instance.
     */
    public static final class ReciteConfig {
        static {
            NativeUtil.classes3Ini0(74);
        }

        private ReciteConfig() {
        }

        @NotNull
        public final native String getUrl();

        @NotNull
        public final native String getName();

        @NotNull
        public final native String getPath();

        @NotNull
        public final native String getLabel();

        public final native int getCount();

        @NotNull
        public final native String getPrefix();

        public final native int getLimit();
    }
}
