/*
 * Screen for turning chosen words into an AI article: it holds a lazily created
 * AIWordsToArticleFragment, collects words as AiWriterBuilder.WordModel items and launches an
 * article from four strings and a flag. The static access$ methods forward to private members so
 * that helper classes in this package, such as SubmitListener and ArticleCallback, can reach them.
 * View lookups go through findViewByIdCached from CachedViewHost.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

import app.recite.callbacks.WordRecommendFunction;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import g1.CachedViewHost;
import g1.ViewCache;
import g1.ViewContainer;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DorvaZaRecommendArticleActivity extends BaseActivity implements CachedViewHost {

    @NonNull
    private final Lazy fragment$delegate = LazyKt.lazy(new WordRecommendFunction(this));
    @NonNull
    private ViewCache presenter = new ViewCache();

    static {
        NativeUtil.classes3Ini0(54);
    }

    /**
     * These static bridges let other classes call the private members; each passes its arguments
     * on unchanged, in the same order.
     */
    public static void access$handleBack(DorvaZaRecommendArticleActivity activity, View view) {
        handleBack(activity, view);
    }

    public static void access$handleRetry(DorvaZaRecommendArticleActivity activity, TextView textView, View view) {
        handleRetry(activity, textView, view);
    }

    public static AIWordsToArticleFragment access$fragmentOf(DorvaZaRecommendArticleActivity activity) {
        return fragmentOf(activity);
    }

    public static final void access$launchArticle(DorvaZaRecommendArticleActivity activity, String str, String str2, String str3, String str4, boolean z) {
        activity.launchArticle(str, str2, str3, str4, z);
    }

    private final native void launchArticle(String str, String str2, String str3, String str4, boolean z);

    private final native AIWordsToArticleFragment createFragment();

    private static final native AIWordsToArticleFragment fragmentOf(DorvaZaRecommendArticleActivity activity);

    private final native ArrayList<AiWriterBuilder.WordModel> collectWords();

    private static final native void handleRetry(DorvaZaRecommendArticleActivity activity, TextView textView, View view);

    private static final native void handleBack(DorvaZaRecommendArticleActivity activity, View view);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int i, Class<T> cls);

    @Override
    protected native void onCreate(Bundle bundle);
}
