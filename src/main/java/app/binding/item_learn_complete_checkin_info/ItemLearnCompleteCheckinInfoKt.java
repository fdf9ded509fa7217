/*
 * Gives Activity and Fragment receivers typed access to three views of a check-in info item: a
 * first TextView, a second TextView and an ImageView, each under its own R.id constant. Every
 * public getter checks its receiver, casts it to CachedViewHost2 and returns what
 * findViewByIdCached yields for that id and class. The private helpers skip the check and the cast
 * for callers that already hold the host. Of these helpers, findView is the one that targets the
 * first text view.
 */
package app.binding.item_learn_complete_checkin_info;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlinsupport.ParameterChecks;
import kotlinsupport.SourceDebugInfo;

@SourceDebugInfo("SMAP\nItemLearnCompleteCheckinInfo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemLearnCompleteCheckinInfo.kt\nkotlinx/android/synthetic/main/item_learn_complete_checkin_info/ItemLearnCompleteCheckinInfoKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemLearnCompleteCheckinInfo.kt\nkotlinx/android/synthetic/main/item_learn_complete_checkin_info/ItemLearnCompleteCheckinInfoKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemLearnCompleteCheckinInfoKt {
   /**
    * This targets R.id.checkin_info_first_text_view, the same id as the first-text-view getters
    * further down.
    */
   private static final TextView findView(CachedViewHost2 $this$findView) {
      return $this$findView.findViewByIdCached($this$findView, R.id.checkin_info_first_text_view, TextView.class);
   }

   public static final ImageView getImageViewFromActivity(@NonNull Activity $this$viewFromActivity) {
      ParameterChecks.checkNotNull($this$viewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$viewFromActivity;
      // ImageView.class makes the lookup return the image view type. A receiver without
      // CachedViewHost2 fails at the cast before this line is reached.
      return host.findViewByIdCached(host, R.id.checkin_info_image_view, ImageView.class);
   }

   /**
    * The fragment itself is cast, so the fragment, not its activity, must implement
    * CachedViewHost2.
    */
   public static final ImageView getImageViewFromFragment(@NonNull Fragment $this$viewFromActivity) {
      ParameterChecks.checkNotNull($this$viewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$viewFromActivity;
      return host.findViewByIdCached(host, R.id.checkin_info_image_view, ImageView.class);
   }

   /**
    * This is the bare image view lookup for a host already in hand.
    */
   private static final ImageView findImageView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.checkin_info_image_view, ImageView.class);
   }

   /**
    * This is the bare lookup of R.id.checkin_info_second_text_view on a host already in hand.
    */
   private static final TextView findSecondTextView(CachedViewHost2 $this$name) {
      return $this$name.findViewByIdCached($this$name, R.id.checkin_info_second_text_view, TextView.class);
   }

   /**
    * Returns the second text view. This getter and its fragment twin share the id with
    * findSecondTextView, so all three must change together.
    */
   public static final TextView getSecondTextViewFromActivity(@NonNull Activity $this$secondTextViewFromActivity) {
      ParameterChecks.checkNotNull($this$secondTextViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$secondTextViewFromActivity;
      return host.findViewByIdCached(host, R.id.checkin_info_second_text_view, TextView.class);
   }

   public static final TextView getSecondTextViewFromFragment(@NonNull Fragment $this$secondTextViewFromActivity) {
      ParameterChecks.checkNotNull($this$secondTextViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$secondTextViewFromActivity;
      return host.findViewByIdCached(host, R.id.checkin_info_second_text_view, TextView.class);
   }

   /**
    * Returns the first text view under the id that findView uses, with the receiver check and cast
    * added.
    */
   public static final TextView getFirstTextViewFromActivity(@NonNull Activity $this$firstTextViewFromActivity) {
      ParameterChecks.checkNotNull($this$firstTextViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$firstTextViewFromActivity;
      return host.findViewByIdCached(host, R.id.checkin_info_first_text_view, TextView.class);
   }

   public static final TextView getFirstTextViewFromFragment(@NonNull Fragment $this$firstTextViewFromActivity) {
      ParameterChecks.checkNotNull($this$firstTextViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$firstTextViewFromActivity;
      return host.findViewByIdCached(host, R.id.checkin_info_first_text_view, TextView.class);
   }
}
