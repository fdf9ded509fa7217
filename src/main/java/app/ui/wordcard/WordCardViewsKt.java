/*
 * Typed finders for the word card layout, mixing platform views with the app's widgets: a sentence
 * list, a sentence pager, two round text views and a count indicator. Each method passes the view
 * to b_2.OooOOOo labelled "<this>" and returns ViewFinder.find for one fixed id and class. No
 * state is kept between calls.
 */
package app.ui.wordcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardSentenceListView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.widget.CountIndicatorView;

import fx.final_;

import g1.ViewFinder;

import o8.b_2;

public final class WordCardViewsKt {

  /**
   * The id carries no wordCard prefix, so it must match cardSentenceListView exactly in R. The
   * type comes from the word card activity's view package.
   */
  public static final CardSentenceListView findCardSentenceListView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(
        view, R.id.cardSentenceListView, CardSentenceListView.class);
  }

  public static final LinearLayout findLinearLayout(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.wordCardLinearLayout, LinearLayout.class);
  }

  public static final RoundTextView findRoundTextView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.wordCardRoundTextView, RoundTextView.class);
  }

  public static final RoundTextView findSecondRoundTextView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.wordCardSecondRoundTextView, RoundTextView.class);
  }

  public static final SentenceViewPager findSentenceViewPager(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.sentenceViewPager, SentenceViewPager.class);
  }

  /**
   * CountIndicatorView is imported from the recite widget package, not from the dict ui.widget
   * package, so moving that class means updating this import.
   */
  public static final CountIndicatorView findCountIndicatorView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.countIndicatorView, CountIndicatorView.class);
  }

  public static final TextView findTextView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.wordCardTextView, TextView.class);
  }
}
