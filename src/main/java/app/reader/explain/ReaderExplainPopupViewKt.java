/*
 * Gives typed access to the views of one popup layout from either an Activity or an androidx
 * Fragment, with one static getter per view named by widget type and a numeric suffix. Each public
 * getter takes the same path: it passes the receiver and the label "<this>" to b_2.OooOOOo, casts
 * the receiver to CachedViewHost2, and returns that host's findViewByIdCached result for one fixed
 * R.id and class token. The Activity and Fragment overloads of a name always carry the same id and
 * type, so they must be edited together. The class holds no fields, so every call goes back to the
 * host.
 */
package app.reader.explain;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.OriginalWordGroupView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.ScoreView;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the views of the reader explain popup layout.
 */
@SourceDebugExtension("SMAP\nReaderExplainPopupView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderExplainPopupView.kt\nkotlinx/android/synthetic/main/reader_explain_popup_view/ReaderExplainPopupViewKt\n*L\n1#1,239:1\n9#1:240\n9#1:241\n16#1:242\n16#1:243\n23#1:244\n23#1:245\n30#1:246\n30#1:247\n37#1:248\n37#1:249\n44#1:250\n44#1:251\n51#1:252\n51#1:253\n58#1:254\n58#1:255\n65#1:256\n65#1:257\n72#1:258\n72#1:259\n79#1:260\n79#1:261\n86#1:262\n86#1:263\n93#1:264\n93#1:265\n100#1:266\n100#1:267\n107#1:268\n107#1:269\n114#1:270\n114#1:271\n121#1:272\n121#1:273\n128#1:274\n128#1:275\n135#1:276\n135#1:277\n142#1:278\n142#1:279\n149#1:280\n149#1:281\n156#1:282\n156#1:283\n163#1:284\n163#1:285\n170#1:286\n170#1:287\n177#1:288\n177#1:289\n184#1:290\n184#1:291\n191#1:292\n191#1:293\n198#1:294\n198#1:295\n205#1:296\n205#1:297\n212#1:298\n212#1:299\n219#1:300\n219#1:301\n226#1:302\n226#1:303\n233#1:304\n233#1:305\n*S KotlinDebug\n*F\n+ 1 ReaderExplainPopupView.kt\nkotlinx/android/synthetic/main/reader_explain_popup_view/ReaderExplainPopupViewKt\n*L\n11#1:240\n13#1:241\n18#1:242\n20#1:243\n25#1:244\n27#1:245\n32#1:246\n34#1:247\n39#1:248\n41#1:249\n46#1:250\n48#1:251\n53#1:252\n55#1:253\n60#1:254\n62#1:255\n67#1:256\n69#1:257\n74#1:258\n76#1:259\n81#1:260\n83#1:261\n88#1:262\n90#1:263\n95#1:264\n97#1:265\n102#1:266\n104#1:267\n109#1:268\n111#1:269\n116#1:270\n118#1:271\n123#1:272\n125#1:273\n130#1:274\n132#1:275\n137#1:276\n139#1:277\n144#1:278\n146#1:279\n151#1:280\n153#1:281\n158#1:282\n160#1:283\n165#1:284\n167#1:285\n172#1:286\n174#1:287\n179#1:288\n181#1:289\n186#1:290\n188#1:291\n193#1:292\n195#1:293\n200#1:294\n202#1:295\n207#1:296\n209#1:297\n214#1:298\n216#1:299\n221#1:300\n223#1:301\n228#1:302\n230#1:303\n235#1:304\n237#1:305\n*E\n")
public final class ReaderExplainPopupViewKt {
   // Returns the FrameLayout at R.id.o00Oo0O for an Activity. The Activity must implement
   // CachedViewHost2, because the cast below is checked only at run time and throws
   // ClassCastException for any other Activity.
   public static final FrameLayout getFrameLayout1(@final_ Activity $this$frameLayout1) {
      // Runs before the cast, with the literal "<this>" naming the receiver, so it handles the
      // receiver before a failed cast could throw.
      b_2.OooOOOo($this$frameLayout1, "<this>");
      // This cast compiles from both Activity and Fragment, which share no superclass but Object,
      // so CachedViewHost2 must be an interface. The compiler therefore accepts any Activity here,
      // and a host that lacks the interface fails only at this line.
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout1;
      // The host is both the receiver and the first argument. The class token sets the generic
      // result type, which is why the FrameLayout comes back with no cast.
      return host.findViewByIdCached(host, R.id.o00Oo0O, FrameLayout.class);
   }

   // Fragment counterpart of the getter above, with the same id and type. Only androidx Fragment
   // matches, so a platform android.app.Fragment fits neither overload. Activity and Fragment are
   // unrelated types, so a call with a bare null argument is ambiguous and does not compile.
   public static final FrameLayout getFrameLayout1(@final_ Fragment $this$frameLayout1) {
      b_2.OooOOOo($this$frameLayout1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout1;
      return host.findViewByIdCached(host, R.id.o00Oo0O, FrameLayout.class);
   }

   // Looks up the TextView at R.id.o00oOOOO. Its Fragment twin is declared further down, so when
   // changing the id, find the pair by method name, not by position.
   public static final TextView getTextView1(@final_ Activity $this$textView1) {
      b_2.OooOOOo($this$textView1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView1;
      return host.findViewByIdCached(host, R.id.o00oOOOO, TextView.class);
   }

   // Traced example: getLinearLayout1(activity) casts activity to a CachedViewHost2 host and
   // returns host.findViewByIdCached(host, R.id.o00o00, LinearLayout.class) as a LinearLayout.
   public static final LinearLayout getLinearLayout1(@final_ Activity $this$linearLayout1) {
      b_2.OooOOOo($this$linearLayout1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout1;
      return host.findViewByIdCached(host, R.id.o00o00, LinearLayout.class);
   }

   // Uses the same R.id.o00o00 as the Activity version. If only one of the pair is edited, the
   // same layout yields different views depending on which host type made the call.
   public static final LinearLayout getLinearLayout1(@final_ Fragment $this$linearLayout1) {
      b_2.OooOOOo($this$linearLayout1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout1;
      return host.findViewByIdCached(host, R.id.o00o00, LinearLayout.class);
   }

   // The numeric suffix only separates getters of the same widget type. The view each one reaches
   // is set solely by its id argument, here R.id.o00oOOO0.
   public static final FrameLayout getFrameLayout2(@final_ Activity $this$frameLayout2) {
      b_2.OooOOOo($this$frameLayout2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout2;
      return host.findViewByIdCached(host, R.id.o00oOOO0, FrameLayout.class);
   }

   public static final FrameLayout getFrameLayout2(@final_ Fragment $this$frameLayout2) {
      b_2.OooOOOo($this$frameLayout2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout2;
      return host.findViewByIdCached(host, R.id.o00oOOO0, FrameLayout.class);
   }

   // Returns the LinearLayout at R.id.o00Oo0Oo. This id differs from getFrameLayout1's
   // R.id.o00Oo0O by one trailing character, so check carefully when copying ids between getters.
   public static final LinearLayout getLinearLayout2(@final_ Activity $this$linearLayout2) {
      b_2.OooOOOo($this$linearLayout2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout2;
      return host.findViewByIdCached(host, R.id.o00Oo0Oo, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout2(@final_ Fragment $this$linearLayout2) {
      b_2.OooOOOo($this$linearLayout2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout2;
      return host.findViewByIdCached(host, R.id.o00Oo0Oo, LinearLayout.class);
   }

   public static final TextView getTextView1(@final_ Fragment $this$textView1) {
      b_2.OooOOOo($this$textView1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView1;
      return host.findViewByIdCached(host, R.id.o00oOOOO, TextView.class);
   }

   // The receiver is checked and cast again on every call, because this class keeps nothing
   // between calls.
   public static final FrameLayout getFrameLayout3(@final_ Activity $this$frameLayout3) {
      b_2.OooOOOo($this$frameLayout3, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout3;
      return host.findViewByIdCached(host, R.id.o00oo0o, FrameLayout.class);
   }

   public static final FrameLayout getFrameLayout3(@final_ Fragment $this$frameLayout3) {
      b_2.OooOOOo($this$frameLayout3, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout3;
      return host.findViewByIdCached(host, R.id.o00oo0o, FrameLayout.class);
   }

   // Returns an ImageView. Callers can use ImageView methods directly because the class token
   // carries the type through findViewByIdCached.
   public static final ImageView getImageView1(@final_ Activity $this$imageView1) {
      b_2.OooOOOo($this$imageView1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView1;
      return host.findViewByIdCached(host, R.id.o00ooOoO, ImageView.class);
   }

   public static final ImageView getImageView1(@final_ Fragment $this$imageView1) {
      b_2.OooOOOo($this$imageView1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView1;
      return host.findViewByIdCached(host, R.id.o00ooOoO, ImageView.class);
   }

   // FrameLayout getter for R.id.o00ooo00. As with every Activity overload here, an Activity that
   // does not implement CachedViewHost2 throws at the cast, not at compile time.
   public static final FrameLayout getFrameLayout4(@final_ Activity $this$frameLayout4) {
      b_2.OooOOOo($this$frameLayout4, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout4;
      return host.findViewByIdCached(host, R.id.o00ooo00, FrameLayout.class);
   }

   public static final FrameLayout getFrameLayout4(@final_ Fragment $this$frameLayout4) {
      b_2.OooOOOo($this$frameLayout4, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout4;
      return host.findViewByIdCached(host, R.id.o00ooo00, FrameLayout.class);
   }

   // Declared before its Activity twin. Java picks an overload from the argument's static type, so
   // declaration order has no effect on which one runs.
   public static final TextView getTextView2(@final_ Fragment $this$textView2) {
      b_2.OooOOOo($this$textView2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView2;
      return host.findViewByIdCached(host, R.id.o00ooo0, TextView.class);
   }

   public static final TextView getTextView2(@final_ Activity $this$textView2) {
      b_2.OooOOOo($this$textView2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView2;
      return host.findViewByIdCached(host, R.id.o00ooo0, TextView.class);
   }

   // getFrameLayout5 follows the same cast and lookup as every other getter, with R.id.o0O000O and
   // FrameLayout.class.
   public static final FrameLayout getFrameLayout5(@final_ Fragment $this$frameLayout5) {
      b_2.OooOOOo($this$frameLayout5, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout5;
      return host.findViewByIdCached(host, R.id.o0O000O, FrameLayout.class);
   }

   public static final FrameLayout getFrameLayout5(@final_ Activity $this$frameLayout5) {
      b_2.OooOOOo($this$frameLayout5, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout5;
      return host.findViewByIdCached(host, R.id.o0O000O, FrameLayout.class);
   }

   // Returns the TextView at R.id.o0O000Oo. This id differs from getFrameLayout5's R.id.o0O000O
   // only by a trailing "o", another spot where a copied id would land on the wrong view.
   public static final TextView getTextView3(@final_ Activity $this$textView3) {
      b_2.OooOOOo($this$textView3, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView3;
      return host.findViewByIdCached(host, R.id.o0O000Oo, TextView.class);
   }

   public static final TextView getTextView3(@final_ Fragment $this$textView3) {
      b_2.OooOOOo($this$textView3, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView3;
      return host.findViewByIdCached(host, R.id.o0O000Oo, TextView.class);
   }

   // getTextView4 and getTextView5 each exist for both host types, with the Activity and Fragment
   // versions of getTextView5 declared in reverse order.
   public static final TextView getTextView4(@final_ Activity $this$textView4) {
      b_2.OooOOOo($this$textView4, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView4;
      return host.findViewByIdCached(host, R.id.o0O00o, TextView.class);
   }

   public static final TextView getTextView4(@final_ Fragment $this$textView4) {
      b_2.OooOOOo($this$textView4, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView4;
      return host.findViewByIdCached(host, R.id.o0O00o, TextView.class);
   }

   public static final TextView getTextView5(@final_ Fragment $this$textView5) {
      b_2.OooOOOo($this$textView5, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView5;
      return host.findViewByIdCached(host, R.id.o0O0OOoO, TextView.class);
   }

   public static final TextView getTextView5(@final_ Activity $this$textView5) {
      b_2.OooOOOo($this$textView5, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView5;
      return host.findViewByIdCached(host, R.id.o0O0OOoO, TextView.class);
   }

   // Returns a plain View, so a caller that needs a subtype must cast the result itself. The class
   // token here asks findViewByIdCached for nothing narrower than View.
   public static final View getView1(@final_ Activity $this$view1) {
      b_2.OooOOOo($this$view1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$view1;
      return host.findViewByIdCached(host, R.id.o0oooo0O, View.class);
   }

   public static final View getView1(@final_ Fragment $this$view1) {
      b_2.OooOOOo($this$view1, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$view1;
      return host.findViewByIdCached(host, R.id.o0oooo0O, View.class);
   }

   // Activity half of getView2. Its Fragment half comes after the RelativeLayout getters and also
   // uses R.id.o0ooooo0.
   public static final View getView2(@final_ Activity $this$view2) {
      b_2.OooOOOo($this$view2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$view2;
      return host.findViewByIdCached(host, R.id.o0ooooo0, View.class);
   }

   // In this pair the Activity and Fragment versions sit next to each other, and both hand
   // R.id.oOo0000O with RelativeLayout.class to the host.
   public static final RelativeLayout getRelativeLayout(@final_ Activity $this$relativeLayout) {
      b_2.OooOOOo($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$relativeLayout;
      return host.findViewByIdCached(host, R.id.oOo0000O, RelativeLayout.class);
   }

   public static final RelativeLayout getRelativeLayout(@final_ Fragment $this$relativeLayout) {
      b_2.OooOOOo($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$relativeLayout;
      return host.findViewByIdCached(host, R.id.oOo0000O, RelativeLayout.class);
   }

   public static final View getView2(@final_ Fragment $this$view2) {
      b_2.OooOOOo($this$view2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$view2;
      return host.findViewByIdCached(host, R.id.o0ooooo0, View.class);
   }

   // Returns the app's OriginalWordGroupView widget. The view at this id has to be of that type
   // for the typed result to hold, and this method adds no check of its own.
   public static final OriginalWordGroupView getOriginalWordGroupView(@final_ Activity $this$originalWordGroupView) {
      b_2.OooOOOo($this$originalWordGroupView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$originalWordGroupView;
      return host.findViewByIdCached(host, R.id.ooOOoOo0, OriginalWordGroupView.class);
   }

   public static final OriginalWordGroupView getOriginalWordGroupView(@final_ Fragment $this$originalWordGroupView) {
      b_2.OooOOOo($this$originalWordGroupView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$originalWordGroupView;
      return host.findViewByIdCached(host, R.id.ooOOoOo0, OriginalWordGroupView.class);
   }

   // getView3 returns the View at R.id.oO0OOOo. Like the other View getters, it offers only the
   // base View API to callers.
   public static final View getView3(@final_ Activity $this$view3) {
      b_2.OooOOOo($this$view3, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$view3;
      return host.findViewByIdCached(host, R.id.oO0OOOo, View.class);
   }

   public static final View getView3(@final_ Fragment $this$view3) {
      b_2.OooOOOo($this$view3, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$view3;
      return host.findViewByIdCached(host, R.id.oO0OOOo, View.class);
   }

   // The last FrameLayout getter. FrameLayout suffixes run from 1 to 6, and each has both an
   // Activity and a Fragment overload.
   public static final FrameLayout getFrameLayout6(@final_ Activity $this$frameLayout6) {
      b_2.OooOOOo($this$frameLayout6, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout6;
      return host.findViewByIdCached(host, R.id.oO0oO0OO, FrameLayout.class);
   }

   public static final FrameLayout getFrameLayout6(@final_ Fragment $this$frameLayout6) {
      b_2.OooOOOo($this$frameLayout6, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$frameLayout6;
      return host.findViewByIdCached(host, R.id.oO0oO0OO, FrameLayout.class);
   }

   // getView1 through getView4 all exist for both host types. This pair uses R.id.oOo00OoO.
   public static final View getView4(@final_ Activity $this$view4) {
      b_2.OooOOOo($this$view4, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$view4;
      return host.findViewByIdCached(host, R.id.oOo00OoO, View.class);
   }

   public static final View getView4(@final_ Fragment $this$view4) {
      b_2.OooOOOo($this$view4, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$view4;
      return host.findViewByIdCached(host, R.id.oOo00OoO, View.class);
   }

   // Declared before getLinearLayout3 and getLinearLayout4, which shows that the suffix is not
   // tied to declaration order.
   public static final LinearLayout getLinearLayout5(@final_ Activity $this$linearLayout5) {
      b_2.OooOOOo($this$linearLayout5, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout5;
      return host.findViewByIdCached(host, R.id.oO0oooOo, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout5(@final_ Fragment $this$linearLayout5) {
      b_2.OooOOOo($this$linearLayout5, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout5;
      return host.findViewByIdCached(host, R.id.oO0oooOo, LinearLayout.class);
   }

   // Activity half of getLinearLayout3. Its Fragment half is declared much later, after the
   // PhoneticGroupView getters, and both must keep R.id.kd in step.
   public static final LinearLayout getLinearLayout3(@final_ Activity $this$linearLayout3) {
      b_2.OooOOOo($this$linearLayout3, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout3;
      return host.findViewByIdCached(host, R.id.kd, LinearLayout.class);
   }

   // Activity half of getLinearLayout4. The two getTextView6 overloads sit between it and its
   // Fragment half.
   public static final LinearLayout getLinearLayout4(@final_ Activity $this$linearLayout4) {
      b_2.OooOOOo($this$linearLayout4, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout4;
      return host.findViewByIdCached(host, R.id.rc, LinearLayout.class);
   }

   // Both getTextView6 overloads are adjacent and share R.id.qc with TextView.class.
   public static final TextView getTextView6(@final_ Activity $this$textView6) {
      b_2.OooOOOo($this$textView6, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView6;
      return host.findViewByIdCached(host, R.id.qc, TextView.class);
   }

   public static final TextView getTextView6(@final_ Fragment $this$textView6) {
      b_2.OooOOOo($this$textView6, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView6;
      return host.findViewByIdCached(host, R.id.qc, TextView.class);
   }

   // Fragment half of getLinearLayout4. It must keep R.id.rc to match the Activity half declared
   // above.
   public static final LinearLayout getLinearLayout4(@final_ Fragment $this$linearLayout4) {
      b_2.OooOOOo($this$linearLayout4, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout4;
      return host.findViewByIdCached(host, R.id.rc, LinearLayout.class);
   }

   // getImageView2 comes in an adjacent Activity and Fragment pair, both using R.id.sc with
   // ImageView.class.
   public static final ImageView getImageView2(@final_ Activity $this$imageView2) {
      b_2.OooOOOo($this$imageView2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView2;
      return host.findViewByIdCached(host, R.id.sc, ImageView.class);
   }

   public static final ImageView getImageView2(@final_ Fragment $this$imageView2) {
      b_2.OooOOOo($this$imageView2, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView2;
      return host.findViewByIdCached(host, R.id.sc, ImageView.class);
   }

   // Fragment half of getTextView7. Its Activity half follows the Fragment PhoneticGroupView
   // getter, and both use R.id.jd.
   public static final TextView getTextView7(@final_ Fragment $this$textView7) {
      b_2.OooOOOo($this$textView7, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView7;
      return host.findViewByIdCached(host, R.id.jd, TextView.class);
   }

   // Returns the app's PhoneticGroupView. The Fragment is only cast, never wrapped or adapted, so
   // the Fragment subclass itself must implement CachedViewHost2.
   public static final PhoneticGroupView getPhoneticGroupView(@final_ Fragment $this$phoneticGroupView) {
      b_2.OooOOOo($this$phoneticGroupView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$phoneticGroupView;
      return host.findViewByIdCached(host, R.id.ld, PhoneticGroupView.class);
   }

   public static final TextView getTextView7(@final_ Activity $this$textView7) {
      b_2.OooOOOo($this$textView7, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView7;
      return host.findViewByIdCached(host, R.id.jd, TextView.class);
   }

   // Activity half of getPhoneticGroupView, on the same R.id.ld and PhoneticGroupView.class as the
   // Fragment half.
   public static final PhoneticGroupView getPhoneticGroupView(@final_ Activity $this$phoneticGroupView) {
      b_2.OooOOOo($this$phoneticGroupView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$phoneticGroupView;
      return host.findViewByIdCached(host, R.id.ld, PhoneticGroupView.class);
   }

   public static final LinearLayout getLinearLayout3(@final_ Fragment $this$linearLayout3) {
      b_2.OooOOOo($this$linearLayout3, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout3;
      return host.findViewByIdCached(host, R.id.kd, LinearLayout.class);
   }

   // Returns the HorizontalScrollView at R.id.oooOoo0. Its id is a prefix of the ScoreView and
   // getTextView9 ids below, so those three are easy to mix up.
   public static final HorizontalScrollView getHorizontalScrollView(@final_ Fragment $this$horizontalScrollView) {
      b_2.OooOOOo($this$horizontalScrollView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$horizontalScrollView;
      return host.findViewByIdCached(host, R.id.oooOoo0, HorizontalScrollView.class);
   }

   public static final HorizontalScrollView getHorizontalScrollView(@final_ Activity $this$horizontalScrollView) {
      b_2.OooOOOo($this$horizontalScrollView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$horizontalScrollView;
      return host.findViewByIdCached(host, R.id.oooOoo0, HorizontalScrollView.class);
   }

   // The three high-numbered TextView getters appear in the order 8, 10, 9 for Fragment and 9, 10,
   // 8 for Activity. Match pairs by name, not by order.
   public static final TextView getTextView8(@final_ Fragment $this$textView8) {
      b_2.OooOOOo($this$textView8, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView8;
      return host.findViewByIdCached(host, R.id.i3, TextView.class);
   }

   public static final TextView getTextView10(@final_ Fragment $this$textView10) {
      b_2.OooOOOo($this$textView10, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView10;
      return host.findViewByIdCached(host, R.id.oooOooO0, TextView.class);
   }

   public static final TextView getTextView9(@final_ Fragment $this$textView9) {
      b_2.OooOOOo($this$textView9, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView9;
      return host.findViewByIdCached(host, R.id.oooOoo0o, TextView.class);
   }

   // Returns the app's ScoreView at R.id.oooOoo0O. The Fragment and Activity versions are adjacent
   // here.
   public static final ScoreView getScoreView(@final_ Fragment $this$scoreView) {
      b_2.OooOOOo($this$scoreView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$scoreView;
      return host.findViewByIdCached(host, R.id.oooOoo0O, ScoreView.class);
   }

   public static final ScoreView getScoreView(@final_ Activity $this$scoreView) {
      b_2.OooOOOo($this$scoreView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$scoreView;
      return host.findViewByIdCached(host, R.id.oooOoo0O, ScoreView.class);
   }

   // getLinearLayout6 uses R.id.W in both overloads. It is the only lookup here whose id is a
   // single letter.
   public static final LinearLayout getLinearLayout6(@final_ Activity $this$linearLayout6) {
      b_2.OooOOOo($this$linearLayout6, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout6;
      return host.findViewByIdCached(host, R.id.W, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout6(@final_ Fragment $this$linearLayout6) {
      b_2.OooOOOo($this$linearLayout6, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$linearLayout6;
      return host.findViewByIdCached(host, R.id.W, LinearLayout.class);
   }

   // Activity half of getTextView9. It must keep R.id.oooOoo0o so that it matches the Fragment
   // half declared earlier.
   public static final TextView getTextView9(@final_ Activity $this$textView9) {
      b_2.OooOOOo($this$textView9, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView9;
      return host.findViewByIdCached(host, R.id.oooOoo0o, TextView.class);
   }

   public static final TextView getTextView10(@final_ Activity $this$textView10) {
      b_2.OooOOOo($this$textView10, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView10;
      return host.findViewByIdCached(host, R.id.oooOooO0, TextView.class);
   }

   // The last public getter. From here on, the private overloads repeat each lookup for a receiver
   // that is already typed as CachedViewHost2.
   public static final TextView getTextView8(@final_ Activity $this$textView8) {
      b_2.OooOOOo($this$textView8, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView8;
      return host.findViewByIdCached(host, R.id.i3, TextView.class);
   }

   // Takes the host directly, so neither the b_2 call nor a cast is needed. Inside this class, an
   // argument whose static type is both an Activity and a CachedViewHost2 matches two overloads,
   // neither of them more specific, and the call needs an explicit cast to compile.
   private static final FrameLayout getFrameLayout1(CachedViewHost2 $this$frameLayout1) {
      return $this$frameLayout1.findViewByIdCached($this$frameLayout1, R.id.o00Oo0O, FrameLayout.class);
   }

   // Uses the same R.id.o00o00 and LinearLayout.class as the public getLinearLayout1 pair. If that
   // pair's id changes, this one must change with it.
   private static final LinearLayout getLinearLayout1(CachedViewHost2 $this$linearLayout1) {
      return $this$linearLayout1.findViewByIdCached($this$linearLayout1, R.id.o00o00, LinearLayout.class);
   }

   private static final FrameLayout getFrameLayout2(CachedViewHost2 $this$frameLayout2) {
      return $this$frameLayout2.findViewByIdCached($this$frameLayout2, R.id.o00oOOO0, FrameLayout.class);
   }

   private static final LinearLayout getLinearLayout2(CachedViewHost2 $this$linearLayout2) {
      return $this$linearLayout2.findViewByIdCached($this$linearLayout2, R.id.o00Oo0Oo, LinearLayout.class);
   }

   // Host-typed form of getTextView1. Its private overload was declared after getLinearLayout2's,
   // unlike the public pair, but that order has no effect.
   private static final TextView getTextView1(CachedViewHost2 $this$textView1) {
      return $this$textView1.findViewByIdCached($this$textView1, R.id.o00oOOOO, TextView.class);
   }

   private static final FrameLayout getFrameLayout3(CachedViewHost2 $this$frameLayout3) {
      return $this$frameLayout3.findViewByIdCached($this$frameLayout3, R.id.o00oo0o, FrameLayout.class);
   }

   private static final ImageView getImageView1(CachedViewHost2 $this$imageView1) {
      return $this$imageView1.findViewByIdCached($this$imageView1, R.id.o00ooOoO, ImageView.class);
   }

   private static final FrameLayout getFrameLayout4(CachedViewHost2 $this$frameLayout4) {
      return $this$frameLayout4.findViewByIdCached($this$frameLayout4, R.id.o00ooo00, FrameLayout.class);
   }

   private static final TextView getTextView2(CachedViewHost2 $this$textView2) {
      return $this$textView2.findViewByIdCached($this$textView2, R.id.o00ooo0, TextView.class);
   }

   private static final FrameLayout getFrameLayout5(CachedViewHost2 $this$frameLayout5) {
      return $this$frameLayout5.findViewByIdCached($this$frameLayout5, R.id.o0O000O, FrameLayout.class);
   }

   private static final TextView getTextView3(CachedViewHost2 $this$textView3) {
      return $this$textView3.findViewByIdCached($this$textView3, R.id.o0O000Oo, TextView.class);
   }

   private static final TextView getTextView4(CachedViewHost2 $this$textView4) {
      return $this$textView4.findViewByIdCached($this$textView4, R.id.o0O00o, TextView.class);
   }

   private static final TextView getTextView5(CachedViewHost2 $this$textView5) {
      return $this$textView5.findViewByIdCached($this$textView5, R.id.o0O0OOoO, TextView.class);
   }

   // Host-typed getView1. It returns a plain View, like its public pair.
   private static final View getView1(CachedViewHost2 $this$view1) {
      return $this$view1.findViewByIdCached($this$view1, R.id.o0oooo0O, View.class);
   }

   private static final View getView2(CachedViewHost2 $this$view2) {
      return $this$view2.findViewByIdCached($this$view2, R.id.o0ooooo0, View.class);
   }

   private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$relativeLayout) {
      return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.oOo0000O, RelativeLayout.class);
   }

   // Host-typed OriginalWordGroupView lookup. Its id and class token mirror the public pair
   // exactly.
   private static final OriginalWordGroupView getOriginalWordGroupView(CachedViewHost2 $this$originalWordGroupView) {
      return $this$originalWordGroupView.findViewByIdCached($this$originalWordGroupView, R.id.ooOOoOo0, OriginalWordGroupView.class);
   }

   private static final View getView3(CachedViewHost2 $this$view3) {
      return $this$view3.findViewByIdCached($this$view3, R.id.oO0OOOo, View.class);
   }

   private static final FrameLayout getFrameLayout6(CachedViewHost2 $this$frameLayout6) {
      return $this$frameLayout6.findViewByIdCached($this$frameLayout6, R.id.oO0oO0OO, FrameLayout.class);
   }

   private static final View getView4(CachedViewHost2 $this$view4) {
      return $this$view4.findViewByIdCached($this$view4, R.id.oOo00OoO, View.class);
   }

   private static final LinearLayout getLinearLayout5(CachedViewHost2 $this$linearLayout5) {
      return $this$linearLayout5.findViewByIdCached($this$linearLayout5, R.id.oO0oooOo, LinearLayout.class);
   }

   // Host-typed getLinearLayout3 on R.id.kd. It is the third place that id appears, along with the
   // Activity and Fragment getters.
   private static final LinearLayout getLinearLayout3(CachedViewHost2 $this$linearLayout3) {
      return $this$linearLayout3.findViewByIdCached($this$linearLayout3, R.id.kd, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout4(CachedViewHost2 $this$linearLayout4) {
      return $this$linearLayout4.findViewByIdCached($this$linearLayout4, R.id.rc, LinearLayout.class);
   }

   private static final TextView getTextView6(CachedViewHost2 $this$textView6) {
      return $this$textView6.findViewByIdCached($this$textView6, R.id.qc, TextView.class);
   }

   private static final ImageView getImageView2(CachedViewHost2 $this$imageView2) {
      return $this$imageView2.findViewByIdCached($this$imageView2, R.id.sc, ImageView.class);
   }

   private static final TextView getTextView7(CachedViewHost2 $this$textView7) {
      return $this$textView7.findViewByIdCached($this$textView7, R.id.jd, TextView.class);
   }

   // Host-typed PhoneticGroupView lookup. It skips the receiver handling that the public pair does
   // before casting.
   private static final PhoneticGroupView getPhoneticGroupView(CachedViewHost2 $this$phoneticGroupView) {
      return $this$phoneticGroupView.findViewByIdCached($this$phoneticGroupView, R.id.ld, PhoneticGroupView.class);
   }

   private static final HorizontalScrollView getHorizontalScrollView(CachedViewHost2 $this$horizontalScrollView) {
      return $this$horizontalScrollView.findViewByIdCached($this$horizontalScrollView, R.id.oooOoo0, HorizontalScrollView.class);
   }

   // Host-typed ScoreView lookup on R.id.oooOoo0O. It stays in step with both public ScoreView
   // getters.
   private static final ScoreView getScoreView(CachedViewHost2 $this$scoreView) {
      return $this$scoreView.findViewByIdCached($this$scoreView, R.id.oooOoo0O, ScoreView.class);
   }

   private static final TextView getTextView8(CachedViewHost2 $this$textView8) {
      return $this$textView8.findViewByIdCached($this$textView8, R.id.i3, TextView.class);
   }

   private static final LinearLayout getLinearLayout6(CachedViewHost2 $this$linearLayout6) {
      return $this$linearLayout6.findViewByIdCached($this$linearLayout6, R.id.W, LinearLayout.class);
   }

   private static final TextView getTextView9(CachedViewHost2 $this$textView9) {
      return $this$textView9.findViewByIdCached($this$textView9, R.id.oooOoo0o, TextView.class);
   }

   // The last host-typed getter. Like the rest, it hands the host to its own findViewByIdCached
   // with a fixed id and class.
   private static final TextView getTextView10(CachedViewHost2 $this$textView10) {
      return $this$textView10.findViewByIdCached($this$textView10, R.id.oooOooO0, TextView.class);
   }
}
