/*
 * Gives typed access to the views of the fragment_aiwriter layout. Each public getter takes an
 * Activity or a Fragment and runs the parameter check on it. It then casts the receiver to
 * CachedViewHost2 and asks that host for the view by id, passing the host as both receiver and
 * argument along with the expected view class. The private find helpers do the same lookup on a
 * host that is already typed, with no check or cast. Getters for one id differ only in receiver
 * type, so the Activity and Fragment forms of an accessor read the same id with the same class.
 */
package app.ui.aiwriter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.dsbridge.AiWriterWebView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.VerticalScrollRecyclerView;

import annotation.NonNull;

import viewcache.CachedViewHost2;

import runtime.ParameterChecks;
import runtime.SourceDebugInfo;

/**
 * View accessors for the fragment_aiwriter layout; the activity or fragment
 * is expected to be a {@link CachedViewHost2} that caches the looked-up views.
 */
@SourceDebugInfo("SMAP\nFragmentAiwriter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n1#1,120:1\n9#1:121\n9#1:122\n16#1:123\n16#1:124\n23#1:125\n23#1:126\n30#1:127\n30#1:128\n37#1:129\n37#1:130\n44#1:131\n44#1:132\n51#1:133\n51#1:134\n58#1:135\n58#1:136\n65#1:137\n65#1:138\n72#1:139\n72#1:140\n79#1:141\n79#1:142\n86#1:143\n86#1:144\n93#1:145\n93#1:146\n100#1:147\n100#1:148\n107#1:149\n107#1:150\n114#1:151\n114#1:152\n*S KotlinDebug\n*F\n+ 1 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n11#1:121\n13#1:122\n18#1:123\n20#1:124\n25#1:125\n27#1:126\n32#1:127\n34#1:128\n39#1:129\n41#1:130\n46#1:131\n48#1:132\n53#1:133\n55#1:134\n60#1:135\n62#1:136\n67#1:137\n69#1:138\n74#1:139\n76#1:140\n81#1:141\n83#1:142\n88#1:143\n90#1:144\n95#1:145\n97#1:146\n102#1:147\n104#1:148\n109#1:149\n111#1:150\n116#1:151\n118#1:152\n*E\n")
public final class FragmentAiwriterKt {
    /**
     * Looks up aiwriter_first_text as a TextView directly on a host already typed as
     * CachedViewHost2, so the receiver check and cast of the public getters are not needed here.
     */
    private static final TextView findFirstText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_first_text, TextView.class);
    }

    /**
     * Reads aiwriter_view with the plain View class, so callers get no narrower type and must cast
     * before any widget-specific call.
     */
    private static final View findView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_view, View.class);
    }

    /**
     * Returns aiwriter_tip_layout typed as the app's AITipLayoutView widget rather than a generic
     * layout class.
     */
    private static final AITipLayoutView findTipLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_tip_layout, AITipLayoutView.class);
    }

    /**
     * Works only when the Activity implements CachedViewHost2; for any other activity the cast
     * below throws ClassCastException before a lookup happens.
     */
    public static final TextView getFirstTextFromActivity(@NonNull Activity activity) {
        // The check runs on the receiver before the cast, with "<this>" passed as the parameter
        // label.
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        // The cast checks the type at run time; the same reference then serves as the host for the
        // lookup.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The host is both the receiver of findViewByIdCached and its first argument, and the
        // class literal matches the declared TextView return type.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_first_text, TextView.class);
    }

    /**
     * Fragment form of getFirstTextFromActivity; the id and class are the same, and only the
     * receiver type and cast differ.
     */
    public static final TextView getFirstTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        // A Fragment that does not implement CachedViewHost2 makes this cast throw
        // ClassCastException.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_first_text, TextView.class);
    }

    /**
     * Reads aiwriter_footer_text as a TextView from an Activity host, following the same check,
     * cast and lookup steps.
     */
    public static final TextView getFooterTextFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_footer_text, TextView.class);
    }

    /**
     * Fragment form reading the same aiwriter_footer_text id with TextView.class.
     */
    public static final TextView getFooterTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_footer_text, TextView.class);
    }

    /**
     * Host-typed helper for aiwriter_footer_text; it skips the receiver check and cast that the
     * public getters perform.
     */
    private static final TextView findFooterText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_footer_text, TextView.class);
    }

    /**
     * The button bar comes back as a LinearLayout, so callers reach its buttons through the
     * ViewGroup child methods.
     */
    public static final LinearLayout getButtonBarFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_button_bar, LinearLayout.class);
    }

    /**
     * Fragment form of getButtonBarFromActivity with the same id and LinearLayout class.
     */
    public static final LinearLayout getButtonBarFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_button_bar, LinearLayout.class);
    }

    /**
     * Host-typed lookup of aiwriter_button_bar with no check or cast.
     */
    private static final LinearLayout findButtonBar(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_button_bar, LinearLayout.class);
    }

    /**
     * aiwriter_container is also a LinearLayout, but its id is distinct from aiwriter_layout and
     * aiwriter_button_bar, so these getters are not interchangeable.
     */
    public static final LinearLayout getContainerFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_container, LinearLayout.class);
    }

    /**
     * Fragment form reading aiwriter_container with LinearLayout.class.
     */
    public static final LinearLayout getContainerFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_container, LinearLayout.class);
    }

    /**
     * Helper reading aiwriter_container on an already typed host.
     */
    private static final LinearLayout findContainer(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_container, LinearLayout.class);
    }

    /**
     * Returns aiwriter_check_box as the AppCompat checkbox subclass, so CompoundButton methods
     * such as isChecked and setChecked work without a further cast.
     */
    public static final AppCompatCheckBox getCheckBoxFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_check_box, AppCompatCheckBox.class);
    }

    /**
     * Fragment form of the checkbox getter; it uses the same id and AppCompatCheckBox.class.
     */
    public static final AppCompatCheckBox getCheckBoxFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_check_box, AppCompatCheckBox.class);
    }

    /**
     * Host-typed checkbox lookup with no receiver check.
     */
    private static final AppCompatCheckBox findCheckBox(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_check_box, AppCompatCheckBox.class);
    }

    /**
     * Reads aiwriter_image as an ImageView from an Activity host.
     */
    public static final ImageView getImageViewFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_image, ImageView.class);
    }

    /**
     * Fragment form of getImageViewFromActivity with the same id and class.
     */
    public static final ImageView getImageViewFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_image, ImageView.class);
    }

    /**
     * Helper for aiwriter_image on an already typed host.
     */
    private static final ImageView findImageView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_image, ImageView.class);
    }

    /**
     * Reads aiwriter_layout, a LinearLayout id that is separate from aiwriter_container and
     * aiwriter_button_bar.
     */
    public static final LinearLayout getLayoutFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_layout, LinearLayout.class);
    }

    /**
     * Fragment form of getLayoutFromActivity.
     */
    public static final LinearLayout getLayoutFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_layout, LinearLayout.class);
    }

    /**
     * Host-typed lookup of aiwriter_layout.
     */
    private static final LinearLayout findLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_layout, LinearLayout.class);
    }

    /**
     * Returns aiwriter_progress_bar typed as a ProgressBar.
     */
    public static final ProgressBar getProgressBarFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_progress_bar, ProgressBar.class);
    }

    /**
     * Fragment form reading the same progress bar id.
     */
    public static final ProgressBar getProgressBarFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_progress_bar, ProgressBar.class);
    }

    /**
     * Helper for aiwriter_progress_bar with no check or cast.
     */
    private static final ProgressBar findProgressBar(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_progress_bar, ProgressBar.class);
    }

    /**
     * Types the list as VerticalScrollRecyclerView, the app's own recycler widget, so its own
     * methods are reachable without a cast.
     */
    public static final VerticalScrollRecyclerView getRecyclerViewFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_recycler_view, VerticalScrollRecyclerView.class);
    }

    /**
     * Reads aiwriter_subtitle_text with the same id and class as getSubtitleTextFromActivity and
     * getSubtitleTextFromFragment below, but on an already typed host.
     */
    private static final TextView findSubtitleText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_subtitle_text, TextView.class);
    }

    /**
     * Fragment form of getRecyclerViewFromActivity with the same id and
     * VerticalScrollRecyclerView.class.
     */
    public static final VerticalScrollRecyclerView getRecyclerViewFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_recycler_view, VerticalScrollRecyclerView.class);
    }

    /**
     * Host-typed lookup of aiwriter_recycler_view.
     */
    private static final VerticalScrollRecyclerView findRecyclerView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_recycler_view, VerticalScrollRecyclerView.class);
    }

    /**
     * Reads aiwriter_second_text, a different id from aiwriter_first_text and aiwriter_third_text
     * although all three are TextViews.
     */
    public static final TextView getSecondTextFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_second_text, TextView.class);
    }

    /**
     * Fragment form of getSecondTextFromActivity.
     */
    public static final TextView getSecondTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_second_text, TextView.class);
    }

    /**
     * Helper for aiwriter_second_text on an already typed host.
     */
    private static final TextView findSecondText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_second_text, TextView.class);
    }

    /**
     * Returns aiwriter_status_text as a TextView from an Activity host.
     */
    public static final TextView getStatusTextFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_status_text, TextView.class);
    }

    /**
     * Fragment form reading aiwriter_status_text.
     */
    public static final TextView getStatusTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_status_text, TextView.class);
    }

    /**
     * Host-typed lookup of aiwriter_status_text with no check or cast.
     */
    private static final TextView findStatusText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_status_text, TextView.class);
    }

    /**
     * Shares the aiwriter_subtitle_text id and TextView class with findSubtitleText above.
     */
    public static final TextView getSubtitleTextFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_subtitle_text, TextView.class);
    }

    /**
     * Fragment form of getSubtitleTextFromActivity.
     */
    public static final TextView getSubtitleTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_subtitle_text, TextView.class);
    }

    /**
     * Reads aiwriter_third_text as a TextView from an Activity host.
     */
    public static final TextView getThirdTextFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_third_text, TextView.class);
    }

    /**
     * Fragment form of getThirdTextFromActivity with the same id and class.
     */
    public static final TextView getThirdTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_third_text, TextView.class);
    }

    /**
     * Helper for aiwriter_third_text on an already typed host.
     */
    private static final TextView findThirdText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_third_text, TextView.class);
    }

    /**
     * Returns aiwriter_tip_layout as AITipLayoutView, the same id and class that findTipLayout
     * uses.
     */
    public static final AITipLayoutView getTipLayoutFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_tip_layout, AITipLayoutView.class);
    }

    /**
     * Fragment form of getTipLayoutFromActivity.
     */
    public static final AITipLayoutView getTipLayoutFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_tip_layout, AITipLayoutView.class);
    }

    /**
     * Passes View.class for aiwriter_view, so the result carries only the base View type.
     */
    public static final View getViewFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_view, View.class);
    }

    /**
     * Fragment form of getViewFromActivity with the same broad View type.
     */
    public static final View getViewFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_view, View.class);
    }

    /**
     * Types the web view as AiWriterWebView from the app's dsbridge package rather than a plain
     * platform WebView.
     */
    public static final AiWriterWebView getWebViewFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_web_view, AiWriterWebView.class);
    }

    /**
     * Fragment form of getWebViewFromActivity with the same id and class.
     */
    public static final AiWriterWebView getWebViewFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_web_view, AiWriterWebView.class);
    }

    /**
     * Host-typed lookup of aiwriter_web_view with the same class as the two public web view
     * getters.
     */
    private static final AiWriterWebView findWebView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.aiwriter_web_view, AiWriterWebView.class);
    }
}
