/*
 * Animates a search CardView in and out over a toolbar with a circular reveal, and tracks in one
 * boolean whether search is open. toggleSearch picks its direction from the card's current
 * visibility. To hide, it shrinks the reveal, clears the text, restores the navigation icon and
 * inflates the given menu resource. To show, it clears the menu and icon, focuses the edit text
 * and grows the reveal, and the keyboard is only hidden or toggled when each 300 ms animation
 * ends. showSearch makes the card visible and toggles the keyboard at once, with no animation, and
 * dpToPx turns the reveal centre into pixels.
 */
package com.altatro.common.ui;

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

/**
 * 动画部分的逻辑实现
 */
public class SearchAnimator {

    /**
     * Written only by toggleSearch, and set before the animation finishes, so callers see the new
     * state at once.
     */
    private boolean searchVisible = false;

    // Shows or hides the search card with a circular reveal
    public void toggleSearch(final Context context, final CardView cardSearch, Toolbar toolBar, View layoutContainer, ListView mListView, final EditText et_keyword, View searchTxt, int res) {

        final Animation mIn = AnimationUtils.loadAnimation(context.getApplicationContext(), android.R.anim.fade_in);
        final Animation mOut = AnimationUtils.loadAnimation(context.getApplicationContext(), android.R.anim.fade_out);

        // The direction comes from the card's actual visibility, not from searchVisible.
        if (cardSearch.getVisibility() == View.VISIBLE) {
            // The search bar is visible, we need to hide it
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(cardSearch, cardSearch.getWidth() - ((int) dpToPx(56, context)),
                    ((int) dpToPx(23, context)), ((float) Math.hypot(cardSearch.getWidth(), cardSearch.getHeight())), 0);
            circularReveal.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {// Reveal animation end
                    // GONE is set only when the animation ends, so the card stays drawn while the
                    // circle shrinks to radius 0.
                    cardSearch.setVisibility(View.GONE);//Search bar is invisible
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_keyword.getWindowToken(), 0);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            circularReveal.setDuration(300);
            circularReveal.start();
            // The text is cleared as the animation starts, so any text watcher on the field fires
            // with empty text.
            et_keyword.setText("");
            toolBar.setNavigationIcon(R.drawable.am_left_back);
            toolBar.getMenu().clear();
            // Puts back the caller's menu resource, which the showing branch removed.
            toolBar.inflateMenu(res);
            cardSearch.setEnabled(false);
            searchVisible = false;
        } else {
            // The search bar is hidden, we need to display it
            toolBar.getMenu().clear(); // Deleting menu items
            toolBar.setNavigationIcon(null); // Remove menu icon
            et_keyword.requestFocus();
            // Marked open before the reveal starts, so a caller reading the flag right after this
            // method sees true.
            searchVisible = true;
            // The centre sits 56 dp left of the card's right edge and 23 dp below its top, and the
            // radius grows from 0 to the card's diagonal. For a 1080 by 144 px card that is about
            // 1089.6 px, which reaches every corner from any centre inside the card.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(cardSearch, cardSearch.getWidth() - ((int) dpToPx(56, context)),
                    ((int) dpToPx(23, context)), 0, (float) Math.hypot(cardSearch.getWidth(), cardSearch.getHeight()));
            circularReveal.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {//The animation is over, we automatically display the keyboard
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Runs only after the reveal has finished, so the keyboard opens once the
                    // field is fully shown and focused.
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

            // The card is made visible before the animation starts, so the growing circle is drawn
            // from its first frame.
            cardSearch.setVisibility(View.VISIBLE);//We make the search bar visible, and after the reveal animation

            if (cardSearch.getVisibility() == View.VISIBLE) {//Execute the animation when the input box is visible
                circularReveal.setDuration(300);
                circularReveal.start();
                cardSearch.setEnabled(true);
            }

            mIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    }

    public boolean isSearchVisible() {
        return searchVisible;
    }

    // Converts dp to pixels
    public static float dpToPx(float valueInDp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Standard dp scaling with 160 dpi as the base: 56 dp at 480 dpi gives 56 × 3 = 168 px,
        // and the callers cut the result to an int.
        return valueInDp * (metrics.densityDpi / 160f);
    }

    /**
     * Shows and enables the card at once and toggles the keyboard; it leaves the toolbar menu, the
     * icon and searchVisible unchanged.
     */
    public void showSearch(Context context, CardView cardSearch, Toolbar toolBar, View layoutContainer, ListView mListView, EditText et_keyword, View searchTxt, int res) {
        cardSearch.setVisibility(View.VISIBLE);
        cardSearch.setEnabled(true);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
    }
}
