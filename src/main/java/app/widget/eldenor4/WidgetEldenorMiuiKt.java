/*
 * Exposes each view of one widget layout as a typed static getter: a root relative layout, header,
 * title, body, caption, detail and footer texts, content and footer linear layouts, a divider and
 * an image. Each public getter takes an Activity or a Fragment, passes it to b_2.OooOOOo with the
 * label "<this>", casts it to try_, and asks that try_ for the view by resource id and expected
 * class through findViewByIdCached. Private overloads take a try_ already in hand and go straight
 * to the lookup. The class has no fields, so any state behind a lookup lives in the try_ receiver.
 */
package app.widget.eldenor4;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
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
 * Cached view accessors for the views of the MIUI daily sentence widget layout.
 */
@SourceDebugExtension("SMAP\nWidgetEldenorMiui.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorMiui.kt\nkotlinx/android/synthetic/main/widget_eldenor_miui/WidgetEldenorMiuiKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorMiui.kt\nkotlinx/android/synthetic/main/widget_eldenor_miui/WidgetEldenorMiuiKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class WidgetEldenorMiuiKt {
   /**
    * Resolves R.id.widgetRoot exactly as the public getRelativeLayout overloads do, but under
    * another name, so a change to the root id has to be made here and in both of those overloads.
    */
   private static final RelativeLayout findRelativeLayout(try_ token) {
      RelativeLayout layout = token.findViewByIdCached(token, R.id.widgetRoot, RelativeLayout.class);
      return layout;
   }

   public static final TextView getHeaderText(@final_ Activity activity) {
      // The raw Activity reaches b_2.OooOOOo before the cast, so that call always runs first, even
      // for an Activity that then fails the cast.
      b_2.OooOOOo(activity, "<this>");
      // An Activity that is not a try_ ends here in a ClassCastException, and no lookup happens.
      try_ token = (try_)activity;
      // The token is both the receiver and the first argument of findViewByIdCached. The class
      // literal fixes the returned type, so R.id.headerText and TextView.class must agree with the
      // view declared in the layout.
      TextView textView = token.findViewByIdCached(token, R.id.headerText, TextView.class);
      return textView;
   }

   /**
    * This is the Fragment counterpart of the Activity getter above, with the same id and class.
    * The Fragment must itself be a try_, otherwise the cast below throws.
    */
   public static final TextView getHeaderText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      TextView textView = token.findViewByIdCached(token, R.id.headerText, TextView.class);
      return textView;
   }

   /**
    * This overload skips both b_2.OooOOOo and the cast, so the caller must already hold a try_
    * whose view tree contains R.id.headerText.
    */
   private static final TextView getHeaderText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.headerText, TextView.class);
      return textView;
   }

   public static final LinearLayout getContentLayout(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // The content area is requested as a LinearLayout, so changing its declared type in the
      // layout also means changing LinearLayout.class and the return type here and in both
      // overloads.
      LinearLayout layout = token.findViewByIdCached(token, R.id.contentLayout, LinearLayout.class);
      return layout;
   }

   /**
    * This has the same shape as the private header overload: no "<this>" call and no cast, only
    * the lookup of R.id.contentLayout.
    */
   private static final LinearLayout getContentLayout(try_ token) {
      LinearLayout layout = token.findViewByIdCached(token, R.id.contentLayout, LinearLayout.class);
      return layout;
   }

   public static final LinearLayout getContentLayout(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      LinearLayout layout = token.findViewByIdCached(token, R.id.contentLayout, LinearLayout.class);
      return layout;
   }

   public static final RelativeLayout getRelativeLayout(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // R.id.widgetRoot is the one id in this class requested as a RelativeLayout. The private
      // findRelativeLayout uses it too.
      RelativeLayout layout = token.findViewByIdCached(token, R.id.widgetRoot, RelativeLayout.class);
      return layout;
   }

   public static final RelativeLayout getRelativeLayout(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      RelativeLayout layout = token.findViewByIdCached(token, R.id.widgetRoot, RelativeLayout.class);
      return layout;
   }

   public static final LinearLayout getFooterLayout(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // R.id.footerLayout is a different id from R.id.footerText used by getFooterText, so the
      // footer container and the footer text are looked up separately.
      LinearLayout layout = token.findViewByIdCached(token, R.id.footerLayout, LinearLayout.class);
      return layout;
   }

   public static final LinearLayout getFooterLayout(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      LinearLayout layout = token.findViewByIdCached(token, R.id.footerLayout, LinearLayout.class);
      return layout;
   }

   /**
    * This footer overload relies on a caller-supplied try_, so it cannot reject a receiver the way
    * the public overloads' cast does.
    */
   private static final LinearLayout getFooterLayout(try_ token) {
      LinearLayout layout = token.findViewByIdCached(token, R.id.footerLayout, LinearLayout.class);
      return layout;
   }

   public static final View getDividerView(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      // The divider is asked for as a plain View. Any view type declared under R.id.dividerView
      // matches the class argument, and callers get no narrower type to work with.
      View view = token.findViewByIdCached(token, R.id.dividerView, View.class);
      return view;
   }

   public static final View getDividerView(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      View view = token.findViewByIdCached(token, R.id.dividerView, View.class);
      return view;
   }

   /**
    * The private divider lookup gives the same result type as the two public ones: View, not a
    * subclass.
    */
   private static final View getDividerView(try_ token) {
      View view = token.findViewByIdCached(token, R.id.dividerView, View.class);
      return view;
   }

   public static final ImageView getImageView(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // The image is the only ImageView getter here. Its id, R.id.widgetImage, is paired with
      // ImageView.class in all three overloads.
      ImageView imageView = token.findViewByIdCached(token, R.id.widgetImage, ImageView.class);
      return imageView;
   }

   private static final ImageView getImageView(try_ token) {
      ImageView imageView = token.findViewByIdCached(token, R.id.widgetImage, ImageView.class);
      return imageView;
   }

   public static final ImageView getImageView(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      ImageView imageView = token.findViewByIdCached(token, R.id.widgetImage, ImageView.class);
      return imageView;
   }

   /**
    * The title, body, caption, detail and footer text getters below repeat this shape with their
    * own ids, and each asks for TextView.class.
    */
   public static final TextView getTitleText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      TextView textView = token.findViewByIdCached(token, R.id.titleText, TextView.class);
      return textView;
   }

   /**
    * Body and title overloads are interleaved here. Overload choice depends only on the parameter
    * type (Activity, Fragment or try_), not on the order of declaration.
    */
   private static final TextView getBodyText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.bodyText, TextView.class);
      return textView;
   }

   private static final TextView getTitleText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.titleText, TextView.class);
      return textView;
   }

   public static final TextView getTitleText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      // The Fragment route ends in the same lookup call as the Activity route. Only the declared
      // parameter type differs, and the cast decides whether the call succeeds.
      TextView textView = token.findViewByIdCached(token, R.id.titleText, TextView.class);
      return textView;
   }

   public static final TextView getBodyText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      TextView textView = token.findViewByIdCached(token, R.id.bodyText, TextView.class);
      return textView;
   }

   public static final TextView getBodyText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      // R.id.bodyText is paired with TextView.class here and in the Activity and try_ overloads,
      // so the three stay consistent only if they are edited together.
      TextView textView = token.findViewByIdCached(token, R.id.bodyText, TextView.class);
      return textView;
   }

   public static final TextView getCaptionText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      // R.id.captionText follows the same rule: the id and class must match the layout, or the
      // typed result will not fit what is declared there.
      TextView textView = token.findViewByIdCached(token, R.id.captionText, TextView.class);
      return textView;
   }

   public static final TextView getCaptionText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      TextView textView = token.findViewByIdCached(token, R.id.captionText, TextView.class);
      return textView;
   }

   private static final TextView getCaptionText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.captionText, TextView.class);
      return textView;
   }

   public static final TextView getDetailText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      // R.id.detailText belongs to this layout's set of ids. The detail getters of the item layout
      // use R.id.itemDetailText instead.
      TextView textView = token.findViewByIdCached(token, R.id.detailText, TextView.class);
      return textView;
   }

   public static final TextView getDetailText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      TextView textView = token.findViewByIdCached(token, R.id.detailText, TextView.class);
      return textView;
   }

   private static final TextView getDetailText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.detailText, TextView.class);
      return textView;
   }

   public static final TextView getFooterText(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      try_ token = (try_)activity;
      // The footer text lookup is separate from getFooterLayout. Moving the text out of that
      // container in the layout changes neither getter.
      TextView textView = token.findViewByIdCached(token, R.id.footerText, TextView.class);
      return textView;
   }

   public static final TextView getFooterText(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      try_ token = (try_)fragment;
      TextView textView = token.findViewByIdCached(token, R.id.footerText, TextView.class);
      return textView;
   }

   /**
    * This is the last private overload. Like the others, it does no "<this>" call and no cast
    * before the lookup.
    */
   private static final TextView getFooterText(try_ token) {
      TextView textView = token.findViewByIdCached(token, R.id.footerText, TextView.class);
      return textView;
   }
}
