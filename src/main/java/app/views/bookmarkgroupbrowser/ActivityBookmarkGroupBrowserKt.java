/*
 * Finds the two views of the bookmark group browser layout: a TextView under
 * R.id.bookmark_group_text and a FragmentContainerView under R.id.bookmark_group_container. Each
 * public getter takes an Activity or a Fragment and passes it with "<this>" to b_2.OooOOOo. It
 * then casts the receiver to CachedViewHost2 and returns what that host's findViewByIdCached gives
 * for the id and view class. The private overloads start from a host that is already cast. No
 * state is held in this class.
 */
package app.views.bookmarkgroupbrowser;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the bookmark group browser layout, callable on an
 * Activity or a Fragment that implements {@link CachedViewHost2}.
 */
@SourceDebugExtension("SMAP\nActivityBookmarkGroupBrowser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityBookmarkGroupBrowser.kt\nkotlinx/android/synthetic/main/activity_bookmark_group_browser/ActivityBookmarkGroupBrowserKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ActivityBookmarkGroupBrowser.kt\nkotlinx/android/synthetic/main/activity_bookmark_group_browser/ActivityBookmarkGroupBrowserKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class ActivityBookmarkGroupBrowserKt {

    public static final TextView getTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // Throws ClassCastException unless the activity implements CachedViewHost2.
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // The host is both the receiver and the first argument, and the class token lets the
        // result come back typed as TextView without a cast here.
        return caches.findViewByIdCached(caches, R.id.bookmark_group_text, TextView.class);
    }

    public static final TextView getTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // The fragment itself, not its activity, must implement CachedViewHost2.
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.bookmark_group_text, TextView.class);
    }

    /**
     * Skips the b_2.OooOOOo call and the cast, so it cannot throw ClassCastException.
     */
    private static final TextView getTextView(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.bookmark_group_text, TextView.class);
    }

    public static final FragmentContainerView getFragmentContainerView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        return caches.findViewByIdCached(caches, R.id.bookmark_group_container, FragmentContainerView.class);
    }

    private static final FragmentContainerView getFragmentContainerView(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.bookmark_group_container, FragmentContainerView.class);
    }

    public static final FragmentContainerView getFragmentContainerView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.bookmark_group_container, FragmentContainerView.class);
    }
}
