/*
 * Activity with a title view, a content view and an explain popup, plus three string extra keys
 * that are built once when the class loads. Most behaviour is declared native: onCreate, the left
 * and right button handlers, style changes and cached view lookup. The public static access
 * methods let other code reach those private members, the extra keys and the popup, with the
 * activity passed in explicitly. The presenter and actions objects are created lazily through
 * AIArticleInvoker and AIArticlePreviewInvoker, and each invoker is built with this activity.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;

import annotations.NonNull;
import annotations.Nullable;
import app.recite.callbacks.AIArticleInvoker;
import app.recite.callbacks.AIArticlePreviewInvoker;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.callback.StringDecoder;
import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

/**
 * AI文章预览页面
 */
public final class AIArticlePreviewActivity extends BaseActivity implements CachedViewHost {

    @NonNull
    public static final Companion Companion;
    @NonNull
    private static final String articleExtraKey;
    @NonNull
    private static final String titleExtraKey;
    @NonNull
    private static final String wordsExtraKey;
    @NonNull
    private final Lazy presenterLazy;
    @NonNull
    private final Lazy actionsLazy;
    private TextView titleView;
    private TextView contentView;
    private ReaderExplainPopupView explainPopup;
    private final int maxWords;
    private int articleStyle;
    private int currentStyle;
    @NonNull
    private ViewCache callbackHolder;

    static {
        // This call runs before Companion and the keys are assigned, so those fields are set only
        // after it returns.
        NativeUtil.classes3Ini0(680);
        Companion = new Companion();
        // Each key is decoded once per class load and shared by every instance; the access getters
        // below return these same strings.
        articleExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        titleExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        wordsExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AIArticlePreviewActivity() {
        // maxWords is final and set only here, so it stays 1 for the life of the activity.
        this.maxWords = 1;
        // articleStyle has not been assigned yet, so it still holds its default 0, and
        // currentStyle therefore also starts at 0.
        this.currentStyle = this.articleStyle;
        // Wrapping both in Lazy delays creating them until first access, instead of doing it at
        // construction.
        this.presenterLazy = LazyKt.lazy(new AIArticleInvoker(this));
        this.actionsLazy = LazyKt.lazy(new AIArticlePreviewInvoker(this));
        this.callbackHolder = new ViewCache();
    }

    /**
     * These static bridges forward to private native factories and click handlers, so callers
     * outside the class can reach them with an explicit activity argument.
     */
    public static ReciteWebFragment accessCreatePresenter(AIArticlePreviewActivity activity) {
        return createPresenter(activity);
    }

    public static void accessOnLeftButtonClick(AIArticlePreviewActivity activity, View view) {
        onLeftButtonClick(activity, view);
    }

    public static void accessOnRightButtonClick(AIArticlePreviewActivity activity, View view) {
        onRightButtonClick(activity, view);
    }

    public static ReciteWebFragment accessCreateActions(AIArticlePreviewActivity activity) {
        return createActions(activity);
    }

    public static final String accessGetTitleExtraKey() {
        return titleExtraKey;
    }

    public static final String accessGetWordsExtraKey() {
        return wordsExtraKey;
    }

    /**
     * The constructor never sets explainPopup, so this returns null until other code assigns it.
     */
    public static final ReaderExplainPopupView accessGetExplainPopup(AIArticlePreviewActivity activity) {
        return activity.explainPopup;
    }

    public static final String accessGetArticleExtraKey() {
        return articleExtraKey;
    }

    private final native ReciteWebFragment getPresenter();

    private final native ReciteWebFragment getActions();

    private static final native ReciteWebFragment createPresenter(AIArticlePreviewActivity activity);

    private static final native ReciteWebFragment createActions(AIArticlePreviewActivity activity);

    private static final native void onLeftButtonClick(AIArticlePreviewActivity activity, View view);

    private static final native void onRightButtonClick(AIArticlePreviewActivity activity, View view);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner owner, int id, Class<T> type);

    public final native void setCurrentStyle(int style);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * The private constructor means the only instance is the one made in the outer static block,
     * and creating it there first runs this class's own static initializer.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(384);
        }

        private Companion() {
        }

        @NonNull
        public final native String getArticleExtraKey();

        @NonNull
        public final native String getTitleExtraKey();

        @NonNull
        public final native String getWordsExtraKey();
    }

}
