/*
 * Exposes each view of an item layout as a typed static getter, using a root relative layout and
 * ids all named with an "item" prefix: header, title, body, caption, detail, label and footer
 * texts, plus content and footer linear layouts. The id names differ from the widget layout's ids,
 * so these getters cannot stand in for those. Each public getter takes an Activity or a Fragment,
 * passes it to b_2.OooOOOo with "<this>", casts it to try_, and calls findViewByIdCached with an
 * id and a class. Private overloads take a try_ directly, and the class keeps no state of its own.
 */
package velvomex;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the views of the MIUI pad recite word item layout.
 */
@SourceDebugExtension("SMAP\nWidgetDorvazaItemMiuiPad.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvazaItemMiuiPad.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_miui_pad/WidgetDorvazaItemMiuiPadKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 WidgetDorvazaItemMiuiPad.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_miui_pad/WidgetDorvazaItemMiuiPadKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class WidgetDorvazaItemMiuiPadKt {
   /**
    * This is the root lookup for a caller that already holds a try_. It skips both the "<this>"
    * call and the cast that the public overloads below perform.
    */
   private static final RelativeLayout getRelativeLayout(try_ token) {
      RelativeLayout layout = token.findViewByIdCached(token, R.id.itemRoot, RelativeLayout.class);
      return layout;
   }

   public static final RelativeLayout getRelativeLayout(@final_ Fragment fragment) {
      // b_2.OooOOOo receives the Fragment with the label "<this>" before the cast, so it runs even
      // when the cast then fails.
      b_2.OooOOOo(fragment, "<this>");
      // A Fragment that is not also a try_ throws a ClassCastException here, before any view is
      // looked up.
      try_ token = (try_)fragment;
      // R.id.itemRoot is the only id in this class requested as a RelativeLayout, and all three
      // root getters use it.
      RelativeLayout layout = token.findViewByIdCached(token, R.id.itemRoot, RelativeLayout.class);
      return layout;
   }

   public static final RelativeLayout getRelativeLayout(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      RelativeLayout layout = token.findViewByIdCached(token, R.id.itemRoot, RelativeLayout.class);
      return layout;
   }

   public static final TextView getItemHeaderText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // The token is passed both as the receiver and as the first argument. TextView.class fixes
      // the result type for R.id.itemHeaderText.
      TextView textView = token.findViewByIdCached(token, R.id.itemHeaderText, TextView.class);
      return textView;
   }

   private static final TextView getItemHeaderText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.itemHeaderText, TextView.class);
      return textView;
   }

   public static final TextView getItemHeaderText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      TextView textView = token.findViewByIdCached(token, R.id.itemHeaderText, TextView.class);
      return textView;
   }

   /**
    * The content container is a LinearLayout under R.id.itemContentLayout. A change to its
    * declared type has to reach all three overloads.
    */
   private static final LinearLayout getItemContentLayout(try_ token) {
      LinearLayout layout = token.findViewByIdCached(token, R.id.itemContentLayout, LinearLayout.class);
      return layout;
   }

   public static final LinearLayout getItemContentLayout(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      LinearLayout layout = token.findViewByIdCached(token, R.id.itemContentLayout, LinearLayout.class);
      return layout;
   }

   public static final LinearLayout getItemContentLayout(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      LinearLayout layout = token.findViewByIdCached(token, R.id.itemContentLayout, LinearLayout.class);
      return layout;
   }

   public static final LinearLayout getItemFooterLayout(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      // R.id.itemFooterLayout and R.id.itemFooterText are separate ids, so the footer container
      // and the footer text are separate lookups.
      LinearLayout layout = token.findViewByIdCached(token, R.id.itemFooterLayout, LinearLayout.class);
      return layout;
   }

   public static final LinearLayout getItemFooterLayout(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      LinearLayout layout = token.findViewByIdCached(token, R.id.itemFooterLayout, LinearLayout.class);
      return layout;
   }

   /**
    * This private footer overload trusts its try_ argument, since no cast stands before the
    * lookup.
    */
   private static final LinearLayout getItemFooterLayout(try_ token) {
      LinearLayout layout = token.findViewByIdCached(token, R.id.itemFooterLayout, LinearLayout.class);
      return layout;
   }

   public static final TextView getItemTitleText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // The title, body, caption, detail, label and footer text getters all share this shape and
      // ask for TextView.class with their own id.
      TextView textView = token.findViewByIdCached(token, R.id.itemTitleText, TextView.class);
      return textView;
   }

   public static final TextView getItemTitleText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      TextView textView = token.findViewByIdCached(token, R.id.itemTitleText, TextView.class);
      return textView;
   }

   private static final TextView getItemTitleText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.itemTitleText, TextView.class);
      return textView;
   }

   public static final TextView getItemBodyText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      // The Fragment overload ends in the same lookup as the Activity one. The two differ only in
      // the declared receiver type that is cast.
      TextView textView = token.findViewByIdCached(token, R.id.itemBodyText, TextView.class);
      return textView;
   }

   public static final TextView getItemBodyText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      TextView textView = token.findViewByIdCached(token, R.id.itemBodyText, TextView.class);
      return textView;
   }

   /**
    * This body overload uses the same id and class as the public ones, so all three must change
    * together if the layout changes.
    */
   private static final TextView getItemBodyText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.itemBodyText, TextView.class);
      return textView;
   }

   public static final TextView getItemCaptionText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      TextView textView = token.findViewByIdCached(token, R.id.itemCaptionText, TextView.class);
      return textView;
   }

   /**
    * The caption lookup is shared unchanged by the Activity, Fragment and try_ entry points.
    */
   private static final TextView getItemCaptionText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.itemCaptionText, TextView.class);
      return textView;
   }

   public static final TextView getItemCaptionText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      TextView textView = token.findViewByIdCached(token, R.id.itemCaptionText, TextView.class);
      return textView;
   }

   public static final TextView getItemDetailText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // R.id.itemDetailText here is distinct from R.id.itemLabelText below, so detail and label
      // are two separate text views.
      TextView textView = token.findViewByIdCached(token, R.id.itemDetailText, TextView.class);
      return textView;
   }

   /**
    * The private label overload is declared ahead of its public twins. Overload resolution depends
    * only on the argument type, so this order has no effect.
    */
   private static final TextView getItemLabelText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.itemLabelText, TextView.class);
      return textView;
   }

   private static final TextView getItemDetailText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.itemDetailText, TextView.class);
      return textView;
   }

   public static final TextView getItemDetailText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      TextView textView = token.findViewByIdCached(token, R.id.itemDetailText, TextView.class);
      return textView;
   }

   public static final TextView getItemLabelText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // R.id.itemLabelText has no counterpart in the widget layout's getters, and only this class
      // resolves it.
      TextView textView = token.findViewByIdCached(token, R.id.itemLabelText, TextView.class);
      return textView;
   }

   public static final TextView getItemLabelText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      TextView textView = token.findViewByIdCached(token, R.id.itemLabelText, TextView.class);
      return textView;
   }

   public static final TextView getItemFooterText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      // The footer text getter again returns a TextView, using R.id.itemFooterText.
      TextView textView = token.findViewByIdCached(token, R.id.itemFooterText, TextView.class);
      return textView;
   }

   public static final TextView getItemFooterText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      TextView textView = token.findViewByIdCached(token, R.id.itemFooterText, TextView.class);
      return textView;
   }

   /**
    * This is the last private overload. Like the rest, it goes straight to findViewByIdCached with
    * the given token.
    */
   private static final TextView getItemFooterText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.itemFooterText, TextView.class);
      return textView;
   }
}
