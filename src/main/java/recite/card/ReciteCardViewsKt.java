/*
 * Gives typed access to the views of one layout by view id, with one static lookup per view and
 * overloads that take an Activity, a Fragment or a CachedViewHost2 directly. Every public overload
 * first passes its receiver and the string "<this>" to b_2.OooOOOo. It then casts the receiver to
 * CachedViewHost2 and calls findViewByIdCached on it, passing the host as both target and first
 * argument, along with an R.id constant and a class literal that fixes the return type. The
 * private overloads take the host as given and skip both the b_2 call and the cast. This class
 * keeps no state of its own; any reuse of found views happens behind findViewByIdCached in the
 * host.
 */
package recite.card;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.recite.widget.ReciteCardScrollView;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.WrapLinearLayout;

import fx.final_;

import cache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the views of the recite card base content layout,
 * reachable from an activity or a fragment that hosts the layout.
 */
@SourceDebugExtension("SMAP\nReciteCardBaseContentLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteCardBaseContentLayout.kt\nkotlinx/android/synthetic/main/recite_card_base_content_layout/ReciteCardBaseContentLayoutKt\n*L\n1#1,358:1\n9#1:359\n9#1:360\n16#1:361\n16#1:362\n23#1:363\n23#1:364\n30#1:365\n30#1:366\n37#1:367\n37#1:368\n44#1:369\n44#1:370\n51#1:371\n51#1:372\n58#1:373\n58#1:374\n65#1:375\n65#1:376\n72#1:377\n72#1:378\n79#1:379\n79#1:380\n86#1:381\n86#1:382\n93#1:383\n93#1:384\n100#1:385\n100#1:386\n107#1:387\n107#1:388\n114#1:389\n114#1:390\n121#1:391\n121#1:392\n128#1:393\n128#1:394\n135#1:395\n135#1:396\n142#1:397\n142#1:398\n149#1:399\n149#1:400\n156#1:401\n156#1:402\n163#1:403\n163#1:404\n170#1:405\n170#1:406\n177#1:407\n177#1:408\n184#1:409\n184#1:410\n191#1:411\n191#1:412\n198#1:413\n198#1:414\n205#1:415\n205#1:416\n212#1:417\n212#1:418\n219#1:419\n219#1:420\n226#1:421\n226#1:422\n233#1:423\n233#1:424\n240#1:425\n240#1:426\n247#1:427\n247#1:428\n254#1:429\n254#1:430\n261#1:431\n261#1:432\n268#1:433\n268#1:434\n275#1:435\n275#1:436\n282#1:437\n282#1:438\n289#1:439\n289#1:440\n296#1:441\n296#1:442\n303#1:443\n303#1:444\n310#1:445\n310#1:446\n317#1:447\n317#1:448\n324#1:449\n324#1:450\n331#1:451\n331#1:452\n338#1:453\n338#1:454\n345#1:455\n345#1:456\n352#1:457\n352#1:458\n*S KotlinDebug\n*F\n+ 1 ReciteCardBaseContentLayout.kt\nkotlinx/android/synthetic/main/recite_card_base_content_layout/ReciteCardBaseContentLayoutKt\n*L\n11#1:359\n13#1:360\n18#1:361\n20#1:362\n25#1:363\n27#1:364\n32#1:365\n34#1:366\n39#1:367\n41#1:368\n46#1:369\n48#1:370\n53#1:371\n55#1:372\n60#1:373\n62#1:374\n67#1:375\n69#1:376\n74#1:377\n76#1:378\n81#1:379\n83#1:380\n88#1:381\n90#1:382\n95#1:383\n97#1:384\n102#1:385\n104#1:386\n109#1:387\n111#1:388\n116#1:389\n118#1:390\n123#1:391\n125#1:392\n130#1:393\n132#1:394\n137#1:395\n139#1:396\n144#1:397\n146#1:398\n151#1:399\n153#1:400\n158#1:401\n160#1:402\n165#1:403\n167#1:404\n172#1:405\n174#1:406\n179#1:407\n181#1:408\n186#1:409\n188#1:410\n193#1:411\n195#1:412\n200#1:413\n202#1:414\n207#1:415\n209#1:416\n214#1:417\n216#1:418\n221#1:419\n223#1:420\n228#1:421\n230#1:422\n235#1:423\n237#1:424\n242#1:425\n244#1:426\n249#1:427\n251#1:428\n256#1:429\n258#1:430\n263#1:431\n265#1:432\n270#1:433\n272#1:434\n277#1:435\n279#1:436\n284#1:437\n286#1:438\n291#1:439\n293#1:440\n298#1:441\n300#1:442\n305#1:443\n307#1:444\n312#1:445\n314#1:446\n319#1:447\n321#1:448\n326#1:449\n328#1:450\n333#1:451\n335#1:452\n340#1:453\n342#1:454\n347#1:455\n349#1:456\n354#1:457\n356#1:458\n*E\n")
public final class ReciteCardViewsKt {
    // Host form of the R.id.O0000000 lookup. It makes no b_2.OooOOOo call and no cast, so a null
    // host fails only when findViewByIdCached is invoked on it.
    private static final CardView findCardView1(CachedViewHost2 cachedViewHost2) {
        // The host is both the object the call goes through and its first argument. The class
        // literal is what makes the result a CardView with no cast at the call site.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0000000, CardView.class);
    }

    // Activity entry point for the CardView under R.id.O0000000. The activity object itself is the
    // host, not anything reached from it, so the activity class must be a CachedViewHost2.
    public static final CardView findCardView1(@final_ Activity activity) {
        // b_2.OooOOOo receives the receiver and the string "<this>" before the cast, so it runs
        // first on each call through this overload.
        b_2.OooOOOo(activity, "<this>");
        // Narrowing cast. An activity that is not a CachedViewHost2 throws ClassCastException
        // here, and no lookup takes place.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The id passed here must stay equal to the one in the other two findCardView1 overloads,
        // or the same name would return different views depending on the receiver.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0000000, CardView.class);
    }

    // Fragment form of the same lookup. The fragment, not its activity, is cast and used as host,
    // so a fragment must be a CachedViewHost2 itself even when the activity already is one.
    public static final CardView findCardView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // A fragment hosted by a CachedViewHost2 activity still throws ClassCastException at this
        // cast if the fragment class is not one.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0000000, CardView.class);
    }

    // Returns the view under R.id.O000 typed only as View. A caller needing a subtype must cast
    // the result, unlike the typed lookups in this class.
    public static final View findView5(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Passing View.class places no type expectation beyond View on the result, so any widget
        // placed under R.id.O000 satisfies this lookup.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O000, View.class);
    }

    // Host form of findView5; it takes the CachedViewHost2 as it is and goes straight to the
    // lookup.
    private static final View findView5(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O000, View.class);
    }

    // Fragment variant of findView5. It resolves R.id.O000 through the fragment's own host, not
    // through the activity that holds the fragment.
    public static final View findView5(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O000, View.class);
    }

    // Finds the ConstraintLayout Barrier under R.id.oooooO00. A Barrier is a helper object that
    // positions its constrained views and draws nothing, yet it is found by id like any other view
    // here.
    public static final Barrier findBarrier1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Barrier.class types the result, so a caller can read or change the barrier's referenced
        // ids or direction without casting.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oooooO00, Barrier.class);
    }

    // Host form of findBarrier1, with the same id as the Activity and Fragment overloads around
    // it.
    private static final Barrier findBarrier1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oooooO00, Barrier.class);
    }

    // Fragment variant of findBarrier1. The three overloads of one name lie apart in this class,
    // so changing the id means editing each of them.
    public static final Barrier findBarrier1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oooooO00, Barrier.class);
    }

    // Finds the ConstraintLayout under R.id.oooO00o. The ConstraintLayout.class argument makes the
    // result usable for constraint changes with no cast by the caller.
    public static final ConstraintLayout findConstraintLayout1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oooO00o, ConstraintLayout.class);
    }

    // Host form of findConstraintLayout1, with the same id and type as its two public overloads.
    private static final ConstraintLayout findConstraintLayout1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oooO00o, ConstraintLayout.class);
    }

    // Fragment variant. It narrows the fragment to CachedViewHost2 before looking up R.id.oooO00o.
    public static final ConstraintLayout findConstraintLayout1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oooO00o, ConstraintLayout.class);
    }

    // Host form of the ReciteCardScrollView lookup under R.id.ooOOoOo. That id differs only
    // slightly from R.id.ooOOo00O used by findReciteLevelView1, so take care when editing either
    // one.
    private static final ReciteCardScrollView findReciteCardScrollView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooOOoOo, ReciteCardScrollView.class);
    }

    // Fragment variant of findReciteCardScrollView1. The result is typed as the scroll view
    // subclass named by the class literal.
    public static final ReciteCardScrollView findReciteCardScrollView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        // Trace: findReciteCardScrollView1(fragment) calls b_2.OooOOOo(fragment, "<this>"), casts
        // fragment to CachedViewHost2, then returns host.findViewByIdCached(host, R.id.ooOOoOo,
        // ReciteCardScrollView.class).
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooOOoOo, ReciteCardScrollView.class);
    }

    // Activity variant of findReciteCardScrollView1. Its steps match the fragment form except for
    // the receiver type.
    public static final ReciteCardScrollView findReciteCardScrollView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooOOoOo, ReciteCardScrollView.class);
    }

    // Fragment lookup of the ReciteLevelView under R.id.ooOOo00O. Its host and Activity overloads
    // come further down, after the WrapLinearLayout lookups.
    public static final ReciteLevelView findReciteLevelView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        // ReciteLevelView.class types the returned view. The id must match the one at the host and
        // Activity overloads of this name.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooOOo00O, ReciteLevelView.class);
    }

    // Finds the WrapLinearLayout under R.id.ooO000o through an activity host.
    public static final WrapLinearLayout findWrapLinearLayout1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooO000o, WrapLinearLayout.class);
    }

    // Host form of findWrapLinearLayout1; it makes no cast and no b_2.OooOOOo call.
    private static final WrapLinearLayout findWrapLinearLayout1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooO000o, WrapLinearLayout.class);
    }

    // Fragment variant of findWrapLinearLayout1. It passes the same id and class literal as the
    // other two overloads.
    public static final WrapLinearLayout findWrapLinearLayout1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooO000o, WrapLinearLayout.class);
    }

    // Host form of findReciteLevelView1. It is placed apart from the fragment overload higher up
    // but uses the same R.id.ooOOo00O.
    private static final ReciteLevelView findReciteLevelView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooOOo00O, ReciteLevelView.class);
    }

    // Activity variant of findReciteLevelView1, completing the set of three overloads for that
    // name.
    public static final ReciteLevelView findReciteLevelView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ooOOo00O, ReciteLevelView.class);
    }

    // Finds the LinearLayout under R.id.oOoOO0OO. The number in findLinearLayout4 only tells the
    // LinearLayout lookups apart; the id constant alone decides which view comes back.
    public static final LinearLayout findLinearLayout4(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOoOO0OO, LinearLayout.class);
    }

    // Fragment variant of findLinearLayout4. Its host overload appears later, after the findView
    // lookups.
    public static final LinearLayout findLinearLayout4(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOoOO0OO, LinearLayout.class);
    }

    // Fragment lookup of the plain View under R.id.oOO0OO0o. The ids of findView2, findView3 and
    // findView4 differ only in their final characters (oOO0OO0, oOO0OO0O, oOO0OO0o), so one slip
    // swaps the views.
    public static final View findView4(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        // Since all three of these lookups pass View.class, swapping their ids would not change
        // the return type, and the compiler could not catch the mix-up.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0o, View.class);
    }

    // Activity variant of findView4, with the same id and View typing as the fragment form just
    // above.
    public static final View findView4(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0o, View.class);
    }

    // Host form of findView4.
    private static final View findView4(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0o, View.class);
    }

    // Host form of findView3 under R.id.oOO0OO0O. The only difference from findView4's id is the
    // case of its last letter.
    private static final View findView3(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0O, View.class);
    }

    // Trace: findView3(activity) calls b_2.OooOOOo(activity, "<this>"), then casts the activity,
    // then returns the View found under R.id.oOO0OO0O.
    public static final View findView3(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0O, View.class);
    }

    // Fragment lookup for findView2 under R.id.oOO0OO0. This id is one character shorter than
    // those of findView3 and findView4.
    public static final View findView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0, View.class);
    }

    // Fragment variant of findView3. It sits between the findView2 overloads, not next to the
    // other findView3 forms.
    public static final View findView3(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0O, View.class);
    }

    // Host form of findView2.
    private static final View findView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0, View.class);
    }

    // Activity variant of findView2, with the same R.id.oOO0OO0 as its fragment and host forms.
    public static final View findView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0OO0, View.class);
    }

    // Host form of findLinearLayout4. It is placed well after its public overloads but passes the
    // same R.id.oOoOO0OO.
    private static final LinearLayout findLinearLayout4(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOoOO0OO, LinearLayout.class);
    }

    // Finds the plain View under R.id.oOO0O through an activity host. The result carries only the
    // View type.
    public static final View findView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0O, View.class);
    }

    // Fragment variant of findView1.
    public static final View findView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0O, View.class);
    }

    // Host form of findView1.
    private static final View findView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOO0O, View.class);
    }

    // Host form of the findLinearLayout3 lookup under R.id.oO0oO0Oo.
    private static final LinearLayout findLinearLayout3(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oO0oO0Oo, LinearLayout.class);
    }

    // Activity variant of findLinearLayout3. A ClassCastException at the cast is the only failure
    // this method itself can raise before the lookup.
    public static final LinearLayout findLinearLayout3(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oO0oO0Oo, LinearLayout.class);
    }

    // Fragment variant of findLinearLayout3.
    public static final LinearLayout findLinearLayout3(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oO0oO0Oo, LinearLayout.class);
    }

    // Host form of findTextView4 under R.id.oO000O. Its public overloads follow after
    // findTextView3.
    private static final TextView findTextView4(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oO000O, TextView.class);
    }

    // Host form of findTextView3 under R.id.o0OOo00. That id is one trailing zero short of
    // findLinearLayout2's R.id.o0OOo000.
    private static final TextView findTextView3(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOo00, TextView.class);
    }

    // Fragment variant of findTextView3. It returns a TextView typed by the class literal.
    public static final TextView findTextView3(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOo00, TextView.class);
    }

    // Activity variant of findTextView4.
    public static final TextView findTextView4(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oO000O, TextView.class);
    }

    // Fragment variant of findTextView4, with the same R.id.oO000O as its other two forms.
    public static final TextView findTextView4(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oO000O, TextView.class);
    }

    // Activity variant of findTextView3. It keeps the id of the fragment and host forms above.
    public static final TextView findTextView3(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOo00, TextView.class);
    }

    // Host form of findLinearLayout2 under R.id.o0OOo000. The extra trailing zero is all that
    // separates it from findTextView3's id.
    private static final LinearLayout findLinearLayout2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOo000, LinearLayout.class);
    }

    // Activity variant of findLinearLayout2. It passes LinearLayout.class, whereas the
    // near-identical id of findTextView3 is paired with TextView.class.
    public static final LinearLayout findLinearLayout2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOo000, LinearLayout.class);
    }

    // Fragment variant of findLinearLayout2.
    public static final LinearLayout findLinearLayout2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOo000, LinearLayout.class);
    }

    // Host form of findTextView2 under R.id.o0OOOooo. Only the case of its last letter separates
    // it from findLinearLayout1's R.id.o0OOOooO.
    private static final TextView findTextView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOOooo, TextView.class);
    }

    // Activity variant of findTextView2.
    public static final TextView findTextView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOOooo, TextView.class);
    }

    // Fragment variant of findTextView2.
    public static final TextView findTextView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOOooo, TextView.class);
    }

    // Fragment lookup of findLinearLayout1 under R.id.o0OOOooO, the close twin of findTextView2's
    // id.
    public static final LinearLayout findLinearLayout1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOOooO, LinearLayout.class);
    }

    // Host form of findLinearLayout1.
    private static final LinearLayout findLinearLayout1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOOooO, LinearLayout.class);
    }

    // Activity variant of findLinearLayout1.
    public static final LinearLayout findLinearLayout1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OOOooO, LinearLayout.class);
    }

    // Finds the TextView under R.id.o0O0oO through an activity host. The host form of this name
    // comes after the FrameLayout lookups.
    public static final TextView findTextView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0O0oO, TextView.class);
    }

    // Fragment variant of findTextView1.
    public static final TextView findTextView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0O0oO, TextView.class);
    }

    // Host form of findFrameLayout1 under R.id.o0OoO0o. The result is typed as FrameLayout, so it
    // can take child views without a cast.
    private static final FrameLayout findFrameLayout1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OoO0o, FrameLayout.class);
    }

    // Activity variant of findFrameLayout1.
    public static final FrameLayout findFrameLayout1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OoO0o, FrameLayout.class);
    }

    // Fragment variant of findFrameLayout1.
    public static final FrameLayout findFrameLayout1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OoO0o, FrameLayout.class);
    }

    // Host form of findTextView1, with the same R.id.o0O0oO as its Activity and Fragment forms
    // above.
    private static final TextView findTextView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0O0oO, TextView.class);
    }

    // Host form of findButton1 under R.id.o0O0o0o0. Button.class types the result as a Button.
    private static final Button findButton1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0O0o0o0, Button.class);
    }

    // Fragment variant of findButton1.
    public static final Button findButton1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0O0o0o0, Button.class);
    }

    // Activity variant of findButton1.
    public static final Button findButton1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0O0o0o0, Button.class);
    }

    // Activity lookup of the SelectableActionMenuTextView under R.id.he. The short ids R.id.he,
    // R.id.ie and R.id.je used in this class differ by a single letter.
    public static final SelectableActionMenuTextView findSelectableTextView6(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.he, SelectableActionMenuTextView.class);
    }

    // Host form of findRoundTextView1 under R.id.O00O00O.
    private static final RoundTextView findRoundTextView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O00O00O, RoundTextView.class);
    }

    // Activity variant of findRoundTextView1.
    public static final RoundTextView findRoundTextView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O00O00O, RoundTextView.class);
    }

    // Fragment variant of findRoundTextView1.
    public static final RoundTextView findRoundTextView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O00O00O, RoundTextView.class);
    }

    // Host form of findSelectableTextView6. It uses R.id.he, as its Activity form above does.
    private static final SelectableActionMenuTextView findSelectableTextView6(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.he, SelectableActionMenuTextView.class);
    }

    // Fragment variant of findSelectableTextView6.
    public static final SelectableActionMenuTextView findSelectableTextView6(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.he, SelectableActionMenuTextView.class);
    }

    // Finds the LinearLayout under R.id.ie through an activity. Its host form appears much later,
    // next to findAppCompatTextView1.
    public static final LinearLayout findLinearLayout10(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ie, LinearLayout.class);
    }

    // Fragment variant of findLinearLayout10.
    public static final LinearLayout findLinearLayout10(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ie, LinearLayout.class);
    }

    // Fragment lookup of findSelectableTextView5 under R.id.Gd. That id belongs to a run of
    // two-letter ids (Ad, Bd, Ed, Fd, Gd, Hd and others) that differ only in their first letter.
    public static final SelectableActionMenuTextView findSelectableTextView5(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Gd, SelectableActionMenuTextView.class);
    }

    // Activity lookup of findTextView10 under R.id.Ed. Its Fragment and host forms are spread
    // further down the class.
    public static final TextView findTextView10(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Ed, TextView.class);
    }

    // Fragment lookup of findLinearLayout7 under R.id.Bd.
    public static final LinearLayout findLinearLayout7(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Bd, LinearLayout.class);
    }

    // Host form of findTextView11 under R.id.Ad.
    private static final TextView findTextView11(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Ad, TextView.class);
    }

    // Fragment lookup of the AppCompatTextView under R.id.zd. AppCompatTextView extends TextView,
    // so the result also fits wherever a TextView is expected.
    public static final AppCompatTextView findAppCompatTextView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.zd, AppCompatTextView.class);
    }

    // Activity lookup of findLinearLayout11 under R.id.ze. Lower-case R.id.zd and R.id.ze differ
    // only in their last letter, and they are paired with different class literals.
    public static final LinearLayout findLinearLayout11(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ze, LinearLayout.class);
    }

    // Fragment lookup of findLinearLayout8 under R.id.Fd.
    public static final LinearLayout findLinearLayout8(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Fd, LinearLayout.class);
    }

    // Activity lookup of findTextView13 under R.id.je.
    public static final TextView findTextView13(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.je, TextView.class);
    }

    // Host form of findLinearLayout9 under R.id.z0, with a digit zero where the neighbouring ids
    // have a letter.
    private static final LinearLayout findLinearLayout9(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.z0, LinearLayout.class);
    }

    // Fragment lookup of findTextView12 under R.id.Hd.
    public static final TextView findTextView12(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Hd, TextView.class);
    }

    // Fragment variant of findTextView11.
    public static final TextView findTextView11(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Ad, TextView.class);
    }

    // Host form of findAppCompatTextView1. It passes AppCompatTextView.class, not TextView.class,
    // so the narrower type reaches the caller.
    private static final AppCompatTextView findAppCompatTextView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.zd, AppCompatTextView.class);
    }

    // Host form of findLinearLayout10 under R.id.ie.
    private static final LinearLayout findLinearLayout10(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ie, LinearLayout.class);
    }

    // Fragment variant of findTextView13.
    public static final TextView findTextView13(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.je, TextView.class);
    }

    // Host form of findSelectableTextView5.
    private static final SelectableActionMenuTextView findSelectableTextView5(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Gd, SelectableActionMenuTextView.class);
    }

    // Host form of findAppCompatTextView2 under R.id.o0OO0O00.
    private static final AppCompatTextView findAppCompatTextView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OO0O00, AppCompatTextView.class);
    }

    // Fragment variant of findTextView10.
    public static final TextView findTextView10(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Ed, TextView.class);
    }

    // Fragment lookup of findLinearLayout12 under R.id.o0oO0O0O.
    public static final LinearLayout findLinearLayout12(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0oO0O0O, LinearLayout.class);
    }

    // Host form of findLinearLayout12.
    private static final LinearLayout findLinearLayout12(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0oO0O0O, LinearLayout.class);
    }

    // Activity variant of findLinearLayout12.
    public static final LinearLayout findLinearLayout12(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0oO0O0O, LinearLayout.class);
    }

    // Host form of findTextView12.
    private static final TextView findTextView12(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Hd, TextView.class);
    }

    // Fragment variant of findLinearLayout11.
    public static final LinearLayout findLinearLayout11(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ze, LinearLayout.class);
    }

    // Host form of findLinearLayout11.
    private static final LinearLayout findLinearLayout11(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ze, LinearLayout.class);
    }

    // Activity variant of findLinearLayout9. Its Fragment form closes the class.
    public static final LinearLayout findLinearLayout9(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.z0, LinearLayout.class);
    }

    // Activity lookup of findSelectableTextView4 under R.id.yd.
    public static final SelectableActionMenuTextView findSelectableTextView4(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.yd, SelectableActionMenuTextView.class);
    }

    // Activity variant of findLinearLayout8.
    public static final LinearLayout findLinearLayout8(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Fd, LinearLayout.class);
    }

    // Fragment lookup of findTextView9 under R.id.xd.
    public static final TextView findTextView9(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.xd, TextView.class);
    }

    // Activity variant of findTextView11, with the same R.id.Ad as its host and fragment forms.
    public static final TextView findTextView11(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Ad, TextView.class);
    }

    // Host form of findSelectableTextView4.
    private static final SelectableActionMenuTextView findSelectableTextView4(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.yd, SelectableActionMenuTextView.class);
    }

    // Fragment variant of findSelectableTextView4.
    public static final SelectableActionMenuTextView findSelectableTextView4(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.yd, SelectableActionMenuTextView.class);
    }

    // Fragment lookup of findSelectableTextView3 under R.id.sd.
    public static final SelectableActionMenuTextView findSelectableTextView3(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sd, SelectableActionMenuTextView.class);
    }

    // Activity variant of findLinearLayout7.
    public static final LinearLayout findLinearLayout7(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Bd, LinearLayout.class);
    }

    // Host form of findLinearLayout7.
    private static final LinearLayout findLinearLayout7(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Bd, LinearLayout.class);
    }

    // Host form of findLinearLayout8.
    private static final LinearLayout findLinearLayout8(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Fd, LinearLayout.class);
    }

    // Fragment lookup of findSelectableTextView2 under R.id.S7. Upper-case S7, S6 and R6 are
    // separate ids from the lower-case two-letter ones.
    public static final SelectableActionMenuTextView findSelectableTextView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.S7, SelectableActionMenuTextView.class);
    }

    // Host form of findTextView10.
    private static final TextView findTextView10(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Ed, TextView.class);
    }

    // Activity lookup of findTextView6 under R.id.R6. It is easy to confuse with findTextView5's
    // R.id.S6.
    public static final TextView findTextView6(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.R6, TextView.class);
    }

    // Host form of findSelectableTextView2.
    private static final SelectableActionMenuTextView findSelectableTextView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.S7, SelectableActionMenuTextView.class);
    }

    // Activity variant of findSelectableTextView2.
    public static final SelectableActionMenuTextView findSelectableTextView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.S7, SelectableActionMenuTextView.class);
    }

    // Host form of findImageView1 under R.id.wd. ImageView.class types the result, so image
    // setters are available without a cast.
    private static final ImageView findImageView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.wd, ImageView.class);
    }

    // Activity variant of findImageView1.
    public static final ImageView findImageView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.wd, ImageView.class);
    }

    // Fragment variant of findImageView1.
    public static final ImageView findImageView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.wd, ImageView.class);
    }

    // Activity lookup of findTextView7 under R.id.d8.
    public static final TextView findTextView7(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.d8, TextView.class);
    }

    // Activity lookup of findLinearLayout6 under R.id.vd.
    public static final LinearLayout findLinearLayout6(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.vd, LinearLayout.class);
    }

    // Fragment variant of findLinearLayout6.
    public static final LinearLayout findLinearLayout6(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.vd, LinearLayout.class);
    }

    // Host form of findTextView8 under R.id.ud.
    private static final TextView findTextView8(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ud, TextView.class);
    }

    // Fragment variant of findTextView8.
    public static final TextView findTextView8(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ud, TextView.class);
    }

    // Activity variant of findTextView8.
    public static final TextView findTextView8(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ud, TextView.class);
    }

    // Activity variant of findTextView9. Its host form appears after the AppCompatTextView2
    // fragment lookup.
    public static final TextView findTextView9(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.xd, TextView.class);
    }

    // Fragment lookup of findLinearLayout5 under R.id.td.
    public static final LinearLayout findLinearLayout5(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.td, LinearLayout.class);
    }

    // Activity variant of findSelectableTextView3.
    public static final SelectableActionMenuTextView findSelectableTextView3(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sd, SelectableActionMenuTextView.class);
    }

    // Host form of findSelectableTextView3.
    private static final SelectableActionMenuTextView findSelectableTextView3(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sd, SelectableActionMenuTextView.class);
    }

    // Host form of findTextView7.
    private static final TextView findTextView7(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.d8, TextView.class);
    }

    // Fragment variant of findTextView7.
    public static final TextView findTextView7(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.d8, TextView.class);
    }

    // Host form of findLinearLayout6.
    private static final LinearLayout findLinearLayout6(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.vd, LinearLayout.class);
    }

    // Fragment lookup of findTextView5 under R.id.S6.
    public static final TextView findTextView5(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.S6, TextView.class);
    }

    // Host form of findTextView5.
    private static final TextView findTextView5(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.S6, TextView.class);
    }

    // Activity variant of findTextView5.
    public static final TextView findTextView5(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.S6, TextView.class);
    }

    // Host form of findTextView6, with the same R.id.R6 as its Activity form.
    private static final TextView findTextView6(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.R6, TextView.class);
    }

    // Fragment variant of findTextView6.
    public static final TextView findTextView6(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.R6, TextView.class);
    }

    // Activity variant of findSelectableTextView5.
    public static final SelectableActionMenuTextView findSelectableTextView5(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Gd, SelectableActionMenuTextView.class);
    }

    // Fragment lookup of findAppCompatTextView2.
    public static final AppCompatTextView findAppCompatTextView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OO0O00, AppCompatTextView.class);
    }

    // Host form of findTextView9.
    private static final TextView findTextView9(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.xd, TextView.class);
    }

    // Activity variant of findAppCompatTextView1.
    public static final AppCompatTextView findAppCompatTextView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.zd, AppCompatTextView.class);
    }

    // Activity lookup of findSelectableTextView1 under R.id.ka.
    public static final SelectableActionMenuTextView findSelectableTextView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ka, SelectableActionMenuTextView.class);
    }

    // Activity lookup of the WordInputViewNew under R.id.O0OO0OO. findWordInputView1 uses
    // R.id.O0OO0O0, where only the last two characters are swapped.
    public static final WordInputViewNew findWordInputView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0OO0OO, WordInputViewNew.class);
    }

    // Host form of findWordInputView2.
    private static final WordInputViewNew findWordInputView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0OO0OO, WordInputViewNew.class);
    }

    // Fragment variant of findWordInputView2.
    public static final WordInputViewNew findWordInputView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0OO0OO, WordInputViewNew.class);
    }

    // Fragment variant of findSelectableTextView1.
    public static final SelectableActionMenuTextView findSelectableTextView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ka, SelectableActionMenuTextView.class);
    }

    // Host form of findSelectableTextView1.
    private static final SelectableActionMenuTextView findSelectableTextView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ka, SelectableActionMenuTextView.class);
    }

    // Activity variant of findLinearLayout5.
    public static final LinearLayout findLinearLayout5(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.td, LinearLayout.class);
    }

    // Host form of findLinearLayout5.
    private static final LinearLayout findLinearLayout5(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.td, LinearLayout.class);
    }

    // Host form of findTextView13.
    private static final TextView findTextView13(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.je, TextView.class);
    }

    // Activity variant of findAppCompatTextView2.
    public static final AppCompatTextView findAppCompatTextView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OO0O00, AppCompatTextView.class);
    }

    // Activity variant of findTextView12.
    public static final TextView findTextView12(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.Hd, TextView.class);
    }

    // Host form of findWordInputView1 under R.id.O0OO0O0, the twin of findWordInputView2's id.
    private static final WordInputViewNew findWordInputView1(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0OO0O0, WordInputViewNew.class);
    }

    // Activity variant of findWordInputView1.
    public static final WordInputViewNew findWordInputView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0OO0O0, WordInputViewNew.class);
    }

    // Fragment variant of findWordInputView1.
    public static final WordInputViewNew findWordInputView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.O0OO0O0, WordInputViewNew.class);
    }

    // Fragment variant of findLinearLayout9. Like every public overload here, it fails at the cast
    // if the fragment is not a CachedViewHost2.
    public static final LinearLayout findLinearLayout9(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.z0, LinearLayout.class);
    }
}
