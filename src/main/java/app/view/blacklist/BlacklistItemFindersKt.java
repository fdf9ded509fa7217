/*
 * Typed lookups for the four ids of a blacklist item layout: an ImageView, a LinearLayout and two
 * TextViews. Each id has a public finder for an Activity, one for a Fragment, and a private form
 * taking a CachedViewHost2. The public finders reject a null receiver, cast it to CachedViewHost2
 * and call findViewByIdCached with the host, the id and the widget class. A host that does not
 * implement that interface therefore fails with ClassCastException. Nothing is stored in this
 * class.
 */
package app.view.blacklist;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Static functions only; each pair of public finders differs only in the declared receiver type.
 */
@SourceDebugExtension("SMAP\nUserListFragmentBlacklistItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserListFragmentBlacklistItem.kt\nkotlinx/android/synthetic/main/user_list_fragment_blacklist_item/UserListFragmentBlacklistItemKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 UserListFragmentBlacklistItem.kt\nkotlinx/android/synthetic/main/user_list_fragment_blacklist_item/UserListFragmentBlacklistItemKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class BlacklistItemFindersKt {
    /**
     * Private form for R.id.blacklistImageView that takes the host already typed, so no null check
     * or cast happens.
     */
    private static final ImageView findBlacklistImageViewHelper(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistImageView, ImageView.class);
    }

    /**
     * Same for R.id.blacklistLinearLayout, expecting a LinearLayout.
     */
    private static final LinearLayout findBlacklistLinearLayoutHelper(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistLinearLayout, LinearLayout.class);
    }

    /**
     * Same for R.id.blacklistSecondTextView, which is kept apart from R.id.blacklistTextView
     * although both are TextViews.
     */
    private static final TextView findBlacklistSecondTextViewHelper(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistSecondTextView, TextView.class);
    }

    /**
     * Same for R.id.blacklistTextView.
     */
    private static final TextView findBlacklistTextViewHelper(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistTextView, TextView.class);
    }

    /**
     * Activity lookup of R.id.blacklistImageView. The check runs before the cast because a null
     * would pass the cast and fail only inside the call.
     */
    public static final ImageView findBlacklistImageViewInActivity(@NotNull Activity findBlacklistImageViewInActivity) {
        Intrinsics.checkNotNullParameter(findBlacklistImageViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findBlacklistImageViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistImageView, ImageView.class);
    }

    /**
     * Fragment form of the image lookup; only fragment classes that implement CachedViewHost2 pass
     * the cast.
     */
    public static final ImageView findBlacklistImageViewInFragment(@NotNull Fragment findBlacklistImageViewInFragment) {
        Intrinsics.checkNotNullParameter(findBlacklistImageViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findBlacklistImageViewInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistImageView, ImageView.class);
    }

    /**
     * Same steps for R.id.blacklistLinearLayout, typed as LinearLayout.
     */
    public static final LinearLayout findBlacklistLinearLayoutInActivity(@NotNull Activity findBlacklistLinearLayoutInActivity) {
        Intrinsics.checkNotNullParameter(findBlacklistLinearLayoutInActivity, "<this>");
        // An activity that is not a host throws ClassCastException here.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findBlacklistLinearLayoutInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistLinearLayout, LinearLayout.class);
    }

    /**
     * Fragment form of the LinearLayout lookup, with the same id and class.
     */
    public static final LinearLayout findBlacklistLinearLayoutInFragment(@NotNull Fragment findBlacklistLinearLayoutInFragment) {
        Intrinsics.checkNotNullParameter(findBlacklistLinearLayoutInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findBlacklistLinearLayoutInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistLinearLayout, LinearLayout.class);
    }

    /**
     * Same steps for R.id.blacklistSecondTextView, in an activity host.
     */
    public static final TextView findBlacklistSecondTextViewInActivity(@NotNull Activity findBlacklistSecondTextViewInActivity) {
        Intrinsics.checkNotNullParameter(findBlacklistSecondTextViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findBlacklistSecondTextViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistSecondTextView, TextView.class);
    }

    /**
     * Fragment form of the second TextView lookup.
     */
    public static final TextView findBlacklistSecondTextViewInFragment(@NotNull Fragment findBlacklistSecondTextViewInFragment) {
        Intrinsics.checkNotNullParameter(findBlacklistSecondTextViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findBlacklistSecondTextViewInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistSecondTextView, TextView.class);
    }

    /**
     * Activity lookup of R.id.blacklistTextView, the first of the two TextView ids.
     */
    public static final TextView findBlacklistTextViewInActivity(@NotNull Activity findBlacklistTextViewInActivity) {
        Intrinsics.checkNotNullParameter(findBlacklistTextViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findBlacklistTextViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistTextView, TextView.class);
    }

    /**
     * Fragment lookup of R.id.blacklistTextView; the fragment must implement
     * CachedViewHost2.
     */
    public static final TextView findBlacklistTextViewInFragment(@NotNull Fragment findBlacklistTextViewInFragment) {
        Intrinsics.checkNotNullParameter(findBlacklistTextViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findBlacklistTextViewInFragment;
        // Trace: a fragment f that implements CachedViewHost2 passes the check and the cast as
        // host = f, and the result is host.findViewByIdCached(host, R.id.blacklistTextView,
        // TextView.class).
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.blacklistTextView, TextView.class);
    }
}
