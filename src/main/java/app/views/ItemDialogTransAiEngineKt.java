/*
 * Gives typed access to three views of one layout, an image, an icon and a text view. Each public
 * getter casts its Activity or Fragment to CachedViewHost and hands it to a private finder, which
 * asks the host's findViewByIdCached for one fixed id and expected class.
 */
package app.views;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import cache.CachedViewHost;

/**
 * Cached view lookups for the item_dialog_trans_ai_engine layout.
 */
public final class ItemDialogTransAiEngineKt {
   /**
    * The cast throws ClassCastException when the activity does not implement CachedViewHost, since
    * nothing checks it first.
    */
   public static final ImageView getActivityImageView(@NonNull Activity activity) {
      return findImageView((CachedViewHost) activity);
   }

   /**
    * The host is both receiver and first argument, and the class argument fixes the returned type.
    */
   private static final ImageView findImageView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.ai_engine_image, ImageView.class);
   }

   /**
    * The fragment path shares the activity's finder, so both resolve the same id identically.
    */
   public static final ImageView getFragmentImageView(@NonNull Fragment fragment) {
      return findImageView((CachedViewHost) fragment);
   }

   public static final ImageView getActivityIconView(@NonNull Activity activity) {
      return findIconView((CachedViewHost) activity);
   }

   private static final ImageView findIconView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.ai_engine_icon, ImageView.class);
   }

   public static final ImageView getFragmentIconView(@NonNull Fragment fragment) {
      return findIconView((CachedViewHost) fragment);
   }

   public static final TextView getActivityTextView(@NonNull Activity activity) {
      return findTextView((CachedViewHost) activity);
   }

   private static final TextView findTextView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.ai_engine_text, TextView.class);
   }

   public static final TextView getFragmentTextView(@NonNull Fragment fragment) {
      return findTextView((CachedViewHost) fragment);
   }
}
