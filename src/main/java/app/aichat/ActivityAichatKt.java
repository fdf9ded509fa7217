/*
 * Looks up two views of one screen, a ConstraintLayout and a FragmentContainerView, for callers
 * holding either an Activity or a Fragment. Each public overload null-checks its receiver, casts
 * it to CachedViewHost2 and hands it to a private helper that asks that host for the view by
 * resource id and expected class.
 */
package app.aichat;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityAichat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityAichat.kt\nkotlinx/android/synthetic/main/activity_aichat/ActivityAichatKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ActivityAichat.kt\nkotlinx/android/synthetic/main/activity_aichat/ActivityAichatKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class ActivityAichatKt {
    /**
     * The host is passed both as receiver and as first argument, and the class argument fixes the
     * type handed back to the public overloads.
     */
    private static final ConstraintLayout findConstraintLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0Oooo, ConstraintLayout.class);
    }

    private static final FragmentContainerView findFragmentContainerView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oO0o0O0O, FragmentContainerView.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull Activity activity) {
        // A null activity throws NullPointerException naming "<this>" before any cast. The cast
        // below then throws ClassCastException if the activity does not implement CachedViewHost2.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (ConstraintLayout) findConstraintLayout((CachedViewHost2) activity);
    }

    public static final FragmentContainerView findFragmentContainerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (FragmentContainerView) findFragmentContainerView((CachedViewHost2) activity);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull Fragment fragment) {
        // This has the same contract as the Activity overload: a null fragment fails here, and a
        // fragment that is not a CachedViewHost2 fails at the cast.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (ConstraintLayout) findConstraintLayout((CachedViewHost2) fragment);
    }

    public static final FragmentContainerView findFragmentContainerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (FragmentContainerView) findFragmentContainerView((CachedViewHost2) fragment);
    }
}
