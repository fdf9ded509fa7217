/*
 * Looks up three views of one screen, a TransConfigWebView and two TextViews, by resource id, for
 * either an Activity or a Fragment receiver. Each public accessor rejects a null receiver, casts
 * it to CachedViewHost2 and passes the host, the id and the expected class to the host's
 * findViewByIdCached. The receiver's runtime class must therefore implement CachedViewHost2, or
 * the cast throws ClassCastException before any lookup happens. The Activity and Fragment
 * overloads of each view read the same id, so one set of ids serves both kinds of host. The
 * private overloads repeat the lookup on a host that is already typed, without the null check or
 * the cast.
 */
package app.views.dralalor;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view accessors for the activity_trans_web_plugin_setting_detail layout.
@SourceDebugExtension("SMAP\nActivityDralaLorPluginSettingDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityDralaLorPluginSettingDetail.kt\nkotlinx/android/synthetic/main/activity_trans_web_plugin_setting_detail/ActivityDralaLorPluginSettingDetailKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ActivityDralaLorPluginSettingDetail.kt\nkotlinx/android/synthetic/main/activity_trans_web_plugin_setting_detail/ActivityDralaLorPluginSettingDetailKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class DralaLorPluginSettingDetailKt {
    /**
     * The null check names the receiver "<this>", so a failure message refers to the extension
     * receiver rather than to a parameter name. The host is then passed both as the target of
     * findViewByIdCached and as its first argument.
     */
    public static final TransConfigWebView findTransConfigWebView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.trans_config_web_view;
        TransConfigWebView transConfigWebView = host.findViewByIdCached(host, id, TransConfigWebView.class);
        return transConfigWebView;
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.text_view;
        TextView textView = host.findViewByIdCached(host, id, TextView.class);
        return textView;
    }

    /**
     * Reads text_view_alt, not text_view. Both accessors return TextView, so swapping the two ids
     * still compiles, and the error only shows up at run time as the wrong view being returned.
     */
    public static final TextView findTextViewAlt(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.text_view_alt;
        TextView textView = host.findViewByIdCached(host, id, TextView.class);
        return textView;
    }

    /**
     * Same lookup as the Activity overload above, with the same id. The Fragment's runtime class
     * must implement CachedViewHost2, or the cast on the next lines throws ClassCastException.
     */
    public static final TransConfigWebView findTransConfigWebView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.trans_config_web_view;
        TransConfigWebView transConfigWebView = host.findViewByIdCached(host, id, TransConfigWebView.class);
        return transConfigWebView;
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.text_view;
        TextView textView = host.findViewByIdCached(host, id, TextView.class);
        return textView;
    }

    public static final TextView findTextViewAlt(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.text_view_alt;
        TextView textView = host.findViewByIdCached(host, id, TextView.class);
        return textView;
    }

    // Accessors taking the cached view host directly.
    private static final TransConfigWebView findTransConfigWebView(CachedViewHost2 host) {
        // The host already has the CachedViewHost2 type, so this variant needs no null check and
        // no cast. A null host would throw NullPointerException at the findViewByIdCached call.
        int id = R.id.trans_config_web_view;
        return host.findViewByIdCached(host, id, TransConfigWebView.class);
    }

    private static final TextView findTextView(CachedViewHost2 host) {
        int id = R.id.text_view;
        return host.findViewByIdCached(host, id, TextView.class);
    }

    private static final TextView findTextViewAlt(CachedViewHost2 host) {
        int id = R.id.text_view_alt;
        return host.findViewByIdCached(host, id, TextView.class);
    }

}
