/*
 * Resolves typed child widgets of a list row view, with ids taken from the dict R table. Every
 * method checks the row for null, then hands the row, the id and the expected class to
 * ViewFinder.findView and casts the result. No state is kept between calls, and the methods can be
 * called in any order.
 */
package app.listrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import extensions.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed child view lookups on a list row view.
 */
public final class ListRowViewsKt {
   /**
    * The id bodyLayout must name a LinearLayout in the row's layout. Any other widget type under
    * that id makes the cast fail.
    */
   public static final LinearLayout findBodyLayout(@NonNull View view) {
      // A null row throws here, so findView is never reached with null.
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (LinearLayout)ViewFinder.findView(view, R.id.bodyLayout, LinearLayout.class);
   }

   public static final ImageView findIconImage(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (ImageView)ViewFinder.findView(view, R.id.iconImage, ImageView.class);
   }

   /**
    * Returns the androidx RecyclerView, not a platform list class, so the row must declare that
    * widget under itemList.
    */
   public static final RecyclerView findItemList(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (RecyclerView)ViewFinder.findView(view, R.id.itemList, RecyclerView.class);
   }

   public static final TextView getBadgeText(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (TextView)ViewFinder.findView(view, R.id.badgeText, TextView.class);
   }

   public static final LinearLayout getFooterLayout(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (LinearLayout)ViewFinder.findView(view, R.id.footerLayout, LinearLayout.class);
   }

   public static final LinearLayout getHeaderLayout(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (LinearLayout)ViewFinder.findView(view, R.id.headerLayout, LinearLayout.class);
   }

   public static final TextView getLabelText(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (TextView)ViewFinder.findView(view, R.id.labelText, TextView.class);
   }

   /**
    * The find and get prefixes differ only in name. Each body is the same lookup with its own id
    * and class.
    */
   public static final LinearLayout getLayoutCheckbox(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (LinearLayout)ViewFinder.findView(view, R.id.layoutCheckbox, LinearLayout.class);
   }

   public static final LinearLayout getLayoutGuid(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (LinearLayout)ViewFinder.findView(view, R.id.layoutGuid, LinearLayout.class);
   }

   public static final LinearLayout getLayoutVip(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (LinearLayout)ViewFinder.findView(view, R.id.layoutVip, LinearLayout.class);
   }

   /**
    * Nothing in this class stores the result, so each call to this or any other getter performs
    * the lookup again.
    */
   public static final ImageView getArrowImage(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (ImageView)ViewFinder.findView(view, R.id.arrowImage, ImageView.class);
   }
}
