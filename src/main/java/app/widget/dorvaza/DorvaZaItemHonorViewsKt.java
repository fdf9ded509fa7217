/*
 * Looks up the views of one widget item layout by their dorvaza_item ids: one relative layout, two
 * linear layouts and seven text views, each reachable through three overloads. Each public
 * overload accepts an Activity or a Fragment, fails on a null receiver through Intrinsics, casts
 * the receiver to CachedViewHost2, and passes the host, the id and the expected view class to its
 * findViewByIdCached. Each private overload takes a CachedViewHost2 directly and makes that same
 * call without the check or the cast. No fields are kept, so the getters can be called in any
 * order, and any reuse of found views rests with the host's findViewByIdCached.
 */
package app.widget.dorvaza;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* Synthetic view accessors for the recite word item widget layout, resolved through the host's view cache. */
@SourceDebugExtension("SMAP\nWidgetDorvazaItemHonor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvazaItemHonor.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_honor/WidgetDorvazaItemHonorKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 WidgetDorvazaItemHonor.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_honor/WidgetDorvazaItemHonorKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class DorvaZaItemHonorViewsKt {
    public static final RelativeLayout getRelativeLayout(@NonNull Activity activity) {
        // The "<this>" label stands for the receiver in the failure message, so a null activity is
        // rejected here, before the cast can run.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast requires the concrete activity class to implement CachedViewHost2; an activity
        // that does not makes this line throw ClassCastException instead of returning a view.
        CachedViewHost2 container = (CachedViewHost2) activity;
        // The host is passed both as the object called and as the first argument, and
        // RelativeLayout.class sets the type of the returned view, so the caller needs no cast of
        // its own.
        return container.findViewByIdCached(container, R.id.dorvaza_item_relative_layout, RelativeLayout.class);
    }

    /**
     * Fragment form of the same lookup, with the same id and view class, so it differs from the
     * Activity form only in which host type it checks and casts.
     */
    public static final RelativeLayout getRelativeLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_relative_layout, RelativeLayout.class);
    }

    /**
     * Takes a host already typed as CachedViewHost2, so it needs neither the null check nor the
     * cast; a null argument would instead fail when findViewByIdCached is invoked on it.
     */
    private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_relative_layout, RelativeLayout.class);
    }

    /**
     * These ids carry the dorvaza_item prefix and are distinct from the daily sentence ids.
     * Mixing accessors from the two classes on one host reads whichever ids that host's layout
     * actually contains.
     */
    public static final TextView getFirstTextView(@NonNull Activity activity) {
        // Same check, cast and lookup order as getRelativeLayout, here against
        // dorvaza_item_first_text with TextView as the requested type.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_first_text, TextView.class);
    }

    /**
     * Private twin of the two public getFirstTextView forms; because it skips the receiver check,
     * the caller must already hold a non-null CachedViewHost2.
     */
    private static final TextView getFirstTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_first_text, TextView.class);
    }

    public static final TextView getFirstTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_first_text, TextView.class);
    }

    /**
     * Reads dorvaza_item_first_linear_layout, a separate id from dorvaza_item_second_linear_layout
     * further down, so each layout getter resolves its own id.
     */
    private static final LinearLayout getFirstLinearLayout(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_first_linear_layout, LinearLayout.class);
    }

    /**
     * A null receiver fails in the check and a receiver that is not a CachedViewHost2 fails in the
     * cast; the lookup runs only after both pass.
     */
    public static final LinearLayout getFirstLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_first_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getFirstLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_first_linear_layout, LinearLayout.class);
    }

    /**
     * The ordinal in each text getter's name matches the ordinal in its id, here
     * dorvaza_item_second_text; changing the id in one form but not the others would make the
     * overloads read different views.
     */
    public static final TextView getSecondTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_second_text, TextView.class);
    }

    public static final TextView getSecondTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_second_text, TextView.class);
    }

    private static final TextView getSecondTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_second_text, TextView.class);
    }

    /**
     * The Fragment form is listed before its Activity form here; the order of overloads has no
     * effect, since each call is bound by the argument's static type.
     */
    public static final TextView getThirdTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_third_text, TextView.class);
    }

    public static final TextView getThirdTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_third_text, TextView.class);
    }

    private static final TextView getThirdTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_third_text, TextView.class);
    }

    /**
     * Private form for dorvaza_item_fourth_text; like every private overload, it performs only the
     * lookup step.
     */
    private static final TextView getFourthTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_fourth_text, TextView.class);
    }

    public static final TextView getFourthTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_fourth_text, TextView.class);
    }

    public static final TextView getFourthTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_fourth_text, TextView.class);
    }

    /**
     * Reads dorvaza_item_fifth_text through the host passed in and returns the view under the
     * requested TextView type.
     */
    private static final TextView getFifthTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_fifth_text, TextView.class);
    }

    public static final TextView getFifthTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_fifth_text, TextView.class);
    }

    public static final TextView getFifthTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_fifth_text, TextView.class);
    }

    /**
     * The Activity and Fragment forms of getSixthTextView repeat the same three steps; only the
     * declared parameter type, and so the host being cast, differs.
     */
    public static final TextView getSixthTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_sixth_text, TextView.class);
    }

    public static final TextView getSixthTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_sixth_text, TextView.class);
    }

    private static final TextView getSixthTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_sixth_text, TextView.class);
    }

    /**
     * Private lookup of dorvaza_item_seventh_text, the last of the seven text ids in this class.
     */
    private static final TextView getSeventhTextView(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_seventh_text, TextView.class);
    }

    public static final TextView getSeventhTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_seventh_text, TextView.class);
    }

    public static final TextView getSeventhTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_seventh_text, TextView.class);
    }

    /**
     * Returns the view under dorvaza_item_second_linear_layout as a LinearLayout, for a Fragment
     * host that implements CachedViewHost2.
     */
    public static final LinearLayout getSecondLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 container = (CachedViewHost2) fragment;
        return container.findViewByIdCached(container, R.id.dorvaza_item_second_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getSecondLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 container = (CachedViewHost2) activity;
        return container.findViewByIdCached(container, R.id.dorvaza_item_second_linear_layout, LinearLayout.class);
    }

    /**
     * Private form of the second linear layout lookup; it takes the host as CachedViewHost2 and
     * does no null check of its own.
     */
    private static final LinearLayout getSecondLinearLayout(CachedViewHost2 $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.dorvaza_item_second_linear_layout, LinearLayout.class);
    }
}
