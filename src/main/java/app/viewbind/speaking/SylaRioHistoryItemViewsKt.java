/*
 * Resolves twelve child views of one screen for an Activity or a Fragment: text fields, an icon, a
 * footer, a LinearLayout container and two DictSelectHandleRangeTextView widgets. Each public
 * accessor null-checks its receiver, casts it to CachedViewHost and passes it to a private helper.
 * The helper calls findViewByIdCached on that host with one fixed id and the expected class. The
 * Activity and Fragment accessors for the same view share one helper, so each id and type is
 * written once. The class keeps no state of its own.
 */
package app.viewbind.speaking;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.DictSelectHandleRangeTextView;

import nullness.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSylaRioMyAnswerHistoryItemLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SylaRioMyAnswerHistoryItemLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_my_answer_history_item_layout/SylaRioMyAnswerHistoryItemLayoutKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 SylaRioMyAnswerHistoryItemLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_my_answer_history_item_layout/SylaRioMyAnswerHistoryItemLayoutKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n")
public final class SylaRioHistoryItemViewsKt {

    /**
     * Shared by findActivityHeaderTextView and findFragmentHeaderTextView; the id it asks for is
     * header_text, so editing it here moves both header accessors to another view.
     */
    private static final TextView findHistoryTextView(CachedViewHost cachedViewHost) {
        // The host appears both as the call's receiver and as its first argument; every helper
        // below repeats that shape, so a change to the call must be made in all of them.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.header_text, TextView.class);
    }

    /**
     * checkNotNullParameter throws on a null Activity before the cast; the name "<this>" marks the
     * Kotlin extension receiver. A non-null Activity that does not implement CachedViewHost fails
     * the cast with ClassCastException.
     */
    public static final View findActivityContentView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findContentView((CachedViewHost) activity);
    }

    /**
     * The fragment itself, not its activity, is cast to CachedViewHost, so the Fragment subclass
     * must implement that interface; the same holds for every Fragment accessor here.
     */
    public static final View findFragmentContentView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findContentView((CachedViewHost) fragment);
    }

    /**
     * Requests View.class, so content_view comes back as a plain View and callers needing a
     * subclass must cast it.
     */
    private static final View findContentView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.content_view, View.class);
    }

    public static final ImageView findActivityIconImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findIconImageView((CachedViewHost) activity);
    }

    /**
     * The ImageView return type and the ImageView.class argument must change together, since both
     * describe the same icon_image lookup.
     */
    private static final ImageView findIconImageView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.icon_image, ImageView.class);
    }

    public static final ImageView findFragmentIconImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findIconImageView((CachedViewHost) fragment);
    }

    public static final TextView findActivityHeaderTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHistoryTextView((CachedViewHost) activity);
    }

    public static final TextView findFragmentHeaderTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHistoryTextView((CachedViewHost) fragment);
    }

    public static final TextView findActivitySubtitleTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findSubtitleTextView((CachedViewHost) activity);
    }

    private static final TextView findSubtitleTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.subtitle_text, TextView.class);
    }

    public static final TextView findFragmentSubtitleTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findSubtitleTextView((CachedViewHost) fragment);
    }

    public static final View findFragmentFooterView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findFooterView((CachedViewHost) fragment);
    }

    /**
     * Like findContentView, this asks only for View.class, so footer_view is returned as a plain
     * View.
     */
    private static final View findFooterView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.footer_view, View.class);
    }

    public static final View findActivityFooterView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findFooterView((CachedViewHost) activity);
    }

    public static final LinearLayout findActivityContainerLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findContainerLayout((CachedViewHost) activity);
    }

    /**
     * If container_layout is declared as another layout class, this return type, the class
     * argument and both public container accessors have to change with it.
     */
    private static final LinearLayout findContainerLayout(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.container_layout, LinearLayout.class);
    }

    public static final LinearLayout findFragmentContainerLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findContainerLayout((CachedViewHost) fragment);
    }

    public static final TextView findActivityScoreTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findScoreTextView((CachedViewHost) activity);
    }

    /**
     * title_text and score_text are separate ids; the score helper follows, and the title
     * accessors sit after the score ones, so the pairs are not grouped by declaration order.
     */
    private static final TextView findTitleTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.title_text, TextView.class);
    }

    private static final TextView findScoreTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.score_text, TextView.class);
    }

    public static final TextView findFragmentScoreTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findScoreTextView((CachedViewHost) fragment);
    }

    public static final TextView findActivityTitleTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findTitleTextView((CachedViewHost) activity);
    }

    public static final TextView findFragmentTitleTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findTitleTextView((CachedViewHost) fragment);
    }

    /**
     * Returns DictSelectHandleRangeTextView itself, so callers use that widget without casting;
     * the lookup id is answer_dict_text, set in findDictTextView.
     */
    public static final DictSelectHandleRangeTextView findFragmentDictTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findDictTextView((CachedViewHost) fragment);
    }

    public static final DictSelectHandleRangeTextView findActivityDictTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findDictTextView((CachedViewHost) activity);
    }

    /**
     * answer_dict_text and answer_range_text resolve to the same widget class, so swapping the ids
     * between this helper and findRangeTextView would exchange the two views with no type error to
     * reveal it.
     */
    private static final DictSelectHandleRangeTextView findDictTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.answer_dict_text, DictSelectHandleRangeTextView.class);
    }

    public static final DictSelectHandleRangeTextView findFragmentRangeTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findRangeTextView((CachedViewHost) fragment);
    }

    public static final DictSelectHandleRangeTextView findActivityRangeTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findRangeTextView((CachedViewHost) activity);
    }

    /**
     * Shared by the two range accessors above; its id must stay distinct from answer_dict_text, or
     * both accessor pairs would return the same view.
     */
    private static final DictSelectHandleRangeTextView findRangeTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.answer_range_text, DictSelectHandleRangeTextView.class);
    }

    /**
     * Duration and date are both TextViews found by different ids; the date helper is the last one
     * in the class and also serves findFragmentDateTextView below.
     */
    public static final TextView findActivityDurationTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findDurationTextView((CachedViewHost) activity);
    }

    public static final TextView findFragmentDateTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findDateTextView((CachedViewHost) fragment);
    }

    public static final TextView findFragmentDurationTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findDurationTextView((CachedViewHost) fragment);
    }

    private static final TextView findDurationTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.duration_text, TextView.class);
    }

    public static final TextView findActivityDateTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findDateTextView((CachedViewHost) activity);
    }

    /**
     * date_text is requested as TextView for both date accessors, matching their declared return
     * types.
     */
    private static final TextView findDateTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.date_text, TextView.class);
    }
}
