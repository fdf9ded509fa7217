/*
 * Looks up the three views of the app update notice item (an image and two text views) for an
 * Activity or Fragment host, and, through private overloads, for a host already typed as try_.
 * Each method forwards to findViewByIdCached with the host in both positions, a notice_ id, and
 * the expected view class.
 */
package ui.update.notice;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import g1.try_;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/** Cached view lookups for the item_app_update_notice layout. */
public final class AppUpdateNoticeKt {
   private static final ImageView findImageView(try_ host) {
      return host.findViewByIdCached(host, R.id.notice_image, ImageView.class);
   }

   public static final ImageView findImageView(@NotNull Activity $this$findViewById) {
      // The null check comes first because casting null would succeed and the failure would only
      // show up later, inside the lookup call.
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      // Requires the Activity to also be a try_; otherwise this cast throws ClassCastException.
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.notice_image, ImageView.class);
   }

   public static final TextView findFirstTextView(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.notice_first_text, TextView.class);
   }

   public static final TextView findSecondTextView(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.notice_second_text, TextView.class);
   }

   public static final ImageView findImageView(@NotNull Fragment $this$findViewById) {
      // Same lookup as the Activity overload; the Fragment itself must be a try_ for the cast to
      // succeed.
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.notice_image, ImageView.class);
   }

   public static final TextView findFirstTextView(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.notice_first_text, TextView.class);
   }

   public static final TextView findSecondTextView(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.notice_second_text, TextView.class);
   }

   /**
    * Private twin of the public first-text lookup; it has no null check because its parameter is
    * already typed.
    */
   private static final TextView findFirstTextView(try_ host) {
      return host.findViewByIdCached(host, R.id.notice_first_text, TextView.class);
   }

   private static final TextView findSecondTextView(try_ host) {
      return host.findViewByIdCached(host, R.id.notice_second_text, TextView.class);
   }
}
