/*
 * Typed finders for the reader screen's views, each looking up an id in whatever view tree the
 * caller passes. Each method hands its view to b_2.OooOOOo labelled "<this>" and then returns
 * ViewFinder.find for one fixed id and expected class. The methods keep no state, so they can be
 * called in any order and repeatedly.
 */
package app.ui.reader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import fx.final_;

import g1.ViewFinder;

import o8.b_2;

public final class FendeVanKt {

  public static final TextView findTextView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.readerTextView, TextView.class);
  }

  /**
   * Asks for plain View, the widest type, so the caller gets no subclass API and must cast if it
   * needs one.
   */
  public static final View findView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.readerView, View.class);
  }

  public static final TextView findSecondTextView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.readerSecondTextView, TextView.class);
  }

  public static final ImageView findImageView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.readerImageView, ImageView.class);
  }

  public static final FrameLayout findFrameLayout(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.readerFrameLayout, FrameLayout.class);
  }

  public static final ScrollView findScrollView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.readerScrollView, ScrollView.class);
  }

  /**
   * Like findView, this returns a plain View, so callers must not assume any subclass for
   * readerSecondView.
   */
  public static final View findSecondView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.readerSecondView, View.class);
  }

  /**
   * Its id has no reader prefix, so the layout passed in must define soundAmplitudeView under that
   * exact name. The result comes back as the app's own SoundAmplitudeView widget.
   */
  public static final SoundAmplitudeView findSoundAmplitudeView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(
        view, R.id.soundAmplitudeView, SoundAmplitudeView.class);
  }

  public static final RelativeLayout findRelativeLayout(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.readerRelativeLayout, RelativeLayout.class);
  }
}
