/*
 * Gives typed access to four views of the AI-article layout: a ScrollWebView, two AppButtons and a
 * ProgressBar. Every public getter checks its Activity or Fragment receiver with b_2.OooOOOo,
 * casts it to try_ and calls findViewByIdCached with the host, an R.id and the expected class.
 * Private overloads take a try_ and do only the lookup. The class keeps no fields.
 */
package view.fragmentaiarticle;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.ScrollWebView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Source-map text tying these methods to lines of FragmentAiArticle.kt for debuggers; it has no
 * runtime effect on the lookups.
 */
@SourceDebugExtension("SMAP\nFragmentAiArticle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiArticle.kt\nkotlinx/android/synthetic/main/fragment_ai_article/FragmentAiArticleKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 FragmentAiArticle.kt\nkotlinx/android/synthetic/main/fragment_ai_article/FragmentAiArticleKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class FragmentAiArticleKt {
    public static final ScrollWebView getScrollWebView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        // Passing ScrollWebView.class makes the generic lookup return the custom web view type, so
        // callers need no cast.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_web_view, ScrollWebView.class);
    }

    public static final ScrollWebView getScrollWebView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_web_view, ScrollWebView.class);
    }

    private static final ScrollWebView getScrollWebView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_web_view, ScrollWebView.class);
    }

    /**
     * getAppButton and getSecondAppButton request the same class; only ai_article_app_button
     * versus ai_article_second_app_button separates them, so swapping the ids swaps which button
     * each caller gets.
     */
    public static final AppButton getAppButton(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_app_button, AppButton.class);
    }

    private static final AppButton getAppButton(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_app_button, AppButton.class);
    }

    public static final AppButton getAppButton(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_app_button, AppButton.class);
    }

    public static final AppButton getSecondAppButton(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_second_app_button, AppButton.class);
    }

    private static final AppButton getSecondAppButton(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_second_app_button, AppButton.class);
    }

    public static final AppButton getSecondAppButton(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_second_app_button, AppButton.class);
    }

    /**
     * The bar is only located here; callers change its visibility or progress themselves.
     */
    public static final ProgressBar getProgressBar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_progress_bar, ProgressBar.class);
    }

    private static final ProgressBar getProgressBar(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_progress_bar, ProgressBar.class);
    }

    /**
     * A Fragment that is not a try_ fails at the cast with ClassCastException, not inside the
     * lookup.
     */
    public static final ProgressBar getProgressBar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_progress_bar, ProgressBar.class);
    }
}
