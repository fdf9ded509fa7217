/*
 * Gives callers typed access to particular child views without writing the id or the cast each
 * time. Every method is static and takes the root view given by the caller. It passes that view,
 * one fixed R.id value and a class literal to ViewFinder.find, and returns the result unchanged.
 * No state is kept between calls, so they can be made in any order. Methods with the same return
 * type differ only in their numeric suffix and the id they pass.
 */
package app.view;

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

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.recite.widget.ReciteCardScrollView;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.WrapLinearLayout;

import annotations.NonNull;

import finder.ViewFinder;

// Typed lookups of child views by id.
public final class ViewFinderKt {
    /**
     * The id and class are fixed here, so the result depends only on which root view the caller
     * passes in.
     */
    public static final LinearLayout findLinearLayout(@NonNull View view) {
        return ViewFinder.find(view, R.id.oO0oO0Oo, LinearLayout.class);
    }

    /**
     * The class literal matches the declared return type, so call sites get a FrameLayout with no
     * cast of their own.
     */
    public static final FrameLayout findFrameLayout(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0OoO0o, FrameLayout.class);
    }

    public static final Button findButton(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0O0o0o0, Button.class);
    }

    /**
     * Later TextView methods differ from this one only in the id they pass. Calling the wrong
     * numbered method compiles fine but targets a different view.
     */
    public static final TextView findTextView(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0O0oO, TextView.class);
    }

    /**
     * Same return type as findLinearLayout but a different id. The suffix is the only thing
     * telling the two apart at the call site.
     */
    public static final LinearLayout findLinearLayout2(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0OOOooO, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout3(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0OOo000, LinearLayout.class);
    }

    public static final TextView findTextView2(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0OOOooo, TextView.class);
    }

    public static final TextView findTextView3(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0OOo00, TextView.class);
    }

    public static final TextView findTextView4(@NonNull View view) {
        return ViewFinder.find(view, R.id.oO000O, TextView.class);
    }

    /**
     * Declared as plain View, so a caller that needs a narrower type has to cast the result
     * itself.
     */
    public static final View findView(@NonNull View view) {
        return ViewFinder.find(view, R.id.oOO0O, View.class);
    }

    public static final View findView2(@NonNull View view) {
        return ViewFinder.find(view, R.id.oOO0OO0, View.class);
    }

    public static final View findView3(@NonNull View view) {
        return ViewFinder.find(view, R.id.oOO0OO0O, View.class);
    }

    public static final LinearLayout findLinearLayout4(@NonNull View view) {
        return ViewFinder.find(view, R.id.oOoOO0OO, LinearLayout.class);
    }

    public static final View findView4(@NonNull View view) {
        return ViewFinder.find(view, R.id.oOO0OO0o, View.class);
    }

    /**
     * WrapLinearLayout comes from the app's own widget package rather than the platform, so its
     * API is whatever that class defines.
     */
    public static final WrapLinearLayout findWrapLinearLayout(@NonNull View view) {
        return ViewFinder.find(view, R.id.ooO000o, WrapLinearLayout.class);
    }

    /**
     * Returns the app's ReciteLevelView type directly, so callers can use its own methods without
     * casting.
     */
    public static final ReciteLevelView findReciteLevelView(@NonNull View view) {
        return ViewFinder.find(view, R.id.ooOOo00O, ReciteLevelView.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull View view) {
        return ViewFinder.find(view, R.id.oooO00o, ConstraintLayout.class);
    }

    public static final ReciteCardScrollView findReciteCardScrollView(@NonNull View view) {
        return ViewFinder.find(view, R.id.ooOOoOo, ReciteCardScrollView.class);
    }

    /**
     * Barrier is a ConstraintLayout helper view that positions itself from the views it
     * references. It is fetched here like any other child, by its id.
     */
    public static final Barrier findBarrier(@NonNull View view) {
        return ViewFinder.find(view, R.id.oooooO00, Barrier.class);
    }

    /**
     * AppCompatTextView is a TextView subclass. Asking for the narrower class gives callers its
     * extra API without a cast.
     */
    public static final AppCompatTextView findAppCompatTextView(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0OO0O00, AppCompatTextView.class);
    }

    public static final CardView findCardView(@NonNull View view) {
        return ViewFinder.find(view, R.id.O0000000, CardView.class);
    }

    public static final View findView5(@NonNull View view) {
        return ViewFinder.find(view, R.id.O000, View.class);
    }

    public static final RoundTextView findRoundTextView(@NonNull View view) {
        return ViewFinder.find(view, R.id.O00O00O, RoundTextView.class);
    }

    /**
     * This method and findWordInputView2 return the same type. Their ids differ only in the last
     * letter, O0OO0O0 versus O0OO0OO, so check which one a caller means.
     */
    public static final WordInputViewNew findWordInputView(@NonNull View view) {
        return ViewFinder.find(view, R.id.O0OO0O0, WordInputViewNew.class);
    }

    public static final WordInputViewNew findWordInputView2(@NonNull View view) {
        return ViewFinder.find(view, R.id.O0OO0OO, WordInputViewNew.class);
    }

    public static final LinearLayout findLinearLayout5(@NonNull View view) {
        return ViewFinder.find(view, R.id.o0oO0O0O, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout6(@NonNull View view) {
        return ViewFinder.find(view, R.id.z0, LinearLayout.class);
    }

    public static final TextView findTextView5(@NonNull View view) {
        return ViewFinder.find(view, R.id.S6, TextView.class);
    }

    public static final TextView findTextView6(@NonNull View view) {
        return ViewFinder.find(view, R.id.R6, TextView.class);
    }

    /**
     * The first of several SelectableActionMenuTextView lookups, each with its own id and suffix.
     */
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView(@NonNull View view) {
        return ViewFinder.find(view, R.id.S7, SelectableActionMenuTextView.class);
    }

    public static final TextView findTextView7(@NonNull View view) {
        return ViewFinder.find(view, R.id.d8, TextView.class);
    }

    public static final LinearLayout findLinearLayout7(@NonNull View view) {
        return ViewFinder.find(view, R.id.Bd, LinearLayout.class);
    }

    public static final TextView findTextView8(@NonNull View view) {
        return ViewFinder.find(view, R.id.ud, TextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView2(@NonNull View view) {
        return ViewFinder.find(view, R.id.ka, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView3(@NonNull View view) {
        return ViewFinder.find(view, R.id.sd, SelectableActionMenuTextView.class);
    }

    public static final LinearLayout findLinearLayout8(@NonNull View view) {
        return ViewFinder.find(view, R.id.td, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout9(@NonNull View view) {
        return ViewFinder.find(view, R.id.vd, LinearLayout.class);
    }

    /**
     * The only method in the class that returns an ImageView.
     */
    public static final ImageView findImageView(@NonNull View view) {
        return ViewFinder.find(view, R.id.wd, ImageView.class);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView4(@NonNull View view) {
        return ViewFinder.find(view, R.id.yd, SelectableActionMenuTextView.class);
    }

    /**
     * Suffix order does not follow id order: this method passes xd, while
     * findSelectableActionMenuTextView4 above passes yd.
     */
    public static final TextView findTextView9(@NonNull View view) {
        return ViewFinder.find(view, R.id.xd, TextView.class);
    }

    /**
     * The second AppCompatTextView lookup. Like the first, it returns the subclass type rather
     * than TextView.
     */
    public static final AppCompatTextView findAppCompatTextView2(@NonNull View view) {
        return ViewFinder.find(view, R.id.zd, AppCompatTextView.class);
    }

    public static final TextView findTextView10(@NonNull View view) {
        return ViewFinder.find(view, R.id.Ad, TextView.class);
    }

    public static final TextView findTextView11(@NonNull View view) {
        return ViewFinder.find(view, R.id.Hd, TextView.class);
    }

    public static final LinearLayout findLinearLayout10(@NonNull View view) {
        return ViewFinder.find(view, R.id.Fd, LinearLayout.class);
    }

    public static final TextView findTextView12(@NonNull View view) {
        return ViewFinder.find(view, R.id.Ed, TextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView5(@NonNull View view) {
        return ViewFinder.find(view, R.id.Gd, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView6(@NonNull View view) {
        return ViewFinder.find(view, R.id.he, SelectableActionMenuTextView.class);
    }

    public static final TextView findTextView13(@NonNull View view) {
        return ViewFinder.find(view, R.id.je, TextView.class);
    }

    public static final LinearLayout findLinearLayout11(@NonNull View view) {
        return ViewFinder.find(view, R.id.ze, LinearLayout.class);
    }

    /**
     * The last of the LinearLayout variants. Adding a lookup means writing another static method
     * with its own id and class literal, because there is no shared table to extend.
     */
    public static final LinearLayout findLinearLayout12(@NonNull View view) {
        return ViewFinder.find(view, R.id.ie, LinearLayout.class);
    }
}
