/*
 * Gives typed access to the views of the eldenor vivo widget layout, with one getter name per
 * eldeNor resource id. Each getter name has an Activity overload, a Fragment overload and a
 * private overload that takes a CachedViewHost2. A public call null-checks its receiver, casts it
 * to CachedViewHost2 and passes the host, the id and the expected view class to
 * findViewByIdCached. The private overloads take the host already typed and skip both steps. No
 * fields exist here, so each call asks the host anew, and the result depends on what the host
 * holds at that moment.
 */
package app.ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import androidx.annotation.NonNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the widget_eldenor_vivo layout.
@SourceDebugExtension("SMAP\nWidgetEldenorVivo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorVivo.kt\nkotlinx/android/synthetic/main/widget_eldenor_vivo/WidgetEldenorVivoKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorVivo.kt\nkotlinx/android/synthetic/main/widget_eldenor_vivo/WidgetEldenorVivoKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class WidgetEldenorVivoKt {
   /**
    * Activity receivers must implement CachedViewHost2, or the cast throws a ClassCastException.
    * The ids come from the widget_eldenor_vivo layout, so the results are only meaningful
    * while that layout is the one the host shows.
    */
   public static final TextView findTextViewA(@NonNull Activity $this$findTextViewA) {
      // Must come before the cast: a null receiver would pass the cast and fail only at the
      // lookup, so checking first reports the null as a bad argument.
      Intrinsics.checkNotNullParameter($this$findTextViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewA;
      // Passes the host twice, as target and as first argument, with eldeNorTextViewA and
      // TextView.class; any handling of a missing or differently typed view happens inside
      // findViewByIdCached.
      return host.findViewByIdCached(host, R.id.eldeNorTextViewA, TextView.class);
   }

   /**
    * Already typed as the host, so no null check or cast; a null receiver fails with a
    * NullPointerException at the call.
    */
   private static final TextView findTextViewA(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorTextViewA, TextView.class);
   }

   public static final TextView findTextViewA(@NonNull Fragment $this$findTextViewA) {
      Intrinsics.checkNotNullParameter($this$findTextViewA, "<this>");
      // The fragment object itself is cast, not its activity, so a Fragment that does not
      // implement CachedViewHost2 throws a ClassCastException even when its activity does.
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewA;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewA, TextView.class);
   }

   public static final LinearLayout findLinearLayoutA(@NonNull Activity $this$findLinearLayoutA) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutA;
      // The LinearLayout getters A and B differ only in the eldeNor id they pass, each with
      // LinearLayout.class.
      return host.findViewByIdCached(host, R.id.eldeNorLinearLayoutA, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayoutA(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorLinearLayoutA, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutA(@NonNull Fragment $this$findLinearLayoutA) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutA;
      return host.findViewByIdCached(host, R.id.eldeNorLinearLayoutA, LinearLayout.class);
   }

   private static final RelativeLayout findRelativeLayoutA(CachedViewHost2 $receiver) {
      // The getter name ends in A but the id has no letter: eldeNorRelativeLayout. A rename of the
      // id must be made in all three overloads, as none calls another.
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorRelativeLayout, RelativeLayout.class);
   }

   public static final RelativeLayout findRelativeLayoutA(@NonNull Activity $this$findRelativeLayoutA) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findRelativeLayoutA;
      return host.findViewByIdCached(host, R.id.eldeNorRelativeLayout, RelativeLayout.class);
   }

   public static final RelativeLayout findRelativeLayoutA(@NonNull Fragment $this$findRelativeLayoutA) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findRelativeLayoutA;
      return host.findViewByIdCached(host, R.id.eldeNorRelativeLayout, RelativeLayout.class);
   }

   public static final LinearLayout findLinearLayoutB(@NonNull Activity $this$findLinearLayoutB) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutB;
      return host.findViewByIdCached(host, R.id.eldeNorLinearLayoutB, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayoutB(@NonNull Fragment $this$findLinearLayoutB) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutB;
      return host.findViewByIdCached(host, R.id.eldeNorLinearLayoutB, LinearLayout.class);
   }

   /**
    * Private overload for B, declared after its public ones; being private, it is reachable only
    * from inside this class.
    */
   private static final LinearLayout findLinearLayoutB(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorLinearLayoutB, LinearLayout.class);
   }

   /**
    * Asks for View.class, the most general view type, so the caller gets eldeNorView as a plain
    * View and must cast it to use any subclass methods.
    */
   public static final View findViewA(@NonNull Fragment $this$findViewA) {
      Intrinsics.checkNotNullParameter($this$findViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findViewA;
      return host.findViewByIdCached(host, R.id.eldeNorView, View.class);
   }

   private static final View findViewA(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorView, View.class);
   }

   /**
    * Same id and View.class as the Fragment overload above; only the receiver being cast differs.
    */
   public static final View findViewA(@NonNull Activity $this$findViewA) {
      Intrinsics.checkNotNullParameter($this$findViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findViewA;
      return host.findViewByIdCached(host, R.id.eldeNorView, View.class);
   }

   public static final ImageView findImageViewA(@NonNull Activity $this$findImageViewA) {
      Intrinsics.checkNotNullParameter($this$findImageViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageViewA;
      // Named A but reads eldeNorImageView, which has no letter suffix; it is the only ImageView
      // id in this class.
      return host.findViewByIdCached(host, R.id.eldeNorImageView, ImageView.class);
   }

   private static final ImageView findImageViewA(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorImageView, ImageView.class);
   }

   public static final ImageView findImageViewA(@NonNull Fragment $this$findImageViewA) {
      Intrinsics.checkNotNullParameter($this$findImageViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageViewA;
      return host.findViewByIdCached(host, R.id.eldeNorImageView, ImageView.class);
   }

   private static final TextView findTextViewB(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorTextViewB, TextView.class);
   }

   /**
    * Example: an Activity implementing CachedViewHost2 reaches findViewByIdCached with
    * eldeNorTextViewB and TextView.class. One that does not throws a ClassCastException on the
    * cast, and the id is never read.
    */
   public static final TextView findTextViewB(@NonNull Activity $this$findTextViewB) {
      Intrinsics.checkNotNullParameter($this$findTextViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewB;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewB, TextView.class);
   }

   /**
    * This private findTextViewC comes before the public findTextViewB for Fragment. All three
    * findTextViewC overloads read eldeNorTextViewC.
    */
   private static final TextView findTextViewC(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorTextViewC, TextView.class);
   }

   public static final TextView findTextViewB(@NonNull Fragment $this$findTextViewB) {
      Intrinsics.checkNotNullParameter($this$findTextViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewB;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewB, TextView.class);
   }

   public static final TextView findTextViewC(@NonNull Activity $this$findTextViewC) {
      Intrinsics.checkNotNullParameter($this$findTextViewC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewC;
      // Like every public getter here, this does not check which layout the activity currently
      // shows; the result depends on the host's state when called.
      return host.findViewByIdCached(host, R.id.eldeNorTextViewC, TextView.class);
   }

   public static final TextView findTextViewC(@NonNull Fragment $this$findTextViewC) {
      Intrinsics.checkNotNullParameter($this$findTextViewC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewC;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewC, TextView.class);
   }

   /**
    * The TextViews run from A through F, and each reads its own eldeNor id. The Fragment
    * overload appears first for D and E, and that ordering has no effect on overload resolution.
    */
   public static final TextView findTextViewD(@NonNull Fragment $this$findTextViewD) {
      Intrinsics.checkNotNullParameter($this$findTextViewD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewD;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewD, TextView.class);
   }

   public static final TextView findTextViewD(@NonNull Activity $this$findTextViewD) {
      Intrinsics.checkNotNullParameter($this$findTextViewD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewD;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewD, TextView.class);
   }

   private static final TextView findTextViewD(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorTextViewD, TextView.class);
   }

   public static final TextView findTextViewE(@NonNull Fragment $this$findTextViewE) {
      Intrinsics.checkNotNullParameter($this$findTextViewE, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewE;
      // Like the other Fragment overloads, this does not test whether the fragment currently has a
      // view; that is left to the host's method.
      return host.findViewByIdCached(host, R.id.eldeNorTextViewE, TextView.class);
   }

   public static final TextView findTextViewE(@NonNull Activity $this$findTextViewE) {
      Intrinsics.checkNotNullParameter($this$findTextViewE, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewE;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewE, TextView.class);
   }

   private static final TextView findTextViewE(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorTextViewE, TextView.class);
   }

   /**
    * Each call reaches findViewByIdCached again, since this class has no field in which to keep a
    * found view.
    */
   public static final TextView findTextViewF(@NonNull Activity $this$findTextViewF) {
      Intrinsics.checkNotNullParameter($this$findTextViewF, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewF;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewF, TextView.class);
   }

   public static final TextView findTextViewF(@NonNull Fragment $this$findTextViewF) {
      Intrinsics.checkNotNullParameter($this$findTextViewF, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewF;
      return host.findViewByIdCached(host, R.id.eldeNorTextViewF, TextView.class);
   }

   /**
    * Last private overload; it repeats the id and class of the two public findTextViewF methods,
    * so a change to either must be made here too.
    */
   private static final TextView findTextViewF(CachedViewHost2 $receiver) {
      return $receiver.findViewByIdCached($receiver, R.id.eldeNorTextViewF, TextView.class);
   }
}
