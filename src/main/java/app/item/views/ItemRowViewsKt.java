/*
 * Supplies one accessor per widget of a list row layout, each taking any View as receiver. Every
 * getter runs b_2.OooOOOo on it with the label "<this>", then asks ViewFinder.findViewById for a
 * fixed id and expected class. The class has no fields, so the getters can be called in any order.
 * Ids come from com.altatro.dict.R, not the com.altatro.R used by the common accessors.
 */
package app.item.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import viewcache.ViewFinder;

import o8.b_2;

public final class ItemRowViewsKt {
   public static final TextView getBodyText(@final_ View $this$bodyText) {
      // Each getter makes this call first, with the receiver and the label "<this>", before
      // touching ViewFinder; every other getter repeats the same two steps.
      b_2.OooOOOo($this$bodyText, "<this>");
      // The lookup is handed TextView.class and the result is still cast, so a null result stays
      // null while a view that is not a TextView makes the cast throw.
      return (TextView)ViewFinder.findViewById($this$bodyText, R.id.bodyText, TextView.class);
   }

   public static final TextView getCaptionText(@final_ View $this$captionText) {
      b_2.OooOOOo($this$captionText, "<this>");
      return (TextView)ViewFinder.findViewById($this$captionText, R.id.captionText, TextView.class);
   }

   public static final View getDividerView(@final_ View $this$dividerView) {
      b_2.OooOOOo($this$dividerView, "<this>");
      // The lookup uses the dividerView id with the View class, so the result needs no cast
      // and any view type with that id is accepted.
      return ViewFinder.findViewById($this$dividerView, R.id.dividerView, View.class);
   }

   public static final LinearLayout getColumnLayout(@final_ View $this$columnLayout) {
      b_2.OooOOOo($this$columnLayout, "<this>");
      // columnLayout and rowLayout both resolve to LinearLayout, so callers must pick the getter
      // by id, since the return type alone does not tell them apart.
      return (LinearLayout)ViewFinder.findViewById($this$columnLayout, R.id.columnLayout, LinearLayout.class);
   }

   public static final TextView getDetailText(@final_ View $this$detailText) {
      b_2.OooOOOo($this$detailText, "<this>");
      return (TextView)ViewFinder.findViewById($this$detailText, R.id.detailText, TextView.class);
   }

   public static final TextView getFooterText(@final_ View $this$footerText) {
      b_2.OooOOOo($this$footerText, "<this>");
      return (TextView)ViewFinder.findViewById($this$footerText, R.id.footerText, TextView.class);
   }

   public static final TextView getHeadingText(@final_ View $this$headingText) {
      b_2.OooOOOo($this$headingText, "<this>");
      return (TextView)ViewFinder.findViewById($this$headingText, R.id.headingText, TextView.class);
   }

   public static final ImageView getLeadingIcon(@final_ View $this$leadingIcon) {
      b_2.OooOOOo($this$leadingIcon, "<this>");
      return (ImageView)ViewFinder.findViewById($this$leadingIcon, R.id.leadingIcon, ImageView.class);
   }

   public static final LinearLayout getRowLayout(@final_ View $this$rowLayout) {
      b_2.OooOOOo($this$rowLayout, "<this>");
      return (LinearLayout)ViewFinder.findViewById($this$rowLayout, R.id.rowLayout, LinearLayout.class);
   }

   /**
    * Only this getter expects a RelativeLayout; if the view under relativeContainer becomes
    * another class, this cast must change with it or every call throws.
    */
   public static final RelativeLayout getRelativeContainer(@final_ View $this$relativeContainer) {
      b_2.OooOOOo($this$relativeContainer, "<this>");
      return (RelativeLayout)ViewFinder.findViewById($this$relativeContainer, R.id.relativeContainer, RelativeLayout.class);
   }

   public static final TextView getSummaryText(@final_ View $this$summaryText) {
      b_2.OooOOOo($this$summaryText, "<this>");
      return (TextView)ViewFinder.findViewById($this$summaryText, R.id.summaryText, TextView.class);
   }

   /**
    * The trailing and leading icons share the ImageView type but use separate ids, so each getter
    * finds only its own view.
    */
   public static final ImageView getTrailingIcon(@final_ View $this$trailingIcon) {
      b_2.OooOOOo($this$trailingIcon, "<this>");
      return (ImageView)ViewFinder.findViewById($this$trailingIcon, R.id.trailingIcon, ImageView.class);
   }
}
