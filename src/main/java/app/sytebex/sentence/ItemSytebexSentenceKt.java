/*
 * Fetches widgets of one layout by their R.id values, pairing each of 28 ids with a fixed widget
 * class and passing both to CachedViewHost2.findViewByIdCached. Every id has three overloads with
 * the same name: a private one that takes a CachedViewHost2 directly, a public one for an
 * Activity, and a public one for a Fragment. The public overloads first reject a null receiver
 * with Intrinsics.checkNotNullParameter and then cast the receiver to CachedViewHost2. Only
 * activities and fragments that implement that type can use them. The class has no fields, and the
 * order in which the methods are called does not matter to this code.
 */
package app.sytebex.sentence;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.sytebex.HighlightTextView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.RoundTextView;

import androidx.annotation.NonNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * View accessors for the item_sytebex_sentence layout. Activities and fragments are
 * treated as cached view hosts, so each lookup goes through the host's view cache.
 */
@SourceDebugExtension("SMAP\nItemSytebexSentence.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSytebexSentence.kt\nkotlinx/android/synthetic/main/item_sytebex_sentence/ItemSytebexSentenceKt\n*L\n1#1,204:1\n9#1:205\n9#1:206\n16#1:207\n16#1:208\n23#1:209\n23#1:210\n30#1:211\n30#1:212\n37#1:213\n37#1:214\n44#1:215\n44#1:216\n51#1:217\n51#1:218\n58#1:219\n58#1:220\n65#1:221\n65#1:222\n72#1:223\n72#1:224\n79#1:225\n79#1:226\n86#1:227\n86#1:228\n93#1:229\n93#1:230\n100#1:231\n100#1:232\n107#1:233\n107#1:234\n114#1:235\n114#1:236\n121#1:237\n121#1:238\n128#1:239\n128#1:240\n135#1:241\n135#1:242\n142#1:243\n142#1:244\n149#1:245\n149#1:246\n156#1:247\n156#1:248\n163#1:249\n163#1:250\n170#1:251\n170#1:252\n177#1:253\n177#1:254\n184#1:255\n184#1:256\n191#1:257\n191#1:258\n198#1:259\n198#1:260\n*S KotlinDebug\n*F\n+ 1 ItemSytebexSentence.kt\nkotlinx/android/synthetic/main/item_sytebex_sentence/ItemSytebexSentenceKt\n*L\n11#1:205\n13#1:206\n18#1:207\n20#1:208\n25#1:209\n27#1:210\n32#1:211\n34#1:212\n39#1:213\n41#1:214\n46#1:215\n48#1:216\n53#1:217\n55#1:218\n60#1:219\n62#1:220\n67#1:221\n69#1:222\n74#1:223\n76#1:224\n81#1:225\n83#1:226\n88#1:227\n90#1:228\n95#1:229\n97#1:230\n102#1:231\n104#1:232\n109#1:233\n111#1:234\n116#1:235\n118#1:236\n123#1:237\n125#1:238\n130#1:239\n132#1:240\n137#1:241\n139#1:242\n144#1:243\n146#1:244\n151#1:245\n153#1:246\n158#1:247\n160#1:248\n165#1:249\n167#1:250\n172#1:251\n174#1:252\n179#1:253\n181#1:254\n186#1:255\n188#1:256\n193#1:257\n195#1:258\n200#1:259\n202#1:260\n*E\n")
public final class ItemSytebexSentenceKt {
   // The private overloads already take the host type, so unlike the Activity and Fragment
   // versions they need no null check or cast. The receiver goes to findViewByIdCached twice: once
   // as the object called and once as its first argument.
   private static final RoundTextView getFindRoundTextViewA(CachedViewHost2 $this$findRoundTextViewA) {
      // The id and the Class object travel together; round_text_view_a is requested as
      // RoundTextView here and in both public overloads, so changing its widget type means editing
      // all three.
      return $this$findRoundTextViewA.findViewByIdCached($this$findRoundTextViewA, R.id.round_text_view_a, RoundTextView.class);
   }

   // linear_layout_a is asked for as LinearLayout in each of its three overloads; the class
   // argument decides the declared type callers receive.
   private static final LinearLayout getFindLinearLayoutA(CachedViewHost2 $this$findLinearLayoutA) {
      return $this$findLinearLayoutA.findViewByIdCached($this$findLinearLayoutA, R.id.linear_layout_a, LinearLayout.class);
   }

   // A separate id from linear_layout_a. Mixing the two up would return a different view of the
   // same type with no error raised.
   private static final LinearLayout getFindLinearLayoutB(CachedViewHost2 $this$findLinearLayoutB) {
      return $this$findLinearLayoutB.findViewByIdCached($this$findLinearLayoutB, R.id.linear_layout_b, LinearLayout.class);
   }

   // text_view_a is requested as TextView.class, and the method's declared return type is
   // TextView, so callers can use the result without a cast of their own.
   private static final TextView getFindTextViewA(CachedViewHost2 $this$findTextViewA) {
      return $this$findTextViewA.findViewByIdCached($this$findTextViewA, R.id.text_view_a, TextView.class);
   }

   private static final TextView getFindTextViewB(CachedViewHost2 $this$findTextViewB) {
      return $this$findTextViewB.findViewByIdCached($this$findTextViewB, R.id.text_view_b, TextView.class);
   }

   // highlight_text_view maps to HighlightTextView in each overload, so callers get that
   // subclass's own methods directly rather than a plain TextView.
   private static final HighlightTextView getFindHighlightTextView(CachedViewHost2 $this$findHighlightTextView) {
      return $this$findHighlightTextView.findViewByIdCached($this$findHighlightTextView, R.id.highlight_text_view, HighlightTextView.class);
   }

   // linear_layout_c is the third of five LinearLayout ids (a to e); every one of them uses
   // LinearLayout.class.
   private static final LinearLayout getFindLinearLayoutC(CachedViewHost2 $this$findLinearLayoutC) {
      return $this$findLinearLayoutC.findViewByIdCached($this$findLinearLayoutC, R.id.linear_layout_c, LinearLayout.class);
   }

   // The four image-button ids a to d all map to ImageButton. These methods are declared in the
   // order c, a, d, b, which has no effect, since Java picks an overload by name and parameter
   // type alone.
   private static final ImageButton getFindImageButtonC(CachedViewHost2 $this$findImageButtonC) {
      return $this$findImageButtonC.findViewByIdCached($this$findImageButtonC, R.id.image_button_c, ImageButton.class);
   }

   private static final ImageButton getFindImageButtonA(CachedViewHost2 $this$findImageButtonA) {
      return $this$findImageButtonA.findViewByIdCached($this$findImageButtonA, R.id.image_button_a, ImageButton.class);
   }

   // round_text_view_b pairs with RoundTextView, like round_text_view_a; the two differ only in
   // the id passed.
   private static final RoundTextView getFindRoundTextViewB(CachedViewHost2 $this$findRoundTextViewB) {
      return $this$findRoundTextViewB.findViewByIdCached($this$findRoundTextViewB, R.id.round_text_view_b, RoundTextView.class);
   }

   private static final ImageButton getFindImageButtonD(CachedViewHost2 $this$findImageButtonD) {
      return $this$findImageButtonD.findViewByIdCached($this$findImageButtonD, R.id.image_button_d, ImageButton.class);
   }

   private static final ImageButton getFindImageButtonB(CachedViewHost2 $this$findImageButtonB) {
      return $this$findImageButtonB.findViewByIdCached($this$findImageButtonB, R.id.image_button_b, ImageButton.class);
   }

   // frame_layout_b is declared before frame_layout_a here; both resolve to FrameLayout in every
   // overload.
   private static final FrameLayout getFindFrameLayoutB(CachedViewHost2 $this$findFrameLayoutB) {
      return $this$findFrameLayoutB.findViewByIdCached($this$findFrameLayoutB, R.id.frame_layout_b, FrameLayout.class);
   }

   private static final FrameLayout getFindFrameLayoutA(CachedViewHost2 $this$findFrameLayoutA) {
      return $this$findFrameLayoutA.findViewByIdCached($this$findFrameLayoutA, R.id.frame_layout_a, FrameLayout.class);
   }

   private static final LinearLayout getFindLinearLayoutD(CachedViewHost2 $this$findLinearLayoutD) {
      return $this$findLinearLayoutD.findViewByIdCached($this$findLinearLayoutD, R.id.linear_layout_d, LinearLayout.class);
   }

   private static final LinearLayout getFindLinearLayoutE(CachedViewHost2 $this$findLinearLayoutE) {
      return $this$findLinearLayoutE.findViewByIdCached($this$findLinearLayoutE, R.id.linear_layout_e, LinearLayout.class);
   }

   // text_view_c is one of six TextView ids (a to f), all fetched as plain TextView.
   private static final TextView getFindTextViewC(CachedViewHost2 $this$findTextViewC) {
      return $this$findTextViewC.findViewByIdCached($this$findTextViewC, R.id.text_view_c, TextView.class);
   }

   // ConstraintLayout here is the androidx class imported above, not a platform widget, so the
   // Class argument must be that exact class for the lookup to be typed correctly.
   private static final ConstraintLayout getFindConstraintLayoutA(CachedViewHost2 $this$findConstraintLayoutA) {
      return $this$findConstraintLayoutA.findViewByIdCached($this$findConstraintLayoutA, R.id.constraint_layout_a, ConstraintLayout.class);
   }

   private static final ConstraintLayout getFindConstraintLayoutB(CachedViewHost2 $this$findConstraintLayoutB) {
      return $this$findConstraintLayoutB.findViewByIdCached($this$findConstraintLayoutB, R.id.constraint_layout_b, ConstraintLayout.class);
   }

   private static final TextView getFindTextViewD(CachedViewHost2 $this$findTextViewD) {
      return $this$findTextViewD.findViewByIdCached($this$findTextViewD, R.id.text_view_d, TextView.class);
   }

   private static final TextView getFindTextViewE(CachedViewHost2 $this$findTextViewE) {
      return $this$findTextViewE.findViewByIdCached($this$findTextViewE, R.id.text_view_e, TextView.class);
   }

   // surface_view is fetched as SurfaceView, so callers can reach its SurfaceView methods, such as
   // getHolder, without casting.
   private static final SurfaceView getFindSurfaceView(CachedViewHost2 $this$findSurfaceView) {
      return $this$findSurfaceView.findViewByIdCached($this$findSurfaceView, R.id.surface_view, SurfaceView.class);
   }

   // view_a is the only id requested as plain View.class. Callers get no narrower type and must
   // cast themselves if they need one.
   private static final View getFindViewA(CachedViewHost2 $this$findViewA) {
      return $this$findViewA.findViewByIdCached($this$findViewA, R.id.view_a, View.class);
   }

   private static final TextView getFindTextViewF(CachedViewHost2 $this$findTextViewF) {
      return $this$findTextViewF.findViewByIdCached($this$findTextViewF, R.id.text_view_f, TextView.class);
   }

   // phonetic_group_view resolves to PhoneticGroupView, an app widget class that the same
   // three-overload pattern covers like any platform view.
   private static final PhoneticGroupView getFindPhoneticGroupView(CachedViewHost2 $this$findPhoneticGroupView) {
      return $this$findPhoneticGroupView.findViewByIdCached($this$findPhoneticGroupView, R.id.phonetic_group_view, PhoneticGroupView.class);
   }

   // relative_layout is the only RelativeLayout id, typed the same way in all three overloads.
   private static final RelativeLayout getFindRelativeLayout(CachedViewHost2 $this$findRelativeLayout) {
      return $this$findRelativeLayout.findViewByIdCached($this$findRelativeLayout, R.id.relative_layout, RelativeLayout.class);
   }

   // seek_bar is fetched as SeekBar, so progress can be read or a listener attached on the result
   // directly.
   private static final SeekBar getFindSeekBar(CachedViewHost2 $this$findSeekBar) {
      return $this$findSeekBar.findViewByIdCached($this$findSeekBar, R.id.seek_bar, SeekBar.class);
   }

   // image_view is the only ImageView id; the image buttons use ImageButton.class instead.
   private static final ImageView getFindImageView(CachedViewHost2 $this$findImageView) {
      return $this$findImageView.findViewByIdCached($this$findImageView, R.id.image_view, ImageView.class);
   }

   // In the public Activity overloads, the null check comes first. A null receiver therefore fails
   // at entry with a NullPointerException that names the parameter <this>. Without the check it
   // would pass the cast, because casting null succeeds in Java, and fail later at the call.
   public static final LinearLayout getFindLinearLayoutA(@NonNull Activity $this$findLinearLayoutA) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutA, "<this>");
      // The cast throws ClassCastException for an Activity that does not implement
      // CachedViewHost2. For example, a plain Activity subclass calling getFindLinearLayoutA stops
      // here before any lookup is made.
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutA;
      // host and the receiver are the same object after the cast, so findViewByIdCached gets the
      // activity as both its target and its first argument.
      return host.findViewByIdCached(host, R.id.linear_layout_a, LinearLayout.class);
   }

   // Same three steps as the linear_layout_a overload, checking the receiver, casting it and
   // looking up the view, differing only in the id linear_layout_b.
   public static final LinearLayout getFindLinearLayoutB(@NonNull Activity $this$findLinearLayoutB) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutB;
      return host.findViewByIdCached(host, R.id.linear_layout_b, LinearLayout.class);
   }

   // Traced for an activity that implements the host type: the check passes, the cast yields host,
   // and host.findViewByIdCached(host, R.id.text_view_a, TextView.class) is returned unchanged.
   public static final TextView getFindTextViewA(@NonNull Activity $this$findTextViewA) {
      Intrinsics.checkNotNullParameter($this$findTextViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewA;
      return host.findViewByIdCached(host, R.id.text_view_a, TextView.class);
   }

   public static final TextView getFindTextViewB(@NonNull Activity $this$findTextViewB) {
      Intrinsics.checkNotNullParameter($this$findTextViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewB;
      return host.findViewByIdCached(host, R.id.text_view_b, TextView.class);
   }

   // The returned type is HighlightTextView, matching the private and Fragment overloads for
   // highlight_text_view.
   public static final HighlightTextView getFindHighlightTextView(@NonNull Activity $this$findHighlightTextView) {
      Intrinsics.checkNotNullParameter($this$findHighlightTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findHighlightTextView;
      return host.findViewByIdCached(host, R.id.highlight_text_view, HighlightTextView.class);
   }

   public static final LinearLayout getFindLinearLayoutC(@NonNull Activity $this$findLinearLayoutC) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutC;
      return host.findViewByIdCached(host, R.id.linear_layout_c, LinearLayout.class);
   }

   // The Activity overloads for the image buttons run in the order a, b, c, d. Each one still
   // checks and casts on its own, so there is no shared setup between calls.
   public static final ImageButton getFindImageButtonA(@NonNull Activity $this$findImageButtonA) {
      Intrinsics.checkNotNullParameter($this$findImageButtonA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonA;
      return host.findViewByIdCached(host, R.id.image_button_a, ImageButton.class);
   }

   public static final ImageButton getFindImageButtonB(@NonNull Activity $this$findImageButtonB) {
      Intrinsics.checkNotNullParameter($this$findImageButtonB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonB;
      return host.findViewByIdCached(host, R.id.image_button_b, ImageButton.class);
   }

   public static final ImageButton getFindImageButtonC(@NonNull Activity $this$findImageButtonC) {
      Intrinsics.checkNotNullParameter($this$findImageButtonC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonC;
      return host.findViewByIdCached(host, R.id.image_button_c, ImageButton.class);
   }

   public static final ImageButton getFindImageButtonD(@NonNull Activity $this$findImageButtonD) {
      Intrinsics.checkNotNullParameter($this$findImageButtonD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonD;
      return host.findViewByIdCached(host, R.id.image_button_d, ImageButton.class);
   }

   // round_text_view_a appears later among the Activity overloads than among the private ones; the
   // order of declaration does not change which overload a call reaches.
   public static final RoundTextView getFindRoundTextViewA(@NonNull Activity $this$findRoundTextViewA) {
      Intrinsics.checkNotNullParameter($this$findRoundTextViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findRoundTextViewA;
      return host.findViewByIdCached(host, R.id.round_text_view_a, RoundTextView.class);
   }

   public static final RoundTextView getFindRoundTextViewB(@NonNull Activity $this$findRoundTextViewB) {
      Intrinsics.checkNotNullParameter($this$findRoundTextViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findRoundTextViewB;
      return host.findViewByIdCached(host, R.id.round_text_view_b, RoundTextView.class);
   }

   public static final LinearLayout getFindLinearLayoutD(@NonNull Activity $this$findLinearLayoutD) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutD;
      return host.findViewByIdCached(host, R.id.linear_layout_d, LinearLayout.class);
   }

   public static final LinearLayout getFindLinearLayoutE(@NonNull Activity $this$findLinearLayoutE) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutE, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutE;
      return host.findViewByIdCached(host, R.id.linear_layout_e, LinearLayout.class);
   }

   public static final TextView getFindTextViewC(@NonNull Activity $this$findTextViewC) {
      Intrinsics.checkNotNullParameter($this$findTextViewC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewC;
      return host.findViewByIdCached(host, R.id.text_view_c, TextView.class);
   }

   // The Class argument is the androidx ConstraintLayout, the same class the private and Fragment
   // overloads pass for constraint_layout_a.
   public static final ConstraintLayout getFindConstraintLayoutA(@NonNull Activity $this$findConstraintLayoutA) {
      Intrinsics.checkNotNullParameter($this$findConstraintLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findConstraintLayoutA;
      return host.findViewByIdCached(host, R.id.constraint_layout_a, ConstraintLayout.class);
   }

   public static final ConstraintLayout getFindConstraintLayoutB(@NonNull Activity $this$findConstraintLayoutB) {
      Intrinsics.checkNotNullParameter($this$findConstraintLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findConstraintLayoutB;
      return host.findViewByIdCached(host, R.id.constraint_layout_b, ConstraintLayout.class);
   }

   public static final TextView getFindTextViewD(@NonNull Activity $this$findTextViewD) {
      Intrinsics.checkNotNullParameter($this$findTextViewD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewD;
      return host.findViewByIdCached(host, R.id.text_view_d, TextView.class);
   }

   public static final TextView getFindTextViewE(@NonNull Activity $this$findTextViewE) {
      Intrinsics.checkNotNullParameter($this$findTextViewE, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewE;
      return host.findViewByIdCached(host, R.id.text_view_e, TextView.class);
   }

   // For an activity, surface_view is fetched with SurfaceView.class, so the SurfaceHolder API is
   // reachable on the result.
   public static final SurfaceView getFindSurfaceView(@NonNull Activity $this$findSurfaceView) {
      Intrinsics.checkNotNullParameter($this$findSurfaceView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findSurfaceView;
      return host.findViewByIdCached(host, R.id.surface_view, SurfaceView.class);
   }

   // Returns plain View, like the other view_a overloads; a caller wanting a subclass has to cast
   // the result.
   public static final View getFindViewA(@NonNull Activity $this$findViewA) {
      Intrinsics.checkNotNullParameter($this$findViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findViewA;
      return host.findViewByIdCached(host, R.id.view_a, View.class);
   }

   // image_view is the one ImageView id; among the Activity overloads it comes between view_a and
   // text_view_f.
   public static final ImageView getFindImageView(@NonNull Activity $this$findImageView) {
      Intrinsics.checkNotNullParameter($this$findImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageView;
      return host.findViewByIdCached(host, R.id.image_view, ImageView.class);
   }

   public static final TextView getFindTextViewF(@NonNull Activity $this$findTextViewF) {
      Intrinsics.checkNotNullParameter($this$findTextViewF, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewF;
      return host.findViewByIdCached(host, R.id.text_view_f, TextView.class);
   }

   // phonetic_group_view needs no special handling for an activity; it follows the same check,
   // cast and lookup as the platform widgets.
   public static final PhoneticGroupView getFindPhoneticGroupView(@NonNull Activity $this$findPhoneticGroupView) {
      Intrinsics.checkNotNullParameter($this$findPhoneticGroupView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findPhoneticGroupView;
      return host.findViewByIdCached(host, R.id.phonetic_group_view, PhoneticGroupView.class);
   }

   public static final RelativeLayout getFindRelativeLayout(@NonNull Activity $this$findRelativeLayout) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findRelativeLayout;
      return host.findViewByIdCached(host, R.id.relative_layout, RelativeLayout.class);
   }

   // frame_layout_a and frame_layout_b come in a, b order among the Activity overloads, unlike the
   // private ones.
   public static final FrameLayout getFindFrameLayoutA(@NonNull Activity $this$findFrameLayoutA) {
      Intrinsics.checkNotNullParameter($this$findFrameLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFrameLayoutA;
      return host.findViewByIdCached(host, R.id.frame_layout_a, FrameLayout.class);
   }

   public static final FrameLayout getFindFrameLayoutB(@NonNull Activity $this$findFrameLayoutB) {
      Intrinsics.checkNotNullParameter($this$findFrameLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFrameLayoutB;
      return host.findViewByIdCached(host, R.id.frame_layout_b, FrameLayout.class);
   }

   // seek_bar is the last Activity overload; the Fragment overloads that follow mirror all 28 ids.
   public static final SeekBar getFindSeekBar(@NonNull Activity $this$findSeekBar) {
      Intrinsics.checkNotNullParameter($this$findSeekBar, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findSeekBar;
      return host.findViewByIdCached(host, R.id.seek_bar, SeekBar.class);
   }

   // A Fragment-typed receiver selects this overload by Java overload resolution. The fragment
   // itself, not its host activity, must implement CachedViewHost2 for the cast to pass.
   public static final RoundTextView getFindRoundTextViewA(@NonNull Fragment $this$findRoundTextViewA) {
      // A null fragment fails here with a NullPointerException rather than later, since casting
      // null would not throw.
      Intrinsics.checkNotNullParameter($this$findRoundTextViewA, "<this>");
      // Because the Fragment object is cast directly, an activity that implements CachedViewHost2
      // does not help a fragment that lacks it; the fragment still gets a ClassCastException.
      CachedViewHost2 host = (CachedViewHost2) $this$findRoundTextViewA;
      // The fragment goes to findViewByIdCached as both target and first argument, the same way
      // the Activity overloads pass the activity.
      return host.findViewByIdCached(host, R.id.round_text_view_a, RoundTextView.class);
   }

   public static final RoundTextView getFindRoundTextViewB(@NonNull Fragment $this$findRoundTextViewB) {
      Intrinsics.checkNotNullParameter($this$findRoundTextViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findRoundTextViewB;
      return host.findViewByIdCached(host, R.id.round_text_view_b, RoundTextView.class);
   }

   // Among the Fragment overloads image_view comes third, but it still resolves to ImageView.class
   // exactly as in the other two overloads.
   public static final ImageView getFindImageView(@NonNull Fragment $this$findImageView) {
      Intrinsics.checkNotNullParameter($this$findImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageView;
      return host.findViewByIdCached(host, R.id.image_view, ImageView.class);
   }

   // Same check, cast and lookup as the Activity version of linear_layout_a; only the receiver's
   // static type differs.
   public static final LinearLayout getFindLinearLayoutA(@NonNull Fragment $this$findLinearLayoutA) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutA;
      return host.findViewByIdCached(host, R.id.linear_layout_a, LinearLayout.class);
   }

   public static final TextView getFindTextViewA(@NonNull Fragment $this$findTextViewA) {
      Intrinsics.checkNotNullParameter($this$findTextViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewA;
      return host.findViewByIdCached(host, R.id.text_view_a, TextView.class);
   }

   public static final TextView getFindTextViewB(@NonNull Fragment $this$findTextViewB) {
      Intrinsics.checkNotNullParameter($this$findTextViewB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewB;
      return host.findViewByIdCached(host, R.id.text_view_b, TextView.class);
   }

   public static final LinearLayout getFindLinearLayoutB(@NonNull Fragment $this$findLinearLayoutB) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutB;
      return host.findViewByIdCached(host, R.id.linear_layout_b, LinearLayout.class);
   }

   // For a fragment, highlight_text_view is still typed HighlightTextView, so code using either
   // host type gets the same widget class.
   public static final HighlightTextView getFindHighlightTextView(@NonNull Fragment $this$findHighlightTextView) {
      Intrinsics.checkNotNullParameter($this$findHighlightTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findHighlightTextView;
      return host.findViewByIdCached(host, R.id.highlight_text_view, HighlightTextView.class);
   }

   public static final TextView getFindTextViewD(@NonNull Fragment $this$findTextViewD) {
      Intrinsics.checkNotNullParameter($this$findTextViewD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewD;
      return host.findViewByIdCached(host, R.id.text_view_d, TextView.class);
   }

   public static final LinearLayout getFindLinearLayoutD(@NonNull Fragment $this$findLinearLayoutD) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutD;
      return host.findViewByIdCached(host, R.id.linear_layout_d, LinearLayout.class);
   }

   public static final LinearLayout getFindLinearLayoutE(@NonNull Fragment $this$findLinearLayoutE) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutE, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutE;
      return host.findViewByIdCached(host, R.id.linear_layout_e, LinearLayout.class);
   }

   public static final TextView getFindTextViewE(@NonNull Fragment $this$findTextViewE) {
      Intrinsics.checkNotNullParameter($this$findTextViewE, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewE;
      return host.findViewByIdCached(host, R.id.text_view_e, TextView.class);
   }

   // view_a remains untyped here too: the result is a plain View regardless of host kind.
   public static final View getFindViewA(@NonNull Fragment $this$findViewA) {
      Intrinsics.checkNotNullParameter($this$findViewA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findViewA;
      return host.findViewByIdCached(host, R.id.view_a, View.class);
   }

   public static final TextView getFindTextViewF(@NonNull Fragment $this$findTextViewF) {
      Intrinsics.checkNotNullParameter($this$findTextViewF, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewF;
      return host.findViewByIdCached(host, R.id.text_view_f, TextView.class);
   }

   public static final PhoneticGroupView getFindPhoneticGroupView(@NonNull Fragment $this$findPhoneticGroupView) {
      Intrinsics.checkNotNullParameter($this$findPhoneticGroupView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findPhoneticGroupView;
      return host.findViewByIdCached(host, R.id.phonetic_group_view, PhoneticGroupView.class);
   }

   public static final RelativeLayout getFindRelativeLayout(@NonNull Fragment $this$findRelativeLayout) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findRelativeLayout;
      return host.findViewByIdCached(host, R.id.relative_layout, RelativeLayout.class);
   }

   // The four ImageButton Fragment overloads again run a to d, each repeating the null check and
   // cast.
   public static final ImageButton getFindImageButtonA(@NonNull Fragment $this$findImageButtonA) {
      Intrinsics.checkNotNullParameter($this$findImageButtonA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonA;
      return host.findViewByIdCached(host, R.id.image_button_a, ImageButton.class);
   }

   public static final ImageButton getFindImageButtonB(@NonNull Fragment $this$findImageButtonB) {
      Intrinsics.checkNotNullParameter($this$findImageButtonB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonB;
      return host.findViewByIdCached(host, R.id.image_button_b, ImageButton.class);
   }

   public static final ImageButton getFindImageButtonC(@NonNull Fragment $this$findImageButtonC) {
      Intrinsics.checkNotNullParameter($this$findImageButtonC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonC;
      return host.findViewByIdCached(host, R.id.image_button_c, ImageButton.class);
   }

   public static final ImageButton getFindImageButtonD(@NonNull Fragment $this$findImageButtonD) {
      Intrinsics.checkNotNullParameter($this$findImageButtonD, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findImageButtonD;
      return host.findViewByIdCached(host, R.id.image_button_d, ImageButton.class);
   }

   // FrameLayout ids keep the same class across the Fragment, Activity and private overloads; none
   // of them narrows or widens the type.
   public static final FrameLayout getFindFrameLayoutA(@NonNull Fragment $this$findFrameLayoutA) {
      Intrinsics.checkNotNullParameter($this$findFrameLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFrameLayoutA;
      return host.findViewByIdCached(host, R.id.frame_layout_a, FrameLayout.class);
   }

   public static final FrameLayout getFindFrameLayoutB(@NonNull Fragment $this$findFrameLayoutB) {
      Intrinsics.checkNotNullParameter($this$findFrameLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFrameLayoutB;
      return host.findViewByIdCached(host, R.id.frame_layout_b, FrameLayout.class);
   }

   // Traced for a non-null fragment that implements the host type: the check passes, the cast
   // yields host, and host.findViewByIdCached(host, R.id.seek_bar, SeekBar.class) supplies the
   // return value.
   public static final SeekBar getFindSeekBar(@NonNull Fragment $this$findSeekBar) {
      Intrinsics.checkNotNullParameter($this$findSeekBar, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findSeekBar;
      return host.findViewByIdCached(host, R.id.seek_bar, SeekBar.class);
   }

   // The androidx ConstraintLayout class is used for constraint_layout_a in every overload, the
   // Fragment one included.
   public static final ConstraintLayout getFindConstraintLayoutA(@NonNull Fragment $this$findConstraintLayoutA) {
      Intrinsics.checkNotNullParameter($this$findConstraintLayoutA, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findConstraintLayoutA;
      return host.findViewByIdCached(host, R.id.constraint_layout_a, ConstraintLayout.class);
   }

   public static final ConstraintLayout getFindConstraintLayoutB(@NonNull Fragment $this$findConstraintLayoutB) {
      Intrinsics.checkNotNullParameter($this$findConstraintLayoutB, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findConstraintLayoutB;
      return host.findViewByIdCached(host, R.id.constraint_layout_b, ConstraintLayout.class);
   }

   // text_view_c follows the same pattern as text_view_a, b, d, e and f: all six are fetched as
   // TextView.
   public static final TextView getFindTextViewC(@NonNull Fragment $this$findTextViewC) {
      Intrinsics.checkNotNullParameter($this$findTextViewC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findTextViewC;
      return host.findViewByIdCached(host, R.id.text_view_c, TextView.class);
   }

   public static final LinearLayout getFindLinearLayoutC(@NonNull Fragment $this$findLinearLayoutC) {
      Intrinsics.checkNotNullParameter($this$findLinearLayoutC, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findLinearLayoutC;
      return host.findViewByIdCached(host, R.id.linear_layout_c, LinearLayout.class);
   }

   // surface_view closes the Fragment overloads and, like every other id here, keeps the widget
   // class used by its private and Activity counterparts.
   public static final SurfaceView getFindSurfaceView(@NonNull Fragment $this$findSurfaceView) {
      Intrinsics.checkNotNullParameter($this$findSurfaceView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findSurfaceView;
      return host.findViewByIdCached(host, R.id.surface_view, SurfaceView.class);
   }
}
