/*
 * Gives typed access to the eighteen views of the AI chat layout by sending every lookup through
 * CachedViewHost.findViewByIdCached. Each id has three static overloads. The Activity and Fragment
 * overloads reject a null receiver, cast it to CachedViewHost, and then make the same call that
 * the private host overload makes directly. The class holds no fields, so any state kept between
 * lookups lives in the host. Because an Activity or Fragment reaches the lookup only through that
 * cast, the screen showing this layout must implement CachedViewHost, or every public getter
 * throws ClassCastException.
 */
package app.aichat2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.kf5.sdk.im.widget.CircleImageView;

import annotations.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.SourceDebugExtension;

/**
 * Cached view accessors for the AI chat fragment layout, one set each for an activity,
 * a fragment and a plain view cache host.
 */
@SourceDebugExtension("SMAP\nFragmentAiChat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,134:1\n9#1:135\n9#1:136\n16#1:137\n16#1:138\n23#1:139\n23#1:140\n30#1:141\n30#1:142\n37#1:143\n37#1:144\n44#1:145\n44#1:146\n51#1:147\n51#1:148\n58#1:149\n58#1:150\n65#1:151\n65#1:152\n72#1:153\n72#1:154\n79#1:155\n79#1:156\n86#1:157\n86#1:158\n93#1:159\n93#1:160\n100#1:161\n100#1:162\n107#1:163\n107#1:164\n114#1:165\n114#1:166\n121#1:167\n121#1:168\n128#1:169\n128#1:170\n*S KotlinDebug\n*F\n+ 1 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n11#1:135\n13#1:136\n18#1:137\n20#1:138\n25#1:139\n27#1:140\n32#1:141\n34#1:142\n39#1:143\n41#1:144\n46#1:145\n48#1:146\n53#1:147\n55#1:148\n60#1:149\n62#1:150\n67#1:151\n69#1:152\n74#1:153\n76#1:154\n81#1:155\n83#1:156\n88#1:157\n90#1:158\n95#1:159\n97#1:160\n102#1:161\n104#1:162\n109#1:163\n111#1:164\n116#1:165\n118#1:166\n123#1:167\n125#1:168\n130#1:169\n132#1:170\n*E\n")
public final class AiChatViewsKt {
    /**
     * Host overload for constraint_layout_one. It skips the null check and the cast because the
     * parameter is already typed as the host, so a null argument fails only when
     * findViewByIdCached is invoked on it.
     */
    private static final ConstraintLayout getConstraintLayoutOne(CachedViewHost $this$getConstraintLayoutOne) {
        return $this$getConstraintLayoutOne.findViewByIdCached($this$getConstraintLayoutOne, R.id.constraint_layout_one, ConstraintLayout.class);
    }

    /**
     * Activity entry point for image_view_one. The Activity or Fragment overload is chosen at
     * compile time from the declared type of the argument, not from the runtime object.
     */
    public static final ImageView getImageViewOne(@NonNull Activity $this$getImageViewOne) {
        // Rejects a null receiver up front and reports it under the label "<this>". Casting null
        // would succeed silently, so without this check the failure would surface one line later
        // as a bare NullPointerException.
        Intrinsics.checkNotNullParameter($this$getImageViewOne, "<this>");
        // The cast succeeds only when the concrete activity implements CachedViewHost. Otherwise
        // ClassCastException is thrown before any lookup happens.
        CachedViewHost host = (CachedViewHost) $this$getImageViewOne;
        // Passing ImageView.class is what lets the one generic lookup return an ImageView here and
        // a RecyclerView elsewhere, with no cast at the call. Keep this id and class the same as
        // in the other two image_view_one overloads.
        return host.findViewByIdCached(host, R.id.image_view_one, ImageView.class);
    }

    /**
     * Fragment version of the method above. Because the fragment itself is cast, the fragment
     * class, not its activity, must implement CachedViewHost.
     */
    public static final ImageView getImageViewOne(@NonNull Fragment $this$getImageViewOne) {
        Intrinsics.checkNotNullParameter($this$getImageViewOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewOne;
        return host.findViewByIdCached(host, R.id.image_view_one, ImageView.class);
    }

    /**
     * Private host form of image_view_one. Its id and class must match the public pair so that all
     * three paths ask for the same view.
     */
    private static final ImageView getImageViewOne(CachedViewHost $this$getImageViewOne) {
        return $this$getImageViewOne.findViewByIdCached($this$getImageViewOne, R.id.image_view_one, ImageView.class);
    }

    /**
     * Activity getter for image_view_two. Its host overload sits between this one and the Fragment
     * version, so declaration order is not a guide to which forms exist for an id.
     */
    public static final ImageView getImageViewTwo(@NonNull Activity $this$getImageViewTwo) {
        Intrinsics.checkNotNullParameter($this$getImageViewTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewTwo;
        return host.findViewByIdCached(host, R.id.image_view_two, ImageView.class);
    }

    /**
     * Same lookup as the Activity version but without the null check and cast, since the parameter
     * is already typed as the host.
     */
    private static final ImageView getImageViewTwo(CachedViewHost $this$getImageViewTwo) {
        return $this$getImageViewTwo.findViewByIdCached($this$getImageViewTwo, R.id.image_view_two, ImageView.class);
    }

    /**
     * Fragment path for image_view_two. A fragment that does not implement CachedViewHost fails at
     * the cast even if its activity does implement it.
     */
    public static final ImageView getImageViewTwo(@NonNull Fragment $this$getImageViewTwo) {
        Intrinsics.checkNotNullParameter($this$getImageViewTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewTwo;
        return host.findViewByIdCached(host, R.id.image_view_two, ImageView.class);
    }

    /**
     * Activity access to constraint_layout_one, whose host overload appears first in the class.
     * When changing this id or class, update that private version as well.
     */
    public static final ConstraintLayout getConstraintLayoutOne(@NonNull Activity $this$getConstraintLayoutOne) {
        Intrinsics.checkNotNullParameter($this$getConstraintLayoutOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getConstraintLayoutOne;
        return host.findViewByIdCached(host, R.id.constraint_layout_one, ConstraintLayout.class);
    }

    /**
     * Fragment access to constraint_layout_one. It returns whatever findViewByIdCached yields for
     * that id and class and adds no handling of its own on the result.
     */
    public static final ConstraintLayout getConstraintLayoutOne(@NonNull Fragment $this$getConstraintLayoutOne) {
        Intrinsics.checkNotNullParameter($this$getConstraintLayoutOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getConstraintLayoutOne;
        return host.findViewByIdCached(host, R.id.constraint_layout_one, ConstraintLayout.class);
    }

    /**
     * Activity lookup of constraint_layout_two. No id is shared between differently named getters,
     * so renaming one layout id touches only the three overloads named after it.
     */
    public static final ConstraintLayout getConstraintLayoutTwo(@NonNull Activity $this$getConstraintLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$getConstraintLayoutTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getConstraintLayoutTwo;
        return host.findViewByIdCached(host, R.id.constraint_layout_two, ConstraintLayout.class);
    }

    /**
     * Fragment variant for constraint_layout_two. The null check runs before the cast, so a null
     * fragment is reported as a parameter error rather than as a failed lookup.
     */
    public static final ConstraintLayout getConstraintLayoutTwo(@NonNull Fragment $this$getConstraintLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$getConstraintLayoutTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getConstraintLayoutTwo;
        return host.findViewByIdCached(host, R.id.constraint_layout_two, ConstraintLayout.class);
    }

    /**
     * Host-typed form for constraint_layout_two with no guard, so the caller must pass a non-null
     * host.
     */
    private static final ConstraintLayout getConstraintLayoutTwo(CachedViewHost $this$getConstraintLayoutTwo) {
        return $this$getConstraintLayoutTwo.findViewByIdCached($this$getConstraintLayoutTwo, R.id.constraint_layout_two, ConstraintLayout.class);
    }

    /**
     * Fragment getter for relative_layout_one, declared ahead of its Activity counterpart.
     * Declaration order has no effect on which overload a call binds to.
     */
    public static final RelativeLayout getRelativeLayoutOne(@NonNull Fragment $this$getRelativeLayoutOne) {
        Intrinsics.checkNotNullParameter($this$getRelativeLayoutOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRelativeLayoutOne;
        return host.findViewByIdCached(host, R.id.relative_layout_one, RelativeLayout.class);
    }

    /**
     * Activity getter for relative_layout_one. It follows the same three steps as every public
     * accessor here: null check, cast, then typed lookup.
     */
    public static final RelativeLayout getRelativeLayoutOne(@NonNull Activity $this$getRelativeLayoutOne) {
        Intrinsics.checkNotNullParameter($this$getRelativeLayoutOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRelativeLayoutOne;
        return host.findViewByIdCached(host, R.id.relative_layout_one, RelativeLayout.class);
    }

    /**
     * Unguarded host variant for relative_layout_one. A caller already holding a CachedViewHost
     * reaches the lookup without the cast.
     */
    private static final RelativeLayout getRelativeLayoutOne(CachedViewHost $this$getRelativeLayoutOne) {
        return $this$getRelativeLayoutOne.findViewByIdCached($this$getRelativeLayoutOne, R.id.relative_layout_one, RelativeLayout.class);
    }

    /**
     * Activity getter for the only FrameLayout id. The Class argument names FrameLayout, which
     * must match the host and Fragment overloads below.
     */
    public static final FrameLayout getFrameLayoutOne(@NonNull Activity $this$getFrameLayoutOne) {
        Intrinsics.checkNotNullParameter($this$getFrameLayoutOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getFrameLayoutOne;
        return host.findViewByIdCached(host, R.id.frame_layout_one, FrameLayout.class);
    }

    /**
     * Host overload of frame_layout_one, placed between the Activity and Fragment forms.
     */
    private static final FrameLayout getFrameLayoutOne(CachedViewHost $this$getFrameLayoutOne) {
        return $this$getFrameLayoutOne.findViewByIdCached($this$getFrameLayoutOne, R.id.frame_layout_one, FrameLayout.class);
    }

    /**
     * Fragment getter for frame_layout_one. A null receiver stops at the parameter check and never
     * reaches findViewByIdCached.
     */
    public static final FrameLayout getFrameLayoutOne(@NonNull Fragment $this$getFrameLayoutOne) {
        Intrinsics.checkNotNullParameter($this$getFrameLayoutOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getFrameLayoutOne;
        return host.findViewByIdCached(host, R.id.frame_layout_one, FrameLayout.class);
    }

    /**
     * Activity getter for image_view_three. Its host overload follows the image_view_four host
     * overload instead of sitting next to it.
     */
    public static final ImageView getImageViewThree(@NonNull Activity $this$getImageViewThree) {
        Intrinsics.checkNotNullParameter($this$getImageViewThree, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewThree;
        return host.findViewByIdCached(host, R.id.image_view_three, ImageView.class);
    }

    /**
     * Host overload for image_view_four, declared before the Activity and Fragment versions it
     * mirrors. Keep all three on the same id and class.
     */
    private static final ImageView getImageViewFour(CachedViewHost $this$getImageViewFour) {
        return $this$getImageViewFour.findViewByIdCached($this$getImageViewFour, R.id.image_view_four, ImageView.class);
    }

    /**
     * Host overload for image_view_three. Like every getter here, it passes the same host as both
     * the receiver and the first argument.
     */
    private static final ImageView getImageViewThree(CachedViewHost $this$getImageViewThree) {
        return $this$getImageViewThree.findViewByIdCached($this$getImageViewThree, R.id.image_view_three, ImageView.class);
    }

    /**
     * Fragment getter for image_view_three. The fragment instance must itself be a CachedViewHost
     * for the cast to pass.
     */
    public static final ImageView getImageViewThree(@NonNull Fragment $this$getImageViewThree) {
        Intrinsics.checkNotNullParameter($this$getImageViewThree, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewThree;
        return host.findViewByIdCached(host, R.id.image_view_three, ImageView.class);
    }

    /**
     * Activity getter for image_view_four. There are five ImageView ids, so calling the wrong
     * numbered getter returns a different view with no type error to catch it.
     */
    public static final ImageView getImageViewFour(@NonNull Activity $this$getImageViewFour) {
        Intrinsics.checkNotNullParameter($this$getImageViewFour, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewFour;
        return host.findViewByIdCached(host, R.id.image_view_four, ImageView.class);
    }

    /**
     * Fragment getter for image_view_four. Its flow matches the Activity form apart from the
     * receiver type.
     */
    public static final ImageView getImageViewFour(@NonNull Fragment $this$getImageViewFour) {
        Intrinsics.checkNotNullParameter($this$getImageViewFour, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewFour;
        return host.findViewByIdCached(host, R.id.image_view_four, ImageView.class);
    }

    /**
     * Fragment getter for the single CircleImageView. Asking for CircleImageView.class rather than
     * ImageView gives callers the more specific type directly.
     */
    public static final CircleImageView getCircleImageViewOne(@NonNull Fragment $this$getCircleImageViewOne) {
        Intrinsics.checkNotNullParameter($this$getCircleImageViewOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getCircleImageViewOne;
        // This id and class pair must match the Activity and host overloads that follow, or the
        // three paths would ask for different views.
        return host.findViewByIdCached(host, R.id.circle_image_view_one, CircleImageView.class);
    }

    /**
     * Activity getter for circle_image_view_one, guarded and cast the same way as the Fragment
     * form above it.
     */
    public static final CircleImageView getCircleImageViewOne(@NonNull Activity $this$getCircleImageViewOne) {
        Intrinsics.checkNotNullParameter($this$getCircleImageViewOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getCircleImageViewOne;
        return host.findViewByIdCached(host, R.id.circle_image_view_one, CircleImageView.class);
    }

    /**
     * Host form for circle_image_view_one, with no null check, for callers already typed as the
     * host.
     */
    private static final CircleImageView getCircleImageViewOne(CachedViewHost $this$getCircleImageViewOne) {
        return $this$getCircleImageViewOne.findViewByIdCached($this$getCircleImageViewOne, R.id.circle_image_view_one, CircleImageView.class);
    }

    /**
     * Fragment getter for relative_layout_two. Fragment and Activity need separate overloads
     * because neither type extends the other.
     */
    public static final RelativeLayout getRelativeLayoutTwo(@NonNull Fragment $this$getRelativeLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$getRelativeLayoutTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRelativeLayoutTwo;
        return host.findViewByIdCached(host, R.id.relative_layout_two, RelativeLayout.class);
    }

    /**
     * Activity getter for relative_layout_two. It throws ClassCastException if the activity does
     * not implement CachedViewHost.
     */
    public static final RelativeLayout getRelativeLayoutTwo(@NonNull Activity $this$getRelativeLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$getRelativeLayoutTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRelativeLayoutTwo;
        return host.findViewByIdCached(host, R.id.relative_layout_two, RelativeLayout.class);
    }

    /**
     * Host overload for relative_layout_two, which completes the three forms for that id.
     */
    private static final RelativeLayout getRelativeLayoutTwo(CachedViewHost $this$getRelativeLayoutTwo) {
        return $this$getRelativeLayoutTwo.findViewByIdCached($this$getRelativeLayoutTwo, R.id.relative_layout_two, RelativeLayout.class);
    }

    /**
     * Activity getter for relative_layout_three. Its Fragment and host overloads come after the
     * text_view_one host getter and the recycler_view_one Fragment getter.
     */
    public static final RelativeLayout getRelativeLayoutThree(@NonNull Activity $this$getRelativeLayoutThree) {
        Intrinsics.checkNotNullParameter($this$getRelativeLayoutThree, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRelativeLayoutThree;
        return host.findViewByIdCached(host, R.id.relative_layout_three, RelativeLayout.class);
    }

    /**
     * Host overload for text_view_one, declared well ahead of its public Activity and Fragment
     * forms. Keep the id and the TextView class aligned across all three.
     */
    private static final TextView getTextViewOne(CachedViewHost $this$getTextViewOne) {
        return $this$getTextViewOne.findViewByIdCached($this$getTextViewOne, R.id.text_view_one, TextView.class);
    }

    /**
     * Fragment getter for recycler_view_one. The RecyclerView class argument lets callers set an
     * adapter on the result without casting.
     */
    public static final RecyclerView getRecyclerViewOne(@NonNull Fragment $this$getRecyclerViewOne) {
        Intrinsics.checkNotNullParameter($this$getRecyclerViewOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRecyclerViewOne;
        return host.findViewByIdCached(host, R.id.recycler_view_one, RecyclerView.class);
    }

    /**
     * Fragment getter for relative_layout_three. A null fragment fails at the parameter check
     * before the cast.
     */
    public static final RelativeLayout getRelativeLayoutThree(@NonNull Fragment $this$getRelativeLayoutThree) {
        Intrinsics.checkNotNullParameter($this$getRelativeLayoutThree, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRelativeLayoutThree;
        return host.findViewByIdCached(host, R.id.relative_layout_three, RelativeLayout.class);
    }

    /**
     * Host overload for relative_layout_three, with no guard or cast.
     */
    private static final RelativeLayout getRelativeLayoutThree(CachedViewHost $this$getRelativeLayoutThree) {
        return $this$getRelativeLayoutThree.findViewByIdCached($this$getRelativeLayoutThree, R.id.relative_layout_three, RelativeLayout.class);
    }

    /**
     * Activity getter for recycler_view_one, paired with the Fragment form declared earlier.
     */
    public static final RecyclerView getRecyclerViewOne(@NonNull Activity $this$getRecyclerViewOne) {
        Intrinsics.checkNotNullParameter($this$getRecyclerViewOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRecyclerViewOne;
        return host.findViewByIdCached(host, R.id.recycler_view_one, RecyclerView.class);
    }

    /**
     * Host overload for recycler_view_one. It must use the same id and class as its two public
     * forms.
     */
    private static final RecyclerView getRecyclerViewOne(CachedViewHost $this$getRecyclerViewOne) {
        return $this$getRecyclerViewOne.findViewByIdCached($this$getRecyclerViewOne, R.id.recycler_view_one, RecyclerView.class);
    }

    /**
     * Activity getter for recycler_view_two. There are two RecyclerView ids, and the number in the
     * name is the only thing telling them apart at the call site.
     */
    public static final RecyclerView getRecyclerViewTwo(@NonNull Activity $this$getRecyclerViewTwo) {
        Intrinsics.checkNotNullParameter($this$getRecyclerViewTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRecyclerViewTwo;
        return host.findViewByIdCached(host, R.id.recycler_view_two, RecyclerView.class);
    }

    /**
     * Host overload for recycler_view_two, sitting between its Activity and Fragment forms.
     */
    private static final RecyclerView getRecyclerViewTwo(CachedViewHost $this$getRecyclerViewTwo) {
        return $this$getRecyclerViewTwo.findViewByIdCached($this$getRecyclerViewTwo, R.id.recycler_view_two, RecyclerView.class);
    }

    /**
     * Fragment getter for recycler_view_two. It requires the fragment itself to implement
     * CachedViewHost.
     */
    public static final RecyclerView getRecyclerViewTwo(@NonNull Fragment $this$getRecyclerViewTwo) {
        Intrinsics.checkNotNullParameter($this$getRecyclerViewTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getRecyclerViewTwo;
        return host.findViewByIdCached(host, R.id.recycler_view_two, RecyclerView.class);
    }

    /**
     * Activity getter for text_view_one, whose host form appears much earlier in the class.
     */
    public static final TextView getTextViewOne(@NonNull Activity $this$getTextViewOne) {
        Intrinsics.checkNotNullParameter($this$getTextViewOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getTextViewOne;
        return host.findViewByIdCached(host, R.id.text_view_one, TextView.class);
    }

    /**
     * Fragment getter for text_view_one. It follows the same null check, cast and typed lookup as
     * the Activity form.
     */
    public static final TextView getTextViewOne(@NonNull Fragment $this$getTextViewOne) {
        Intrinsics.checkNotNullParameter($this$getTextViewOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getTextViewOne;
        return host.findViewByIdCached(host, R.id.text_view_one, TextView.class);
    }

    /**
     * Activity getter for text_view_two. Its Fragment overload comes after the image_view_five
     * getters, and its host overload is the last method in the class.
     */
    public static final TextView getTextViewTwo(@NonNull Activity $this$getTextViewTwo) {
        Intrinsics.checkNotNullParameter($this$getTextViewTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getTextViewTwo;
        return host.findViewByIdCached(host, R.id.text_view_two, TextView.class);
    }

    /**
     * Fragment getter for image_view_five, the highest-numbered of the five ImageView ids.
     */
    public static final ImageView getImageViewFive(@NonNull Fragment $this$getImageViewFive) {
        Intrinsics.checkNotNullParameter($this$getImageViewFive, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewFive;
        return host.findViewByIdCached(host, R.id.image_view_five, ImageView.class);
    }

    /**
     * Activity getter for image_view_five. It fails at the cast if the activity is not a
     * CachedViewHost.
     */
    public static final ImageView getImageViewFive(@NonNull Activity $this$getImageViewFive) {
        Intrinsics.checkNotNullParameter($this$getImageViewFive, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getImageViewFive;
        return host.findViewByIdCached(host, R.id.image_view_five, ImageView.class);
    }

    /**
     * Host overload for image_view_five, with no null check.
     */
    private static final ImageView getImageViewFive(CachedViewHost $this$getImageViewFive) {
        return $this$getImageViewFive.findViewByIdCached($this$getImageViewFive, R.id.image_view_five, ImageView.class);
    }

    /**
     * Fragment getter for text_view_two, placed apart from its Activity form.
     */
    public static final TextView getTextViewTwo(@NonNull Fragment $this$getTextViewTwo) {
        Intrinsics.checkNotNullParameter($this$getTextViewTwo, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getTextViewTwo;
        return host.findViewByIdCached(host, R.id.text_view_two, TextView.class);
    }

    /**
     * Activity getter for toolbar_one. The class argument is the AndroidX Toolbar imported above
     * rather than android.widget.Toolbar, so callers receive the AndroidX type.
     */
    public static final Toolbar getToolbarOne(@NonNull Activity $this$getToolbarOne) {
        Intrinsics.checkNotNullParameter($this$getToolbarOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getToolbarOne;
        return host.findViewByIdCached(host, R.id.toolbar_one, Toolbar.class);
    }

    /**
     * Fragment getter for toolbar_one. It uses the same AndroidX Toolbar class as its Activity
     * form.
     */
    public static final Toolbar getToolbarOne(@NonNull Fragment $this$getToolbarOne) {
        Intrinsics.checkNotNullParameter($this$getToolbarOne, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getToolbarOne;
        return host.findViewByIdCached(host, R.id.toolbar_one, Toolbar.class);
    }

    /**
     * Host overload for toolbar_one. Its id and class must stay in step with the two public forms.
     */
    private static final Toolbar getToolbarOne(CachedViewHost $this$getToolbarOne) {
        return $this$getToolbarOne.findViewByIdCached($this$getToolbarOne, R.id.toolbar_one, Toolbar.class);
    }

    /**
     * Activity getter for text_view_three. It is the last of three TextView ids, each with its own
     * numbered getter.
     */
    public static final TextView getTextViewThree(@NonNull Activity $this$getTextViewThree) {
        Intrinsics.checkNotNullParameter($this$getTextViewThree, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getTextViewThree;
        return host.findViewByIdCached(host, R.id.text_view_three, TextView.class);
    }

    /**
     * Fragment getter for text_view_three. The fragment is cast directly, so its activity's type
     * does not matter.
     */
    public static final TextView getTextViewThree(@NonNull Fragment $this$getTextViewThree) {
        Intrinsics.checkNotNullParameter($this$getTextViewThree, "<this>");
        CachedViewHost host = (CachedViewHost) $this$getTextViewThree;
        return host.findViewByIdCached(host, R.id.text_view_three, TextView.class);
    }

    /**
     * Host overload for text_view_three, with no null check or cast.
     */
    private static final TextView getTextViewThree(CachedViewHost $this$getTextViewThree) {
        return $this$getTextViewThree.findViewByIdCached($this$getTextViewThree, R.id.text_view_three, TextView.class);
    }

    /**
     * Host overload for text_view_two, placed after the text_view_three getters. It completes the
     * three forms for that id.
     */
    private static final TextView getTextViewTwo(CachedViewHost $this$getTextViewTwo) {
        return $this$getTextViewTwo.findViewByIdCached($this$getTextViewTwo, R.id.text_view_two, TextView.class);
    }
}
