/*
 * Fetches the views of the VIP bottom sheet layout by resource ID and class through the host's
 * findViewByIdCached method. Each of its ten views has three entry points. The Activity and
 * Fragment entry points reject null and cast the receiver to CachedViewHost. The private entry
 * point takes a host directly. Every entry point passes the host both as receiver and as first
 * argument, together with one vip_ ID and the expected class. Callers must therefore run on an
 * Activity or Fragment that implements CachedViewHost.
 */
package ixdelin;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.recite.widget.CountIndicatorView;

import annotations.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/* Cached view lookups for the VIP bottom sheet dialog layout; the host must be a CachedViewHost. */
@SourceDebugExtension("SMAP\nIxdeLin.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IxdeLin.kt\nkotlinx/android/synthetic/main/dialog_bottom_sheet_vip/IxdeLinKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 IxdeLin.kt\nkotlinx/android/synthetic/main/dialog_bottom_sheet_vip/IxdeLinKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class IxdeLinKt {
    /**
     * Takes a host that is already a CachedViewHost, so unlike the public AppButton lookups it
     * neither checks for null nor casts.
     */
    private static final AppButton findAppButtonInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_app_button, AppButton.class);
    }

    public static final ImageButton findImageButtonInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An Activity that does not implement CachedViewHost throws ClassCastException here, after
        // the null check and before any lookup.
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_image_button, ImageButton.class);
    }

    /**
     * Mirrors the Activity version with the same ID and class; only the receiver type being cast
     * differs.
     */
    public static final ImageButton findImageButtonInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_image_button, ImageButton.class);
    }

    private static final ImageButton findImageButtonInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_image_button, ImageButton.class);
    }

    /**
     * vip_linear_layout and vip_other_linear_layout are distinct IDs returned as the same
     * LinearLayout type. A mixed-up ID still compiles but returns the wrong container.
     */
    public static final LinearLayout findLinearLayoutInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_linear_layout, LinearLayout.class);
    }

    /**
     * AppButton is a project widget class, not a platform Button. The class argument asks
     * findViewByIdCached for that widget type.
     */
    public static final AppButton findAppButtonInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_app_button, AppButton.class);
    }

    public static final AppButton findAppButtonInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_app_button, AppButton.class);
    }

    /**
     * vip_image_view is looked up as ImageView while vip_image_button is looked up as ImageButton.
     * ImageButton extends ImageView on Android, so the two class arguments must stay distinct for
     * each return type to hold.
     */
    public static final ImageView findImageViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_image_view, ImageView.class);
    }

    public static final ImageView findImageViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_image_view, ImageView.class);
    }

    private static final ImageView findImageViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_image_view, ImageView.class);
    }

    /**
     * Fragment entry point for the second LinearLayout. The same vip_other_linear_layout ID is
     * used by the Activity and host variants just below.
     */
    public static final LinearLayout findOtherLinearLayoutInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_other_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findOtherLinearLayoutInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_other_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout findOtherLinearLayoutInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_other_linear_layout, LinearLayout.class);
    }

    /**
     * The three TextView groups differ only by ID: vip_text_view, vip_second_text_view and
     * vip_third_text_view. Nothing in this class checks which text each one holds.
     */
    public static final TextView findTextViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_text_view, TextView.class);
    }

    private static final TextView findTextViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_text_view, TextView.class);
    }

    public static final TextView findTextViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_text_view, TextView.class);
    }

    /**
     * Second TextView, reached from an Activity. Methods here are not ordered first, second,
     * third, so search by ID when editing a trio.
     */
    public static final TextView findSecondTextViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_second_text_view, TextView.class);
    }

    /**
     * Host variant for the third TextView. It sits among the second TextView methods but uses
     * vip_third_text_view.
     */
    private static final TextView findThirdTextViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_third_text_view, TextView.class);
    }

    private static final TextView findSecondTextViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_second_text_view, TextView.class);
    }

    public static final TextView findSecondTextViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_second_text_view, TextView.class);
    }

    /**
     * The Activity and Fragment entry points for vip_third_text_view follow. All three third
     * TextView methods must keep the same ID to return the same view.
     */
    public static final TextView findThirdTextViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_third_text_view, TextView.class);
    }

    public static final TextView findThirdTextViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_third_text_view, TextView.class);
    }

    /**
     * Asks for the AndroidX ViewPager2, the same class that ItemViewsKt.findViewPager requests,
     * but keyed by vip_view_pager.
     */
    public static final ViewPager2 findViewPagerInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_view_pager, ViewPager2.class);
    }

    public static final ViewPager2 findViewPagerInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_view_pager, ViewPager2.class);
    }

    private static final ViewPager2 findViewPagerInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_view_pager, ViewPager2.class);
    }

    /**
     * CountIndicatorView comes from a different project widget package than AppButton. The class
     * argument passes it to findViewByIdCached as the expected type.
     */
    public static final CountIndicatorView findCountIndicatorViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_count_indicator_view, CountIndicatorView.class);
    }

    /**
     * Activity counterpart, with the same vip_count_indicator_view ID and class as the Fragment
     * version above.
     */
    public static final CountIndicatorView findCountIndicatorViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_count_indicator_view, CountIndicatorView.class);
    }

    /**
     * Last host variant. Like the other private ones, it has no null check, so a null host fails
     * with NullPointerException at the method call.
     */
    private static final CountIndicatorView findCountIndicatorViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.vip_count_indicator_view, CountIndicatorView.class);
    }
}
