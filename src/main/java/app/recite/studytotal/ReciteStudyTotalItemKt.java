/*
 * Looks up the three text views and one image of a study-total item through a host of type try_.
 * For each view there is one overload taking an Activity receiver and one taking a Fragment
 * receiver. Each public method rejects a null receiver and casts it to try_. It then calls
 * findViewByIdCached with the host as both the receiver and the first argument, plus a fixed R.id
 * and the widget class. The private FromHost methods do the same lookup for a host already typed
 * as try_, skipping the null check and the cast.
 */
package app.recite.studytotal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.try_;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nReciteStudyTotalItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteStudyTotalItem.kt\nkotlinx/android/synthetic/main/recite_study_total_item/ReciteStudyTotalItemKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ReciteStudyTotalItem.kt\nkotlinx/android/synthetic/main/recite_study_total_item/ReciteStudyTotalItemKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n"})
public final class ReciteStudyTotalItemKt {
    // The cast throws ClassCastException when the Activity is not a try_, so this accessor works
    // only for hosts built on that type.
    public static final TextView findLeadingText(@NotNull Activity findLeadingText) {
        Intrinsics.checkNotNullParameter(findLeadingText, "<this>");
        try_ cachedViewHost2 = (try_) findLeadingText;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvLeading, TextView.class);
    }

    // The host arrives already typed as try_, so no null check or cast happens here; a null host
    // would fail with NullPointerException at the method call.
    private static final TextView findLeadingTextFromHost(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvLeading, TextView.class);
    }

    // Java picks this overload over the Activity one by the static type of the argument; a
    // Fragment that is not a try_ fails at the cast in the same way.
    public static final TextView findLeadingText(@NotNull Fragment findLeadingText) {
        Intrinsics.checkNotNullParameter(findLeadingText, "<this>");
        try_ cachedViewHost2 = (try_) findLeadingText;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvLeading, TextView.class);
    }

    public static final TextView findCenterText(@NotNull Activity findCenterText) {
        Intrinsics.checkNotNullParameter(findCenterText, "<this>");
        try_ cachedViewHost2 = (try_) findCenterText;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvCenter, TextView.class);
    }

    private static final TextView findCenterTextFromHost(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvCenter, TextView.class);
    }

    public static final TextView findCenterText(@NotNull Fragment findCenterText) {
        Intrinsics.checkNotNullParameter(findCenterText, "<this>");
        try_ cachedViewHost2 = (try_) findCenterText;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvCenter, TextView.class);
    }

    public static final TextView findTrailingText(@NotNull Activity findTrailingText) {
        Intrinsics.checkNotNullParameter(findTrailingText, "<this>");
        try_ cachedViewHost2 = (try_) findTrailingText;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvTrailing, TextView.class);
    }

    private static final TextView findTrailingTextFromHost(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvTrailing, TextView.class);
    }

    public static final TextView findTrailingText(@NotNull Fragment findTrailingText) {
        Intrinsics.checkNotNullParameter(findTrailingText, "<this>");
        try_ cachedViewHost2 = (try_) findTrailingText;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tvTrailing, TextView.class);
    }

    // Despite the generic name, the id looked up is iv_training_word.
    public static final ImageView findImageView(@NotNull Activity findImageView) {
        Intrinsics.checkNotNullParameter(findImageView, "<this>");
        try_ cachedViewHost2 = (try_) findImageView;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.iv_training_word, ImageView.class);
    }

    private static final ImageView findImageViewFromHost(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.iv_training_word, ImageView.class);
    }

    // The Fragment itself is passed as the host, not a view taken from it, so the lookup goes
    // through try_ exactly as it does for an Activity.
    public static final ImageView findImageView(@NotNull Fragment findImageView) {
        Intrinsics.checkNotNullParameter(findImageView, "<this>");
        try_ cachedViewHost2 = (try_) findImageView;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.iv_training_word, ImageView.class);
    }
}
