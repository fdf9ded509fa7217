/*
 * Typed getters for the views of the AI transcription content layout: two relative layouts, two
 * recycler views, four text views, a scroll view and a linear layout. For each view there is an
 * Activity getter, a Fragment getter and a private getter on CachedViewHost2, and all three use
 * the same resource id and expected class. Public getters check the host under the label "<this>",
 * cast it to CachedViewHost2 and call findViewByIdCached on that host, so the host itself performs
 * the lookup. The getters hold no state and can be called in any order.
 */
package ui.transcribe;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuScrollView;

import annotations.NeverNull;

import viewcache.CachedViewHost2;

import runtime.ParameterChecks;
import runtime.SourceDebugInfo;

@SourceDebugInfo("SMAP\nLayoutAiTranscribeContent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutAiTranscribeContent.kt\nkotlinx/android/synthetic/main/layout_ai_transcribe_content/LayoutAiTranscribeContentKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 LayoutAiTranscribeContent.kt\nkotlinx/android/synthetic/main/layout_ai_transcribe_content/LayoutAiTranscribeContentKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class AiTranscribeViewsKt {
    /**
     * Takes a host that is already typed as CachedViewHost2, so it does the lookup with no
     * parameter check and no cast.
     */
    private static final RecyclerView getRecyclerView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_recycler_view, RecyclerView.class);
    }

    public static final RelativeLayout getRelativeLayout(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        // Throws ClassCastException if the activity does not implement CachedViewHost2; the
        // parameter check on the line above runs first.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The host is passed twice, as the object findViewByIdCached is called on and as that
        // method's first argument.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        // Same cast as in the Activity version, applied to the fragment; a fragment that does not
        // implement CachedViewHost2 fails here with ClassCastException.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_relative_layout, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_relative_layout, RelativeLayout.class);
    }

    /**
     * Returns the view for transcribe_text_view; getTextView2 to getTextView4 differ only in id,
     * so calling the wrong numbered getter silently yields another TextView of the same type.
     */
    public static final TextView getTextView(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view, TextView.class);
    }

    private static final TextView getTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view, TextView.class);
    }

    public static final TextView getTextView(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view, TextView.class);
    }

    /**
     * Code outside this class can reach only the public overloads such as this one, because the
     * CachedViewHost2 overload is private.
     */
    public static final RecyclerView getRecyclerView(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Example: for an activity showing this layout, this asks the activity, seen as
        // CachedViewHost2, for id transcribe_recycler_view typed as RecyclerView.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_recycler_view, RecyclerView.class);
    }

    public static final RecyclerView getRecyclerView(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_recycler_view, RecyclerView.class);
    }

    /**
     * The result is typed as the widget class EuScrollView, so callers can use that class's own
     * methods without casting.
     */
    public static final EuScrollView getScrollView(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_scroll_view, EuScrollView.class);
    }

    /**
     * Fragment counterpart of the getter above; same id transcribe_scroll_view and the same
     * EuScrollView class.
     */
    public static final EuScrollView getScrollView(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_scroll_view, EuScrollView.class);
    }

    private static final EuScrollView getScrollView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_scroll_view, EuScrollView.class);
    }

    /**
     * Declared before its Activity overload; the order of declarations has no effect on which
     * overload a call resolves to.
     */
    public static final TextView getTextView2(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_2, TextView.class);
    }

    public static final TextView getTextView2(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_2, TextView.class);
    }

    private static final TextView getTextView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_2, TextView.class);
    }

    /**
     * Looks up transcribe_text_view_3; like the other numbered getters, it needs the host to
     * implement CachedViewHost2 or the cast fails.
     */
    public static final TextView getTextView3(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_3, TextView.class);
    }

    private static final TextView getTextView3(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_3, TextView.class);
    }

    public static final TextView getTextView3(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_3, TextView.class);
    }

    /**
     * Second relative layout, found by transcribe_relative_layout_2; it is a different view from
     * the one getRelativeLayout returns even though the class is the same.
     */
    public static final RelativeLayout getRelativeLayout2(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_relative_layout_2, RelativeLayout.class);
    }

    private static final RecyclerView getRecyclerView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_recycler_view_2, RecyclerView.class);
    }

    private static final RelativeLayout getRelativeLayout2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_relative_layout_2, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout2(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_relative_layout_2, RelativeLayout.class);
    }

    /**
     * Looks up transcribe_recycler_view_2 as a RecyclerView; with getRecyclerView this gives
     * access to both recycler views of the layout.
     */
    public static final RecyclerView getRecyclerView2(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_recycler_view_2, RecyclerView.class);
    }

    public static final RecyclerView getRecyclerView2(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_recycler_view_2, RecyclerView.class);
    }

    /**
     * Fourth text view, found by transcribe_text_view_4; a Fragment host goes through the same
     * cast-and-lookup path as an Activity host.
     */
    public static final TextView getTextView4(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_4, TextView.class);
    }

    public static final TextView getTextView4(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_4, TextView.class);
    }

    private static final TextView getTextView4(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_text_view_4, TextView.class);
    }

    /**
     * The id transcribe_linear_layout is separate from the ids used by the getLinearLayout methods
     * in the cursor and linear packages, which start from a View instead of a host.
     */
    public static final LinearLayout getLinearLayout(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_linear_layout, LinearLayout.class);
    }

    /**
     * Private counterpart that skips the check and the cast, for code in this class that already
     * holds a CachedViewHost2.
     */
    private static final LinearLayout getLinearLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.transcribe_linear_layout, LinearLayout.class);
    }
}
