/*
 * Gives typed access to the views of the sytebex word-list layout, with one getter name per
 * resource id. Each name has an Activity overload, a Fragment overload and a private overload that
 * takes a CachedViewHost2. The public overloads null-check the receiver, cast it to
 * CachedViewHost2 and call its findViewByIdCached with the host itself, the fixed id and the
 * expected view class. The private ones skip the first two of those steps. The class holds no
 * state of its own, so what a getter returns depends entirely on the host and the layout it holds
 * when called.
 */
package app.ui.sytebex;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import androidx.annotation.NonNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the view_sytebex_word_list layout.
@SourceDebugExtension("SMAP\nViewSytebexWordList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewSytebexWordList.kt\nkotlinx/android/synthetic/main/view_sytebex_word_list/ViewSytebexWordListKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 ViewSytebexWordList.kt\nkotlinx/android/synthetic/main/view_sytebex_word_list/ViewSytebexWordListKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class ViewSytebexWordListKt {
   /**
    * Activity receivers pass through this cast; any Activity that does not implement
    * CachedViewHost2 fails here with a ClassCastException instead of returning null. Because the
    * view id is fixed, the result belongs to the view_sytebex_word_list layout only while that
    * layout is the one inflated in the host.
    */
   public static final ImageView findImageViewA(@NonNull Activity $this$findImageViewA) {
      // This check comes before the cast because casting null succeeds in Java. Without it, a null
      // receiver would get through the cast and fail only at the lookup call, with no parameter
      // named.
      Intrinsics.checkNotNullParameter($this$findImageViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageViewA;
      // The host is both the call target and the first argument. ImageView.class tells
      // findViewByIdCached which type the caller expects for sytebexImageViewA; what happens when
      // the view there has another type, or is absent, is decided inside the host's method, not in
      // this class.
      return host.findViewByIdCached(host, R.id.sytebexImageViewA, ImageView.class);
   }

   /**
    * Receives the host already typed as CachedViewHost2, so it has no null check and no cast; a
    * null receiver here fails as a NullPointerException at the call itself.
    */
   private static final ImageView findImageViewA(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexImageViewA, ImageView.class);
   }

   public static final ImageView findImageViewA(@NonNull Fragment $this$findImageViewA) {
      Intrinsics.checkNotNullParameter($this$findImageViewA, "<this>");
      // The cast applies to the Fragment object itself, not to the activity it is attached to. So
      // the fragment class must implement CachedViewHost2, or a ClassCastException is thrown
      // before any lookup.
      CachedViewHost2 host = (CachedViewHost2) $this$findImageViewA;
      return host.findViewByIdCached(host, R.id.sytebexImageViewA, ImageView.class);
   }

   public static final ImageView findImageViewB(@NonNull Activity $this$findImageViewB) {
      Intrinsics.checkNotNullParameter($this$findImageViewB, "<this>");
      // Same steps as the A getters, with sytebexImageViewB. No overload calls another, so
      // changing this id means editing the Activity, Fragment and private versions separately.
      CachedViewHost2 host = (CachedViewHost2) $this$findImageViewB;
      return host.findViewByIdCached(host, R.id.sytebexImageViewB, ImageView.class);
   }

   private static final ImageView findImageViewB(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexImageViewB, ImageView.class);
   }

   public static final ImageView findImageViewB(@NonNull Fragment $this$findImageViewB) {
      Intrinsics.checkNotNullParameter($this$findImageViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageViewB;
      return host.findViewByIdCached(host, R.id.sytebexImageViewB, ImageView.class);
   }

   public static final LinearLayout findLinearLayoutA(@NonNull Activity $this$findLinearLayoutA) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutA, "<this>");
      // The LinearLayout getters A through F differ only in the id they pass; each passes
      // LinearLayout.class as the expected type.
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutA;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutA, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayoutA(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexLinearLayoutA, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutA(@NonNull Fragment $this$findLinearLayoutA) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutA;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutA, LinearLayout.class);
   }

   /**
    * Private, so only code inside this class could call it; callers outside must go through the
    * Activity or Fragment overloads that follow.
    */
   private static final LinearLayout findLinearLayoutB(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexLinearLayoutB, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutB(@NonNull Activity $this$findLinearLayoutB) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutB;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutB, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutB(@NonNull Fragment $this$findLinearLayoutB) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutB;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutB, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayoutC(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexLinearLayoutC, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutC(@NonNull Activity $this$findLinearLayoutC) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutC, "<this>");
      // Example: an Activity that implements CachedViewHost2 reaches the host lookup with
      // sytebexLinearLayoutC. One that does not throws a ClassCastException here, and the id is
      // never read.
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutC;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutC, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutC(@NonNull Fragment $this$findLinearLayoutC) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutC;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutC, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutD(@NonNull Activity $this$findLinearLayoutD) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutD;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutD, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayoutD(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexLinearLayoutD, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutD(@NonNull Fragment $this$findLinearLayoutD) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutD;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutD, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutE(@NonNull Activity $this$findLinearLayoutE) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutE, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutE;
      // This class keeps no field to hold a found view, so each call reaches findViewByIdCached
      // again.
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutE, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayoutE(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexLinearLayoutE, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutE(@NonNull Fragment $this$findLinearLayoutE) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutE, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutE;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutE, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutF(@NonNull Activity $this$findLinearLayoutF) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutF, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutF;
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutF, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayoutF(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexLinearLayoutF, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutF(@NonNull Fragment $this$findLinearLayoutF) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutF, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutF;
      // Like the other Fragment overloads, this one does not check whether the fragment has a view
      // yet; it leaves that to the host's method.
      return host.findViewByIdCached(host, R.id.sytebexLinearLayoutF, LinearLayout.class);
   }

   /**
    * The method name ends in A, but the id it reads is sytebexRecyclerView, with no letter
    * suffix. Code searching by the id name will not find this method by a matching letter.
    */
   public static final RecyclerView findRecyclerViewA(@NonNull Activity $this$findRecyclerViewA) {
      Intrinsics.checkNotNullParameter($this$findRecyclerViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findRecyclerViewA;
      return host.findViewByIdCached(host, R.id.sytebexRecyclerView, RecyclerView.class);
   }

   private static final RecyclerView findRecyclerViewA(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexRecyclerView, RecyclerView.class);
   }

   public static final RecyclerView findRecyclerViewA(@NonNull Fragment $this$findRecyclerViewA) {
      Intrinsics.checkNotNullParameter($this$findRecyclerViewA, "<this>");
      // Reads the same sytebexRecyclerView id as the Activity overload, so both receivers resolve
      // to that one id and differ only in which object is cast.
      CachedViewHost2 host = (CachedViewHost2) $this$findRecyclerViewA;
      return host.findViewByIdCached(host, R.id.sytebexRecyclerView, RecyclerView.class);
   }

   public static final TextView findTextViewA(@NonNull Activity $this$findTextViewA) {
      Intrinsics.checkNotNullParameter($this$findTextViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewA;
      // Same cast-then-lookup steps as the other Activity overloads, here with sytebexTextViewA
      // and TextView.class.
      return host.findViewByIdCached(host, R.id.sytebexTextViewA, TextView.class);
   }

   private static final TextView findTextViewA(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexTextViewA, TextView.class);
   }

   public static final TextView findTextViewA(@NonNull Fragment $this$findTextViewA) {
      Intrinsics.checkNotNullParameter($this$findTextViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewA;
      return host.findViewByIdCached(host, R.id.sytebexTextViewA, TextView.class);
   }

   /**
    * Declared before its public overloads for TextViewB; it passes the same id and class as they
    * do but receives the host directly.
    */
   private static final TextView findTextViewB(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.sytebexTextViewB, TextView.class);
   }

   public static final TextView findTextViewB(@NonNull Activity $this$findTextViewB) {
      Intrinsics.checkNotNullParameter($this$findTextViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewB;
      return host.findViewByIdCached(host, R.id.sytebexTextViewB, TextView.class);
   }

   public static final TextView findTextViewB(@NonNull Fragment $this$findTextViewB) {
      Intrinsics.checkNotNullParameter($this$findTextViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewB;
      // Ends the Fragment overloads; the rule that the fragment class itself must implement
      // CachedViewHost2 holds here as for every other Fragment getter in this class.
      return host.findViewByIdCached(host, R.id.sytebexTextViewB, TextView.class);
   }
}
