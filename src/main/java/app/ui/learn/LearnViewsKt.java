/*
 * Serves a screen built from many custom and library widgets, with one static method per child,
 * each returning it typed as the class passed to ViewFinder.findTypedView. The types run from
 * ItemLearningCompleteView and CheckInWeekView to CardView, RecyclerView and ViewPager2. Every
 * method first hands its root-view argument to the not-null check labelled "<this>", then looks
 * the child up by a fixed id constant and returns the result with no further work. The class is
 * final and has no fields, so no call depends on another having run and each call repeats the
 * lookup. Several methods share a return type and differ only by a numeric suffix and their id.
 */
package app.ui.learn;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;
import com.altatro.dict.ui.widget.ItemLearningCompleteView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.widget.CountIndicatorView;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

/**
 * 按资源 id 获取指定类型子视图的快捷方法
 */
public final class LearnViewsKt {

    /**
     * Uses id oOOO0O0o. The three other ItemLearningCompleteView lookups below use oOOO0OO0,
     * oOOO0OO and oOOO0OOO, which differ from it and from each other by one or two characters.
     */
    public static final ItemLearningCompleteView findItemLearningCompleteView(@NonNull View findItemLearningCompleteView) {
        Intrinsics.checkParameterNotNull(findItemLearningCompleteView, "<this>");
        return ViewFinder.findTypedView(findItemLearningCompleteView, R.id.oOOO0O0o, ItemLearningCompleteView.class);
    }

    /**
     * CheckInWeekView comes from the app's own widget package; the class literal below must name
     * that same type so the lookup and the declared return type agree.
     */
    public static final CheckInWeekView findCheckInWeekView(@NonNull View findCheckInWeekView) {
        Intrinsics.checkParameterNotNull(findCheckInWeekView, "<this>");
        return ViewFinder.findTypedView(findCheckInWeekView, R.id.o0Oo0OoO, CheckInWeekView.class);
    }

    /**
     * This is the first of three ConstraintLayout lookups, using ids o0Oooo, L2 and eb. A new
     * caller should choose by id, not by the suffix.
     */
    public static final ConstraintLayout findConstraintLayout(@NonNull View findConstraintLayout) {
        Intrinsics.checkParameterNotNull(findConstraintLayout, "<this>");
        return ViewFinder.findTypedView(findConstraintLayout, R.id.o0Oooo, ConstraintLayout.class);
    }

    /**
     * The one-character id o is the shortest in this class. Like findView2 (Rb), it yields a plain
     * View with no subtype.
     */
    public static final View findView(@NonNull View findView) {
        Intrinsics.checkParameterNotNull(findView, "<this>");
        return ViewFinder.findTypedView(findView, R.id.o, View.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull View findFrameLayout) {
        Intrinsics.checkParameterNotNull(findFrameLayout, "<this>");
        return ViewFinder.findTypedView(findFrameLayout, R.id.oO0OooO0, FrameLayout.class);
    }

    /**
     * The two Guideline lookups use oO0oOOo0 and oO0oOOOO, which differ only in their last two
     * characters.
     */
    public static final Guideline findGuideline(@NonNull View findGuideline) {
        Intrinsics.checkParameterNotNull(findGuideline, "<this>");
        return ViewFinder.findTypedView(findGuideline, R.id.oO0oOOo0, Guideline.class);
    }

    public static final Guideline findGuideline2(@NonNull View findGuideline2) {
        Intrinsics.checkParameterNotNull(findGuideline2, "<this>");
        return ViewFinder.findTypedView(findGuideline2, R.id.oO0oOOOO, Guideline.class);
    }

    /**
     * The four ImageView lookups use oOO0o0Oo, oOOOOo00, oOOOO0O0 and oOOOoo0, in suffix order.
     */
    public static final ImageView findImageView(@NonNull View findImageView) {
        Intrinsics.checkParameterNotNull(findImageView, "<this>");
        return ViewFinder.findTypedView(findImageView, R.id.oOO0o0Oo, ImageView.class);
    }

    /**
     * CountIndicatorView is imported from com.altatro.recite rather than the com.altatro.dict
     * widget package, so moving that class changes this import on its own.
     */
    public static final CountIndicatorView findCountIndicatorView(@NonNull View findCountIndicatorView) {
        Intrinsics.checkParameterNotNull(findCountIndicatorView, "<this>");
        return ViewFinder.findTypedView(findCountIndicatorView, R.id.oOO0oo0, CountIndicatorView.class);
    }

    public static final ItemLearningCompleteView findItemLearningCompleteView2(@NonNull View findItemLearningCompleteView2) {
        Intrinsics.checkParameterNotNull(findItemLearningCompleteView2, "<this>");
        return ViewFinder.findTypedView(findItemLearningCompleteView2, R.id.oOOO0OO0, ItemLearningCompleteView.class);
    }

    public static final ItemLearningCompleteView findItemLearningCompleteView3(@NonNull View findItemLearningCompleteView3) {
        Intrinsics.checkParameterNotNull(findItemLearningCompleteView3, "<this>");
        return ViewFinder.findTypedView(findItemLearningCompleteView3, R.id.oOOO0OO, ItemLearningCompleteView.class);
    }

    public static final ItemLearningCompleteView findItemLearningCompleteView4(@NonNull View findItemLearningCompleteView4) {
        Intrinsics.checkParameterNotNull(findItemLearningCompleteView4, "<this>");
        return ViewFinder.findTypedView(findItemLearningCompleteView4, R.id.oOOO0OOO, ItemLearningCompleteView.class);
    }

    /**
     * The ids oOOOOo00 here and oOOOO0O0 in findImageView3 hold the same letters with o and 0 in
     * swapped places, so check the id carefully when copying this method.
     */
    public static final ImageView findImageView2(@NonNull View findImageView2) {
        Intrinsics.checkParameterNotNull(findImageView2, "<this>");
        return ViewFinder.findTypedView(findImageView2, R.id.oOOOOo00, ImageView.class);
    }

    public static final ImageView findImageView3(@NonNull View findImageView3) {
        Intrinsics.checkParameterNotNull(findImageView3, "<this>");
        return ViewFinder.findTypedView(findImageView3, R.id.oOOOO0O0, ImageView.class);
    }

    public static final ImageView findImageView4(@NonNull View findImageView4) {
        Intrinsics.checkParameterNotNull(findImageView4, "<this>");
        return ViewFinder.findTypedView(findImageView4, R.id.oOOOoo0, ImageView.class);
    }

    /**
     * Returning the Lottie view as its own type lets callers control its animation without a cast.
     */
    public static final LottieAnimationView findLottieAnimationView(@NonNull View findLottieAnimationView) {
        Intrinsics.checkParameterNotNull(findLottieAnimationView, "<this>");
        return ViewFinder.findTypedView(findLottieAnimationView, R.id.oOOoOOoO, LottieAnimationView.class);
    }

    /**
     * The three LinearLayout ids, oOoo0OO0, oOoo0000 and oOoo0o00, share their first four
     * characters and differ only in the last four.
     */
    public static final LinearLayout findLinearLayout(@NonNull View findLinearLayout) {
        Intrinsics.checkParameterNotNull(findLinearLayout, "<this>");
        return ViewFinder.findTypedView(findLinearLayout, R.id.oOoo0OO0, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout2(@NonNull View findLinearLayout2) {
        Intrinsics.checkParameterNotNull(findLinearLayout2, "<this>");
        return ViewFinder.findTypedView(findLinearLayout2, R.id.oOoo0000, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout3(@NonNull View findLinearLayout3) {
        Intrinsics.checkParameterNotNull(findLinearLayout3, "<this>");
        return ViewFinder.findTypedView(findLinearLayout3, R.id.oOoo0o00, LinearLayout.class);
    }

    /**
     * findTextView uses ooOOOO0 and findTextView3 uses ooOOOO00, one trailing 0 apart, while
     * findTextView2 in between uses the shorter ooOOO.
     */
    public static final TextView findTextView(@NonNull View findTextView) {
        Intrinsics.checkParameterNotNull(findTextView, "<this>");
        return ViewFinder.findTypedView(findTextView, R.id.ooOOOO0, TextView.class);
    }

    /**
     * The ids ooOOO0o here and ooOOO0O in findRoundTextView2 differ only in the case of the last
     * letter. findRoundTextView3 and findRoundTextView4 use oooOO00o and oooOO0O0.
     */
    public static final RoundTextView findRoundTextView(@NonNull View findRoundTextView) {
        Intrinsics.checkParameterNotNull(findRoundTextView, "<this>");
        return ViewFinder.findTypedView(findRoundTextView, R.id.ooOOO0o, RoundTextView.class);
    }

    public static final RoundTextView findRoundTextView2(@NonNull View findRoundTextView2) {
        Intrinsics.checkParameterNotNull(findRoundTextView2, "<this>");
        return ViewFinder.findTypedView(findRoundTextView2, R.id.ooOOO0O, RoundTextView.class);
    }

    public static final TextView findTextView2(@NonNull View findTextView2) {
        Intrinsics.checkParameterNotNull(findTextView2, "<this>");
        return ViewFinder.findTypedView(findTextView2, R.id.ooOOO, TextView.class);
    }

    public static final TextView findTextView3(@NonNull View findTextView3) {
        Intrinsics.checkParameterNotNull(findTextView3, "<this>");
        return ViewFinder.findTypedView(findTextView3, R.id.ooOOOO00, TextView.class);
    }

    /**
     * The two RelativeLayout lookups use oooO00oo and oooO000, which share the prefix oooO00.
     */
    public static final RelativeLayout findRelativeLayout(@NonNull View findRelativeLayout) {
        Intrinsics.checkParameterNotNull(findRelativeLayout, "<this>");
        return ViewFinder.findTypedView(findRelativeLayout, R.id.oooO00oo, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout2(@NonNull View findRelativeLayout2) {
        Intrinsics.checkParameterNotNull(findRelativeLayout2, "<this>");
        return ViewFinder.findTypedView(findRelativeLayout2, R.id.oooO000, RelativeLayout.class);
    }

    public static final RoundTextView findRoundTextView3(@NonNull View findRoundTextView3) {
        Intrinsics.checkParameterNotNull(findRoundTextView3, "<this>");
        return ViewFinder.findTypedView(findRoundTextView3, R.id.oooOO00o, RoundTextView.class);
    }

    /**
     * Returns the RecyclerView as found; this method sets no adapter or layout manager on it.
     */
    public static final RecyclerView findRecyclerView(@NonNull View findRecyclerView) {
        Intrinsics.checkParameterNotNull(findRecyclerView, "<this>");
        return ViewFinder.findTypedView(findRecyclerView, R.id.oooOo00, RecyclerView.class);
    }

    public static final RoundTextView findRoundTextView4(@NonNull View findRoundTextView4) {
        Intrinsics.checkParameterNotNull(findRoundTextView4, "<this>");
        return ViewFinder.findTypedView(findRoundTextView4, R.id.oooOO0O0, RoundTextView.class);
    }

    /**
     * Space is imported from androidx.legacy.widget, not android.widget; the import decides which
     * Space both the return type and the class literal name.
     */
    public static final Space findSpace(@NonNull View findSpace) {
        Intrinsics.checkParameterNotNull(findSpace, "<this>");
        return ViewFinder.findTypedView(findSpace, R.id.o0O0O000, Space.class);
    }

    /**
     * From here on the ids are two-character constants (L2, jc, N8 and so on), while the method
     * shape stays the same.
     */
    public static final ConstraintLayout findConstraintLayout2(@NonNull View findConstraintLayout2) {
        Intrinsics.checkParameterNotNull(findConstraintLayout2, "<this>");
        return ViewFinder.findTypedView(findConstraintLayout2, R.id.L2, ConstraintLayout.class);
    }

    /**
     * This is the only CardView lookup in this class, using id jc.
     */
    public static final CardView findCardView(@NonNull View findCardView) {
        Intrinsics.checkParameterNotNull(findCardView, "<this>");
        return ViewFinder.findTypedView(findCardView, R.id.jc, CardView.class);
    }

    public static final FrameLayout findFrameLayout2(@NonNull View findFrameLayout2) {
        Intrinsics.checkParameterNotNull(findFrameLayout2, "<this>");
        return ViewFinder.findTypedView(findFrameLayout2, R.id.N8, FrameLayout.class);
    }

    /**
     * findTextView4 through findTextView10 use V7, I8, M8, j9, k9, m9 and l9 in that order.
     */
    public static final TextView findTextView4(@NonNull View findTextView4) {
        Intrinsics.checkParameterNotNull(findTextView4, "<this>");
        return ViewFinder.findTypedView(findTextView4, R.id.V7, TextView.class);
    }

    public static final TextView findTextView5(@NonNull View findTextView5) {
        Intrinsics.checkParameterNotNull(findTextView5, "<this>");
        return ViewFinder.findTypedView(findTextView5, R.id.I8, TextView.class);
    }

    public static final TextView findTextView6(@NonNull View findTextView6) {
        Intrinsics.checkParameterNotNull(findTextView6, "<this>");
        return ViewFinder.findTypedView(findTextView6, R.id.M8, TextView.class);
    }

    public static final TextView findTextView7(@NonNull View findTextView7) {
        Intrinsics.checkParameterNotNull(findTextView7, "<this>");
        return ViewFinder.findTypedView(findTextView7, R.id.j9, TextView.class);
    }

    public static final TextView findTextView8(@NonNull View findTextView8) {
        Intrinsics.checkParameterNotNull(findTextView8, "<this>");
        return ViewFinder.findTypedView(findTextView8, R.id.k9, TextView.class);
    }

    /**
     * findTextView9 takes m9 while findTextView10 takes l9, so the suffix order does not follow
     * the alphabetical order of the ids.
     */
    public static final TextView findTextView9(@NonNull View findTextView9) {
        Intrinsics.checkParameterNotNull(findTextView9, "<this>");
        return ViewFinder.findTypedView(findTextView9, R.id.m9, TextView.class);
    }

    public static final TextView findTextView10(@NonNull View findTextView10) {
        Intrinsics.checkParameterNotNull(findTextView10, "<this>");
        return ViewFinder.findTypedView(findTextView10, R.id.l9, TextView.class);
    }

    /**
     * This third ConstraintLayout lookup uses eb, which is unrelated to the ids of the first two.
     */
    public static final ConstraintLayout findConstraintLayout3(@NonNull View findConstraintLayout3) {
        Intrinsics.checkParameterNotNull(findConstraintLayout3, "<this>");
        return ViewFinder.findTypedView(findConstraintLayout3, R.id.eb, ConstraintLayout.class);
    }

    /**
     * A findView2 method also exists in HomeViewsKt, so a file that statically imports both
     * classes must qualify calls to it.
     */
    public static final View findView2(@NonNull View findView2) {
        Intrinsics.checkParameterNotNull(findView2, "<this>");
        return ViewFinder.findTypedView(findView2, R.id.Rb, View.class);
    }

    /**
     * Returns the pager as found under kc; no adapter is attached here, so it shows pages only
     * once a caller sets one.
     */
    public static final ViewPager2 findViewPager2(@NonNull View findViewPager2) {
        Intrinsics.checkParameterNotNull(findViewPager2, "<this>");
        return ViewFinder.findTypedView(findViewPager2, R.id.kc, ViewPager2.class);
    }
}
