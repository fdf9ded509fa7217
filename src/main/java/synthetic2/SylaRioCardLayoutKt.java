/*
 * Returns typed views from one card layout, each looked up by a single R.id constant together with
 * the view class the caller expects. Every accessor has a Fragment form and an Activity form. Each
 * checks the receiver for null, casts it to CachedViewHost2, and calls that host's
 * findViewByIdCached, passing the host as both receiver and first argument, then the id, then the
 * class. A private overload per accessor takes a CachedViewHost2 directly and makes the same call
 * without the check or cast. Nothing is stored here, so any caching lives in the host, and the
 * receiver must implement CachedViewHost2 or the cast throws ClassCastException.
 */
package synthetic2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import annotations.NeverNull;

import viewcache.CachedViewHost2;

import runtime.ParameterChecks;
import runtime.SourceDebugInfo;

/* View accessors for the speaking exam card layout; the host is expected to implement the view cache. */
@SourceDebugInfo("SMAP\nSylaRioCardLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SylaRioCardLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_card_layout/SylaRioCardLayoutKt\n*L\n1#1,169:1\n9#1:170\n9#1:171\n16#1:172\n16#1:173\n23#1:174\n23#1:175\n30#1:176\n30#1:177\n37#1:178\n37#1:179\n44#1:180\n44#1:181\n51#1:182\n51#1:183\n58#1:184\n58#1:185\n65#1:186\n65#1:187\n72#1:188\n72#1:189\n79#1:190\n79#1:191\n86#1:192\n86#1:193\n93#1:194\n93#1:195\n100#1:196\n100#1:197\n107#1:198\n107#1:199\n114#1:200\n114#1:201\n121#1:202\n121#1:203\n128#1:204\n128#1:205\n135#1:206\n135#1:207\n142#1:208\n142#1:209\n149#1:210\n149#1:211\n156#1:212\n156#1:213\n163#1:214\n163#1:215\n*S KotlinDebug\n*F\n+ 1 SylaRioCardLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_card_layout/SylaRioCardLayoutKt\n*L\n11#1:170\n13#1:171\n18#1:172\n20#1:173\n25#1:174\n27#1:175\n32#1:176\n34#1:177\n39#1:178\n41#1:179\n46#1:180\n48#1:181\n53#1:182\n55#1:183\n60#1:184\n62#1:185\n67#1:186\n69#1:187\n74#1:188\n76#1:189\n81#1:190\n83#1:191\n88#1:192\n90#1:193\n95#1:194\n97#1:195\n102#1:196\n104#1:197\n109#1:198\n111#1:199\n116#1:200\n118#1:201\n123#1:202\n125#1:203\n130#1:204\n132#1:205\n137#1:206\n139#1:207\n144#1:208\n146#1:209\n151#1:210\n153#1:211\n158#1:212\n160#1:213\n165#1:214\n167#1:215\n*E\n")
public final class SylaRioCardLayoutKt {
    /**
     * Takes the host already typed as CachedViewHost2, so it skips both the null check and the
     * cast. It makes the same call as the two public overloads below, with R.id.o0oooo and
     * View.class, so a change to either value has to be made in all three methods.
     */
    private static final View findView(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o0oooo, View.class);
    }

    /**
     * Fragment form of the plain View lookup. The receiver is checked under the name "<this>"
     * before anything else runs. Casting null succeeds in Java, so without this check a null
     * Fragment would get past the cast and fail only when findViewByIdCached is called on it.
     */
    public static final View findView(@NeverNull Fragment $this$findView) {
        ParameterChecks.requireNotNullParameter($this$findView, "<this>");
        // The Fragment instance itself must implement CachedViewHost2; the cast has no fallback to
        // another host and throws ClassCastException otherwise.
        CachedViewHost2 host = (CachedViewHost2) $this$findView;
        // View.class makes the static return type plain View. Callers needing a narrower widget
        // type must cast the result themselves.
        return host.findViewByIdCached(host, R.id.o0oooo, View.class);
    }

    /**
     * Activity form of the same lookup. Its order of steps matches the Fragment form: null check,
     * cast, then delegation. Here the Activity subclass is what must implement CachedViewHost2.
     */
    public static final View findView(@NeverNull Activity $this$findView) {
        ParameterChecks.requireNotNullParameter($this$findView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findView;
        // Uses the same id and class as the Fragment form above. The two public overloads
        // therefore always ask the host for the same view.
        return host.findViewByIdCached(host, R.id.o0oooo, View.class);
    }

    /**
     * R.id.oO00o00O differs from the id used by findEditTextB only in the case of its last letter.
     * Java identifiers are case-sensitive, so these name two distinct resource ids.
     */
    private static final EditText findEditTextA(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.oO00o00O, EditText.class);
    }

    /**
     * Fragment form of the first EditText lookup. It checks for null and casts exactly as the
     * plain View accessors do.
     */
    public static final EditText findEditTextA(@NeverNull Fragment $this$findEditTextA) {
        ParameterChecks.requireNotNullParameter($this$findEditTextA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findEditTextA;
        // Passing EditText.class gives the result the static type EditText, so callers can read or
        // change its text without a cast of their own.
        return host.findViewByIdCached(host, R.id.oO00o00O, EditText.class);
    }

    /**
     * Activity form of the first EditText lookup, asking for the same id and class as the Fragment
     * form.
     */
    public static final EditText findEditTextA(@NeverNull Activity $this$findEditTextA) {
        ParameterChecks.requireNotNullParameter($this$findEditTextA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findEditTextA;
        return host.findViewByIdCached(host, R.id.oO00o00O, EditText.class);
    }

    /**
     * Private host-typed form of the second EditText lookup, keyed by R.id.oO00o00o with a
     * lowercase final letter.
     */
    private static final EditText findEditTextB(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.oO00o00o, EditText.class);
    }

    /**
     * Fragment form of the second EditText lookup. A null receiver is rejected before the cast to
     * CachedViewHost2.
     */
    public static final EditText findEditTextB(@NeverNull Fragment $this$findEditTextB) {
        ParameterChecks.requireNotNullParameter($this$findEditTextB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findEditTextB;
        return host.findViewByIdCached(host, R.id.oO00o00o, EditText.class);
    }

    /**
     * Activity form. It must keep R.id.oO00o00o in step with the two overloads above, or the forms
     * would return different views.
     */
    public static final EditText findEditTextB(@NeverNull Activity $this$findEditTextB) {
        ParameterChecks.requireNotNullParameter($this$findEditTextB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findEditTextB;
        return host.findViewByIdCached(host, R.id.oO00o00o, EditText.class);
    }

    /**
     * Private host-typed form of the ImageView lookup keyed by R.id.oOOo000.
     */
    private static final ImageView findImageViewA(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.oOOo000, ImageView.class);
    }

    /**
     * Fragment form of the ImageView lookup. The ImageView.class argument is the only thing that
     * fixes the static type of the result.
     */
    public static final ImageView findImageViewA(@NeverNull Fragment $this$findImageViewA) {
        ParameterChecks.requireNotNullParameter($this$findImageViewA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageViewA;
        return host.findViewByIdCached(host, R.id.oOOo000, ImageView.class);
    }

    /**
     * Activity form of the ImageView lookup, following the same check, cast and delegate steps.
     */
    public static final ImageView findImageViewA(@NeverNull Activity $this$findImageViewA) {
        ParameterChecks.requireNotNullParameter($this$findImageViewA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageViewA;
        return host.findViewByIdCached(host, R.id.oOOo000, ImageView.class);
    }

    /**
     * Private form of the first LinearLayout lookup, keyed by R.id.o0O0Ooo.
     */
    private static final LinearLayout findLinearLayoutA(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o0O0Ooo, LinearLayout.class);
    }

    /**
     * Fragment form of the first LinearLayout lookup. The receiver must implement CachedViewHost2
     * for the cast on the following lines to succeed.
     */
    public static final LinearLayout findLinearLayoutA(@NeverNull Fragment $this$findLinearLayoutA) {
        ParameterChecks.requireNotNullParameter($this$findLinearLayoutA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutA;
        return host.findViewByIdCached(host, R.id.o0O0Ooo, LinearLayout.class);
    }

    /**
     * Activity form of the first LinearLayout lookup.
     */
    public static final LinearLayout findLinearLayoutA(@NeverNull Activity $this$findLinearLayoutA) {
        ParameterChecks.requireNotNullParameter($this$findLinearLayoutA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutA;
        return host.findViewByIdCached(host, R.id.o0O0Ooo, LinearLayout.class);
    }

    /**
     * Private form of the second LinearLayout lookup. R.id.oooo00o0 ends in a zero, while the
     * ScrollView id R.id.oooo00oO ends in the letter O. Both share the same leading characters, so
     * they must be read closely when edited.
     */
    private static final LinearLayout findLinearLayoutB(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.oooo00o0, LinearLayout.class);
    }

    /**
     * Fragment form of the second LinearLayout lookup. Its id and class match the private form
     * above.
     */
    public static final LinearLayout findLinearLayoutB(@NeverNull Fragment $this$findLinearLayoutB) {
        ParameterChecks.requireNotNullParameter($this$findLinearLayoutB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutB;
        return host.findViewByIdCached(host, R.id.oooo00o0, LinearLayout.class);
    }

    /**
     * Activity form of the second LinearLayout lookup.
     */
    public static final LinearLayout findLinearLayoutB(@NeverNull Activity $this$findLinearLayoutB) {
        ParameterChecks.requireNotNullParameter($this$findLinearLayoutB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutB;
        return host.findViewByIdCached(host, R.id.oooo00o0, LinearLayout.class);
    }

    /**
     * Private form of the first RelativeLayout lookup, keyed by R.id.oOoo0O0.
     */
    private static final RelativeLayout findRelativeLayoutA(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.oOoo0O0, RelativeLayout.class);
    }

    /**
     * Fragment form of the first RelativeLayout lookup, with the usual null check before the cast.
     */
    public static final RelativeLayout findRelativeLayoutA(@NeverNull Fragment $this$findRelativeLayoutA) {
        ParameterChecks.requireNotNullParameter($this$findRelativeLayoutA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findRelativeLayoutA;
        return host.findViewByIdCached(host, R.id.oOoo0O0, RelativeLayout.class);
    }

    /**
     * Activity form of the first RelativeLayout lookup.
     */
    public static final RelativeLayout findRelativeLayoutA(@NeverNull Activity $this$findRelativeLayoutA) {
        ParameterChecks.requireNotNullParameter($this$findRelativeLayoutA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findRelativeLayoutA;
        return host.findViewByIdCached(host, R.id.oOoo0O0, RelativeLayout.class);
    }

    /**
     * Private form of the second RelativeLayout lookup. Its id, R.id.oooO0O0o, is distinct from
     * R.id.oOoo0O0 even though both lookups request RelativeLayout.class.
     */
    private static final RelativeLayout findRelativeLayoutB(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.oooO0O0o, RelativeLayout.class);
    }

    /**
     * Fragment form of the second RelativeLayout lookup.
     */
    public static final RelativeLayout findRelativeLayoutB(@NeverNull Fragment $this$findRelativeLayoutB) {
        ParameterChecks.requireNotNullParameter($this$findRelativeLayoutB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findRelativeLayoutB;
        return host.findViewByIdCached(host, R.id.oooO0O0o, RelativeLayout.class);
    }

    /**
     * Activity form of the second RelativeLayout lookup. It keeps the same id as the two overloads
     * above.
     */
    public static final RelativeLayout findRelativeLayoutB(@NeverNull Activity $this$findRelativeLayoutB) {
        ParameterChecks.requireNotNullParameter($this$findRelativeLayoutB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findRelativeLayoutB;
        return host.findViewByIdCached(host, R.id.oooO0O0o, RelativeLayout.class);
    }

    /**
     * Private form of the first of four ImageButton lookups. All four pass ImageButton.class, so
     * only the id, here R.id.o00oOooO, decides which button comes back.
     */
    private static final ImageButton findImageButtonA(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o00oOooO, ImageButton.class);
    }

    /**
     * Fragment form of the first ImageButton lookup.
     */
    public static final ImageButton findImageButtonA(@NeverNull Fragment $this$findImageButtonA) {
        ParameterChecks.requireNotNullParameter($this$findImageButtonA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonA;
        return host.findViewByIdCached(host, R.id.o00oOooO, ImageButton.class);
    }

    /**
     * Activity form of the first ImageButton lookup.
     */
    public static final ImageButton findImageButtonA(@NeverNull Activity $this$findImageButtonA) {
        ParameterChecks.requireNotNullParameter($this$findImageButtonA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonA;
        return host.findViewByIdCached(host, R.id.o00oOooO, ImageButton.class);
    }

    /**
     * Private form of the second ImageButton lookup, keyed by R.id.o0O00O0.
     */
    private static final ImageButton findImageButtonB(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o0O00O0, ImageButton.class);
    }

    /**
     * Fragment form of the second ImageButton lookup. It is null-checked and cast like every other
     * public accessor.
     */
    public static final ImageButton findImageButtonB(@NeverNull Fragment $this$findImageButtonB) {
        ParameterChecks.requireNotNullParameter($this$findImageButtonB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonB;
        return host.findViewByIdCached(host, R.id.o0O00O0, ImageButton.class);
    }

    /**
     * Activity form of the second ImageButton lookup.
     */
    public static final ImageButton findImageButtonB(@NeverNull Activity $this$findImageButtonB) {
        ParameterChecks.requireNotNullParameter($this$findImageButtonB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonB;
        return host.findViewByIdCached(host, R.id.o0O00O0, ImageButton.class);
    }

    /**
     * Private form of the third ImageButton lookup, keyed by R.id.o0ooO.
     */
    private static final ImageButton findImageButtonC(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o0ooO, ImageButton.class);
    }

    /**
     * Fragment form of the third ImageButton lookup.
     */
    public static final ImageButton findImageButtonC(@NeverNull Fragment $this$findImageButtonC) {
        ParameterChecks.requireNotNullParameter($this$findImageButtonC, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonC;
        return host.findViewByIdCached(host, R.id.o0ooO, ImageButton.class);
    }

    /**
     * Activity form of the third ImageButton lookup.
     */
    public static final ImageButton findImageButtonC(@NeverNull Activity $this$findImageButtonC) {
        ParameterChecks.requireNotNullParameter($this$findImageButtonC, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonC;
        return host.findViewByIdCached(host, R.id.o0ooO, ImageButton.class);
    }

    /**
     * Private form of the fourth ImageButton lookup. R.id.o0OO0o0o begins with the same characters
     * as the TextView id R.id.o0OO0 used just below, but the two are separate constants.
     */
    private static final ImageButton findImageButtonD(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o0OO0o0o, ImageButton.class);
    }

    /**
     * Fragment form of the fourth ImageButton lookup.
     */
    public static final ImageButton findImageButtonD(@NeverNull Fragment $this$findImageButtonD) {
        ParameterChecks.requireNotNullParameter($this$findImageButtonD, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonD;
        return host.findViewByIdCached(host, R.id.o0OO0o0o, ImageButton.class);
    }

    /**
     * Activity form of the fourth ImageButton lookup.
     */
    public static final ImageButton findImageButtonD(@NeverNull Activity $this$findImageButtonD) {
        ParameterChecks.requireNotNullParameter($this$findImageButtonD, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonD;
        return host.findViewByIdCached(host, R.id.o0OO0o0o, ImageButton.class);
    }

    /**
     * Private form of the unlettered TextView lookup, keyed by R.id.o0OO0.
     */
    private static final TextView findTextView(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o0OO0, TextView.class);
    }

    /**
     * Fragment form of the unlettered TextView lookup. TextView.class makes the text API available
     * to callers without a cast.
     */
    public static final TextView findTextView(@NeverNull Fragment $this$findTextView) {
        ParameterChecks.requireNotNullParameter($this$findTextView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextView;
        return host.findViewByIdCached(host, R.id.o0OO0, TextView.class);
    }

    /**
     * Activity form of the unlettered TextView lookup.
     */
    public static final TextView findTextView(@NeverNull Activity $this$findTextView) {
        ParameterChecks.requireNotNullParameter($this$findTextView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextView;
        return host.findViewByIdCached(host, R.id.o0OO0, TextView.class);
    }

    /**
     * Private form of the first lettered TextView lookup. R.id.k4 is one of four short ids, k4,
     * w4, l7 and L8, all requested as TextView.
     */
    private static final TextView findTextViewA(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.k4, TextView.class);
    }

    /**
     * Fragment form of the TextView lookup for R.id.k4.
     */
    public static final TextView findTextViewA(@NeverNull Fragment $this$findTextViewA) {
        ParameterChecks.requireNotNullParameter($this$findTextViewA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextViewA;
        return host.findViewByIdCached(host, R.id.k4, TextView.class);
    }

    /**
     * Activity form of the TextView lookup for R.id.k4.
     */
    public static final TextView findTextViewA(@NeverNull Activity $this$findTextViewA) {
        ParameterChecks.requireNotNullParameter($this$findTextViewA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextViewA;
        return host.findViewByIdCached(host, R.id.k4, TextView.class);
    }

    /**
     * Private form of the TextView lookup keyed by R.id.w4.
     */
    private static final TextView findTextViewB(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.w4, TextView.class);
    }

    /**
     * Fragment form of the TextView lookup for R.id.w4.
     */
    public static final TextView findTextViewB(@NeverNull Fragment $this$findTextViewB) {
        ParameterChecks.requireNotNullParameter($this$findTextViewB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextViewB;
        return host.findViewByIdCached(host, R.id.w4, TextView.class);
    }

    /**
     * Activity form of the TextView lookup for R.id.w4.
     */
    public static final TextView findTextViewB(@NeverNull Activity $this$findTextViewB) {
        ParameterChecks.requireNotNullParameter($this$findTextViewB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextViewB;
        return host.findViewByIdCached(host, R.id.w4, TextView.class);
    }

    /**
     * Private form of the TextView lookup keyed by R.id.l7, which starts with a lowercase letter.
     */
    private static final TextView findTextViewC(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.l7, TextView.class);
    }

    /**
     * Fragment form of the TextView lookup for R.id.l7.
     */
    public static final TextView findTextViewC(@NeverNull Fragment $this$findTextViewC) {
        ParameterChecks.requireNotNullParameter($this$findTextViewC, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextViewC;
        return host.findViewByIdCached(host, R.id.l7, TextView.class);
    }

    /**
     * Activity form of the TextView lookup for R.id.l7.
     */
    public static final TextView findTextViewC(@NeverNull Activity $this$findTextViewC) {
        ParameterChecks.requireNotNullParameter($this$findTextViewC, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextViewC;
        return host.findViewByIdCached(host, R.id.l7, TextView.class);
    }

    /**
     * Private form of the TextView lookup keyed by R.id.L8, which starts with an uppercase letter.
     * Case matters in these constant names.
     */
    private static final TextView findTextViewD(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.L8, TextView.class);
    }

    /**
     * Fragment form of the TextView lookup for R.id.L8.
     */
    public static final TextView findTextViewD(@NeverNull Fragment $this$findTextViewD) {
        ParameterChecks.requireNotNullParameter($this$findTextViewD, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextViewD;
        return host.findViewByIdCached(host, R.id.L8, TextView.class);
    }

    /**
     * Activity form of the TextView lookup for R.id.L8.
     */
    public static final TextView findTextViewD(@NeverNull Activity $this$findTextViewD) {
        ParameterChecks.requireNotNullParameter($this$findTextViewD, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTextViewD;
        return host.findViewByIdCached(host, R.id.L8, TextView.class);
    }

    /**
     * Private form of the RoundImageView lookup. It requests the app's own RoundImageView class
     * rather than ImageView, so the result carries that type's members without a cast.
     */
    private static final RoundImageView findRoundImageView(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.ooOooOO0, RoundImageView.class);
    }

    /**
     * Fragment form of the RoundImageView lookup, keyed by R.id.ooOooOO0.
     */
    public static final RoundImageView findRoundImageView(@NeverNull Fragment $this$findRoundImageView) {
        ParameterChecks.requireNotNullParameter($this$findRoundImageView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findRoundImageView;
        return host.findViewByIdCached(host, R.id.ooOooOO0, RoundImageView.class);
    }

    /**
     * Activity form of the RoundImageView lookup.
     */
    public static final RoundImageView findRoundImageView(@NeverNull Activity $this$findRoundImageView) {
        ParameterChecks.requireNotNullParameter($this$findRoundImageView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findRoundImageView;
        return host.findViewByIdCached(host, R.id.ooOooOO0, RoundImageView.class);
    }

    /**
     * Private form of the SelectableActionMenuTextView lookup, keyed by R.id.j7 and typed as that
     * widget class.
     */
    private static final SelectableActionMenuTextView findSelectableActionMenuTextView(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.j7, SelectableActionMenuTextView.class);
    }

    /**
     * Fragment form of the SelectableActionMenuTextView lookup.
     */
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView(@NeverNull Fragment $this$findSelectableActionMenuTextView) {
        ParameterChecks.requireNotNullParameter($this$findSelectableActionMenuTextView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findSelectableActionMenuTextView;
        return host.findViewByIdCached(host, R.id.j7, SelectableActionMenuTextView.class);
    }

    /**
     * Activity form of the SelectableActionMenuTextView lookup.
     */
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView(@NeverNull Activity $this$findSelectableActionMenuTextView) {
        ParameterChecks.requireNotNullParameter($this$findSelectableActionMenuTextView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findSelectableActionMenuTextView;
        return host.findViewByIdCached(host, R.id.j7, SelectableActionMenuTextView.class);
    }

    /**
     * Private form of the ScrollView lookup. Its id, R.id.oooo00oO, ends in a letter, unlike the
     * second LinearLayout id.
     */
    private static final ScrollView findScrollView(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.oooo00oO, ScrollView.class);
    }

    /**
     * Fragment form of the ScrollView lookup.
     */
    public static final ScrollView findScrollView(@NeverNull Fragment $this$findScrollView) {
        ParameterChecks.requireNotNullParameter($this$findScrollView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findScrollView;
        return host.findViewByIdCached(host, R.id.oooo00oO, ScrollView.class);
    }

    /**
     * Activity form of the ScrollView lookup.
     */
    public static final ScrollView findScrollView(@NeverNull Activity $this$findScrollView) {
        ParameterChecks.requireNotNullParameter($this$findScrollView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findScrollView;
        return host.findViewByIdCached(host, R.id.oooo00oO, ScrollView.class);
    }

    /**
     * Private form of the BlurView lookup. R.id.o00OoOo lacks the trailing zero of the BlurTarget
     * id R.id.o00OoOo0, and each id is paired with its own class.
     */
    private static final BlurView findBlurView(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o00OoOo, BlurView.class);
    }

    /**
     * Fragment form of the BlurView lookup. BlurView.class types the result with the blur
     * library's view class.
     */
    public static final BlurView findBlurView(@NeverNull Fragment $this$findBlurView) {
        ParameterChecks.requireNotNullParameter($this$findBlurView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findBlurView;
        return host.findViewByIdCached(host, R.id.o00OoOo, BlurView.class);
    }

    /**
     * Activity form of the BlurView lookup.
     */
    public static final BlurView findBlurView(@NeverNull Activity $this$findBlurView) {
        ParameterChecks.requireNotNullParameter($this$findBlurView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findBlurView;
        return host.findViewByIdCached(host, R.id.o00OoOo, BlurView.class);
    }

    /**
     * Private form of the BlurTarget lookup, keyed by R.id.o00OoOo0 with the trailing zero.
     */
    private static final BlurTarget findBlurTarget(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o00OoOo0, BlurTarget.class);
    }

    /**
     * Fragment form of the BlurTarget lookup.
     */
    public static final BlurTarget findBlurTarget(@NeverNull Fragment $this$findBlurTarget) {
        ParameterChecks.requireNotNullParameter($this$findBlurTarget, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findBlurTarget;
        return host.findViewByIdCached(host, R.id.o00OoOo0, BlurTarget.class);
    }

    /**
     * Activity form of the BlurTarget lookup.
     */
    public static final BlurTarget findBlurTarget(@NeverNull Activity $this$findBlurTarget) {
        ParameterChecks.requireNotNullParameter($this$findBlurTarget, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findBlurTarget;
        return host.findViewByIdCached(host, R.id.o00OoOo0, BlurTarget.class);
    }

    /**
     * Private form of the AITipLayoutView lookup, keyed by R.id.o000OO0o and typed as that widget
     * class.
     */
    private static final AITipLayoutView findTipLayout(CachedViewHost2 $this$cached) {
        return $this$cached.findViewByIdCached($this$cached, R.id.o000OO0o, AITipLayoutView.class);
    }

    /**
     * Fragment form of the AITipLayoutView lookup. It checks for null, casts and delegates like
     * every other public accessor here.
     */
    public static final AITipLayoutView findTipLayout(@NeverNull Fragment $this$findTipLayout) {
        ParameterChecks.requireNotNullParameter($this$findTipLayout, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTipLayout;
        return host.findViewByIdCached(host, R.id.o000OO0o, AITipLayoutView.class);
    }

    /**
     * Activity form of the AITipLayoutView lookup. Like each Activity form, it must keep the same
     * id and class as its Fragment and private counterparts.
     */
    public static final AITipLayoutView findTipLayout(@NeverNull Activity $this$findTipLayout) {
        ParameterChecks.requireNotNullParameter($this$findTipLayout, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$findTipLayout;
        return host.findViewByIdCached(host, R.id.o000OO0o, AITipLayoutView.class);
    }
}
