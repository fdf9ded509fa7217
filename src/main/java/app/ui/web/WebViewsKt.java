/*
 * Finds the web fragment container from an Activity or a Fragment. Both public overloads reject a
 * null receiver and cast it to CachedViewHost. They then ask that host for
 * R.id.web_fragment_container, typed as FragmentContainerView, passing the host as its own first
 * argument. No state is kept here.
 */
package app.ui.web;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.CachedViewHost;

import runtime.NullChecks;
import runtime.DebugSourceMap;

@DebugSourceMap("SMAP\nActivityTransWebview.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityTransWebview.kt\nkotlinx/android/synthetic/main/activity_trans_webview/ActivityTransWebviewKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ActivityTransWebview.kt\nkotlinx/android/synthetic/main/activity_trans_webview/ActivityTransWebviewKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class WebViewsKt {
    public static final FragmentContainerView findFragmentContainerView(@NonNull Activity findFragmentContainerView) {
        NullChecks.checkParameterNotNull(findFragmentContainerView, "<this>");
        // A receiver that does not implement CachedViewHost makes this cast throw
        // ClassCastException.
        CachedViewHost findViewByIdCached = (CachedViewHost) findFragmentContainerView;
        return findViewByIdCached.findViewByIdCached(findViewByIdCached, R.id.web_fragment_container, FragmentContainerView.class);
    }

    public static final FragmentContainerView findFragmentContainerView(@NonNull Fragment findFragmentContainerView) {
        NullChecks.checkParameterNotNull(findFragmentContainerView, "<this>");
        // The Fragment overload looks up the same id through the Fragment's own host
        // implementation.
        CachedViewHost findViewByIdCached = (CachedViewHost) findFragmentContainerView;
        return findViewByIdCached.findViewByIdCached(findViewByIdCached, R.id.web_fragment_container, FragmentContainerView.class);
    }

    private static final FragmentContainerView findFragmentContainerView(CachedViewHost viewFetch) {
        return viewFetch.findViewByIdCached(viewFetch, R.id.web_fragment_container, FragmentContainerView.class);
    }
}
