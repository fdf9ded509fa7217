/*
 * Eighteen static lookups expose six views of item_recite_book_switch: the count, name, progress
 * and status labels as TextView, and the cover and mark images as RoundImageView. Each view has an
 * Activity variant, a Fragment variant and a private variant that takes a CachedViewHost2
 * directly. The public variants check the receiver for null and cast it to CachedViewHost2. They
 * then pass the host as both the target and the first argument of findViewByIdCached, together
 * with the id and the class the result is typed as.
 */
package app.view.recitebookswitch;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// View accessors for the item_recite_book_switch layout; every receiver is looked up through its CachedViewHost2 view cache.
@SourceDebugExtension("SMAP\nItemReciteBookSwitch.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemReciteBookSwitch.kt\nkotlinx/android/synthetic/main/item_recite_book_switch/ItemReciteBookSwitchKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 ItemReciteBookSwitch.kt\nkotlinx/android/synthetic/main/item_recite_book_switch/ItemReciteBookSwitchKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class ItemReciteBookSwitchKt {
   /**
    * A null Activity fails in checkNotNullParameter. One that does not implement CachedViewHost2
    * fails the cast with ClassCastException, before any lookup runs.
    */
   public static final TextView findActivityBookCountTextView(@NonNull Activity $this$findActivityBookCountTextView) {
      Intrinsics.checkNotNullParameter($this$findActivityBookCountTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityBookCountTextView;
      // The host is both the call target and the first argument; both are the same cast receiver.
      return host.findViewByIdCached(host, R.id.recite_book_count, TextView.class);
   }

   /**
    * The Fragment object itself is cast, so the Fragment subclass, not its hosting activity, must
    * implement CachedViewHost2.
    */
   public static final TextView findFragmentBookCountTextView(@NonNull Fragment $this$findFragmentBookCountTextView) {
      Intrinsics.checkNotNullParameter($this$findFragmentBookCountTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentBookCountTextView;
      return host.findViewByIdCached(host, R.id.recite_book_count, TextView.class);
   }

   /**
    * No null check or cast happens here, because the caller supplies the host already typed.
    */
   private static final TextView findHostBookCountTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.recite_book_count, TextView.class);
   }

   /**
    * Works like the count accessor but uses the id recite_book_name; only the id differs among the
    * TextView accessors.
    */
   public static final TextView findActivityBookNameTextView(@NonNull Activity $this$findActivityBookNameTextView) {
      Intrinsics.checkNotNullParameter($this$findActivityBookNameTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityBookNameTextView;
      return host.findViewByIdCached(host, R.id.recite_book_name, TextView.class);
   }

   public static final TextView findFragmentBookNameTextView(@NonNull Fragment $this$findFragmentBookNameTextView) {
      Intrinsics.checkNotNullParameter($this$findFragmentBookNameTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentBookNameTextView;
      return host.findViewByIdCached(host, R.id.recite_book_name, TextView.class);
   }

   private static final TextView findHostBookNameTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.recite_book_name, TextView.class);
   }

   /**
    * The cover and mark are typed as RoundImageView rather than ImageView, so callers get that
    * widget class without a cast of their own.
    */
   public static final RoundImageView findActivityBookCoverImageView(@NonNull Activity $this$findActivityBookCoverImageView) {
      Intrinsics.checkNotNullParameter($this$findActivityBookCoverImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityBookCoverImageView;
      return host.findViewByIdCached(host, R.id.recite_book_cover, RoundImageView.class);
   }

   /**
    * As with every Fragment variant, the cast is applied to the Fragment, so a Fragment without
    * CachedViewHost2 throws here.
    */
   public static final RoundImageView findFragmentBookCoverImageView(@NonNull Fragment $this$findFragmentBookCoverImageView) {
      Intrinsics.checkNotNullParameter($this$findFragmentBookCoverImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentBookCoverImageView;
      return host.findViewByIdCached(host, R.id.recite_book_cover, RoundImageView.class);
   }

   private static final RoundImageView findHostBookCoverImageView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.recite_book_cover, RoundImageView.class);
   }

   public static final TextView findActivityBookProgressTextView(@NonNull Activity $this$findActivityBookProgressTextView) {
      Intrinsics.checkNotNullParameter($this$findActivityBookProgressTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityBookProgressTextView;
      return host.findViewByIdCached(host, R.id.recite_book_progress, TextView.class);
   }

   public static final TextView findFragmentBookProgressTextView(@NonNull Fragment $this$findFragmentBookProgressTextView) {
      Intrinsics.checkNotNullParameter($this$findFragmentBookProgressTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentBookProgressTextView;
      return host.findViewByIdCached(host, R.id.recite_book_progress, TextView.class);
   }

   private static final TextView findHostBookProgressTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.recite_book_progress, TextView.class);
   }

   /**
    * recite_book_mark is the second RoundImageView in this layout; its accessors differ from the
    * cover ones only by id.
    */
   public static final RoundImageView findActivityBookMarkImageView(@NonNull Activity $this$findActivityBookMarkImageView) {
      Intrinsics.checkNotNullParameter($this$findActivityBookMarkImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityBookMarkImageView;
      return host.findViewByIdCached(host, R.id.recite_book_mark, RoundImageView.class);
   }

   public static final RoundImageView findFragmentBookMarkImageView(@NonNull Fragment $this$findFragmentBookMarkImageView) {
      Intrinsics.checkNotNullParameter($this$findFragmentBookMarkImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentBookMarkImageView;
      return host.findViewByIdCached(host, R.id.recite_book_mark, RoundImageView.class);
   }

   private static final RoundImageView findHostBookMarkImageView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.recite_book_mark, RoundImageView.class);
   }

   /**
    * Like the other accessors, this one adds no null handling of its own. It returns whatever
    * findViewByIdCached returns for recite_book_status.
    */
   public static final TextView findActivityBookStatusTextView(@NonNull Activity $this$findActivityBookStatusTextView) {
      Intrinsics.checkNotNullParameter($this$findActivityBookStatusTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityBookStatusTextView;
      return host.findViewByIdCached(host, R.id.recite_book_status, TextView.class);
   }

   public static final TextView findFragmentBookStatusTextView(@NonNull Fragment $this$findFragmentBookStatusTextView) {
      Intrinsics.checkNotNullParameter($this$findFragmentBookStatusTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentBookStatusTextView;
      return host.findViewByIdCached(host, R.id.recite_book_status, TextView.class);
   }

   /**
    * This is the last private variant; like the others, it takes the host already typed and
    * performs no null check.
    */
   private static final TextView findHostBookStatusTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.recite_book_status, TextView.class);
   }
}
