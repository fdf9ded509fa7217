/*
 * Resolves seven views of one settings screen, a LinearLayout, five TextViews and a
 * TransConfigWebView, for either an Activity or a Fragment. Each view has one private helper
 * taking a CachedViewHost2, plus two public overloads. Each overload rejects a null receiver,
 * casts it to CachedViewHost2 and delegates, so the Activity and Fragment paths reach the same
 * helper and the same resource id. The lookup itself is done by the host's findViewByIdCached, so
 * this class keeps no state and needs no call order.
 */
package app.dralalor.setting;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityDralaLorPluginSettingList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityDralaLorPluginSettingList.kt\nkotlinx/android/synthetic/main/activity_trans_web_plugin_setting_list/ActivityDralaLorPluginSettingListKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 ActivityDralaLorPluginSettingList.kt\nkotlinx/android/synthetic/main/activity_trans_web_plugin_setting_list/ActivityDralaLorPluginSettingListKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class ActivityDralaLorPluginSettingListKt {
    /**
     * Passes the host as both receiver and first argument, along with the resource id and
     * LinearLayout.class, which sets the type returned to the public overloads.
     */
    private static final LinearLayout findLinearLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOooo00, LinearLayout.class);
    }

    /**
     * The five TextView helpers differ only in resource id, and each id is tied to one method
     * name. Swapping helpers therefore yields a different view of the same type with no compile
     * error.
     */
    private static final TextView findTextViewP9(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.p9, TextView.class);
    }

    private static final TextView findTextViewR9(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.r9, TextView.class);
    }

    private static final TextView findTextViewS9(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.s9, TextView.class);
    }

    private static final TextView findTextViewV9(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.v9, TextView.class);
    }

    private static final TextView findTextViewX9(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.x9, TextView.class);
    }

    /**
     * Unlike the other helpers, the expected class here is an app-defined view type rather than a
     * framework widget.
     */
    private static final TransConfigWebView findTransConfigWebView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooO0OOO0, TransConfigWebView.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        // A null activity throws NullPointerException naming "<this>" before any cast. The cast on
        // the next line throws ClassCastException if the activity does not implement
        // CachedViewHost2.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (LinearLayout) findLinearLayout((CachedViewHost2) activity);
    }

    public static final TextView findTextViewP9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (TextView) findTextViewP9((CachedViewHost2) activity);
    }

    /**
     * This is the only way to reach the web view from an Activity. Fragment callers use the
     * matching overload further down, which goes through the same helper.
     */
    public static final TransConfigWebView findTransConfigWebView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (TransConfigWebView) findTransConfigWebView((CachedViewHost2) activity);
    }

    public static final TextView findTextViewR9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (TextView) findTextViewR9((CachedViewHost2) activity);
    }

    public static final TextView findTextViewS9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (TextView) findTextViewS9((CachedViewHost2) activity);
    }

    public static final TextView findTextViewV9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (TextView) findTextViewV9((CachedViewHost2) activity);
    }

    public static final TextView findTextViewX9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (TextView) findTextViewX9((CachedViewHost2) activity);
    }

    public static final LinearLayout findLinearLayout(@NonNull Fragment fragment) {
        // The Fragment overloads mirror the Activity ones: a null fragment fails the check, and a
        // fragment that is not a CachedViewHost2 fails the cast. Any fragment using these must
        // implement that interface itself.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (LinearLayout) findLinearLayout((CachedViewHost2) fragment);
    }

    public static final TextView findTextViewP9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (TextView) findTextViewP9((CachedViewHost2) fragment);
    }

    public static final TransConfigWebView findTransConfigWebView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (TransConfigWebView) findTransConfigWebView((CachedViewHost2) fragment);
    }

    public static final TextView findTextViewR9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (TextView) findTextViewR9((CachedViewHost2) fragment);
    }

    public static final TextView findTextViewS9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (TextView) findTextViewS9((CachedViewHost2) fragment);
    }

    public static final TextView findTextViewV9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (TextView) findTextViewV9((CachedViewHost2) fragment);
    }

    public static final TextView findTextViewX9(@NonNull Fragment fragment) {
        // Like every overload, this returns whatever the helper yields for its id, with no check
        // beyond the null test and the casts.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (TextView) findTextViewX9((CachedViewHost2) fragment);
    }
}
