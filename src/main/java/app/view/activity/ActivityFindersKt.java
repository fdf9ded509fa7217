/*
 * Gives typed access to the widgets of one recording layout by id: an AppButton, two FrameLayouts,
 * six ImageViews and a LinearLayout. Each id has a public finder for an Activity, one for a
 * Fragment, and a private form that takes a CachedViewHost2 directly. Every public finder does the
 * same three steps. It rejects a null receiver through Intrinsics.checkNotNullParameter, casts the
 * receiver to CachedViewHost2, then passes that host, the id and the expected widget class to
 * findViewByIdCached. The host object goes in twice, as the call's receiver and as its first
 * argument. This class keeps no fields, so any caching lies behind the host.
 */
package app.view.activity;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Static functions only; calls made for different activities or fragments share nothing inside
 * this class.
 */
@SourceDebugExtension("SMAP\nRecordingSense1.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecordingSense1.kt\nkotlinx/android/synthetic/main/recording_sense_1/RecordingSense1Kt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 RecordingSense1.kt\nkotlinx/android/synthetic/main/recording_sense_1/RecordingSense1Kt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class ActivityFindersKt {
    /**
     * Private form for R.id.recordingAppButton that takes an already typed host, so it needs
     * neither the null check nor the cast that the public finders perform.
     */
    private static final AppButton findAppButtonHelper(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingAppButton, AppButton.class);
    }

    /**
     * Same shape for R.id.recordingFrameLayout, expecting a FrameLayout.
     */
    private static final FrameLayout findFrameLayoutHelper(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFrameLayout, FrameLayout.class);
    }

    /**
     * Fifth of the six ImageView ids; each ordinal word names its own resource id, not a position
     * computed from another id.
     */
    private static final ImageView findFifthImageViewHelper(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFifthImageView, ImageView.class);
    }

    /**
     * Same shape for R.id.recordingFourthImageView.
     */
    private static final ImageView findFourthImageViewHelper(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFourthImageView, ImageView.class);
    }

    /**
     * Same shape as the other helpers, for R.id.recordingImageView.
     */
    private static final ImageView findImageView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingImageView, ImageView.class);
    }

    private static final ImageView findSecondImageViewHelper(CachedViewHost2 cachedViewHost2) {
        // Same shape for R.id.recordingSecondImageView.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSecondImageView, ImageView.class);
    }

    private static final ImageView findSixthImageViewHelper(CachedViewHost2 cachedViewHost2) {
        // Same shape for R.id.recordingSixthImageView.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSixthImageView, ImageView.class);
    }

    private static final ImageView findThirdImageViewHelper(CachedViewHost2 cachedViewHost2) {
        // Same shape for R.id.recordingThirdImageView.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingThirdImageView, ImageView.class);
    }

    private static final FrameLayout findSecondFrameLayoutHelper(CachedViewHost2 cachedViewHost2) {
        // Same shape for R.id.recordingSecondFrameLayout, a FrameLayout id separate from
        // R.id.recordingFrameLayout.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSecondFrameLayout, FrameLayout.class);
    }

    private static final LinearLayout findLinearLayoutHelper(CachedViewHost2 cachedViewHost2) {
        // Same shape for R.id.recordingLinearLayout, the only LinearLayout id here.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingLinearLayout, LinearLayout.class);
    }

    /**
     * Activity entry point for R.id.recordingAppButton.
     */
    public static final AppButton findAppButtonInActivity(@NotNull Activity findAppButtonInActivity) {
        // The check must come before the cast: casting null to an interface does not throw, so
        // without it a null activity would pass silently and fail only inside the
        // findViewByIdCached call.
        Intrinsics.checkNotNullParameter(findAppButtonInActivity, "<this>");
        // The cast throws ClassCastException when the activity's class does not implement
        // CachedViewHost2; there is no fallback to a plain view lookup.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findAppButtonInActivity;
        // Repeated calls on the same host go through findViewByIdCached, keyed by
        // R.id.recordingAppButton.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingAppButton, AppButton.class);
    }

    /**
     * Fragment counterpart with the same id and class, so an activity and a fragment that are both
     * hosts each resolve through their own host object.
     */
    public static final AppButton findAppButtonInFragment(@NotNull Fragment findAppButtonInFragment) {
        Intrinsics.checkNotNullParameter(findAppButtonInFragment, "<this>");
        // Fragment itself is not a CachedViewHost2, so only fragment subclasses that implement the
        // interface get past this cast.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findAppButtonInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingAppButton, AppButton.class);
    }

    /**
     * Activity lookup of R.id.recordingFrameLayout, returned as a FrameLayout.
     */
    public static final FrameLayout findFrameLayoutInActivity(@NotNull Activity findFrameLayoutInActivity) {
        Intrinsics.checkNotNullParameter(findFrameLayoutInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findFrameLayoutInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFrameLayout, FrameLayout.class);
    }

    /**
     * Fragment form of the first FrameLayout lookup; the null check reports the receiver as
     * "<this>".
     */
    public static final FrameLayout findFrameLayoutInFragment(@NotNull Fragment findFrameLayoutInFragment) {
        Intrinsics.checkNotNullParameter(findFrameLayoutInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findFrameLayoutInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFrameLayout, FrameLayout.class);
    }

    /**
     * Activity lookup of R.id.recordingFifthImageView as an ImageView.
     */
    public static final ImageView findFifthImageViewInActivity(@NotNull Activity findFifthImageViewInActivity) {
        Intrinsics.checkNotNullParameter(findFifthImageViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findFifthImageViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFifthImageView, ImageView.class);
    }

    /**
     * Fragment form of the fifth ImageView lookup, with the same id and class.
     */
    public static final ImageView findFifthImageViewInFragment(@NotNull Fragment findFifthImageViewInFragment) {
        Intrinsics.checkNotNullParameter(findFifthImageViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findFifthImageViewInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFifthImageView, ImageView.class);
    }

    /**
     * Activity lookup of R.id.recordingFourthImageView as an ImageView.
     */
    public static final ImageView findFourthImageViewInActivity(@NotNull Activity findFourthImageViewInActivity) {
        Intrinsics.checkNotNullParameter(findFourthImageViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findFourthImageViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFourthImageView, ImageView.class);
    }

    /**
     * Fragment form of the fourth ImageView lookup.
     */
    public static final ImageView findFourthImageViewInFragment(@NotNull Fragment findFourthImageViewInFragment) {
        Intrinsics.checkNotNullParameter(findFourthImageViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findFourthImageViewInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingFourthImageView, ImageView.class);
    }

    /**
     * Looks up R.id.recordingImageView, the first of the six ImageView ids, in an activity
     * that implements CachedViewHost2.
     */
    public static final ImageView findImageViewInActivity(@NotNull Activity findImageViewInActivity) {
        // Trace: for a non-null activity a, this check passes, the cast yields host = a, and the
        // result is host.findViewByIdCached(host, R.id.recordingImageView, ImageView.class).
        Intrinsics.checkNotNullParameter(findImageViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findImageViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingImageView, ImageView.class);
    }

    /**
     * Fragment form of the R.id.recordingImageView lookup.
     */
    public static final ImageView findImageViewInFragment(@NotNull Fragment findImageViewInFragment) {
        Intrinsics.checkNotNullParameter(findImageViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findImageViewInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingImageView, ImageView.class);
    }

    /**
     * Activity lookup of R.id.recordingLinearLayout as a LinearLayout.
     */
    public static final LinearLayout findLinearLayoutInActivity(@NotNull Activity findLinearLayoutInActivity) {
        Intrinsics.checkNotNullParameter(findLinearLayoutInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findLinearLayoutInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingLinearLayout, LinearLayout.class);
    }

    /**
     * Fragment form of the LinearLayout lookup.
     */
    public static final LinearLayout findLinearLayoutInFragment(@NotNull Fragment findLinearLayoutInFragment) {
        Intrinsics.checkNotNullParameter(findLinearLayoutInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findLinearLayoutInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingLinearLayout, LinearLayout.class);
    }

    /**
     * Activity lookup of R.id.recordingSecondImageView.
     */
    public static final ImageView findSecondImageViewInActivity(@NotNull Activity findSecondImageViewInActivity) {
        Intrinsics.checkNotNullParameter(findSecondImageViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findSecondImageViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSecondImageView, ImageView.class);
    }

    /**
     * Fragment form of the second ImageView lookup.
     */
    public static final ImageView findSecondImageViewInFragment(@NotNull Fragment findSecondImageViewInFragment) {
        Intrinsics.checkNotNullParameter(findSecondImageViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findSecondImageViewInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSecondImageView, ImageView.class);
    }

    /**
     * Activity lookup of R.id.recordingSixthImageView.
     */
    public static final ImageView findSixthImageViewInActivity(@NotNull Activity findSixthImageViewInActivity) {
        Intrinsics.checkNotNullParameter(findSixthImageViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findSixthImageViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSixthImageView, ImageView.class);
    }

    /**
     * Fragment form of the sixth ImageView lookup.
     */
    public static final ImageView findSixthImageViewInFragment(@NotNull Fragment findSixthImageViewInFragment) {
        Intrinsics.checkNotNullParameter(findSixthImageViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findSixthImageViewInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSixthImageView, ImageView.class);
    }

    /**
     * Activity lookup of R.id.recordingThirdImageView.
     */
    public static final ImageView findThirdImageViewInActivity(@NotNull Activity findThirdImageViewInActivity) {
        Intrinsics.checkNotNullParameter(findThirdImageViewInActivity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findThirdImageViewInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingThirdImageView, ImageView.class);
    }

    /**
     * Fragment form of the third ImageView lookup.
     */
    public static final ImageView findThirdImageViewInFragment(@NotNull Fragment findThirdImageViewInFragment) {
        Intrinsics.checkNotNullParameter(findThirdImageViewInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findThirdImageViewInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingThirdImageView, ImageView.class);
    }

    /**
     * Second FrameLayout id, kept apart from R.id.recordingFrameLayout so each returns its
     * own view.
     */
    public static final FrameLayout findSecondFrameLayoutInActivity(@NotNull Activity findSecondFrameLayoutInActivity) {
        Intrinsics.checkNotNullParameter(findSecondFrameLayoutInActivity, "<this>");
        // Because the cast runs after the null check, an activity that is not a host fails here
        // with ClassCastException, apart from the null case.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findSecondFrameLayoutInActivity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSecondFrameLayout, FrameLayout.class);
    }

    /**
     * Fragment form of the second FrameLayout lookup.
     */
    public static final FrameLayout findSecondFrameLayoutInFragment(@NotNull Fragment findSecondFrameLayoutInFragment) {
        Intrinsics.checkNotNullParameter(findSecondFrameLayoutInFragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) findSecondFrameLayoutInFragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recordingSecondFrameLayout, FrameLayout.class);
    }
}
