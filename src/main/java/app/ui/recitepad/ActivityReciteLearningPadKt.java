/*
 * Provides static getters for the views of the recite learning pad screen, each callable with an
 * Activity or a Fragment as its receiver. Thirteen views are covered. Each has a public Activity
 * getter, a public Fragment getter and one private helper that both of them call. The members
 * appear in no fixed order, so a view's three methods are found by name rather than by position.
 * Every public getter null-checks its argument, casts it to CachedViewHost2 and delegates to its
 * helper. The helper asks findViewByIdCached for a fixed R.id and view class, and the class has no
 * fields, so nothing is stored between calls.
 */
package app.ui.recitepad;

import android.app.Activity;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.widget.MultiCardsLayout;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityReciteLearningPad.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteLearningPad.kt\nkotlinx/android/synthetic/main/activity_recite_learning_pad/ActivityReciteLearningPadKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 ActivityReciteLearningPad.kt\nkotlinx/android/synthetic/main/activity_recite_learning_pad/ActivityReciteLearningPadKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n")
public final class ActivityReciteLearningPadKt {
    /**
     * Both first-frame getters need a receiver that also implements CachedViewHost2. A null
     * argument fails the null check, and an Activity or Fragment without that interface fails the
     * cast with ClassCastException before any lookup.
     */
    public static final FrameLayout getFirstFrameLayoutFromActivity(@NotNull Activity $this$firstFrameLayout) {
        Intrinsics.checkNotNullParameter($this$firstFrameLayout, "<this>");
        return getFirstFrameLayoutFromHost((CachedViewHost2) $this$firstFrameLayout);
    }

    public static final FrameLayout getFirstFrameLayoutFromFragment(@NotNull Fragment $this$firstFrameLayout) {
        Intrinsics.checkNotNullParameter($this$firstFrameLayout, "<this>");
        return getFirstFrameLayoutFromHost((CachedViewHost2) $this$firstFrameLayout);
    }

    /**
     * There are four FrameLayout helpers here, for the first, second, third and fourth frames, and
     * they differ only in the id they pass. Because the type is the same, a wrong id would still
     * compile and would return a different frame.
     */
    private static final FrameLayout getFirstFrameLayoutFromHost(CachedViewHost2 $this$firstFrameLayoutFromHost) {
        return $this$firstFrameLayoutFromHost.findViewByIdCached($this$firstFrameLayoutFromHost, R.id.recite_pad_first_frame, FrameLayout.class);
    }

    public static final LinearLayout getLinearLayoutFromActivity(@NotNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        return getLinearLayoutFromHost((CachedViewHost2) $this$linearLayout);
    }

    public static final LinearLayout getLinearLayoutFromFragment(@NotNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        return getLinearLayoutFromHost((CachedViewHost2) $this$linearLayout);
    }

    /**
     * Looks up the pad's LinearLayout through the host, passing the host twice: once as the object
     * called and once as the first argument.
     */
    private static final LinearLayout getLinearLayoutFromHost(CachedViewHost2 $this$linearLayoutFromHost) {
        return $this$linearLayoutFromHost.findViewByIdCached($this$linearLayoutFromHost, R.id.recite_pad_linear_layout, LinearLayout.class);
    }

    public static final Button getFirstButtonFromActivity(@NotNull Activity $this$firstButton) {
        Intrinsics.checkNotNullParameter($this$firstButton, "<this>");
        return getFirstButtonFromHost((CachedViewHost2) $this$firstButton);
    }

    public static final Button getFirstButtonFromFragment(@NotNull Fragment $this$firstButton) {
        Intrinsics.checkNotNullParameter($this$firstButton, "<this>");
        return getFirstButtonFromHost((CachedViewHost2) $this$firstButton);
    }

    /**
     * The two Button helpers differ only in their id: recite_pad_first_button here and
     * recite_pad_second_button below. Callers pick a button by method name, and the id inside the
     * helper is what ties that name to the layout.
     */
    private static final Button getFirstButtonFromHost(CachedViewHost2 $this$firstButtonFromHost) {
        return $this$firstButtonFromHost.findViewByIdCached($this$firstButtonFromHost, R.id.recite_pad_first_button, Button.class);
    }

    public static final Button getSecondButtonFromActivity(@NotNull Activity $this$secondButton) {
        Intrinsics.checkNotNullParameter($this$secondButton, "<this>");
        return getSecondButtonFromHost((CachedViewHost2) $this$secondButton);
    }

    public static final Button getSecondButtonFromFragment(@NotNull Fragment $this$secondButton) {
        Intrinsics.checkNotNullParameter($this$secondButton, "<this>");
        return getSecondButtonFromHost((CachedViewHost2) $this$secondButton);
    }

    private static final Button getSecondButtonFromHost(CachedViewHost2 $this$secondButtonFromHost) {
        return $this$secondButtonFromHost.findViewByIdCached($this$secondButtonFromHost, R.id.recite_pad_second_button, Button.class);
    }

    /**
     * This Fragment getter comes before its Activity twin. Both reach the second-frame helper, so
     * the id is set in one place.
     */
    public static final FrameLayout getSecondFrameLayoutFromFragment(@NotNull Fragment $this$secondFrameLayout) {
        Intrinsics.checkNotNullParameter($this$secondFrameLayout, "<this>");
        return getSecondFrameLayoutFromHost((CachedViewHost2) $this$secondFrameLayout);
    }

    public static final FrameLayout getSecondFrameLayoutFromActivity(@NotNull Activity $this$secondFrameLayout) {
        Intrinsics.checkNotNullParameter($this$secondFrameLayout, "<this>");
        return getSecondFrameLayoutFromHost((CachedViewHost2) $this$secondFrameLayout);
    }

    private static final FrameLayout getSecondFrameLayoutFromHost(CachedViewHost2 $this$secondFrameLayoutFromHost) {
        return $this$secondFrameLayoutFromHost.findViewByIdCached($this$secondFrameLayoutFromHost, R.id.recite_pad_second_frame, FrameLayout.class);
    }

    /**
     * MultiCardsLayout is a widget type from the recite widget package. Its getters pass
     * MultiCardsLayout.class, so the value comes back declared as that type with no cast at the
     * call site.
     */
    public static final MultiCardsLayout getMultiCardsLayoutFromActivity(@NotNull Activity $this$multiCardsLayout) {
        Intrinsics.checkNotNullParameter($this$multiCardsLayout, "<this>");
        return getMultiCardsLayoutFromHost((CachedViewHost2) $this$multiCardsLayout);
    }

    /**
     * This helper sits between the two public getters that call it. Java resolves private static
     * methods by name regardless of their position, so the order has no effect.
     */
    private static final MultiCardsLayout getMultiCardsLayoutFromHost(CachedViewHost2 $this$multiCardsLayoutFromHost) {
        return $this$multiCardsLayoutFromHost.findViewByIdCached($this$multiCardsLayoutFromHost, R.id.recite_pad_multi_cards, MultiCardsLayout.class);
    }

    public static final MultiCardsLayout getMultiCardsLayoutFromFragment(@NotNull Fragment $this$multiCardsLayout) {
        Intrinsics.checkNotNullParameter($this$multiCardsLayout, "<this>");
        return getMultiCardsLayoutFromHost((CachedViewHost2) $this$multiCardsLayout);
    }

    /**
     * The explain popup getters return ReaderExplainPopupView from the dict widget package, looked
     * up by the id recite_pad_explain_popup.
     */
    public static final ReaderExplainPopupView getReaderExplainPopupViewFromActivity(@NotNull Activity $this$readerExplainPopupView) {
        Intrinsics.checkNotNullParameter($this$readerExplainPopupView, "<this>");
        return getReaderExplainPopupViewFromHost((CachedViewHost2) $this$readerExplainPopupView);
    }

    /**
     * Performs the CardView lookup for recite_pad_card. Its two public callers,
     * getCardViewFromActivity and getCardViewFromFragment, appear further down.
     */
    private static final CardView getCardViewFromHost(CachedViewHost2 $this$cardViewFromHost) {
        return $this$cardViewFromHost.findViewByIdCached($this$cardViewFromHost, R.id.recite_pad_card, CardView.class);
    }

    private static final ReaderExplainPopupView getReaderExplainPopupViewFromHost(CachedViewHost2 $this$readerExplainPopupViewFromHost) {
        return $this$readerExplainPopupViewFromHost.findViewByIdCached($this$readerExplainPopupViewFromHost, R.id.recite_pad_explain_popup, ReaderExplainPopupView.class);
    }

    public static final ReaderExplainPopupView getReaderExplainPopupViewFromFragment(@NotNull Fragment $this$readerExplainPopupView) {
        Intrinsics.checkNotNullParameter($this$readerExplainPopupView, "<this>");
        return getReaderExplainPopupViewFromHost((CachedViewHost2) $this$readerExplainPopupView);
    }

    public static final CardView getCardViewFromActivity(@NotNull Activity $this$cardView) {
        Intrinsics.checkNotNullParameter($this$cardView, "<this>");
        return getCardViewFromHost((CachedViewHost2) $this$cardView);
    }

    public static final CardView getCardViewFromFragment(@NotNull Fragment $this$cardView) {
        Intrinsics.checkNotNullParameter($this$cardView, "<this>");
        return getCardViewFromHost((CachedViewHost2) $this$cardView);
    }

    public static final FrameLayout getThirdFrameLayoutFromFragment(@NotNull Fragment $this$thirdFrameLayout) {
        Intrinsics.checkNotNullParameter($this$thirdFrameLayout, "<this>");
        return getThirdFrameLayoutFromHost((CachedViewHost2) $this$thirdFrameLayout);
    }

    public static final FrameLayout getThirdFrameLayoutFromActivity(@NotNull Activity $this$thirdFrameLayout) {
        Intrinsics.checkNotNullParameter($this$thirdFrameLayout, "<this>");
        return getThirdFrameLayoutFromHost((CachedViewHost2) $this$thirdFrameLayout);
    }

    /**
     * Performs the third-frame lookup. The Fragment getter again comes before the Activity one,
     * and both cast their argument to CachedViewHost2 before reaching here.
     */
    private static final FrameLayout getThirdFrameLayoutFromHost(CachedViewHost2 $this$thirdFrameLayoutFromHost) {
        return $this$thirdFrameLayoutFromHost.findViewByIdCached($this$thirdFrameLayoutFromHost, R.id.recite_pad_third_frame, FrameLayout.class);
    }

    public static final ImageView getSecondImageViewFromFragment(@NotNull Fragment $this$secondImageView) {
        Intrinsics.checkNotNullParameter($this$secondImageView, "<this>");
        return getSecondImageViewFromHost((CachedViewHost2) $this$secondImageView);
    }

    public static final ImageView getSecondImageViewFromActivity(@NotNull Activity $this$secondImageView) {
        Intrinsics.checkNotNullParameter($this$secondImageView, "<this>");
        return getSecondImageViewFromHost((CachedViewHost2) $this$secondImageView);
    }

    /**
     * Uses the id recite_pad_image with ImageView.class; no other ImageView is looked up in this
     * file.
     */
    private static final ImageView getSecondImageViewFromHost(CachedViewHost2 $this$secondImageViewFromHost) {
        return $this$secondImageViewFromHost.findViewByIdCached($this$secondImageViewFromHost, R.id.recite_pad_image, ImageView.class);
    }

    /**
     * The RelativeLayout Fragment getter sits between the two fourth-frame getters, yet each of
     * them still ends in the fourth-frame helper below.
     */
    public static final FrameLayout getFourthFrameLayoutFromActivity(@NotNull Activity $this$fourthFrameLayout) {
        Intrinsics.checkNotNullParameter($this$fourthFrameLayout, "<this>");
        return getFourthFrameLayoutFromHost((CachedViewHost2) $this$fourthFrameLayout);
    }

    public static final RelativeLayout getRelativeLayoutFromFragment(@NotNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        return getRelativeLayoutFromHost((CachedViewHost2) $this$relativeLayout);
    }

    public static final FrameLayout getFourthFrameLayoutFromFragment(@NotNull Fragment $this$fourthFrameLayout) {
        Intrinsics.checkNotNullParameter($this$fourthFrameLayout, "<this>");
        return getFourthFrameLayoutFromHost((CachedViewHost2) $this$fourthFrameLayout);
    }

    private static final FrameLayout getFourthFrameLayoutFromHost(CachedViewHost2 $this$fourthFrameLayoutFromHost) {
        return $this$fourthFrameLayoutFromHost.findViewByIdCached($this$fourthFrameLayoutFromHost, R.id.recite_pad_fourth_frame, FrameLayout.class);
    }

    public static final RelativeLayout getRelativeLayoutFromActivity(@NotNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        return getRelativeLayoutFromHost((CachedViewHost2) $this$relativeLayout);
    }

    /**
     * Performs the RelativeLayout lookup for recite_pad_relative_layout and is reached from both
     * public RelativeLayout getters.
     */
    private static final RelativeLayout getRelativeLayoutFromHost(CachedViewHost2 $this$relativeLayoutFromHost) {
        return $this$relativeLayoutFromHost.findViewByIdCached($this$relativeLayoutFromHost, R.id.recite_pad_relative_layout, RelativeLayout.class);
    }

    /**
     * Android replaces a ViewStub in its parent when the stub is inflated, so this getter gives
     * the stub itself, not the layout it inflates. Code that inflates the stub should keep the
     * view that inflate() returns.
     */
    public static final ViewStub getViewStubFromActivity(@NotNull Activity $this$viewStub) {
        Intrinsics.checkNotNullParameter($this$viewStub, "<this>");
        return getViewStubFromHost((CachedViewHost2) $this$viewStub);
    }

    /**
     * Like every helper here, it adds no null or type check of its own and leaves both to
     * findViewByIdCached and the ViewStub.class token.
     */
    private static final ViewStub getViewStubFromHost(CachedViewHost2 $this$viewStubFromHost) {
        return $this$viewStubFromHost.findViewByIdCached($this$viewStubFromHost, R.id.recite_pad_view_stub, ViewStub.class);
    }

    /**
     * The Fragment ViewStub getter has the same precondition as the others: the Fragment must
     * implement CachedViewHost2 or the cast throws ClassCastException.
     */
    public static final ViewStub getViewStubFromFragment(@NotNull Fragment $this$viewStub) {
        Intrinsics.checkNotNullParameter($this$viewStub, "<this>");
        return getViewStubFromHost((CachedViewHost2) $this$viewStub);
    }
}
