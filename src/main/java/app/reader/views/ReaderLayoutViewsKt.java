/*
 * Supplies accessors for the views of a reader screen layout, each a static method taking any View
 * as receiver. Every getter runs b_2.OooOOOo on that view with the label "<this>", then asks
 * ViewFinder.findViewById for a fixed id with the class it expects and casts the result to that
 * class. Besides framework widgets, the targets include views from the blurview library and the
 * app's own ParagraphNoteScrollView, SearchEditText and SelectableActionMenuTextView. The class
 * has no fields, so the getters can be called in any order.
 */
package app.reader.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.view.ParagraphNoteScrollView;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import fx.final_;

import viewcache.ViewFinder;

import o8.b_2;

public final class ReaderLayoutViewsKt {
   public static final FrameLayout getBottomFrame(@final_ View $this$bottom_frame) {
      b_2.OooOOOo($this$bottom_frame, "<this>");
      // bottom_frame, blurFrame, content_frame and overlay_frame are four FrameLayout ids. Only
      // the getter name picks one, so a mix-up still compiles and quietly returns the wrong frame.
      return (FrameLayout)ViewFinder.findViewById($this$bottom_frame, R.id.bottom_frame, FrameLayout.class);
   }

   public static final BlurView getBlurView(@final_ View $this$blurView) {
      b_2.OooOOOo($this$blurView, "<this>");
      // BlurView and BlurTarget are distinct classes with distinct ids; a view under blurView that
      // is not a BlurView makes this cast throw ClassCastException.
      return (BlurView)ViewFinder.findViewById($this$blurView, R.id.blurView, BlurView.class);
   }

   public static final BlurTarget getBlurTarget(@final_ View $this$blurTarget) {
      b_2.OooOOOo($this$blurTarget, "<this>");
      return (BlurTarget)ViewFinder.findViewById($this$blurTarget, R.id.blurTarget, BlurTarget.class);
   }

   public static final FrameLayout getBlurFrame(@final_ View $this$blurFrame) {
      b_2.OooOOOo($this$blurFrame, "<this>");
      return (FrameLayout)ViewFinder.findViewById($this$blurFrame, R.id.blurFrame, FrameLayout.class);
   }

   public static final FrameLayout getContentFrame(@final_ View $this$content_frame) {
      b_2.OooOOOo($this$content_frame, "<this>");
      return (FrameLayout)ViewFinder.findViewById($this$content_frame, R.id.content_frame, FrameLayout.class);
   }

   public static final ConstraintLayout getConstraintLayout(@final_ View $this$constraintLayout) {
      b_2.OooOOOo($this$constraintLayout, "<this>");
      return (ConstraintLayout)ViewFinder.findViewById($this$constraintLayout, R.id.constraintLayout, ConstraintLayout.class);
   }

   public static final ImageView getCloseIcon(@final_ View $this$closeIcon) {
      b_2.OooOOOo($this$closeIcon, "<this>");
      return (ImageView)ViewFinder.findViewById($this$closeIcon, R.id.closeIcon, ImageView.class);
   }

   public static final ProgressBar getLoadingBar(@final_ View $this$loading_bar) {
      b_2.OooOOOo($this$loading_bar, "<this>");
      // Uses the loading_bar id; a null lookup result is returned as null, since casting null
      // never throws.
      return (ProgressBar)ViewFinder.findViewById($this$loading_bar, R.id.loading_bar, ProgressBar.class);
   }

   public static final FrameLayout getOverlayFrame(@final_ View $this$overlay_frame) {
      b_2.OooOOOo($this$overlay_frame, "<this>");
      return (FrameLayout)ViewFinder.findViewById($this$overlay_frame, R.id.overlay_frame, FrameLayout.class);
   }

   public static final ParagraphNoteScrollView getParagraphNoteScrollView(@final_ View $this$paragraphNoteScrollView) {
      b_2.OooOOOo($this$paragraphNoteScrollView, "<this>");
      // The result is cast to the app's ParagraphNoteScrollView, so the view under
      // paragraphNoteScrollView must be that class or a subclass of it.
      return (ParagraphNoteScrollView)ViewFinder.findViewById($this$paragraphNoteScrollView, R.id.paragraphNoteScrollView, ParagraphNoteScrollView.class);
   }

   public static final SearchEditText getSearchEditText(@final_ View $this$searchEditText) {
      b_2.OooOOOo($this$searchEditText, "<this>");
      return (SearchEditText)ViewFinder.findViewById($this$searchEditText, R.id.searchEditText, SearchEditText.class);
   }

   public static final LinearLayout getToolbarLayout(@final_ View $this$toolbar_layout) {
      b_2.OooOOOo($this$toolbar_layout, "<this>");
      // toolbar_layout and actionBarLayout both resolve to LinearLayout, each through its own id.
      return (LinearLayout)ViewFinder.findViewById($this$toolbar_layout, R.id.toolbar_layout, LinearLayout.class);
   }

   public static final LinearLayout getActionBarLayout(@final_ View $this$actionBarLayout) {
      b_2.OooOOOo($this$actionBarLayout, "<this>");
      return (LinearLayout)ViewFinder.findViewById($this$actionBarLayout, R.id.actionBarLayout, LinearLayout.class);
   }

   public static final TextView getTitleText(@final_ View $this$titleText) {
      b_2.OooOOOo($this$titleText, "<this>");
      return (TextView)ViewFinder.findViewById($this$titleText, R.id.titleText, TextView.class);
   }

   public static final TextView getSubtitleText(@final_ View $this$subtitleText) {
      b_2.OooOOOo($this$subtitleText, "<this>");
      return (TextView)ViewFinder.findViewById($this$subtitleText, R.id.subtitleText, TextView.class);
   }

   public static final SelectableActionMenuTextView getActionMenuText(@final_ View $this$actionMenuText) {
      b_2.OooOOOo($this$actionMenuText, "<this>");
      // Because of the cast to SelectableActionMenuTextView, a plain TextView under actionMenuText
      // would throw rather than be returned.
      return (SelectableActionMenuTextView)ViewFinder.findViewById($this$actionMenuText, R.id.actionMenuText, SelectableActionMenuTextView.class);
   }

   public static final ImageView getIconImage(@final_ View $this$iconImage) {
      b_2.OooOOOo($this$iconImage, "<this>");
      // Like every getter here, this one keeps nothing between calls; each call goes back to
      // ViewFinder.findViewById.
      return (ImageView)ViewFinder.findViewById($this$iconImage, R.id.iconImage, ImageView.class);
   }
}
