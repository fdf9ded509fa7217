/*
 * Exposes the pager_text TextView of a screen to an Activity or a Fragment. Each public accessor
 * null-checks its receiver, casts it to CachedViewHost and calls the shared private helper, which
 * looks the view up through findViewByIdCached.
 */
package app.viewbind.webview;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.teltano.R;

import nullness.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nViewWebviewPager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewWebviewPager.kt\nkotlinx/android/synthetic/main/view_webview_pager/ViewWebviewPagerKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ViewWebviewPager.kt\nkotlinx/android/synthetic/main/view_webview_pager/ViewWebviewPagerKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ViewWebviewPagerViewsKt {

    public static final TextView findActivityPagerTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findPagerTextView((CachedViewHost) activity);
    }

    public static final TextView findFragmentPagerTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // As with the Activity accessor, the cast throws ClassCastException if the fragment does
        // not implement CachedViewHost; a null fragment fails the check first.
        return findPagerTextView((CachedViewHost) fragment);
    }

    /**
     * R comes from the teltano package, so pager_text must be defined in that module's resources.
     */
    private static final TextView findPagerTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.pager_text, TextView.class);
    }
}
