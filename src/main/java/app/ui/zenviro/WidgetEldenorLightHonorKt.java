/*
 * Provides typed getters for the views of one widget layout: the root RelativeLayout, actions and
 * footer rows, avatar and icon images, a divider, and badge, caption, count, primary text, source
 * and time labels. Each view has a getter for an Activity, one for a Fragment, and a private
 * helper that takes a CachedViewHost2. The getters null-check the argument, cast it to
 * CachedViewHost2, and pass the view id and expected class to findViewByIdCached on that host. The
 * class keeps no state, so results depend only on the host and the ids it is asked for.
 */
package app.ui.zenviro;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNullParam;

import viewcache.CachedViewHost2;

import runtime.DebugSourceMap;
import runtime.NullChecks;

/** View lookups for the light daily sentence widget layout, cached through the hosting activity or fragment. */
@DebugSourceMap("SMAP\nWidgetEldenorLightHonor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorLightHonor.kt\nkotlinx/android/synthetic/main/widget_eldenor_light_honor/WidgetEldenorLightHonorKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorLightHonor.kt\nkotlinx/android/synthetic/main/widget_eldenor_light_honor/WidgetEldenorLightHonorKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n")
public final class WidgetEldenorLightHonorKt {
    public static final LinearLayout getActionsFromActivity(@NonNullParam Activity activity) {
        // Runs before the cast because a null reference would pass the cast and fail only at the
        // findViewByIdCached call.
        NullChecks.checkParameter(activity, "<this>");
        // Requires the activity to implement CachedViewHost2; any other Activity makes this cast
        // throw ClassCastException before a lookup is made.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.actions, LinearLayout.class);
    }

    public static final LinearLayout getActionsFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        // The same rule holds for a Fragment: the fragment instance, not the activity hosting it,
        // must implement CachedViewHost2.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.actions, LinearLayout.class);
    }

    /**
     * Skips the null check and cast, so the caller must already hold a non-null CachedViewHost2,
     * or the call throws NullPointerException.
     */
    private static final LinearLayout findActions(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.actions, LinearLayout.class);
    }

    public static final ImageView getAvatarFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // ImageView.class sets the return type, so callers can load the avatar image without
        // casting the result.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.avatar, ImageView.class);
    }

    public static final ImageView getAvatarFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.avatar, ImageView.class);
    }

    /**
     * Makes the same request as the two avatar getters above, with the host as both the object
     * called and the first argument.
     */
    private static final ImageView findAvatar(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.avatar, ImageView.class);
    }

    public static final TextView getBadgeFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The R.id.badge id selects the view, and TextView.class sets the declared return type.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.badge, TextView.class);
    }

    public static final TextView getBadgeFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.badge, TextView.class);
    }

    private static final TextView findBadge(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.badge, TextView.class);
    }

    public static final TextView getCaptionFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Caption, badge, count, primary text, source and time all use TextView.class, so their
        // getters share one shape and differ only in the id.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.caption, TextView.class);
    }

    public static final TextView getCaptionFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.caption, TextView.class);
    }

    private static final TextView findCaption(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.caption, TextView.class);
    }

    public static final TextView getCountFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // For example, getCountFromActivity(a), where a implements CachedViewHost2, passes a,
        // R.id.count and TextView.class, and returns whatever the host yields for that pair.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.count, TextView.class);
    }

    public static final TextView getCountFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.count, TextView.class);
    }

    private static final TextView findCount(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.count, TextView.class);
    }

    /**
     * The divider is requested as a plain View, the broadest type in this class, so callers get
     * only View methods on it unless they cast.
     */
    public static final View getDividerFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.divider, View.class);
    }

    public static final View getDividerFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.divider, View.class);
    }

    /**
     * Makes the same View-typed request as the divider getters, for a host the caller has already
     * cast.
     */
    private static final View findDivider(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.divider, View.class);
    }

    public static final LinearLayout getFooterFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Footer and actions are both requested as LinearLayout, so each comes back as a ViewGroup
        // that callers can add children to or hide.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.footer, LinearLayout.class);
    }

    public static final LinearLayout getFooterFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.footer, LinearLayout.class);
    }

    private static final LinearLayout findFooter(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.footer, LinearLayout.class);
    }

    public static final ImageView getIconFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Icon uses the same ImageView.class token as avatar and differs only in the R.id.icon id.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.icon, ImageView.class);
    }

    public static final ImageView getIconFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.icon, ImageView.class);
    }

    private static final ImageView findIcon(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.icon, ImageView.class);
    }

    public static final TextView getPrimaryTextFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.primary_text, TextView.class);
    }

    /**
     * The Fragment getters mirror the Activity ones line for line, so changing an id means
     * changing both getters and the private helper.
     */
    public static final TextView getPrimaryTextFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.primary_text, TextView.class);
    }

    private static final TextView findPrimaryText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.primary_text, TextView.class);
    }

    public static final RelativeLayout getRootLayoutFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The root layout is the only view in this class requested as RelativeLayout.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.root_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getRootLayoutFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.root_layout, RelativeLayout.class);
    }

    /**
     * Typed as RelativeLayout to match the two root getters above.
     */
    private static final RelativeLayout findRootLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.root_layout, RelativeLayout.class);
    }

    public static final TextView getSourceFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Source, like the other labels, goes through the host on every call, and this class keeps
        // no reference to the returned view.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.source, TextView.class);
    }

    public static final TextView getSourceFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.source, TextView.class);
    }

    private static final TextView findSource(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.source, TextView.class);
    }

    public static final TextView getTimeFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The null check, cast and lookup run in that order for time, as for every other public
        // getter in this file.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.time, TextView.class);
    }

    public static final TextView getTimeFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.time, TextView.class);
    }

    /**
     * Like the other helpers, takes an already-cast host and adds no check of its own.
     */
    private static final TextView findTime(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.time, TextView.class);
    }
}
