/*
 * Looks up eight views of the analysis sheet layout by resource id and returns each one already
 * typed as its widget class. Each id has three overloads: one for an Activity, one for a Fragment,
 * and a private one that takes a CachedViewHost2. The public overloads reject a null receiver,
 * cast it to CachedViewHost2, and pass that host both as receiver and as first argument to
 * findViewByIdCached, along with the id and the expected class. The private overloads start from a
 * host and skip both steps. Nothing is stored here, so every call asks the host again.
 */
package app.ui.analysis;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the views of the bottom analysis sheet layout,
 * reachable from an activity, a fragment or a cached view host.
 */
@SourceDebugExtension({"SMAP\nDialogBottomAnalysisSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomAnalysisSheet.kt\nkotlinx/android/synthetic/main/dialog_bottom_analysis_sheet/DialogBottomAnalysisSheetKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 DialogBottomAnalysisSheet.kt\nkotlinx/android/synthetic/main/dialog_bottom_analysis_sheet/DialogBottomAnalysisSheetKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n"})
public final class BottomAnalysisSheetKt {
    // Because this overload already receives a CachedViewHost2, it needs neither the null check
    // nor the cast, and it passes the host itself as the first argument.
    private static final LinearLayout findLinearLayout(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.analysis_sheet_linear_layout, LinearLayout.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull Activity activity) {
        // The null check runs before the cast because casting null succeeds in Java. Without the
        // check, a null receiver would only fail later inside the lookup instead of failing here
        // with the parameter named.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // This assumes the activity also implements CachedViewHost2; an activity that does not
        // makes this cast throw ClassCastException rather than return null.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.analysis_sheet_frame_layout, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // This uses the same id and class as the Activity overload, so an activity or a fragment
        // hosting the sheet reaches the frame layout the same way, and only the host differs.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.analysis_sheet_frame_layout, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayout(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.analysis_sheet_frame_layout, FrameLayout.class);
    }

    public static final ImageButton findImageButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Passing ImageButton.class tells the lookup which type to return, so callers get an
        // ImageButton without a cast of their own.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.analysis_sheet_image_button, ImageButton.class);
    }

    private static final ImageButton findImageButton(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.analysis_sheet_image_button, ImageButton.class);
    }

    public static final ImageButton findImageButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The steps run in the same order as in the Activity version: the null check first, then
        // the cast, which throws ClassCastException if the fragment is not a CachedViewHost2.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.analysis_sheet_image_button, ImageButton.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.analysis_sheet_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.analysis_sheet_linear_layout, LinearLayout.class);
    }

    public static final View findView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The lookup asks for plain View.class, so the result is typed only as View and callers
        // that need a narrower type must cast it themselves.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.analysis_sheet_view, View.class);
    }

    public static final View findView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.analysis_sheet_view, View.class);
    }

    private static final View findView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.analysis_sheet_view, View.class);
    }

    public static final View findSecondView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // This reads analysis_sheet_second_view rather than analysis_sheet_view. A change to
        // either id has to be made in all three overloads of that pair so that the Activity,
        // Fragment and host lookups stay in step.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.analysis_sheet_second_view, View.class);
    }

    public static final View findSecondView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.analysis_sheet_second_view, View.class);
    }

    private static final View findSecondView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.analysis_sheet_second_view, View.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // For example, findRelativeLayout(activity) on an activity showing the sheet passes the
        // null check, casts the activity, and then asks it for analysis_sheet_relative_layout
        // typed as RelativeLayout.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.analysis_sheet_relative_layout, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.analysis_sheet_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.analysis_sheet_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout findSecondRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The second relative layout is requested with the same RelativeLayout type as
        // findRelativeLayout, so only the id tells the two accessors apart and type checking
        // cannot catch a mix-up.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.analysis_sheet_second_relative_layout, RelativeLayout.class);
    }

    private static final TextView findTextView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.analysis_sheet_text_view, TextView.class);
    }

    private static final RelativeLayout findSecondRelativeLayout(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.analysis_sheet_second_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout findSecondRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.analysis_sheet_second_relative_layout, RelativeLayout.class);
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.analysis_sheet_text_view, TextView.class);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The text view is typed as TextView, so callers can set its text directly, and each call
        // goes back to the fragment's findViewByIdCached.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.analysis_sheet_text_view, TextView.class);
    }
}
