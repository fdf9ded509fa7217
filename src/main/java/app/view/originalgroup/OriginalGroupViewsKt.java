/*
 * Exposes each widget of the original-group layout as a typed getter that works on either an
 * Activity or a Fragment. Each public getter rejects a null receiver, casts it to CachedViewHost2
 * and passes it to a private finder. The finder asks the host's findViewByIdCached for one fixed
 * resource id and the widget class expected there. Both receiver forms of a getter share one
 * finder, so an id or type changed in the finder changes both. The class keeps no state of its
 * own; anything kept between lookups belongs to the host.
 */
package app.view.originalgroup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the original_group_view layout.
@SourceDebugExtension("SMAP\nOriginalGroupView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OriginalGroupView.kt\nkotlinx/android/synthetic/main/original_group_view/OriginalGroupViewKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 OriginalGroupView.kt\nkotlinx/android/synthetic/main/original_group_view/OriginalGroupViewKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class OriginalGroupViewsKt {
    /**
     * The host is passed twice, as the object being called and as the first argument, and the
     * class literal fixes the widget type returned; every finder below follows this same pattern
     * with its own id and class.
     */
    private static final ImageView findPrimaryImageView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupPrimaryImage, ImageView.class);
    }

    /**
     * Kept apart from the Fragment form because Activity and Fragment share no common supertype
     * that could be cast to CachedViewHost2 in a single signature.
     */
    public static final ImageView getPrimaryImageView(@NotNull Activity $this$primaryImageView) {
        // Runs before the cast so that a null receiver fails here with the parameter named, rather
        // than later at the findViewByIdCached call.
        Intrinsics.checkNotNullParameter($this$primaryImageView, "<this>");
        // An Activity that does not implement CachedViewHost2 makes this cast throw
        // ClassCastException, so every screen using these getters must implement that interface.
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$primaryImageView;
        return findPrimaryImageView($this$findView$iv);
    }

    /**
     * The Fragment itself must implement CachedViewHost2; being attached to a host Activity that
     * implements it is not enough, because the cast is applied to the Fragment object.
     */
    public static final ImageView getPrimaryImageView(@NotNull Fragment $this$primaryImageView) {
        Intrinsics.checkNotNullParameter($this$primaryImageView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$primaryImageView;
        return findPrimaryImageView($this$findView$iv);
    }

    /**
     * Same lookup as the primary image but on its own id, so the two getters never return the same
     * widget unless the layout gives both ids to one view.
     */
    private static final ImageView findSecondaryImageView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupSecondaryImage, ImageView.class);
    }

    public static final ImageView getSecondaryImageView(@NotNull Activity $this$secondaryImageView) {
        Intrinsics.checkNotNullParameter($this$secondaryImageView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$secondaryImageView;
        return findSecondaryImageView($this$findView$iv);
    }

    public static final ImageView getSecondaryImageView(@NotNull Fragment $this$secondaryImageView) {
        Intrinsics.checkNotNullParameter($this$secondaryImageView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$secondaryImageView;
        return findSecondaryImageView($this$findView$iv);
    }

    /**
     * Asks for RelativeLayout; if the view under this id is some other type, the result depends on
     * how findViewByIdCached treats a class mismatch.
     */
    private static final RelativeLayout findRelativeLayout(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupLayout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NotNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$relativeLayout;
        return findRelativeLayout($this$findView$iv);
    }

    public static final RelativeLayout getRelativeLayout(@NotNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$relativeLayout;
        return findRelativeLayout($this$findView$iv);
    }

    /**
     * The Fragment form of this getter comes before the Activity form, unlike most pairs here;
     * overload order has no effect on which method Java picks.
     */
    private static final RelativeLayout findSecondaryRelativeLayout(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupSecondaryLayout, RelativeLayout.class);
    }

    public static final RelativeLayout getSecondaryRelativeLayout(@NotNull Fragment $this$secondaryRelativeLayout) {
        Intrinsics.checkNotNullParameter($this$secondaryRelativeLayout, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$secondaryRelativeLayout;
        return findSecondaryRelativeLayout($this$findView$iv);
    }

    public static final RelativeLayout getSecondaryRelativeLayout(@NotNull Activity $this$secondaryRelativeLayout) {
        Intrinsics.checkNotNullParameter($this$secondaryRelativeLayout, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$secondaryRelativeLayout;
        return findSecondaryRelativeLayout($this$findView$iv);
    }

    /**
     * The only lookup in this layout typed as LinearLayout.
     */
    private static final LinearLayout findLinearLayout(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupLinearLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$linearLayout;
        return findLinearLayout($this$findView$iv);
    }

    public static final LinearLayout getLinearLayout(@NotNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$linearLayout;
        return findLinearLayout($this$findView$iv);
    }

    /**
     * Four separate text lookups exist in this layout, each on its own id; choosing the wrong
     * getter compiles without error because all of them return TextView.
     */
    private static final TextView findTextView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupText, TextView.class);
    }

    public static final TextView getTextView(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$textView;
        return findTextView($this$findView$iv);
    }

    public static final TextView getTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$textView;
        return findTextView($this$findView$iv);
    }

    private static final TextView findSecondaryTextView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupSecondaryText, TextView.class);
    }

    public static final TextView getSecondaryTextView(@NotNull Activity $this$secondaryTextView) {
        Intrinsics.checkNotNullParameter($this$secondaryTextView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$secondaryTextView;
        return findSecondaryTextView($this$findView$iv);
    }

    public static final TextView getSecondaryTextView(@NotNull Fragment $this$secondaryTextView) {
        Intrinsics.checkNotNullParameter($this$secondaryTextView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$secondaryTextView;
        return findSecondaryTextView($this$findView$iv);
    }

    /**
     * A ScrollView result lets callers use its scrolling methods directly without a cast.
     */
    private static final ScrollView findScrollView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupScroll, ScrollView.class);
    }

    public static final ScrollView getScrollView(@NotNull Activity $this$scrollView) {
        Intrinsics.checkNotNullParameter($this$scrollView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$scrollView;
        return findScrollView($this$findView$iv);
    }

    public static final ScrollView getScrollView(@NotNull Fragment $this$scrollView) {
        Intrinsics.checkNotNullParameter($this$scrollView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$scrollView;
        return findScrollView($this$findView$iv);
    }

    /**
     * Like the secondary layout pair, this pair lists the Fragment form first.
     */
    private static final TextView findTertiaryTextView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupTertiaryText, TextView.class);
    }

    public static final TextView getTertiaryTextView(@NotNull Fragment $this$tertiaryTextView) {
        Intrinsics.checkNotNullParameter($this$tertiaryTextView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$tertiaryTextView;
        return findTertiaryTextView($this$findView$iv);
    }

    public static final TextView getTertiaryTextView(@NotNull Activity $this$tertiaryTextView) {
        Intrinsics.checkNotNullParameter($this$tertiaryTextView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$tertiaryTextView;
        return findTertiaryTextView($this$findView$iv);
    }

    private static final TextView findQuaternaryTextView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupQuaternaryText, TextView.class);
    }

    public static final TextView getQuaternaryTextView(@NotNull Activity $this$quaternaryTextView) {
        Intrinsics.checkNotNullParameter($this$quaternaryTextView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$quaternaryTextView;
        return findQuaternaryTextView($this$findView$iv);
    }

    public static final TextView getQuaternaryTextView(@NotNull Fragment $this$quaternaryTextView) {
        Intrinsics.checkNotNullParameter($this$quaternaryTextView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$quaternaryTextView;
        return findQuaternaryTextView($this$findView$iv);
    }

    /**
     * Requests plain View, the widest type, so callers get no widget-specific methods without
     * casting.
     */
    private static final View findView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.originalGroupView, View.class);
    }

    public static final View getView(@NotNull Activity $this$view) {
        Intrinsics.checkNotNullParameter($this$view, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$view;
        return findView($this$findView$iv);
    }

    /**
     * This static method does not override or replace Fragment's own instance getView();
     * fragment.getView() and OriginalGroupViewsKt.getView(fragment) are separate calls, and only
     * this one looks up the original-group id through the host.
     */
    public static final View getView(@NotNull Fragment $this$view) {
        Intrinsics.checkNotNullParameter($this$view, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$view;
        return findView($this$findView$iv);
    }
}
