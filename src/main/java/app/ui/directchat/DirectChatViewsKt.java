/*
 * Resolves the views of a direct-chat screen by resource id for callers that hold an Activity or a
 * Fragment. Each public lookup rejects a null receiver, casts the receiver to CachedViewHost2, and
 * calls that host's findViewByIdCached with a fixed R.id constant and the widget class the caller
 * expects back. The class keeps no state of its own; any state the lookup keeps belongs to the
 * host, and the Activity or Fragment passed in must implement CachedViewHost2 or the cast throws
 * ClassCastException. Each of the 28 ids has an Activity overload and a Fragment overload that
 * resolve the same id and class. A private overload at the end does the same lookup for code that
 * already holds the host.
 */
package app.ui.directchat;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.kf5.sdk.im.widget.CircleImageView;

import androidx.annotation.NonNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Final holder of static lookups with no fields, so a call's result depends only on the receiver
 * passed in and on what that receiver's findViewByIdCached returns.
 */
@SourceDebugExtension("SMAP\nFragmentDirectChat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentDirectChat.kt\nkotlinx/android/synthetic/main/fragment_direct_chat/FragmentDirectChatKt\n*L\n1#1,204:1\n9#1:205\n9#1:206\n16#1:207\n16#1:208\n23#1:209\n23#1:210\n30#1:211\n30#1:212\n37#1:213\n37#1:214\n44#1:215\n44#1:216\n51#1:217\n51#1:218\n58#1:219\n58#1:220\n65#1:221\n65#1:222\n72#1:223\n72#1:224\n79#1:225\n79#1:226\n86#1:227\n86#1:228\n93#1:229\n93#1:230\n100#1:231\n100#1:232\n107#1:233\n107#1:234\n114#1:235\n114#1:236\n121#1:237\n121#1:238\n128#1:239\n128#1:240\n135#1:241\n135#1:242\n142#1:243\n142#1:244\n149#1:245\n149#1:246\n156#1:247\n156#1:248\n163#1:249\n163#1:250\n170#1:251\n170#1:252\n177#1:253\n177#1:254\n184#1:255\n184#1:256\n191#1:257\n191#1:258\n198#1:259\n198#1:260\n*S KotlinDebug\n*F\n+ 1 FragmentDirectChat.kt\nkotlinx/android/synthetic/main/fragment_direct_chat/FragmentDirectChatKt\n*L\n11#1:205\n13#1:206\n18#1:207\n20#1:208\n25#1:209\n27#1:210\n32#1:211\n34#1:212\n39#1:213\n41#1:214\n46#1:215\n48#1:216\n53#1:217\n55#1:218\n60#1:219\n62#1:220\n67#1:221\n69#1:222\n74#1:223\n76#1:224\n81#1:225\n83#1:226\n88#1:227\n90#1:228\n95#1:229\n97#1:230\n102#1:231\n104#1:232\n109#1:233\n111#1:234\n116#1:235\n118#1:236\n123#1:237\n125#1:238\n130#1:239\n132#1:240\n137#1:241\n139#1:242\n144#1:243\n146#1:244\n151#1:245\n153#1:246\n158#1:247\n160#1:248\n165#1:249\n167#1:250\n172#1:251\n174#1:252\n179#1:253\n181#1:254\n186#1:255\n188#1:256\n193#1:257\n195#1:258\n200#1:259\n202#1:260\n*E\n")
public final class DirectChatViewsKt {
    // Activity-side lookup of R.id.oO0O0o0O as a TextView. The Fragment overload further down and
    // the private host overload near the end resolve the same id and class, so a change to the id
    // or the type must be made in all three.
    public static final TextView findTextViewO0O0o0O(@NonNull Activity activity) {
        // The null check runs before the cast because casting null to CachedViewHost2 succeeds in
        // Java. Without this check, a null receiver would only fail one line later, at the method
        // call, with an exception that does not name the receiver; this one names it as <this>.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Throws ClassCastException when the Activity does not implement CachedViewHost2, so every
        // Activity that uses these lookups has to implement that type.
        CachedViewHost2 host = (CachedViewHost2) activity;
        // The host is both the call target and the first argument. TextView.class tells the lookup
        // which type this id is expected to have.
        return host.findViewByIdCached(host, R.id.oO0O0o0O, TextView.class);
    }

    // Same three steps as the lookup above, for R.id.L8; among these TextView lookups only the id
    // constant changes.
    public static final TextView findTextViewL8(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.L8, TextView.class);
    }

    // Looks up R.id.J8. A new TextView lookup follows this same pattern with its own id, plus
    // matching Fragment and private overloads.
    public static final TextView findTextViewJ8(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.J8, TextView.class);
    }

    // The id is the lower-case R.id.g9 while the method suffix is G9, so search resources by the
    // id's spelling, not by the method name.
    public static final TextView findTextViewG9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.g9, TextView.class);
    }

    // Resolves R.id.G6 with a capital G, unlike the lower-case g9 just above; the two are separate
    // ids.
    public static final TextView findTextViewG6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.G6, TextView.class);
    }

    // Fragment counterpart of the first Activity lookup. Activity and Fragment are unrelated
    // classes, so Java picks the overload from the argument's static type at compile time.
    public static final TextView findTextViewO0O0o0O(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The Fragment itself is cast, not the Activity that hosts it, so the Fragment class must
        // implement CachedViewHost2 for this to succeed.
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oO0O0o0O, TextView.class);
    }

    // Fragment lookup of R.id.L8, matching the Activity overload that takes the same id.
    public static final TextView findTextViewL8(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.L8, TextView.class);
    }

    // Fragment lookup of R.id.J8, with the same null check and cast as the other Fragment
    // overloads.
    public static final TextView findTextViewJ8(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.J8, TextView.class);
    }

    // Fragment lookup of the lower-case id R.id.g9.
    public static final TextView findTextViewG9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.g9, TextView.class);
    }

    // Fragment lookup of R.id.G6; it pairs with the Activity version higher up.
    public static final TextView findTextViewG6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.G6, TextView.class);
    }

    // From here on, the Fragment overload sometimes comes before the Activity one. The order in
    // the file has no effect on which overload a call binds to.
    public static final TextView findTextViewOOooo0o0(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOooo0o0, TextView.class);
    }

    // Activity lookup of R.id.oOooo0o0 as a TextView.
    public static final TextView findTextViewOOooo0o0(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOooo0o0, TextView.class);
    }

    // Fragment lookup of R.id.oooo; the id spelling starts with four lower-case letters.
    public static final TextView findTextViewOooo(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oooo, TextView.class);
    }

    // Activity lookup of R.id.oooo, the last TextView id in the public set.
    public static final TextView findTextViewOooo(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oooo, TextView.class);
    }

    // First RelativeLayout lookup. The id is R.id.o0Oooo, with a zero as its second character.
    public static final RelativeLayout findRelativeLayoutO0Oooo(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o0Oooo, RelativeLayout.class);
    }

    // Activity lookup of R.id.oooO0000. It is a different id from oooO00O a few methods below,
    // even though the two spellings are close.
    public static final RelativeLayout findRelativeLayoutOooO0000(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oooO0000, RelativeLayout.class);
    }

    // Fragment overload for R.id.o0Oooo, resolved as a RelativeLayout like its Activity twin.
    public static final RelativeLayout findRelativeLayoutO0Oooo(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o0Oooo, RelativeLayout.class);
    }

    // Fragment overload for R.id.oooO0000.
    public static final RelativeLayout findRelativeLayoutOooO0000(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oooO0000, RelativeLayout.class);
    }

    // Activity lookup of R.id.oooO00O, the third RelativeLayout id.
    public static final RelativeLayout findRelativeLayoutOooO00O(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oooO00O, RelativeLayout.class);
    }

    // Fragment lookup of R.id.oooO00O.
    public static final RelativeLayout findRelativeLayoutOooO00O(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oooO00O, RelativeLayout.class);
    }

    // Returns the CheckBox for R.id.o0OOoO0; reading or changing its checked state is left to the
    // caller.
    public static final CheckBox findCheckBoxO0OOoO0(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o0OOoO0, CheckBox.class);
    }

    // Fragment overload of the CheckBox lookup, using the same id constant.
    public static final CheckBox findCheckBoxO0OOoO0(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o0OOoO0, CheckBox.class);
    }

    // Typed as the app's own AITipLayoutView, so callers can use that class's methods on the
    // result without casting it themselves.
    public static final AITipLayoutView findAITipLayoutViewO000OO0o(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o000OO0o, AITipLayoutView.class);
    }

    // Fragment overload of the AITipLayoutView lookup for R.id.o000OO0o.
    public static final AITipLayoutView findAITipLayoutViewO000OO0o(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o000OO0o, AITipLayoutView.class);
    }

    // CircleImageView comes from the com.kf5.sdk.im.widget package. Three ids in this class are
    // resolved with it: oO0O0Oo, oOOOOo0 and oooo0ooO.
    public static final CircleImageView findCircleImageViewO0O0Oo(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oO0O0Oo, CircleImageView.class);
    }

    // Fragment lookup of R.id.oO0O0Oo as a CircleImageView.
    public static final CircleImageView findCircleImageViewO0O0Oo(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oO0O0Oo, CircleImageView.class);
    }

    // Activity lookup of R.id.oOOOOo0.
    public static final CircleImageView findCircleImageViewOOOOOo0(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOOOOo0, CircleImageView.class);
    }

    // Fragment lookup of R.id.oOOOOo0.
    public static final CircleImageView findCircleImageViewOOOOOo0(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOOOOo0, CircleImageView.class);
    }

    // Activity lookup of R.id.oooo0ooO, the last of the three CircleImageView ids.
    public static final CircleImageView findCircleImageViewOooo0ooO(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oooo0ooO, CircleImageView.class);
    }

    // Fragment lookup of R.id.oooo0ooO.
    public static final CircleImageView findCircleImageViewOooo0ooO(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oooo0ooO, CircleImageView.class);
    }

    // R.id.oOoo0O0O and the next id, R.id.oOoo0oOO, differ only in their last three characters.
    // Mixing them up still compiles and returns the other LinearLayout.
    public static final LinearLayout findLinearLayoutOOoo0O0O(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOoo0O0O, LinearLayout.class);
    }

    // Activity lookup of R.id.oOoo0oOO as a LinearLayout.
    public static final LinearLayout findLinearLayoutOOoo0oOO(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOoo0oOO, LinearLayout.class);
    }

    // Fragment lookup of R.id.oOoo0O0O.
    public static final LinearLayout findLinearLayoutOOoo0O0O(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOoo0O0O, LinearLayout.class);
    }

    // Fragment lookup of R.id.oOoo0oOO.
    public static final LinearLayout findLinearLayoutOOoo0oOO(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOoo0oOO, LinearLayout.class);
    }

    // Activity lookup of R.id.oO0O0oO0. Compare it with the TextView id oO0O0o0O: the two differ
    // in the order of their last characters and resolve different widget types.
    public static final LinearLayout findLinearLayoutO0O0oO0(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oO0O0oO0, LinearLayout.class);
    }

    // Fragment lookup of R.id.oO0O0oO0.
    public static final LinearLayout findLinearLayoutO0O0oO0(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oO0O0oO0, LinearLayout.class);
    }

    // Returns a LottieAnimationView from the Lottie library. The ids oOooo0O and oOooo00o used by
    // these four methods differ in their final characters, so check which one a caller needs.
    public static final LottieAnimationView findLottieAnimationViewOOooo0O(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOooo0O, LottieAnimationView.class);
    }

    // Activity lookup of R.id.oOooo00o.
    public static final LottieAnimationView findLottieAnimationViewOOooo00o(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOooo00o, LottieAnimationView.class);
    }

    // Fragment lookup of R.id.oOooo0O.
    public static final LottieAnimationView findLottieAnimationViewOOooo0O(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOooo0O, LottieAnimationView.class);
    }

    // Fragment lookup of R.id.oOooo00o.
    public static final LottieAnimationView findLottieAnimationViewOOooo00o(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOooo00o, LottieAnimationView.class);
    }

    // Activity lookup of R.id.ooooO00 as a LinearLayout.
    public static final LinearLayout findLinearLayoutOooooO00(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ooooO00, LinearLayout.class);
    }

    // Fragment lookup of R.id.ooooO00.
    public static final LinearLayout findLinearLayoutOooooO00(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ooooO00, LinearLayout.class);
    }

    // Activity lookup of R.id.Vd as a plain ImageView, as opposed to the CircleImageView lookups
    // above.
    public static final ImageView findImageViewVd(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.Vd, ImageView.class);
    }

    // Fragment lookup of R.id.Vd.
    public static final ImageView findImageViewVd(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.Vd, ImageView.class);
    }

    // Activity lookup of R.id.q2 as a LinearLayout.
    public static final LinearLayout findLinearLayoutQ2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.q2, LinearLayout.class);
    }

    // Fragment lookup of R.id.q2.
    public static final LinearLayout findLinearLayoutQ2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.q2, LinearLayout.class);
    }

    // Resolves R.id.b2 as an androidx ConstraintLayout, the only ConstraintLayout id in this
    // class.
    public static final ConstraintLayout findConstraintLayoutB2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.b2, ConstraintLayout.class);
    }

    // Fragment lookup of R.id.b2.
    public static final ConstraintLayout findConstraintLayoutB2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.b2, ConstraintLayout.class);
    }

    // Fragment lookup of R.id.oOOOooO0 as an ImageView.
    public static final ImageView findImageViewOOOOooO0(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOOOooO0, ImageView.class);
    }

    // Activity lookup of R.id.oOOOooO0.
    public static final ImageView findImageViewOOOOooO0(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOOOooO0, ImageView.class);
    }

    // This method passes R.id.oOOo0o0, whose spelling is not the method suffix with a leading o
    // added. Search by the id constant when tracing which view is returned.
    public static final ImageView findImageViewOOOO0o0(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOOo0o0, ImageView.class);
    }

    // Activity lookup of R.id.oOOo0o0, the same id as the Fragment overload just above.
    public static final ImageView findImageViewOOOO0o0(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOOo0o0, ImageView.class);
    }

    // Activity lookup of R.id.oOOOoOo as an ImageView.
    public static final ImageView findImageViewOOOOoOo(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOOOoOo, ImageView.class);
    }

    // Fragment lookup of R.id.oOOOoOo.
    public static final ImageView findImageViewOOOOoOo(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOOOoOo, ImageView.class);
    }

    // Returns the ScrollView for R.id.oooo00Oo, the only ScrollView id here.
    public static final ScrollView findScrollViewOooo00Oo(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oooo00Oo, ScrollView.class);
    }

    // Fragment lookup of R.id.oooo00Oo; it is the last public method.
    public static final ScrollView findScrollViewOooo00Oo(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oooo00Oo, ScrollView.class);
    }

    // Lookups taking the cache host directly, without a receiver check.
    private static final RelativeLayout findRelativeLayoutO0Oooo(CachedViewHost2 host) {
        // With no cast and no explicit check, a null host fails here with NullPointerException
        // when findViewByIdCached is called on it.
        return host.findViewByIdCached(host, R.id.o0Oooo, RelativeLayout.class);
    }

    // These private overloads share names with the public ones and differ only in parameter type.
    // Inside this class, an argument whose static type is both an Activity or Fragment subclass
    // and a CachedViewHost2 would make such a call ambiguous, so it needs an explicit cast.
    private static final AITipLayoutView findAITipLayoutViewO000OO0o(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o000OO0o, AITipLayoutView.class);
    }

    // Host-level lookup of R.id.o0OOoO0 as a CheckBox, matching the public pair.
    private static final CheckBox findCheckBoxO0OOoO0(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o0OOoO0, CheckBox.class);
    }

    // Host-level lookup of R.id.oO0O0Oo as a CircleImageView.
    private static final CircleImageView findCircleImageViewO0O0Oo(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oO0O0Oo, CircleImageView.class);
    }

    // Host-level lookup of R.id.oO0O0o0O, the same id as the first public TextView lookup.
    private static final TextView findTextViewO0O0o0O(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oO0O0o0O, TextView.class);
    }

    // Host-level lookup of R.id.oO0O0oO0 as a LinearLayout.
    private static final LinearLayout findLinearLayoutO0O0oO0(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oO0O0oO0, LinearLayout.class);
    }

    // Host-level lookup of R.id.oOOOoOo as an ImageView.
    private static final ImageView findImageViewOOOOoOo(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOOOoOo, ImageView.class);
    }

    // Host-level lookup of R.id.oOOOOo0 as a CircleImageView.
    private static final CircleImageView findCircleImageViewOOOOOo0(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOOOOo0, CircleImageView.class);
    }

    // Host-level lookup of R.id.oOOOooO0 as an ImageView.
    private static final ImageView findImageViewOOOOooO0(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOOOooO0, ImageView.class);
    }

    // Uses R.id.oOOo0o0, the same constant as the public findImageViewOOOO0o0 overloads.
    private static final ImageView findImageViewOOOO0o0(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOOo0o0, ImageView.class);
    }

    // Host-level lookup of R.id.oOooo0O as a LottieAnimationView.
    private static final LottieAnimationView findLottieAnimationViewOOooo0O(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOooo0O, LottieAnimationView.class);
    }

    // Host-level lookup of R.id.oOoo0O0O as a LinearLayout.
    private static final LinearLayout findLinearLayoutOOoo0O0O(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOoo0O0O, LinearLayout.class);
    }

    // Host-level lookup of R.id.oOoo0oOO; see the public overloads for how close it is to
    // oOoo0O0O.
    private static final LinearLayout findLinearLayoutOOoo0oOO(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOoo0oOO, LinearLayout.class);
    }

    // Host-level lookup of R.id.oOooo00o as a LottieAnimationView.
    private static final LottieAnimationView findLottieAnimationViewOOooo00o(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOooo00o, LottieAnimationView.class);
    }

    // Host-level lookup of R.id.oOooo0o0 as a TextView.
    private static final TextView findTextViewOOooo0o0(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOooo0o0, TextView.class);
    }

    // Host-level lookup of R.id.oooO00O as a RelativeLayout.
    private static final RelativeLayout findRelativeLayoutOooO00O(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oooO00O, RelativeLayout.class);
    }

    // Host-level lookup of R.id.oooo00Oo as a ScrollView.
    private static final ScrollView findScrollViewOooo00Oo(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oooo00Oo, ScrollView.class);
    }

    // Host-level lookup of R.id.oooo0ooO as a CircleImageView.
    private static final CircleImageView findCircleImageViewOooo0ooO(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oooo0ooO, CircleImageView.class);
    }

    // Host-level lookup of R.id.oooo as a TextView.
    private static final TextView findTextViewOooo(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oooo, TextView.class);
    }

    // Host-level lookup of R.id.Vd as an ImageView.
    private static final ImageView findImageViewVd(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.Vd, ImageView.class);
    }

    // Host-level lookup of the lower-case id R.id.g9.
    private static final TextView findTextViewG9(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.g9, TextView.class);
    }

    // Host-level lookup of R.id.oooO0000 as a RelativeLayout.
    private static final RelativeLayout findRelativeLayoutOooO0000(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oooO0000, RelativeLayout.class);
    }

    // Host-level lookup of R.id.b2 as a ConstraintLayout.
    private static final ConstraintLayout findConstraintLayoutB2(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.b2, ConstraintLayout.class);
    }

    // Host-level lookup of R.id.G6 with a capital G.
    private static final TextView findTextViewG6(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.G6, TextView.class);
    }

    // Host-level lookup of R.id.q2 as a LinearLayout.
    private static final LinearLayout findLinearLayoutQ2(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.q2, LinearLayout.class);
    }

    // Host-level lookup of R.id.L8 as a TextView.
    private static final TextView findTextViewL8(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.L8, TextView.class);
    }

    // Host-level lookup of R.id.ooooO00 as a LinearLayout.
    private static final LinearLayout findLinearLayoutOooooO00(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ooooO00, LinearLayout.class);
    }

    // Host-level lookup of R.id.J8; it completes the 28 private overloads, one for each id the
    // public methods use.
    private static final TextView findTextViewJ8(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.J8, TextView.class);
    }
}
