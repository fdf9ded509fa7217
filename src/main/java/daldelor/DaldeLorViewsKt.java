/*
 * Gives typed access to four views of an activity or fragment layout, two AppButtons, a
 * RecyclerView and a plain View, each by a fixed id. Every public function null-checks its
 * receiver, casts it to CachedViewHost2, and passes that host, the id and the expected class to
 * the host's findViewByIdCached. The host alone decides how views are found or kept. Activity and
 * Fragment variants differ only in parameter type, and each id also has a private variant that
 * takes an existing host.
 */
package daldelor;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

@SourceDebugExtension("SMAP\nActivityDaldaRio.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityDaldaRio.kt\nkotlinx/android/synthetic/main/activity_trans_styles/ActivityDaldaRioKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ActivityDaldaRio.kt\nkotlinx/android/synthetic/main/activity_trans_styles/ActivityDaldaRioKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class DaldeLorViewsKt {
    // The activity or fragment is expected to provide the cached view lookup.
    public static final AppButton findActivityPrimaryButton(@NotNull Activity activity) {
        // Runs before the cast because casting null succeeds; without it a null activity would
        // fail only later, when findViewByIdCached is called on it.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An activity class that does not implement CachedViewHost2 makes this cast throw
        // ClassCastException before any lookup.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The host is both receiver and first argument, and AppButton.class fixes the result type
        // for the primaryButton id.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.primaryButton, AppButton.class);
    }

    /**
     * Same steps as the activity variant, but the fragment's own class must implement
     * CachedViewHost2.
     */
    public static final AppButton findFragmentPrimaryButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.primaryButton, AppButton.class);
    }

    /**
     * Skips both the null check and the cast, so the caller must already hold a non-null
     * CachedViewHost2.
     */
    private static final AppButton findPrimaryButton(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.primaryButton, AppButton.class);
    }

    public static final AppButton findActivitySecondaryButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.secondaryButton, AppButton.class);
    }

    public static final AppButton findFragmentSecondaryButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.secondaryButton, AppButton.class);
    }

    private static final AppButton findSecondaryButton(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.secondaryButton, AppButton.class);
    }

    public static final RecyclerView findActivityRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recyclerView, RecyclerView.class);
    }

    public static final RecyclerView findFragmentRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recyclerView, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recyclerView, RecyclerView.class);
    }

    /**
     * contentView comes back as a plain View, so callers needing a specific widget type must
     * narrow it themselves.
     */
    public static final View findActivityContentView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.contentView, View.class);
    }

    public static final View findFragmentContentView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.contentView, View.class);
    }

    private static final View findContentView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.contentView, View.class);
    }
}
