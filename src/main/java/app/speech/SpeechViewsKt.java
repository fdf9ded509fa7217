/*
 * Resolves the views of a speech layout by resource id, among them five ImageViews, three
 * TextViews, two LinearLayouts and a sound amplitude widget; each method forwards the root view,
 * an id and the class to ViewFinder.findView and returns its result.
 */
package app.speech;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import annotations.NonNull;

import views.ViewFinder;

public final class SpeechViewsKt {
  /**
   * The three text lookups map to speechFirstText, speechSecondText and speechThirdText and are
   * spread through the class rather than grouped.
   */
  public static final TextView findFirstTextView(@NonNull View $this$findFirstTextView) {
    return ViewFinder.findView($this$findFirstTextView, R.id.speechFirstText, TextView.class);
  }

  /**
   * Unlike the speech-prefixed ids around it, R.id.soundAmplitudeView carries no prefix; the
   * result is typed as the imported SoundAmplitudeView widget, not a plain View.
   */
  public static final SoundAmplitudeView findSoundAmplitudeView(@NonNull View $this$findSoundAmplitudeView) {
    return ViewFinder.findView($this$findSoundAmplitudeView, R.id.soundAmplitudeView, SoundAmplitudeView.class);
  }

  /**
   * This and findSecondLinearLayout read speechFirstLinearLayout and speechSecondLinearLayout,
   * separate ids despite the shared type.
   */
  public static final LinearLayout findFirstLinearLayout(@NonNull View $this$findFirstLinearLayout) {
    return ViewFinder.findView($this$findFirstLinearLayout, R.id.speechFirstLinearLayout, LinearLayout.class);
  }

  /**
   * The five image lookups differ only in id, speechFirstImage to speechFifthImage, so renaming an
   * id means updating the matching method.
   */
  public static final ImageView findFirstImageView(@NonNull View $this$findFirstImageView) {
    return ViewFinder.findView($this$findFirstImageView, R.id.speechFirstImage, ImageView.class);
  }

  public static final ImageView findSecondImageView(@NonNull View $this$findSecondImageView) {
    return ViewFinder.findView($this$findSecondImageView, R.id.speechSecondImage, ImageView.class);
  }

  public static final ImageView findThirdImageView(@NonNull View $this$findThirdImageView) {
    return ViewFinder.findView($this$findThirdImageView, R.id.speechThirdImage, ImageView.class);
  }

  public static final ImageView findFourthImageView(@NonNull View $this$findFourthImageView) {
    return ViewFinder.findView($this$findFourthImageView, R.id.speechFourthImage, ImageView.class);
  }

  public static final ImageView findFifthImageView(@NonNull View $this$findFifthImageView) {
    return ViewFinder.findView($this$findFifthImageView, R.id.speechFifthImage, ImageView.class);
  }

  public static final RelativeLayout findRelativeLayout(@NonNull View $this$findRelativeLayout) {
    return ViewFinder.findView($this$findRelativeLayout, R.id.speechRelativeLayout, RelativeLayout.class);
  }

  public static final TextView findSecondTextView(@NonNull View $this$findSecondTextView) {
    return ViewFinder.findView($this$findSecondTextView, R.id.speechSecondText, TextView.class);
  }

  /**
   * Shares its name with findFrameLayout in the card and dict lookup classes but reads
   * R.id.speechFrameLayout, so a static import must come from this class.
   */
  public static final FrameLayout findFrameLayout(@NonNull View $this$findFrameLayout) {
    return ViewFinder.findView($this$findFrameLayout, R.id.speechFrameLayout, FrameLayout.class);
  }

  public static final LinearLayout findSecondLinearLayout(@NonNull View $this$findSecondLinearLayout) {
    return ViewFinder.findView($this$findSecondLinearLayout, R.id.speechSecondLinearLayout, LinearLayout.class);
  }

  public static final TextView findThirdTextView(@NonNull View $this$findThirdTextView) {
    return ViewFinder.findView($this$findThirdTextView, R.id.speechThirdText, TextView.class);
  }
}
