/*
 * Gives the translation screen a single lookup, the FragmentContainerView with id
 * fragment_container, for an Activity, a Fragment or a host already typed as CachedViewHost2. Each
 * variant delegates to findViewByIdCached, passing the host as both receiver and argument. The
 * Activity and Fragment variants cast first and throw ClassCastException for hosts that do not
 * implement CachedViewHost2.
 */
package app.ui.translation;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

@SourceDebugExtension("SMAP\nActivityTranslation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityTranslation.kt\nkotlinx/android/synthetic/main/activity_translation/ActivityTranslationKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ActivityTranslation.kt\nkotlinx/android/synthetic/main/activity_translation/ActivityTranslationKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ActivityTranslationKt {
    public static final FragmentContainerView findFragmentContainer(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.fragment_container, FragmentContainerView.class);
    }

    public static final FragmentContainerView findFragmentContainer(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.fragment_container, FragmentContainerView.class);
    }

    /**
     * Variant that skips the cast for callers holding a CachedViewHost2.
     */
    private static final FragmentContainerView findFragmentContainer(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.fragment_container, FragmentContainerView.class);
    }
}
