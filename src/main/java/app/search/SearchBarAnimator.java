package app.search;

import android.animation.Animator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.altatro.dict.R;

import app.callback.StringDecoder;

/**
 * Provides an animated search bar that can be revealed or hidden using a
 * circular-reveal effect.
 */
public class SearchBarAnimator {
    private boolean searchShown = false;

    /**
     * Converts a dp value to pixels using the display density.
     */
    public static float dpToPx(float dp, Context ctx) {
        return dp * ((float) ctx.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Toggles the visibility of the provided search card, animating it with a
     * circular reveal.  The animator keeps track of the revealed state.
     *
     * @param ctx            context used for animations and system services
     * @param searchCard     the card containing the search input
     * @param searchToolbar  activity's toolbar with menu items
     * @param searchRoot     unused
     * @param featuredList   unused
     * @param searchEditText query text field
     * @param hintView       unused
     * @param menuResourceId menu inflated into the toolbar when the search bar closes
     */
    public void toggleSearchBar(Context ctx, CardView searchCard, Toolbar searchToolbar, View searchRoot, ListView featuredList, EditText searchEditText, View hintView, int menuResourceId) {
        // fade animations are loaded; only fade-in gets a listener
        Animation fadeIn = AnimationUtils.loadAnimation(ctx.getApplicationContext(), android.R.anim.fade_in);
        AnimationUtils.loadAnimation(ctx.getApplicationContext(), android.R.anim.fade_out);

        if (searchCard.getVisibility() == View.VISIBLE) {
            // closing the search bar
            int centerX = searchCard.getWidth() - (int) dpToPx(56, ctx);
            int centerY = (int) dpToPx(23, ctx);
            float endRadius = 0;

            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                    searchCard,
                    centerX,
                    centerY,
                    (float) Math.hypot(searchCard.getWidth(), searchCard.getHeight()),
                    endRadius
            );

            revealAnimator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animator) {}

                @Override
                public void onAnimationEnd(Animator animator) {
                    searchCard.setVisibility(View.GONE);
                    // hide keyboard
                    InputMethodManager imm = (InputMethodManager) ctx.getSystemService(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                }

                @Override public void onAnimationCancel(Animator animator) {}

                @Override public void onAnimationRepeat(Animator animator) {}
            });

            revealAnimator.setDuration(300);
            revealAnimator.start();

            // reset UI
            searchEditText.setText("");
            searchToolbar.setNavigationIcon(R.drawable.ic_toolbar_navigation);
            searchToolbar.getMenu().clear();
            searchToolbar.inflateMenu(menuResourceId);

            searchCard.setEnabled(false);
            searchShown = false;

        } else {
            // opening the search bar
            searchToolbar.getMenu().clear();
            searchToolbar.setNavigationIcon(null);
            searchEditText.requestFocus();

            searchShown = true;

            int centerX = searchCard.getWidth() - (int) dpToPx(56, ctx);
            int centerY = (int) dpToPx(23, ctx);
            float startRadius = 0;
            float endRadius = (float) Math.hypot(searchCard.getWidth(), searchCard.getHeight());

            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                    searchCard,
                    centerX,
                    centerY,
                    startRadius,
                    endRadius
            );

            revealAnimator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animator) {}

                @Override
                public void onAnimationEnd(Animator animator) {
                    // show keyboard
                    InputMethodManager imm = (InputMethodManager) ctx.getSystemService(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }

                @Override public void onAnimationCancel(Animator animator) {}

                @Override public void onAnimationRepeat(Animator animator) {}
            });

            searchCard.setVisibility(View.VISIBLE);
            if (searchCard.getVisibility() == View.VISIBLE) {
                revealAnimator.setDuration(300);
                revealAnimator.start();
                searchCard.setEnabled(true);
            }

            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {}
                @Override public void onAnimationEnd(Animation animation) {}
                @Override public void onAnimationRepeat(Animation animation) {}
            });
        }
    }

    public boolean isSearchShown() {
        return searchShown;
    }

    /**
     * Shows the search card without animation and toggles the keyboard.
     */
    public void showSearchBar(
            Context ctx,
            CardView searchCard,
            Toolbar searchToolbar,
            View searchRoot,
            ListView featuredList,
            EditText searchEditText,
            View hintView,
            int menuResourceId
    ) {
        searchCard.setVisibility(View.VISIBLE);
        searchCard.setEnabled(true);

        // show keyboard
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
