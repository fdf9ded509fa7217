/*
 * Static accessors that fetch four TextViews, named A to D, from a screen by resource id. Each
 * view has three overloads: an Activity one and a Fragment one that reject a null receiver and
 * cast it to CachedViewHost, and a private one that takes a CachedViewHost directly. All three
 * overloads of a view pass the same id and TextView.class to findViewByIdCached on that host. The
 * class keeps no state of its own, so calls may come in any order; whatever the lookups share
 * lives in the host object.
 */
package app.ui.offlinemodel;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotation.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/**
 * Cached view lookups for the offline translation model item layout.
 */
@SourceDebugExtension("SMAP\nItemOfflineTranslationModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemOfflineTranslationModel.kt\nkotlinx/android/synthetic/main/item_offline_translation_model/ItemOfflineTranslationModelKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ItemOfflineTranslationModel.kt\nkotlinx/android/synthetic/main/item_offline_translation_model/ItemOfflineTranslationModelKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class OfflineTranslationModelKt {
   /**
    * Returns the TextView with id R.id.G6 from an Activity. The Activity must implement
    * CachedViewHost, because the cast below throws ClassCastException for any Activity that does
    * not.
    */
   public static final TextView getTextViewA(@NonNull Activity $this$textViewA) {
      // A null receiver stops here with an exception naming the parameter "<this>", before the
      // cast can run.
      Intrinsics.checkNotNullParameter($this$textViewA, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textViewA;
      // The host is passed both as the call target and as the first argument, together with the id
      // and the class to return the result as.
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.G6, TextView.class);
   }

   /**
    * Same lookup for a Fragment receiver; the Fragment object itself is cast to CachedViewHost,
    * not the Activity that holds it.
    */
   public static final TextView getTextViewA(@NonNull Fragment $this$textViewA) {
      Intrinsics.checkNotNullParameter($this$textViewA, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textViewA;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.G6, TextView.class);
   }

   /**
    * Private overload for a receiver already typed as CachedViewHost, so it needs neither the null
    * check nor the cast.
    */
   private static final TextView getTextViewA(CachedViewHost $this$textViewA) {
      return $this$textViewA.findViewByIdCached($this$textViewA, R.id.G6, TextView.class);
   }

   /**
    * Same pattern for the view with id R.id.o00ooooo; the four views differ only in the id passed.
    */
   public static final TextView getTextViewB(@NonNull Activity $this$textViewB) {
      Intrinsics.checkNotNullParameter($this$textViewB, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textViewB;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.o00ooooo, TextView.class);
   }

   public static final TextView getTextViewB(@NonNull Fragment $this$textViewB) {
      Intrinsics.checkNotNullParameter($this$textViewB, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textViewB;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.o00ooooo, TextView.class);
   }

   private static final TextView getTextViewB(CachedViewHost $this$textViewB) {
      return $this$textViewB.findViewByIdCached($this$textViewB, R.id.o00ooooo, TextView.class);
   }

   public static final TextView getTextViewC(@NonNull Activity $this$textViewC) {
      Intrinsics.checkNotNullParameter($this$textViewC, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textViewC;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.o0O000o0, TextView.class);
   }

   public static final TextView getTextViewC(@NonNull Fragment $this$textViewC) {
      Intrinsics.checkNotNullParameter($this$textViewC, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textViewC;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.o0O000o0, TextView.class);
   }

   private static final TextView getTextViewC(CachedViewHost $this$textViewC) {
      return $this$textViewC.findViewByIdCached($this$textViewC, R.id.o0O000o0, TextView.class);
   }

   public static final TextView getTextViewD(@NonNull Activity $this$textViewD) {
      Intrinsics.checkNotNullParameter($this$textViewD, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textViewD;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.g8, TextView.class);
   }

   public static final TextView getTextViewD(@NonNull Fragment $this$textViewD) {
      Intrinsics.checkNotNullParameter($this$textViewD, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textViewD;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.g8, TextView.class);
   }

   /**
    * Last private overload; the id and class literal are repeated in each of a view's three
    * overloads, so any change must be made in all three.
    */
   private static final TextView getTextViewD(CachedViewHost $this$textViewD) {
      return $this$textViewD.findViewByIdCached($this$textViewD, R.id.g8, TextView.class);
   }
}
