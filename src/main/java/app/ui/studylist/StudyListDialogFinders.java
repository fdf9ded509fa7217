/*
 * Finds the views of one dialog layout from an Activity or Fragment: nine views, each with its own
 * fixed id and class. Every view has three overloads. A private one takes CachedViewHost2 and
 * calls findViewByIdCached with the host as both receiver and first argument. Public Activity and
 * Fragment overloads run b_2.OooOOOo on the receiver with "<this>", cast it to CachedViewHost2 and
 * delegate to it. The class keeps no state, so lookups may run in any order and any number of
 * times.
 */
package app.ui.studylist;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;

import fx.final_;

import views.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDialogBottomStudyList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomStudyList.kt\nkotlinx/android/synthetic/main/dialog_bottom_study_list/DialogBottomStudyListKt\n*L\n1#1,71:1\n9#1:72\n9#1:73\n16#1:74\n16#1:75\n23#1:76\n23#1:77\n30#1:78\n30#1:79\n37#1:80\n37#1:81\n44#1:82\n44#1:83\n51#1:84\n51#1:85\n58#1:86\n58#1:87\n65#1:88\n65#1:89\n*S KotlinDebug\n*F\n+ 1 DialogBottomStudyList.kt\nkotlinx/android/synthetic/main/dialog_bottom_study_list/DialogBottomStudyListKt\n*L\n11#1:72\n13#1:73\n18#1:74\n20#1:75\n25#1:76\n27#1:77\n32#1:78\n34#1:79\n39#1:80\n41#1:81\n46#1:82\n48#1:83\n53#1:84\n55#1:85\n60#1:86\n62#1:87\n67#1:88\n69#1:89\n*E\n")
public final class StudyListDialogFinders {
   /**
    * The private overload is the only place this id appears; the Activity and Fragment overloads
    * differ just in the static type they accept, so changing the id here changes both.
    */
   private static final ImageButton findImageButton(CachedViewHost2 $this$findImageButton) {
      return $this$findImageButton.findViewByIdCached($this$findImageButton, R.id.o00ooO00, ImageButton.class);
   }

   public static final ImageButton findImageButton(@final_ Activity $this$findImageButton) {
      b_2.OooOOOo($this$findImageButton, "<this>");
      // The cast succeeds only if the Activity implements CachedViewHost2; otherwise it throws
      // ClassCastException before any lookup.
      return findImageButton((CachedViewHost2)$this$findImageButton);
   }

   public static final ImageButton findImageButton(@final_ Fragment $this$findImageButton) {
      b_2.OooOOOo($this$findImageButton, "<this>");
      // A Fragment that does not implement CachedViewHost2 makes this cast throw
      // ClassCastException, the same precondition as the Activity overload.
      return findImageButton((CachedViewHost2)$this$findImageButton);
   }

   private static final EuWordStudyRateSelector findRateSelector(CachedViewHost2 $this$findRateSelector) {
      // The class passed here matches the method's declared return type; if the layout's view at
      // this id changes type, both must change together.
      return $this$findRateSelector.findViewByIdCached($this$findRateSelector, R.id.oOoo0OoO, EuWordStudyRateSelector.class);
   }

   public static final EuWordStudyRateSelector findRateSelector(@final_ Activity $this$findRateSelector) {
      b_2.OooOOOo($this$findRateSelector, "<this>");
      return findRateSelector((CachedViewHost2)$this$findRateSelector);
   }

   public static final EuWordStudyRateSelector findRateSelector(@final_ Fragment $this$findRateSelector) {
      b_2.OooOOOo($this$findRateSelector, "<this>");
      return findRateSelector((CachedViewHost2)$this$findRateSelector);
   }

   private static final AppButton findSecondaryAppButton(CachedViewHost2 $this$findSecondaryAppButton) {
      return $this$findSecondaryAppButton.findViewByIdCached($this$findSecondaryAppButton, R.id.o00ooOo0, AppButton.class);
   }

   public static final AppButton findSecondaryAppButton(@final_ Activity $this$findSecondaryAppButton) {
      b_2.OooOOOo($this$findSecondaryAppButton, "<this>");
      return findSecondaryAppButton((CachedViewHost2)$this$findSecondaryAppButton);
   }

   public static final AppButton findSecondaryAppButton(@final_ Fragment $this$findSecondaryAppButton) {
      b_2.OooOOOo($this$findSecondaryAppButton, "<this>");
      return findSecondaryAppButton((CachedViewHost2)$this$findSecondaryAppButton);
   }

   /**
    * The primary and secondary buttons share the AppButton class and differ only by id, so
    * swapping o00ooooo and o00ooOo0 would swap the two buttons with no type error to catch it.
    */
   private static final AppButton findPrimaryAppButton(CachedViewHost2 $this$findPrimaryAppButton) {
      return $this$findPrimaryAppButton.findViewByIdCached($this$findPrimaryAppButton, R.id.o00ooooo, AppButton.class);
   }

   public static final AppButton findPrimaryAppButton(@final_ Activity $this$findPrimaryAppButton) {
      b_2.OooOOOo($this$findPrimaryAppButton, "<this>");
      return findPrimaryAppButton((CachedViewHost2)$this$findPrimaryAppButton);
   }

   public static final AppButton findPrimaryAppButton(@final_ Fragment $this$findPrimaryAppButton) {
      b_2.OooOOOo($this$findPrimaryAppButton, "<this>");
      return findPrimaryAppButton((CachedViewHost2)$this$findPrimaryAppButton);
   }

   private static final TextView findTitleText(CachedViewHost2 $this$findTitleText) {
      return $this$findTitleText.findViewByIdCached($this$findTitleText, R.id.m4, TextView.class);
   }

   public static final TextView findTitleText(@final_ Activity $this$findTitleText) {
      b_2.OooOOOo($this$findTitleText, "<this>");
      return findTitleText((CachedViewHost2)$this$findTitleText);
   }

   public static final TextView findTitleText(@final_ Fragment $this$findTitleText) {
      b_2.OooOOOo($this$findTitleText, "<this>");
      return findTitleText((CachedViewHost2)$this$findTitleText);
   }

   /**
    * Title and subtitle are both TextView lookups told apart only by id, m4 versus O7, so a mix-up
    * between them still compiles.
    */
   private static final TextView findSubtitleText(CachedViewHost2 $this$findSubtitleText) {
      return $this$findSubtitleText.findViewByIdCached($this$findSubtitleText, R.id.O7, TextView.class);
   }

   /**
    * Here the Fragment overload comes before the Activity one; Java picks an overload by the
    * argument's static type, so this order has no effect on which method runs.
    */
   public static final TextView findSubtitleText(@final_ Fragment $this$findSubtitleText) {
      b_2.OooOOOo($this$findSubtitleText, "<this>");
      return findSubtitleText((CachedViewHost2)$this$findSubtitleText);
   }

   public static final TextView findSubtitleText(@final_ Activity $this$findSubtitleText) {
      b_2.OooOOOo($this$findSubtitleText, "<this>");
      return findSubtitleText((CachedViewHost2)$this$findSubtitleText);
   }

   private static final RecyclerView findResultList(CachedViewHost2 $this$findResultList) {
      // The result of findViewByIdCached is returned unchanged, so whatever it yields for an id
      // missing from the layout reaches the caller as is.
      return $this$findResultList.findViewByIdCached($this$findResultList, R.id.oooOOOO0, RecyclerView.class);
   }

   public static final RecyclerView findResultList(@final_ Activity $this$findResultList) {
      b_2.OooOOOo($this$findResultList, "<this>");
      return findResultList((CachedViewHost2)$this$findResultList);
   }

   public static final RecyclerView findResultList(@final_ Fragment $this$findResultList) {
      b_2.OooOOOo($this$findResultList, "<this>");
      return findResultList((CachedViewHost2)$this$findResultList);
   }

   private static final View findAuxView(CachedViewHost2 $this$findAuxView) {
      // findAuxView and findFooterView ask for the base View class, so callers get no subtype and
      // must cast themselves if they need one.
      return $this$findAuxView.findViewByIdCached($this$findAuxView, R.id.o0oooo, View.class);
   }

   public static final View findAuxView(@final_ Activity $this$findAuxView) {
      b_2.OooOOOo($this$findAuxView, "<this>");
      return findAuxView((CachedViewHost2)$this$findAuxView);
   }

   public static final View findAuxView(@final_ Fragment $this$findAuxView) {
      b_2.OooOOOo($this$findAuxView, "<this>");
      return findAuxView((CachedViewHost2)$this$findAuxView);
   }

   private static final View findFooterView(CachedViewHost2 $this$findFooterView) {
      return $this$findFooterView.findViewByIdCached($this$findFooterView, R.id.oO0000o, View.class);
   }

   public static final View findFooterView(@final_ Fragment $this$findFooterView) {
      b_2.OooOOOo($this$findFooterView, "<this>");
      return findFooterView((CachedViewHost2)$this$findFooterView);
   }

   /**
    * As with the subtitle, the Activity overload follows the Fragment one; both end in the same
    * private lookup.
    */
   public static final View findFooterView(@final_ Activity $this$findFooterView) {
      b_2.OooOOOo($this$findFooterView, "<this>");
      return findFooterView((CachedViewHost2)$this$findFooterView);
   }
}
