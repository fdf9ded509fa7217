/*
 * Gives typed access to five views of the main tab screen: a ConstraintLayout, a
 * FragmentContainerView, a BottomNavigationView, an ImageView and a plain View. Each view has a
 * private helper that asks a CachedViewHost2 for it by resource id and class. Each also has one
 * Activity overload and one Fragment overload that null-check the receiver, cast it to
 * CachedViewHost2 and delegate. Both receiver kinds therefore share one id per view, and nothing
 * is stored here.
 */
package app.maintab;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityMainTab.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityMainTab.kt\nkotlinx/android/synthetic/main/activity_main_tab/ActivityMainTabKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ActivityMainTab.kt\nkotlinx/android/synthetic/main/activity_main_tab/ActivityMainTabKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class ActivityMainTabKt {
    /**
     * This uses the same resource id as the chat screen's ConstraintLayout lookup, so the two
     * lookups differ only in which host is asked.
     */
    private static final ConstraintLayout findConstraintLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0Oooo, ConstraintLayout.class);
    }

    private static final FragmentContainerView findFragmentContainerView(CachedViewHost2 cachedViewHost2) {
        // This id differs from the chat screen's FragmentContainerView id, so the two screens ask
        // their hosts for different views here.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oO0o0O, FragmentContainerView.class);
    }

    private static final BottomNavigationView findBottomNavigationView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oo0OOo0o, BottomNavigationView.class);
    }

    private static final ImageView findImageView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOOo00oo, ImageView.class);
    }

    /**
     * The expected class is View.class, the widest type, so callers get only View methods on the
     * result unless they cast further.
     */
    private static final View findView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0oooo, View.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull Activity activity) {
        // A null activity throws NullPointerException naming "<this>". The cast then throws
        // ClassCastException unless the activity implements CachedViewHost2.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (ConstraintLayout) findConstraintLayout((CachedViewHost2) activity);
    }

    public static final FragmentContainerView findFragmentContainerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (FragmentContainerView) findFragmentContainerView((CachedViewHost2) activity);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (ConstraintLayout) findConstraintLayout((CachedViewHost2) fragment);
    }

    /**
     * The public overloads are not grouped by view, so each view's Activity and Fragment versions
     * sit apart. Adding a view needs a helper plus both overloads.
     */
    public static final BottomNavigationView findBottomNavigationView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (BottomNavigationView) findBottomNavigationView((CachedViewHost2) activity);
    }

    public static final FragmentContainerView findFragmentContainerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (FragmentContainerView) findFragmentContainerView((CachedViewHost2) fragment);
    }

    public static final ImageView findImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (ImageView) findImageView((CachedViewHost2) activity);
    }

    public static final View findView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (View) findView((CachedViewHost2) activity);
    }

    public static final ImageView findImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (ImageView) findImageView((CachedViewHost2) fragment);
    }

    public static final View findView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (View) findView((CachedViewHost2) fragment);
    }

    public static final BottomNavigationView findBottomNavigationView(@NonNull Fragment fragment) {
        // A fragment that is not itself a CachedViewHost2 fails this cast, whatever activity hosts
        // it.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (BottomNavigationView) findBottomNavigationView((CachedViewHost2) fragment);
    }
}
