/*
 * Finds three views of the recite-wordlist-to-article layout: an appcompat Toolbar under
 * R.id.article_toolbar, a TextView under R.id.article_text and a FrameLayout under
 * R.id.article_frame. Each public getter takes an Activity or a Fragment and passes it with
 * "<this>" to b_2.OooOOOo. It then casts the receiver to CachedViewHost2 and returns that host's
 * findViewByIdCached result. The private overloads start from a host that is already cast, and no
 * state is kept.
 */
package app.views.recitewordlisttoarticle;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the recite-wordlist-to-article layout, callable on an
 * Activity or a Fragment that implements {@link CachedViewHost2}.
 */
@SourceDebugExtension("SMAP\nActivityReciteWordlistToArticle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteWordlistToArticle.kt\nkotlinx/android/synthetic/main/activity_recite_wordlist_to_article/ActivityReciteWordlistToArticleKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ActivityReciteWordlistToArticle.kt\nkotlinx/android/synthetic/main/activity_recite_wordlist_to_article/ActivityReciteWordlistToArticleKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ActivityReciteWordlistToArticleKt {

    /**
     * Takes an already cast host and skips both the b_2.OooOOOo call and the cast, so no
     * ClassCastException can arise here.
     */
    private static final Toolbar getToolbar(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.article_toolbar, Toolbar.class);
    }

    public static final TextView getTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // Throws ClassCastException unless the activity implements CachedViewHost2.
        CachedViewHost2 caches = (CachedViewHost2) activity;
        return caches.findViewByIdCached(caches, R.id.article_text, TextView.class);
    }

    public static final TextView getTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // The fragment itself must implement CachedViewHost2, not only its activity.
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.article_text, TextView.class);
    }

    private static final TextView getTextView(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.article_text, TextView.class);
    }

    public static final FrameLayout getFrameLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // FrameLayout.class types the result, so callers can add or remove children of the frame
        // without casting.
        return caches.findViewByIdCached(caches, R.id.article_frame, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.article_frame, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.article_frame, FrameLayout.class);
    }

    public static final Toolbar getToolbar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // The class token is androidx.appcompat.widget.Toolbar, not the platform
        // android.widget.Toolbar, matching the import above.
        return caches.findViewByIdCached(caches, R.id.article_toolbar, Toolbar.class);
    }

    public static final Toolbar getToolbar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        // Uses the same id and class as the Activity form; only the receiver being cast differs.
        return caches.findViewByIdCached(caches, R.id.article_toolbar, Toolbar.class);
    }
}
