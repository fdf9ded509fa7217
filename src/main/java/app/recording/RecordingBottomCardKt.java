/*
 * Resolves views by resource id for any Activity or Fragment that also implements try_, passing
 * each lookup to try_.findViewByIdCached together with an R.id constant and a class token. There
 * are 31 distinct ids. Each has one private helper that takes a try_ directly and a public pair of
 * getters, one for Activity and one for Fragment. The public getters null-check the receiver, cast
 * it to try_ and make the same call the matching helper makes, so both paths for an id agree on id
 * and type. No state is kept in this class; each call works only on the container passed in.
 */
package app.recording;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.ScoreView;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import org.jetbrains.annotations.NotNull;

import g1.try_;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the recording bottom card layout, for activities, fragments and view containers.
@SourceDebugExtension("SMAP\nRecordingBottomCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecordingBottomCard.kt\nkotlinx/android/synthetic/main/recording_bottom_card/RecordingBottomCardKt\n*L\n1#1,225:1\n9#1:226\n9#1:227\n16#1:228\n16#1:229\n23#1:230\n23#1:231\n30#1:232\n30#1:233\n37#1:234\n37#1:235\n44#1:236\n44#1:237\n51#1:238\n51#1:239\n58#1:240\n58#1:241\n65#1:242\n65#1:243\n72#1:244\n72#1:245\n79#1:246\n79#1:247\n86#1:248\n86#1:249\n93#1:250\n93#1:251\n100#1:252\n100#1:253\n107#1:254\n107#1:255\n114#1:256\n114#1:257\n121#1:258\n121#1:259\n128#1:260\n128#1:261\n135#1:262\n135#1:263\n142#1:264\n142#1:265\n149#1:266\n149#1:267\n156#1:268\n156#1:269\n163#1:270\n163#1:271\n170#1:272\n170#1:273\n177#1:274\n177#1:275\n184#1:276\n184#1:277\n191#1:278\n191#1:279\n198#1:280\n198#1:281\n205#1:282\n205#1:283\n212#1:284\n212#1:285\n219#1:286\n219#1:287\n*S KotlinDebug\n*F\n+ 1 RecordingBottomCard.kt\nkotlinx/android/synthetic/main/recording_bottom_card/RecordingBottomCardKt\n*L\n11#1:226\n13#1:227\n18#1:228\n20#1:229\n25#1:230\n27#1:231\n32#1:232\n34#1:233\n39#1:234\n41#1:235\n46#1:236\n48#1:237\n53#1:238\n55#1:239\n60#1:240\n62#1:241\n67#1:242\n69#1:243\n74#1:244\n76#1:245\n81#1:246\n83#1:247\n88#1:248\n90#1:249\n95#1:250\n97#1:251\n102#1:252\n104#1:253\n109#1:254\n111#1:255\n116#1:256\n118#1:257\n123#1:258\n125#1:259\n130#1:260\n132#1:261\n137#1:262\n139#1:263\n144#1:264\n146#1:265\n151#1:266\n153#1:267\n158#1:268\n160#1:269\n165#1:270\n167#1:271\n172#1:272\n174#1:273\n179#1:274\n181#1:275\n186#1:276\n188#1:277\n193#1:278\n195#1:279\n200#1:280\n202#1:281\n207#1:282\n209#1:283\n214#1:284\n216#1:285\n221#1:286\n223#1:287\n*E\n")
public final class RecordingBottomCardKt {
    // Looks up R.id.o0oooOOo with View.class, the broadest token used here, so the result exposes
    // only the View API; getRootViewFromActivity and getRootViewFromFragment use this same id and
    // token.
    private static final View findRootView(try_ container) {
        // The container is passed twice, once as the receiver whose findViewByIdCached runs and
        // once as its first argument; every lookup in this file follows that shape.
        return container.findViewByIdCached(container, R.id.o0oooOOo, View.class);
    }

    // The letters A to J on the TextView helpers only order them and are not tied to the ids in
    // any pattern, so an edit must be checked against the R.id constant rather than the letter.
    private static final TextView findTextViewA(try_ container) {
        return container.findViewByIdCached(container, R.id.oO0oo0o0, TextView.class);
    }

    // R.id.ooO000O, R.id.ooO000Oo and R.id.ooO000OO differ only at the end, and the last of them
    // belongs to findLinearLayoutE with LinearLayout.class; a one-character slip here would look
    // up a view of a different type.
    private static final TextView findTextViewB(try_ container) {
        return container.findViewByIdCached(container, R.id.ooO000O, TextView.class);
    }

    // Uses R.id.ooO000Oo, one character longer than the id in findTextViewB; both stay TextView
    // lookups.
    private static final TextView findTextViewC(try_ container) {
        return container.findViewByIdCached(container, R.id.ooO000Oo, TextView.class);
    }

    // R.id.ooO000o0 ends in o0 where its neighbours end in O or Oo, so it is a separate id and not
    // a typo of them.
    private static final TextView findTextViewD(try_ container) {
        return container.findViewByIdCached(container, R.id.ooO000o0, TextView.class);
    }

    // R.id.oooOoo0o shares its stem with R.id.oooOoo0, the HorizontalScrollView id, and
    // R.id.oooOoo0O, the ScoreView id; the three differ only in the last character and carry three
    // different class tokens.
    private static final TextView findTextViewE(try_ container) {
        return container.findViewByIdCached(container, R.id.oooOoo0o, TextView.class);
    }

    // R.id.oooOooO0 is the last of the long ids among the TextView helpers; G to J use short ids.
    private static final TextView findTextViewF(try_ container) {
        return container.findViewByIdCached(container, R.id.oooOooO0, TextView.class);
    }

    // wc, t7, id and r7 are ordinary R.id fields like the longer ones; R.id.id is simply a field
    // named id.
    private static final TextView findTextViewG(try_ container) {
        return container.findViewByIdCached(container, R.id.wc, TextView.class);
    }

    private static final TextView findTextViewH(try_ container) {
        return container.findViewByIdCached(container, R.id.t7, TextView.class);
    }

    // The token stays TextView.class even though the field name is id; the name says nothing about
    // the view's type.
    private static final TextView findTextViewI(try_ container) {
        return container.findViewByIdCached(container, R.id.id, TextView.class);
    }

    private static final TextView findTextViewJ(try_ container) {
        return container.findViewByIdCached(container, R.id.r7, TextView.class);
    }

    // Five LinearLayout ids follow, A to E, each paired only with LinearLayout.class in both the
    // helper and the getters.
    private static final LinearLayout findLinearLayoutA(try_ container) {
        return container.findViewByIdCached(container, R.id.o00OOooo, LinearLayout.class);
    }

    // R.id.o00OoOoO and the id in findLinearLayoutA both start with o00 but are different fields.
    private static final LinearLayout findLinearLayoutB(try_ container) {
        return container.findViewByIdCached(container, R.id.o00OoOoO, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutC(try_ container) {
        return container.findViewByIdCached(container, R.id.oO0oooOo, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutD(try_ container) {
        return container.findViewByIdCached(container, R.id.oo0ooOOo, LinearLayout.class);
    }

    // R.id.ooO000OO is the one id in the ooO000 group typed as LinearLayout; the other three go to
    // TextView helpers B, C and D.
    private static final LinearLayout findLinearLayoutE(try_ container) {
        return container.findViewByIdCached(container, R.id.ooO000OO, LinearLayout.class);
    }

    // R.id.ooOo0Ooo and R.id.ooOo0ooo, the two FrameLayout ids, differ only in the case of one
    // letter.
    private static final FrameLayout findFrameLayoutA(try_ container) {
        return container.findViewByIdCached(container, R.id.ooOo0Ooo, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutB(try_ container) {
        return container.findViewByIdCached(container, R.id.ooOo0ooo, FrameLayout.class);
    }

    // The token is the platform HorizontalScrollView class, so callers get its scrolling API
    // without a cast of their own.
    private static final HorizontalScrollView findHorizontalScrollView(try_ container) {
        return container.findViewByIdCached(container, R.id.oooOoo0, HorizontalScrollView.class);
    }

    // ScoreView comes from com.altatro.dict.ui.widget; because the class token is that widget, the
    // lookup is typed as ScoreView rather than as a generic View.
    private static final ScoreView findScoreView(try_ container) {
        return container.findViewByIdCached(container, R.id.oooOoo0O, ScoreView.class);
    }

    // Image helpers A, B and C use ids in the ooOo0 group, which the FrameLayout ids and
    // findViewB's ooOo0o00 also start with; the suffix alone tells them apart.
    private static final ImageView findImageViewA(try_ container) {
        return container.findViewByIdCached(container, R.id.ooOo0Oo0, ImageView.class);
    }

    private static final ImageView findImageViewB(try_ container) {
        return container.findViewByIdCached(container, R.id.ooOo0Oo, ImageView.class);
    }

    // R.id.ooOo0o is a prefix of R.id.ooOo0o00, the id findViewB uses with View.class.
    private static final ImageView findImageViewC(try_ container) {
        return container.findViewByIdCached(container, R.id.ooOo0o, ImageView.class);
    }

    // D, E and F map to R.id.O0OO0, R.id.O0OO00 and R.id.O0OO000, which are five, six and seven
    // characters long; their order must stay aligned with the letters.
    private static final ImageView findImageViewD(try_ container) {
        return container.findViewByIdCached(container, R.id.O0OO0, ImageView.class);
    }

    private static final ImageView findImageViewE(try_ container) {
        return container.findViewByIdCached(container, R.id.O0OO00, ImageView.class);
    }

    private static final ImageView findImageViewF(try_ container) {
        return container.findViewByIdCached(container, R.id.O0OO000, ImageView.class);
    }

    // Like findRootView this uses View.class, so nothing narrower than View is exposed for
    // R.id.ooOo0o00.
    private static final View findViewB(try_ container) {
        return container.findViewByIdCached(container, R.id.ooOo0o00, View.class);
    }

    // RelativeLayout helper A uses a long id and helper B the short R.id.ld; both are typed
    // RelativeLayout.
    private static final RelativeLayout findRelativeLayoutA(try_ container) {
        return container.findViewByIdCached(container, R.id.ooo0oOO, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayoutB(try_ container) {
        return container.findViewByIdCached(container, R.id.ld, RelativeLayout.class);
    }

    // SoundAmplitudeView is another widget from com.altatro.dict.ui.widget, and its id
    // R.id.O0O000O is close in form to the image ids O0OO0 to O0OO000.
    private static final SoundAmplitudeView findSoundAmplitudeView(try_ container) {
        return container.findViewByIdCached(container, R.id.O0O000O, SoundAmplitudeView.class);
    }

    // R.id.O0OOO is typed as the EuSpinner widget; of the 31 ids it is the last one handled here.
    private static final EuSpinner findEuSpinner(try_ container) {
        return container.findViewByIdCached(container, R.id.O0OOO, EuSpinner.class);
    }

    // Public entry for the root id from an Activity; the receiver is named "<this>" in the null
    // check.
    public static final View getRootViewFromActivity(@NotNull Activity activity) {
        // The null check runs before the cast, because a cast of null succeeds in Java and the
        // failure would otherwise only come later, at the lookup call.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Throws ClassCastException when the Activity is not a try_, so these getters work only
        // with activities of that type.
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.o0oooOOo, View.class);
    }

    // The Fragment itself is cast, so the fragment has to be a try_; its host Activity being one
    // does not satisfy this cast.
    public static final View getRootViewFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // After the cast the call is the same as in the Activity version, with the same id
        // R.id.o0oooOOo and the same View.class token.
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.o0oooOOo, View.class);
    }

    // Mirrors findTextViewA: R.id.oO0oo0o0 with TextView.class, reached from an Activity receiver.
    public static final TextView getTextViewAFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.oO0oo0o0, TextView.class);
    }

    // Fragment twin of getTextViewAFromActivity; if the id or token is edited, both twins and
    // findTextViewA need the same change to stay in step.
    public static final TextView getTextViewAFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.oO0oo0o0, TextView.class);
    }

    // Uses R.id.ooO000O, the shortest id of the ooO000 group.
    public static final TextView getTextViewBFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooO000O, TextView.class);
    }

    // Fragment path for R.id.ooO000O, checked for null and cast like the Activity path.
    public static final TextView getTextViewBFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooO000O, TextView.class);
    }

    // R.id.ooO000Oo, matching findTextViewC.
    public static final TextView getTextViewCFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooO000Oo, TextView.class);
    }

    public static final TextView getTextViewCFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooO000Oo, TextView.class);
    }

    // R.id.ooO000o0, matching findTextViewD.
    public static final TextView getTextViewDFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooO000o0, TextView.class);
    }

    public static final TextView getTextViewDFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooO000o0, TextView.class);
    }

    // R.id.oooOoo0o, matching findTextViewE, not the scroll view id oooOoo0.
    public static final TextView getTextViewEFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.oooOoo0o, TextView.class);
    }

    public static final TextView getTextViewEFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.oooOoo0o, TextView.class);
    }

    // R.id.oooOooO0, matching findTextViewF.
    public static final TextView getTextViewFFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.oooOooO0, TextView.class);
    }

    public static final TextView getTextViewFFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.oooOooO0, TextView.class);
    }

    // R.id.wc, matching findTextViewG.
    public static final TextView getTextViewGFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.wc, TextView.class);
    }

    public static final TextView getTextViewGFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.wc, TextView.class);
    }

    // R.id.t7, matching findTextViewH.
    public static final TextView getTextViewHFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.t7, TextView.class);
    }

    public static final TextView getTextViewHFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.t7, TextView.class);
    }

    // R.id.id, matching findTextViewI.
    public static final TextView getTextViewIFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.id, TextView.class);
    }

    public static final TextView getTextViewIFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.id, TextView.class);
    }

    // R.id.r7, matching findTextViewJ, the last TextView getter pair.
    public static final TextView getTextViewJFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.r7, TextView.class);
    }

    public static final TextView getTextViewJFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.r7, TextView.class);
    }

    // The LinearLayout getters run in the same A to E order as their helpers; this one uses
    // R.id.o00OOooo.
    public static final LinearLayout getLinearLayoutAFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.o00OOooo, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutAFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.o00OOooo, LinearLayout.class);
    }

    // R.id.o00OoOoO, matching findLinearLayoutB.
    public static final LinearLayout getLinearLayoutBFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.o00OoOoO, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutBFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.o00OoOoO, LinearLayout.class);
    }

    // R.id.oO0oooOo, matching findLinearLayoutC.
    public static final LinearLayout getLinearLayoutCFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.oO0oooOo, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutCFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.oO0oooOo, LinearLayout.class);
    }

    // R.id.oo0ooOOo, matching findLinearLayoutD.
    public static final LinearLayout getLinearLayoutDFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.oo0ooOOo, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutDFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.oo0ooOOo, LinearLayout.class);
    }

    // R.id.ooO000OO, the LinearLayout id inside a group that is otherwise TextView.
    public static final LinearLayout getLinearLayoutEFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooO000OO, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutEFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooO000OO, LinearLayout.class);
    }

    // R.id.ooOo0Ooo with FrameLayout.class, matching findFrameLayoutA.
    public static final FrameLayout getFrameLayoutAFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooOo0Ooo, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutAFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooOo0Ooo, FrameLayout.class);
    }

    // R.id.ooOo0ooo, which differs from the A id only by a lower-case o.
    public static final FrameLayout getFrameLayoutBFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooOo0ooo, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayoutBFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooOo0ooo, FrameLayout.class);
    }

    // R.id.oooOoo0 with HorizontalScrollView.class; it is a prefix of the ids used for TextView E
    // and for ScoreView.
    public static final HorizontalScrollView getHorizontalScrollViewFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.oooOoo0, HorizontalScrollView.class);
    }

    public static final HorizontalScrollView getHorizontalScrollViewFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.oooOoo0, HorizontalScrollView.class);
    }

    // R.id.oooOoo0O typed as ScoreView, from an Activity.
    public static final ScoreView getScoreViewFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.oooOoo0O, ScoreView.class);
    }

    // Same ScoreView lookup from a Fragment; the cast to try_ fails unless the fragment is a try_.
    public static final ScoreView getScoreViewFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.oooOoo0O, ScoreView.class);
    }

    // R.id.ooOo0Oo0, matching findImageViewA.
    public static final ImageView getImageViewAFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooOo0Oo0, ImageView.class);
    }

    public static final ImageView getImageViewAFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooOo0Oo0, ImageView.class);
    }

    // R.id.ooOo0Oo, the A id without its trailing 0.
    public static final ImageView getImageViewBFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooOo0Oo, ImageView.class);
    }

    public static final ImageView getImageViewBFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooOo0Oo, ImageView.class);
    }

    // R.id.ooOo0o, matching findImageViewC.
    public static final ImageView getImageViewCFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooOo0o, ImageView.class);
    }

    public static final ImageView getImageViewCFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooOo0o, ImageView.class);
    }

    // R.id.O0OO0, the shortest of the three O0OO image ids.
    public static final ImageView getImageViewDFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.O0OO0, ImageView.class);
    }

    public static final ImageView getImageViewDFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.O0OO0, ImageView.class);
    }

    // R.id.O0OO00, one trailing zero more than D.
    public static final ImageView getImageViewEFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.O0OO00, ImageView.class);
    }

    public static final ImageView getImageViewEFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.O0OO00, ImageView.class);
    }

    // R.id.O0OO000, the longest of the three, matching findImageViewF.
    public static final ImageView getImageViewFFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.O0OO000, ImageView.class);
    }

    public static final ImageView getImageViewFFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.O0OO000, ImageView.class);
    }

    // R.id.ooOo0o00 typed only as View; a caller needing a narrower type must cast the result
    // itself.
    public static final View getViewBFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooOo0o00, View.class);
    }

    public static final View getViewBFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooOo0o00, View.class);
    }

    // R.id.ooo0oOO with RelativeLayout.class, matching findRelativeLayoutA.
    public static final RelativeLayout getRelativeLayoutAFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ooo0oOO, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayoutAFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ooo0oOO, RelativeLayout.class);
    }

    // R.id.ld, matching findRelativeLayoutB.
    public static final RelativeLayout getRelativeLayoutBFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.ld, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayoutBFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.ld, RelativeLayout.class);
    }

    // R.id.O0O000O typed as SoundAmplitudeView, reached from an Activity.
    public static final SoundAmplitudeView getSoundAmplitudeViewFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.O0O000O, SoundAmplitudeView.class);
    }

    // Fragment path for the same SoundAmplitudeView id and token.
    public static final SoundAmplitudeView getSoundAmplitudeViewFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.O0O000O, SoundAmplitudeView.class);
    }

    // R.id.O0OOO typed as EuSpinner, from an Activity.
    public static final EuSpinner getEuSpinnerFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ container = (try_) activity;
        return container.findViewByIdCached(container, R.id.O0OOO, EuSpinner.class);
    }

    // Closes the set of 31 getter pairs; like every Fragment getter, it null-checks, casts and
    // looks up exactly as its Activity twin does.
    public static final EuSpinner getEuSpinnerFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ container = (try_) fragment;
        return container.findViewByIdCached(container, R.id.O0OOO, EuSpinner.class);
    }
}
