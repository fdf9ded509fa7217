/*
 * Static accessors that fetch the views of one menu layout by resource id: a plain View,
 * CheckBoxes, a RadioGroup, RadioButtons, a TextView, an EuSpinner and numbered LinearLayouts.
 * Each view has an Activity overload and a Fragment overload, which reject a null receiver, cast
 * it to CachedViewHost and call findViewByIdCached with a fixed id and the expected class, plus a
 * private overload that makes the same call on a host it is given directly. The class holds no
 * fields, so accessors may be called in any order and as often as needed; any shared state lives
 * in the host. A view's id and class literal are repeated in all three of its overloads, so a
 * change to one must be made in every copy.
 */
package app.ui.peldenia;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import annotation.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/**
 * Cached view lookups for the peldenia menu view layout.
 */
@SourceDebugExtension("SMAP\nPeldeniaMenuView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PeldeniaMenuView.kt\nkotlinx/android/synthetic/main/peldenia_menu_view/PeldeniaMenuViewKt\n*L\n1#1,141:1\n9#1:142\n9#1:143\n16#1:144\n16#1:145\n23#1:146\n23#1:147\n30#1:148\n30#1:149\n37#1:150\n37#1:151\n44#1:152\n44#1:153\n51#1:154\n51#1:155\n58#1:156\n58#1:157\n65#1:158\n65#1:159\n72#1:160\n72#1:161\n79#1:162\n79#1:163\n86#1:164\n86#1:165\n93#1:166\n93#1:167\n100#1:168\n100#1:169\n107#1:170\n107#1:171\n114#1:172\n114#1:173\n121#1:174\n121#1:175\n128#1:176\n128#1:177\n135#1:178\n135#1:179\n*S KotlinDebug\n*F\n+ 1 PeldeniaMenuView.kt\nkotlinx/android/synthetic/main/peldenia_menu_view/PeldeniaMenuViewKt\n*L\n11#1:142\n13#1:143\n18#1:144\n20#1:145\n25#1:146\n27#1:147\n32#1:148\n34#1:149\n39#1:150\n41#1:151\n46#1:152\n48#1:153\n53#1:154\n55#1:155\n60#1:156\n62#1:157\n67#1:158\n69#1:159\n74#1:160\n76#1:161\n81#1:162\n83#1:163\n88#1:164\n90#1:165\n95#1:166\n97#1:167\n102#1:168\n104#1:169\n109#1:170\n111#1:171\n116#1:172\n118#1:173\n123#1:174\n125#1:175\n130#1:176\n132#1:177\n137#1:178\n139#1:179\n*E\n")
public final class PeldeniaMenuViewKt {
   /**
    * Looks up the view with id R.id.o00Oo0O0 typed only as View, so a caller that needs
    * widget-specific methods must cast the result itself.
    */
   public static final View getView(@NonNull Activity $this$view) {
      // A null receiver fails here with an exception naming "<this>", so the cast below never sees
      // null.
      Intrinsics.checkNotNullParameter($this$view, "<this>");
      // The cast succeeds only if the Activity class implements CachedViewHost; any other Activity
      // throws ClassCastException at this line.
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$view;
      // The host serves as both the call target and the first argument; the id selects the view
      // and View.class gives the type it is returned as.
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.o00Oo0O0, View.class);
   }

   /**
    * Fragment variant: the Fragment object itself must implement CachedViewHost, not the Activity
    * that holds it.
    */
   public static final View getView(@NonNull Fragment $this$view) {
      Intrinsics.checkNotNullParameter($this$view, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$view;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.o00Oo0O0, View.class);
   }

   /**
    * Private overload that takes the host directly, so it has no null check and no cast.
    */
   private static final View getView(CachedViewHost $this$view) {
      return $this$view.findViewByIdCached($this$view, R.id.o00Oo0O0, View.class);
   }

   /**
    * CheckBox with id R.id.oOOooo0. The next accessor's id, R.id.oOOooo0o, differs only by a
    * trailing letter, so check the suffix when editing either one.
    */
   public static final CheckBox getCheckBox1(@NonNull Activity $this$checkBox1) {
      Intrinsics.checkNotNullParameter($this$checkBox1, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$checkBox1;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOooo0, CheckBox.class);
   }

   public static final CheckBox getCheckBox1(@NonNull Fragment $this$checkBox1) {
      Intrinsics.checkNotNullParameter($this$checkBox1, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$checkBox1;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOooo0, CheckBox.class);
   }

   private static final CheckBox getCheckBox1(CachedViewHost $this$checkBox1) {
      return $this$checkBox1.findViewByIdCached($this$checkBox1, R.id.oOOooo0, CheckBox.class);
   }

   /**
    * LinearLayout with id R.id.oOOooo0o. The numbered LinearLayout accessors run from 1 to 10 in
    * file order, and the number says nothing about the id they use.
    */
   public static final LinearLayout getLinearLayout1(@NonNull Activity $this$linearLayout1) {
      Intrinsics.checkNotNullParameter($this$linearLayout1, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout1;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOooo0o, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout1(@NonNull Fragment $this$linearLayout1) {
      Intrinsics.checkNotNullParameter($this$linearLayout1, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout1;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOooo0o, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout1(CachedViewHost $this$linearLayout1) {
      return $this$linearLayout1.findViewByIdCached($this$linearLayout1, R.id.oOOooo0o, LinearLayout.class);
   }

   /**
    * LinearLayout with id R.id.oOOooo. It is a separate R.id field from both ids above, even
    * though it shares their prefix.
    */
   public static final LinearLayout getLinearLayout2(@NonNull Activity $this$linearLayout2) {
      Intrinsics.checkNotNullParameter($this$linearLayout2, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout2;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOooo, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout2(@NonNull Fragment $this$linearLayout2) {
      Intrinsics.checkNotNullParameter($this$linearLayout2, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout2;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOooo, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout2(CachedViewHost $this$linearLayout2) {
      return $this$linearLayout2.findViewByIdCached($this$linearLayout2, R.id.oOOooo, LinearLayout.class);
   }

   /**
    * RadioGroup with id R.id.oOOoooOO. The RadioButton accessors further down use their own ids,
    * and nothing in this class ties those buttons to this group.
    */
   public static final RadioGroup getRadioGroup(@NonNull Activity $this$radioGroup) {
      Intrinsics.checkNotNullParameter($this$radioGroup, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$radioGroup;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOoooOO, RadioGroup.class);
   }

   public static final RadioGroup getRadioGroup(@NonNull Fragment $this$radioGroup) {
      Intrinsics.checkNotNullParameter($this$radioGroup, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$radioGroup;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOoooOO, RadioGroup.class);
   }

   private static final RadioGroup getRadioGroup(CachedViewHost $this$radioGroup) {
      return $this$radioGroup.findViewByIdCached($this$radioGroup, R.id.oOOoooOO, RadioGroup.class);
   }

   /**
    * LinearLayout with id R.id.oOOoooo, which differs from the RadioGroup's R.id.oOOoooOO only in
    * its last letters.
    */
   public static final LinearLayout getLinearLayout3(@NonNull Activity $this$linearLayout3) {
      Intrinsics.checkNotNullParameter($this$linearLayout3, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout3;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOoooo, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout3(@NonNull Fragment $this$linearLayout3) {
      Intrinsics.checkNotNullParameter($this$linearLayout3, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout3;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOoooo, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout3(CachedViewHost $this$linearLayout3) {
      return $this$linearLayout3.findViewByIdCached($this$linearLayout3, R.id.oOOoooo, LinearLayout.class);
   }

   /**
    * EuSpinner, a widget from the app's own widget package, with id R.id.oOOooooO. Passing
    * EuSpinner.class lets the caller use the custom widget type directly instead of a plain View.
    */
   public static final EuSpinner getEuSpinner(@NonNull Activity $this$euSpinner) {
      Intrinsics.checkNotNullParameter($this$euSpinner, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$euSpinner;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOooooO, EuSpinner.class);
   }

   public static final EuSpinner getEuSpinner(@NonNull Fragment $this$euSpinner) {
      Intrinsics.checkNotNullParameter($this$euSpinner, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$euSpinner;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOooooO, EuSpinner.class);
   }

   private static final EuSpinner getEuSpinner(CachedViewHost $this$euSpinner) {
      return $this$euSpinner.findViewByIdCached($this$euSpinner, R.id.oOOooooO, EuSpinner.class);
   }

   /**
    * LinearLayout with id R.id.oOo0000; like the others, it is fetched again from the host on
    * every call instead of being stored in this class.
    */
   public static final LinearLayout getLinearLayout4(@NonNull Activity $this$linearLayout4) {
      Intrinsics.checkNotNullParameter($this$linearLayout4, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout4;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo0000, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout4(@NonNull Fragment $this$linearLayout4) {
      Intrinsics.checkNotNullParameter($this$linearLayout4, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout4;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo0000, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout4(CachedViewHost $this$linearLayout4) {
      return $this$linearLayout4.findViewByIdCached($this$linearLayout4, R.id.oOo0000, LinearLayout.class);
   }

   /**
    * TextView with id R.id.oOo000. Unlike the TextView accessors in the offline-model and
    * VIP-background classes, it uses its own id rather than R.id.G6.
    */
   public static final TextView getTextView(@NonNull Activity $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textView;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo000, TextView.class);
   }

   public static final TextView getTextView(@NonNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textView;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo000, TextView.class);
   }

   private static final TextView getTextView(CachedViewHost $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.oOo000, TextView.class);
   }

   /**
    * LinearLayout with id R.id.oOo000O; the neighbouring ids R.id.oOo000, R.id.oOo000o and
    * R.id.oOo0000 differ from it by one character.
    */
   public static final LinearLayout getLinearLayout5(@NonNull Activity $this$linearLayout5) {
      Intrinsics.checkNotNullParameter($this$linearLayout5, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout5;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo000O, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout5(@NonNull Fragment $this$linearLayout5) {
      Intrinsics.checkNotNullParameter($this$linearLayout5, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout5;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo000O, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout5(CachedViewHost $this$linearLayout5) {
      return $this$linearLayout5.findViewByIdCached($this$linearLayout5, R.id.oOo000O, LinearLayout.class);
   }

   /**
    * CheckBox with id R.id.oOo000o, a different R.id field from getCheckBox1's R.id.oOOooo0 and
    * getCheckBox3's R.id.O000O0.
    */
   public static final CheckBox getCheckBox2(@NonNull Activity $this$checkBox2) {
      Intrinsics.checkNotNullParameter($this$checkBox2, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$checkBox2;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo000o, CheckBox.class);
   }

   public static final CheckBox getCheckBox2(@NonNull Fragment $this$checkBox2) {
      Intrinsics.checkNotNullParameter($this$checkBox2, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$checkBox2;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo000o, CheckBox.class);
   }

   private static final CheckBox getCheckBox2(CachedViewHost $this$checkBox2) {
      return $this$checkBox2.findViewByIdCached($this$checkBox2, R.id.oOo000o, CheckBox.class);
   }

   /**
    * LinearLayout with id R.id.oOo00O0; it follows the same null check, cast and lookup steps as
    * every other public overload in this class.
    */
   public static final LinearLayout getLinearLayout6(@NonNull Activity $this$linearLayout6) {
      Intrinsics.checkNotNullParameter($this$linearLayout6, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout6;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo00O0, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout6(@NonNull Fragment $this$linearLayout6) {
      Intrinsics.checkNotNullParameter($this$linearLayout6, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout6;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOo00O0, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout6(CachedViewHost $this$linearLayout6) {
      return $this$linearLayout6.findViewByIdCached($this$linearLayout6, R.id.oOo00O0, LinearLayout.class);
   }

   /**
    * LinearLayout with id R.id.oo00OOO0; the case of each letter in these ids matters, since Java
    * identifiers are case-sensitive.
    */
   public static final LinearLayout getLinearLayout7(@NonNull Activity $this$linearLayout7) {
      Intrinsics.checkNotNullParameter($this$linearLayout7, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout7;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oo00OOO0, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout7(@NonNull Fragment $this$linearLayout7) {
      Intrinsics.checkNotNullParameter($this$linearLayout7, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout7;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oo00OOO0, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout7(CachedViewHost $this$linearLayout7) {
      return $this$linearLayout7.findViewByIdCached($this$linearLayout7, R.id.oo00OOO0, LinearLayout.class);
   }

   /**
    * RadioButton with id R.id.ooOO0O00. getRadioButton2 uses R.id.ooOO0O0, one character shorter,
    * so the two must not be swapped.
    */
   public static final RadioButton getRadioButton1(@NonNull Activity $this$radioButton1) {
      Intrinsics.checkNotNullParameter($this$radioButton1, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$radioButton1;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.ooOO0O00, RadioButton.class);
   }

   public static final RadioButton getRadioButton1(@NonNull Fragment $this$radioButton1) {
      Intrinsics.checkNotNullParameter($this$radioButton1, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$radioButton1;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.ooOO0O00, RadioButton.class);
   }

   private static final RadioButton getRadioButton1(CachedViewHost $this$radioButton1) {
      return $this$radioButton1.findViewByIdCached($this$radioButton1, R.id.ooOO0O00, RadioButton.class);
   }

   /**
    * Fragment overload of getRadioButton2, with id R.id.ooOO0O0. Its Activity overload sits
    * further down, after the getLinearLayout8 group, and uses the same id, so both must be kept in
    * step.
    */
   public static final RadioButton getRadioButton2(@NonNull Fragment $this$radioButton2) {
      Intrinsics.checkNotNullParameter($this$radioButton2, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$radioButton2;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.ooOO0O0, RadioButton.class);
   }

   /**
    * Private overload of getRadioButton2 that takes the host directly, skipping the null check and
    * cast.
    */
   private static final RadioButton getRadioButton2(CachedViewHost $this$radioButton2) {
      return $this$radioButton2.findViewByIdCached($this$radioButton2, R.id.ooOO0O0, RadioButton.class);
   }

   /**
    * LinearLayout with id R.id.ooOO0Oo; the Activity overload of getRadioButton2 follows this
    * group rather than preceding it.
    */
   public static final LinearLayout getLinearLayout8(@NonNull Activity $this$linearLayout8) {
      Intrinsics.checkNotNullParameter($this$linearLayout8, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout8;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.ooOO0Oo, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout8(@NonNull Fragment $this$linearLayout8) {
      Intrinsics.checkNotNullParameter($this$linearLayout8, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout8;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.ooOO0Oo, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout8(CachedViewHost $this$linearLayout8) {
      return $this$linearLayout8.findViewByIdCached($this$linearLayout8, R.id.ooOO0Oo, LinearLayout.class);
   }

   /**
    * Activity overload of getRadioButton2, placed apart from its Fragment and private overloads.
    * Java picks an overload by the receiver's static type, so its place in the file does not
    * change which method runs.
    */
   public static final RadioButton getRadioButton2(@NonNull Activity $this$radioButton2) {
      Intrinsics.checkNotNullParameter($this$radioButton2, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$radioButton2;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.ooOO0O0, RadioButton.class);
   }

   /**
    * LinearLayout with id R.id.ooOO0o0O; like every public accessor here, it requires a receiver
    * that implements CachedViewHost.
    */
   public static final LinearLayout getLinearLayout9(@NonNull Activity $this$linearLayout9) {
      Intrinsics.checkNotNullParameter($this$linearLayout9, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout9;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.ooOO0o0O, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout9(@NonNull Fragment $this$linearLayout9) {
      Intrinsics.checkNotNullParameter($this$linearLayout9, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout9;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.ooOO0o0O, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout9(CachedViewHost $this$linearLayout9) {
      return $this$linearLayout9.findViewByIdCached($this$linearLayout9, R.id.ooOO0o0O, LinearLayout.class);
   }

   /**
    * CheckBox with id R.id.O000O0; the LinearLayout10 accessor below uses R.id.O000O00, which has
    * one extra trailing character.
    */
   public static final CheckBox getCheckBox3(@NonNull Activity $this$checkBox3) {
      Intrinsics.checkNotNullParameter($this$checkBox3, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$checkBox3;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.O000O0, CheckBox.class);
   }

   public static final CheckBox getCheckBox3(@NonNull Fragment $this$checkBox3) {
      Intrinsics.checkNotNullParameter($this$checkBox3, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$checkBox3;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.O000O0, CheckBox.class);
   }

   private static final CheckBox getCheckBox3(CachedViewHost $this$checkBox3) {
      return $this$checkBox3.findViewByIdCached($this$checkBox3, R.id.O000O0, CheckBox.class);
   }

   /**
    * LinearLayout with id R.id.O000O00, the last numbered LinearLayout accessor in this class.
    */
   public static final LinearLayout getLinearLayout10(@NonNull Activity $this$linearLayout10) {
      Intrinsics.checkNotNullParameter($this$linearLayout10, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout10;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.O000O00, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout10(@NonNull Fragment $this$linearLayout10) {
      Intrinsics.checkNotNullParameter($this$linearLayout10, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$linearLayout10;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.O000O00, LinearLayout.class);
   }

   /**
    * Private overload for LinearLayout10 that calls the host directly, with the same id as the two
    * public overloads above it.
    */
   private static final LinearLayout getLinearLayout10(CachedViewHost $this$linearLayout10) {
      return $this$linearLayout10.findViewByIdCached($this$linearLayout10, R.id.O000O00, LinearLayout.class);
   }
}
