/*
 * Six static lookups return the play icon and word label of item_auto_close_word_play. Four take
 * an Activity or Fragment and two private ones take a CachedViewHost2 directly. Each public one
 * checks the receiver for null, casts it to CachedViewHost2 and calls findViewByIdCached with the
 * host itself, a layout id and the expected view class, so the receiver must implement that
 * interface.
 */
package app.view.autocloseword;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// View accessors for the item_auto_close_word_play layout; every receiver is looked up through its CachedViewHost2 view cache.
@SourceDebugExtension("SMAP\nItemAutoCloseWordPlay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemAutoCloseWordPlay.kt\nkotlinx/android/synthetic/main/item_auto_close_word_play/ItemAutoCloseWordPlayKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ItemAutoCloseWordPlay.kt\nkotlinx/android/synthetic/main/item_auto_close_word_play/ItemAutoCloseWordPlayKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class ItemAutoCloseWordPlayKt {
   /**
    * A null receiver fails in checkNotNullParameter before the cast. An Activity that does not
    * implement CachedViewHost2 fails the cast with ClassCastException.
    */
   public static final ImageView findActivityImageView(@NonNull Activity $this$findActivityImageView) {
      Intrinsics.checkNotNullParameter($this$findActivityImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityImageView;
      return host.findViewByIdCached(host, R.id.auto_close_play_icon, ImageView.class);
   }

   /**
    * The Fragment itself is cast, not its activity, so the Fragment subclass must implement
    * CachedViewHost2.
    */
   public static final ImageView findFragmentImageView(@NonNull Fragment $this$findFragmentImageView) {
      Intrinsics.checkNotNullParameter($this$findFragmentImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentImageView;
      return host.findViewByIdCached(host, R.id.auto_close_play_icon, ImageView.class);
   }

   /**
    * Skips the null check and the cast, because the caller already holds the typed host.
    */
   private static final ImageView findHostImageView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.auto_close_play_icon, ImageView.class);
   }

   public static final TextView findActivityWordTextView(@NonNull Activity $this$findActivityWordTextView) {
      Intrinsics.checkNotNullParameter($this$findActivityWordTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityWordTextView;
      return host.findViewByIdCached(host, R.id.auto_close_word_text, TextView.class);
   }

   /**
    * Uses the same id, auto_close_word_text, as the Activity variant, so both return the label
    * from whichever host is passed.
    */
   public static final TextView findFragmentWordTextView(@NonNull Fragment $this$findFragmentWordTextView) {
      Intrinsics.checkNotNullParameter($this$findFragmentWordTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentWordTextView;
      return host.findViewByIdCached(host, R.id.auto_close_word_text, TextView.class);
   }

   private static final TextView findHostWordTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.auto_close_word_text, TextView.class);
   }
}
