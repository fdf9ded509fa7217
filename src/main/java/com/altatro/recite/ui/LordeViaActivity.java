/*
 * Drives a BaseActivity screen that handles clicks as a View.OnClickListener, looks up views
 * through a cache and shows an HTML preview in a WebView. Lifecycle, click and view logic run in
 * native methods. The Java side holds the state: tab index, page-finished flag, WebView, preview
 * HTML and a lazily built presenter. Public static bridges either forward to private native
 * methods or read and write those fields. Companion.start is the static entry point and takes only
 * a Context.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

import annotations.NotNull;
import annotations.Nullable;

import app.callback.StringDecoder;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.TodayStudyCardStats;

import java.util.List;

import kotlinjvm.DefaultConstructorMarker;
import kotlinjvm.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.recite.callbacks.DefaultSupplier;

import viewcache.CachedViewHost;
import viewcache.CachedViewOwner;
import viewcache.ViewCache;

@SourceDebugExtension("SMAP\nLordeViaActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LordeViaActivity.kt\ncom/altatro/recite/ui/LordeViaActivity\n+ 2 ActivityLordeVia.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityLordeViaKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,345:1\n242#2:346\n240#2:347\n18#2:348\n16#2:349\n67#2:350\n65#2:351\n25#2:352\n23#2:353\n81#2:354\n79#2:355\n88#2:356\n86#2:357\n158#2:358\n156#2:359\n165#2:360\n163#2:361\n172#2:362\n170#2:363\n179#2:364\n177#2:365\n172#2:366\n170#2:367\n214#2:368\n212#2:369\n214#2:370\n212#2:371\n214#2:372\n212#2:373\n221#2:374\n219#2:375\n221#2:376\n219#2:377\n221#2:378\n219#2:379\n228#2:380\n226#2:381\n235#2:382\n233#2:383\n235#2:384\n233#2:385\n235#2:386\n233#2:387\n46#2:388\n44#2:389\n18#2:390\n16#2:391\n200#2:392\n198#2:393\n102#2:394\n100#2:395\n109#2:396\n107#2:397\n116#2:398\n114#2:399\n242#2:401\n240#2:402\n242#2:403\n240#2:404\n18#2:405\n16#2:406\n1#3:400\n*S KotlinDebug\n*F\n+ 1 LordeViaActivity.kt\ncom/altatro/recite/ui/LordeViaActivity\n*L\n108#1:346\n108#1:347\n109#1:348\n109#1:349\n125#1:350\n125#1:351\n126#1:352\n126#1:353\n127#1:354\n127#1:355\n128#1:356\n128#1:357\n130#1:358\n130#1:359\n131#1:360\n131#1:361\n132#1:362\n132#1:363\n133#1:364\n133#1:365\n135#1:366\n135#1:367\n138#1:368\n138#1:369\n139#1:370\n139#1:371\n140#1:372\n140#1:373\n142#1:374\n142#1:375\n143#1:376\n143#1:377\n144#1:378\n144#1:379\n146#1:380\n146#1:381\n147#1:382\n147#1:383\n148#1:384\n148#1:385\n149#1:386\n149#1:387\n153#1:388\n153#1:389\n155#1:390\n155#1:391\n159#1:392\n159#1:393\n182#1:394\n182#1:395\n183#1:396\n183#1:397\n184#1:398\n184#1:399\n302#1:401\n302#1:402\n59#1:403\n59#1:404\n60#1:405\n60#1:406\n*E\n")
public final class LordeViaActivity extends BaseActivity implements View.OnClickListener, CachedViewHost {

    // Created in the static initializer after native setup, and never replaced because it is
    // final.
    @NotNull
    public static final Companion Companion;
    // Holds a tab index; setTab and selectTab do not write it in Java, they call native methods
    // instead.
    private int curTab;
    // Starts false; the Java code writes it only through setPageFinished.
    private boolean pageFinished;
    // Starts null; the Java code only reads it, through getWebView.
    private WebView webView;

    @NotNull
    private final String decodedText = StringDecoder.decode(new byte[0], new byte[0]);

    // Starts as an empty string, not null; getPreviewHtml and setPreviewHtml are its static read
    // and write paths, and the setter stores its argument as given.
    @NotNull
    private String previewHtml = "";

    // DefaultSupplier is asked for the value on first access and the result is reused afterwards,
    // so nothing is built when the activity is constructed.
    @NotNull
    private final Lazy presenter = LazyKt.lazy(new DefaultSupplier());

    @NotNull
    private ViewCache cardStats = new ViewCache();

    // Private native bodies from here through updateProgress; each has exactly one public static
    // bridge below.
    private static final native void applyExportResult(LordeViaActivity lordeViaActivity, boolean z, String str);

    private static final native void bindCounts(int i, LordeViaActivity lordeViaActivity, TodayStudyCardStats.Counts counts);

    private static final native void loadStats(LordeViaActivity lordeViaActivity);

    private static final native ScriptWebClient newPreviewClient();

    private static final native void onCloseClicked(LordeViaActivity lordeViaActivity, View view);

    private static final native void onExportClicked(LordeViaActivity lordeViaActivity, View view);

    private static final native void onShareClicked(LordeViaActivity lordeViaActivity, View view);

    private static final native void showCardList(LordeViaActivity lordeViaActivity, List list);

    private static final native void updateProgress(int i, LordeViaActivity lordeViaActivity);

    // Instance counterpart of newPreviewClient; unlike the static natives above, it has no bridge.
    private final native ScriptWebClient createPreviewClient();

    static {
        // Native setup runs first, so Companion is still null while it executes; the field is
        // assigned only after it returns.
        NativeUtil.classes3Ini0(289);
        Companion = new Companion(null);
    }

    // Entry points for lambdas whose bodies are implemented in native code.
    public static void onExportClick(LordeViaActivity lordeViaActivity, View view) {
        // Bridge names differ from their targets: this one forwards to onCloseClicked,
        // onShareClick to onExportClicked and onRetryClick to onShareClicked, so wire listeners by
        // the target, not the name.
        onCloseClicked(lordeViaActivity, view);
    }

    public static void showCardStats(LordeViaActivity lordeViaActivity, List list) {
        showCardList(lordeViaActivity, list);
    }

    public static void onShareClick(LordeViaActivity lordeViaActivity, View view) {
        onExportClicked(lordeViaActivity, view);
    }

    public static ScriptWebClient createWebClient() {
        return newPreviewClient();
    }

    // Despite its name, this forwards to applyExportResult and passes the flag and string
    // unchanged.
    public static void setPreview(LordeViaActivity lordeViaActivity, boolean z, String str) {
        applyExportResult(lordeViaActivity, z, str);
    }

    public static void refreshStats(LordeViaActivity lordeViaActivity) {
        loadStats(lordeViaActivity);
    }

    // Static accessors let code outside the class read previewHtml and webView and set previewHtml
    // and pageFinished.
    public static final String getPreviewHtml(LordeViaActivity lordeViaActivity) {
        return lordeViaActivity.previewHtml;
    }

    public static void selectTab(int i, LordeViaActivity lordeViaActivity) {
        updateProgress(i, lordeViaActivity);
    }

    public static void showCounts(int i, LordeViaActivity lordeViaActivity, TodayStudyCardStats.Counts counts) {
        bindCounts(i, lordeViaActivity, counts);
    }

    public static void onRetryClick(LordeViaActivity lordeViaActivity, View view) {
        onShareClicked(lordeViaActivity, view);
    }

    public static final WebView getWebView(LordeViaActivity lordeViaActivity) {
        return lordeViaActivity.webView;
    }

    public static final void setPageFinished(LordeViaActivity lordeViaActivity, boolean z) {
        lordeViaActivity.pageFinished = z;
    }

    public static final void setPreviewHtml(LordeViaActivity lordeViaActivity, String str) {
        lordeViaActivity.previewHtml = str;
    }

    // Does not store into curTab; it calls the native onPageProgress on the given activity.
    public static final void setTab(LordeViaActivity lordeViaActivity, int i) {
        lordeViaActivity.onPageProgress(i);
    }

    // An instance call to the native refreshPreview, unlike the static-native bridges above.
    public static final void reloadPreview(LordeViaActivity lordeViaActivity) {
        lordeViaActivity.refreshPreview();
    }

    private final native void applyCounts(TodayStudyCardStats.Counts counts);

    private final native void bindViews();

    private final native int getStatsMode();

    private final native void initViews();

    private final native void loadPreview();

    private final native void observeStats();

    private final native void onPageProgress(int i);

    private final native void refreshPreview();

    // Lint checks for enabling JavaScript and for touch listeners without click handling are
    // suppressed on this method.
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private final native void setupWebView();

    // May return null, as the annotation states; the Class argument sets the view type T that
    // callers receive.
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewOwner owner, int i, Class<T> cls);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View view);

    @Override
    public native void onConfigurationChanged(Configuration configuration);

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onSaveInstanceState(Bundle bundle);

    @Override
    protected native void onStart();

    // Static entry point reached as LordeViaActivity.Companion; its only method, start, takes a
    // Context and is native.
    public static final class Companion {
        static {
            // Runs native setup when this class first loads, which happens inside the outer static
            // initializer just before the Companion field is assigned.
            NativeUtil.classes3Ini0(91);
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored, so the outer class passes null; it only makes this
         * constructor's signature differ from the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final native void start(Context context);
    }

    // A WebViewClient with a native page-finished hook; its two static bridges pass script result
    // strings to separate native handlers, one for init and one for update.
    public static final class ScriptWebClient extends WebViewClient {
        static {
            NativeUtil.classes3Ini0(329);
        }

        // Entry points for lambdas whose bodies are implemented in native code.
        public static void onInitScriptResult(String result) {
            handleInitScriptResult(result);
        }

        public static void onUpdateScriptResult(String result) {
            handleUpdateScriptResult(result);
        }

        private static final native void handleInitScriptResult(String result);

        private static final native void handleUpdateScriptResult(String result);

        @Override
        public native void onPageFinished(WebView view, String url);
    }
}
