/*
 * Gives activities and fragments typed accessors for the four views of a floating menu layout: one
 * LinearLayout and three TextViews. Each public getter runs b_2.OooOOOo on its receiver, casts the
 * receiver to CachedViewHost2, and calls that host's findViewByIdCached with itself, an id and the
 * expected class. The private host variants make the same lookup on a host that is already cast.
 * The class keeps no fields of its own.
 */
package app.peldenia.views;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nLayoutPeldeniaFloatingMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutPeldeniaFloatingMenu.kt\nkotlinx/android/synthetic/main/layout_peldenia_floating_menu/LayoutPeldeniaFloatingMenuKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 LayoutPeldeniaFloatingMenu.kt\nkotlinx/android/synthetic/main/layout_peldenia_floating_menu/LayoutPeldeniaFloatingMenuKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class LayoutPeldeniaFloatingMenuKt {
   public static final LinearLayout getLayoutMenuInActivity(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      // The cast needs the activity to implement CachedViewHost2; an activity that does not makes
      // this line throw ClassCastException before any lookup runs.
      CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
      // The host is passed as receiver and first argument alike, and the result is cast to
      // LinearLayout, so null passes through while a view of another class throws.
      return (LinearLayout)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.layout_menu, LinearLayout.class);
   }

   public static final LinearLayout getLayoutMenuInFragment(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      // Fragments carry the same requirement: a Fragment that does not implement CachedViewHost2
      // fails here, at the cast.
      CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
      return (LinearLayout)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.layout_menu, LinearLayout.class);
   }

   public static final TextView getTagRemoveInActivity(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.tag_remove, TextView.class);
   }

   /**
    * Takes a host that is already a CachedViewHost2, so it has neither the b_2.OooOOOo call nor
    * the receiver cast that the public getters have.
    */
   private static final TextView getTagRemoveInHost(CachedViewHost2 cachedViewHost) {
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.tag_remove, TextView.class);
   }

   public static final TextView getTagRemoveInFragment(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.tag_remove, TextView.class);
   }

   public static final TextView getTextViewContentInActivity(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView_content, TextView.class);
   }

   private static final TextView getTextViewContentInHost(CachedViewHost2 cachedViewHost) {
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView_content, TextView.class);
   }

   public static final TextView getTextViewContentInFragment(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView_content, TextView.class);
   }

   /**
    * Makes the same findViewByIdCached call as the activity and fragment layout_menu getters,
    * minus their receiver check and cast.
    */
   private static final LinearLayout getLayoutMenuInHost(CachedViewHost2 cachedViewHost) {
      return (LinearLayout)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.layout_menu, LinearLayout.class);
   }

   public static final TextView getTextViewHintInActivity(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView_hint, TextView.class);
   }

   private static final TextView getTextViewHintInHost(CachedViewHost2 cachedViewHost) {
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView_hint, TextView.class);
   }

   public static final TextView getTextViewHintInFragment(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
      // textView_hint and textView_content are both TextViews, so only the id passed here keeps
      // the two apart.
      return (TextView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView_hint, TextView.class);
   }
}
