/*
 * Looks up the views of the daily sentence widget layout by their daily_sentence ids: six text
 * views, two linear layouts, one relative layout, one plain View and two image views. Every view
 * has three static getters: an Activity form and a Fragment form, which each reject a null
 * receiver through Intrinsics and cast it to CachedViewHost2, and a private form that already
 * takes a CachedViewHost2. All three pass the host, the id and the expected view class to the
 * host's findViewByIdCached and return its result unchanged. The class holds no state, so getters
 * can be called in any order and from either kind of host.
 */
package app.widget.eldenor3;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* Synthetic view accessors for the daily sentence widget layout, resolved through the host's view cache. */
@SourceDebugExtension("SMAP\nWidgetEldenorLightHuaweiPhone.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorLightHuaweiPhone.kt\nkotlinx/android/synthetic/main/widget_eldenor_light_huawei_phone/WidgetEldenorLightHuaweiPhoneKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorLightHuaweiPhone.kt\nkotlinx/android/synthetic/main/widget_eldenor_light_huawei_phone/WidgetEldenorLightHuaweiPhoneKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n")
public final class EldenorLightHuaweiPhoneViewsKt {
    public static final TextView getPrimaryTextView(@NonNull Activity activity) {
        // The "<this>" string labels the receiver in the null-check message; passing null stops
        // the getter here, so the cast and lookup below never see a null host.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The activity class must itself implement CachedViewHost2; otherwise this cast throws
        // ClassCastException and no lookup happens.
        CachedViewHost2 container = (CachedViewHost2) activity;
        // The host is both the target of the call and its first argument, and TextView.class fixes
        // the returned type, so callers get a TextView without casting.
        return container.findViewByIdCached(container, R.id.daily_sentence_primary_text, TextView.class);
    }

    /**
     * Fragment form, with the same id and view class as the Activity form above, so the two differ
     * only in which host they accept and cast.
     */
    public static final TextView getPrimaryTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_primary_text, TextView.class);
    }

    /**
     * Private form that takes a CachedViewHost2 directly, so it skips the null check and the cast;
     * a null argument here fails only when findViewByIdCached is invoked on it.
     */
    private static final TextView getPrimaryTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_primary_text, TextView.class);
    }

    /**
     * Same check, cast and lookup sequence as getPrimaryTextView, aimed at
     * daily_sentence_secondary_text.
     */
    public static final TextView getSecondaryTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_secondary_text, TextView.class);
    }

    public static final TextView getSecondaryTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_secondary_text, TextView.class);
    }

    /**
     * Like every private overload in this class, this one does only the lookup step of its public
     * forms.
     */
    private static final TextView getSecondaryTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_secondary_text, TextView.class);
    }

    /**
     * Each text getter pairs one ordinal word in its name with the same word in its id; here
     * tertiary maps to daily_sentence_tertiary_text.
     */
    public static final TextView getTertiaryTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_tertiary_text, TextView.class);
    }

    public static final TextView getTertiaryTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_tertiary_text, TextView.class);
    }

    private static final TextView getTertiaryTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_tertiary_text, TextView.class);
    }

    /**
     * Reads daily_sentence_quaternary_text; a null receiver or one of the wrong type fails in the
     * check or the cast, before this lookup.
     */
    public static final TextView getQuaternaryTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_quaternary_text, TextView.class);
    }

    public static final TextView getQuaternaryTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_quaternary_text, TextView.class);
    }

    private static final TextView getQuaternaryTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_quaternary_text, TextView.class);
    }

    /**
     * Reads daily_sentence_quinary_text for an activity host; the Fragment form below reads the
     * same id.
     */
    public static final TextView getQuinaryTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_quinary_text, TextView.class);
    }

    public static final TextView getQuinaryTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_quinary_text, TextView.class);
    }

    private static final TextView getQuinaryTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_quinary_text, TextView.class);
    }

    /**
     * daily_sentence_senary_text is the sixth and last text id in this class.
     */
    public static final TextView getSenaryTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_senary_text, TextView.class);
    }

    public static final TextView getSenaryTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_senary_text, TextView.class);
    }

    private static final TextView getSenaryTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_senary_text, TextView.class);
    }

    /**
     * The linear layout getters request LinearLayout.class rather than TextView.class, so the
     * returned view is typed as the container class.
     */
    private static final LinearLayout getFirstLinearLayout(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_first_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getFirstLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_first_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getFirstLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_first_linear_layout, LinearLayout.class);
    }

    /**
     * The relative layout is requested as RelativeLayout.class under
     * daily_sentence_relative_layout; its public forms follow directly below.
     */
    private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_relative_layout, RelativeLayout.class);
    }

    /**
     * Private form for daily_sentence_second_linear_layout, the second of the two linear layout
     * ids.
     */
    private static final LinearLayout getSecondLinearLayout(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_second_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getSecondLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_second_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getSecondLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_second_linear_layout, LinearLayout.class);
    }

    /**
     * The plain view is requested as View.class, the widest view type, so callers get only the
     * methods of View itself.
     */
    private static final View getPlainView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_plain_view, View.class);
    }

    /**
     * Activity form of the plain view getter, with the same null check and cast as the text
     * getters.
     */
    public static final View getPlainView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_plain_view, View.class);
    }

    public static final View getPlainView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_plain_view, View.class);
    }

    /**
     * The image getters request ImageView.class under daily_sentence_first_image and
     * daily_sentence_second_image, the two image ids in this class.
     */
    public static final ImageView getFirstImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_first_image, ImageView.class);
    }

    /**
     * Private form of the first image lookup; it expects the caller to supply a non-null
     * CachedViewHost2.
     */
    private static final ImageView getFirstImageView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_first_image, ImageView.class);
    }

    public static final ImageView getFirstImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_first_image, ImageView.class);
    }

    /**
     * Activity form for daily_sentence_second_image; a host that does not implement
     * CachedViewHost2 fails at the cast.
     */
    public static final ImageView getSecondImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.daily_sentence_second_image, ImageView.class);
    }

    private static final ImageView getSecondImageView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.daily_sentence_second_image, ImageView.class);
    }

    /**
     * Fragment form for daily_sentence_second_image and the last getter in the class; the Fragment
     * subclass must implement CachedViewHost2 for the cast to succeed.
     */
    public static final ImageView getSecondImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.daily_sentence_second_image, ImageView.class);
    }
}
