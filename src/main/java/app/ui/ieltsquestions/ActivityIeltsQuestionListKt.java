/*
 * Provides static getters for the views of the IELTS question list screen, and each getter can be
 * called with either an Activity or a Fragment as its receiver. Each public getter null-checks its
 * argument, casts it to CachedViewHost2 and passes it to a private helper. That helper calls
 * findViewByIdCached with a fixed R.id and the expected view class. The Activity and Fragment
 * getters for a view share one helper, so each view's id is written in exactly one place. The
 * class has no fields, so no state is held between calls.
 */
package app.ui.ieltsquestions;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityIeltsQuestionList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityIeltsQuestionList.kt\nkotlinx/android/synthetic/main/activity_ielts_question_list/ActivityIeltsQuestionListKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ActivityIeltsQuestionList.kt\nkotlinx/android/synthetic/main/activity_ielts_question_list/ActivityIeltsQuestionListKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class ActivityIeltsQuestionListKt {
    /**
     * The Activity must also implement CachedViewHost2. A null argument fails the null check
     * first, and an Activity without that interface fails the cast with ClassCastException before
     * any lookup happens.
     */
    public static final Toolbar getToolbarFromActivity(@NotNull Activity $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        return getToolbarFromHost((CachedViewHost2) $this$toolbar);
    }

    /**
     * The Fragment getter has the same precondition: the fragment itself is the host that is cast
     * and passed on, so it must implement CachedViewHost2.
     */
    public static final Toolbar getToolbarFromFragment(@NotNull Fragment $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        return getToolbarFromHost((CachedViewHost2) $this$toolbar);
    }

    /**
     * Passes the host twice, once as the object called and once as the first argument, together
     * with the toolbar id and Toolbar.class. Both public Toolbar getters end here, so changing the
     * id here affects both of them.
     */
    private static final Toolbar getToolbarFromHost(CachedViewHost2 $this$toolbarFromHost) {
        return $this$toolbarFromHost.findViewByIdCached($this$toolbarFromHost, R.id.ielts_question_toolbar, Toolbar.class);
    }

    public static final TextView getTextViewFromActivity(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        return getTextViewFromHost((CachedViewHost2) $this$textView);
    }

    public static final TextView getTextViewFromFragment(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        return getTextViewFromHost((CachedViewHost2) $this$textView);
    }

    private static final TextView getTextViewFromHost(CachedViewHost2 $this$textViewFromHost) {
        return $this$textViewFromHost.findViewByIdCached($this$textViewFromHost, R.id.ielts_question_text, TextView.class);
    }

    public static final ImageView getImageViewFromActivity(@NotNull Activity $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        return getImageViewFromHost((CachedViewHost2) $this$imageView);
    }

    public static final ImageView getImageViewFromFragment(@NotNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        return getImageViewFromHost((CachedViewHost2) $this$imageView);
    }

    private static final ImageView getImageViewFromHost(CachedViewHost2 $this$imageViewFromHost) {
        return $this$imageViewFromHost.findViewByIdCached($this$imageViewFromHost, R.id.ielts_question_image, ImageView.class);
    }

    public static final ConstraintLayout getConstraintLayoutFromActivity(@NotNull Activity $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        return getConstraintLayoutFromHost((CachedViewHost2) $this$constraintLayout);
    }

    public static final ConstraintLayout getConstraintLayoutFromFragment(@NotNull Fragment $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        return getConstraintLayoutFromHost((CachedViewHost2) $this$constraintLayout);
    }

    private static final ConstraintLayout getConstraintLayoutFromHost(CachedViewHost2 $this$constraintLayoutFromHost) {
        return $this$constraintLayoutFromHost.findViewByIdCached($this$constraintLayoutFromHost, R.id.ielts_question_layout, ConstraintLayout.class);
    }

    public static final RecyclerView getRecyclerViewFromActivity(@NotNull Activity $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        return getRecyclerViewFromHost((CachedViewHost2) $this$recyclerView);
    }

    public static final RecyclerView getRecyclerViewFromFragment(@NotNull Fragment $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        return getRecyclerViewFromHost((CachedViewHost2) $this$recyclerView);
    }

    /**
     * Looks up the question list RecyclerView under ielts_question_list. Like the other helpers,
     * it does no null or type check of its own and leaves both to findViewByIdCached and the class
     * token it passes.
     */
    private static final RecyclerView getRecyclerViewFromHost(CachedViewHost2 $this$recyclerViewFromHost) {
        return $this$recyclerViewFromHost.findViewByIdCached($this$recyclerViewFromHost, R.id.ielts_question_list, RecyclerView.class);
    }
}
