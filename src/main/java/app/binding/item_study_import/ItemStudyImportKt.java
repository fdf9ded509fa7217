/*
 * Resolves the three views of a study import item, a CheckBox and two TextViews, from an Activity
 * or Fragment that also implements CachedViewHost2. Each view has a private helper that looks it
 * up on a host already in hand, plus two public getters. The getters first check and cast the
 * receiver, then make the same findViewByIdCached call and return its result. The label text view
 * is found under R.id.id and the value text view under R.id.study_import_value_text_view.
 */
package app.binding.item_study_import;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlinsupport.ParameterChecks;
import kotlinsupport.SourceDebugInfo;

@SourceDebugInfo("SMAP\nItemStudyImport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemStudyImport.kt\nkotlinx/android/synthetic/main/item_study_import/ItemStudyImportKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemStudyImport.kt\nkotlinx/android/synthetic/main/item_study_import/ItemStudyImportKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemStudyImportKt {
   /**
    * This is the bare lookup under R.id.study_import_check_box, asking for CheckBox.class.
    */
   private static final CheckBox findCheckBox(CachedViewHost2 $this$checkBox) {
      return $this$checkBox.findViewByIdCached($this$checkBox, R.id.study_import_check_box, CheckBox.class);
   }

   public static final CheckBox getCheckBoxFromActivity(@NonNull Activity $this$checkBoxFromActivity) {
      ParameterChecks.checkNotNull($this$checkBoxFromActivity, "<this>");
      // An activity that does not implement CachedViewHost2 fails with ClassCastException at this
      // cast.
      CachedViewHost2 host = (CachedViewHost2) $this$checkBoxFromActivity;
      return host.findViewByIdCached(host, R.id.study_import_check_box, CheckBox.class);
   }

   public static final CheckBox getCheckBoxFromFragment(@NonNull Fragment $this$checkBoxFromFragment) {
      ParameterChecks.checkNotNull($this$checkBoxFromFragment, "<this>");
      // Here the fragment itself is the host, so the cast needs the fragment to implement
      // CachedViewHost2.
      CachedViewHost2 host = (CachedViewHost2) $this$checkBoxFromFragment;
      return host.findViewByIdCached(host, R.id.study_import_check_box, CheckBox.class);
   }

   /**
    * The label lookup uses R.id.id as its key. Any change to that id must be made in all three
    * label methods.
    */
   private static final TextView findLabelTextView(CachedViewHost2 $this$labelTextView) {
      return $this$labelTextView.findViewByIdCached($this$labelTextView, R.id.id, TextView.class);
   }

   public static final TextView getLabelTextViewFromActivity(@NonNull Activity $this$labelTextViewFromActivity) {
      ParameterChecks.checkNotNull($this$labelTextViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$labelTextViewFromActivity;
      // Passing TextView.class makes the label come back as a TextView.
      return host.findViewByIdCached(host, R.id.id, TextView.class);
   }

   public static final TextView getLabelTextViewFromFragment(@NonNull Fragment $this$labelTextViewFromActivity) {
      ParameterChecks.checkNotNull($this$labelTextViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$labelTextViewFromActivity;
      return host.findViewByIdCached(host, R.id.id, TextView.class);
   }

   /**
    * This is the bare lookup of the value text view under R.id.study_import_value_text_view.
    */
   private static final TextView findValueTextView(CachedViewHost2 $this$valueTextView) {
      return $this$valueTextView.findViewByIdCached($this$valueTextView, R.id.study_import_value_text_view, TextView.class);
   }

   public static final TextView getValueTextViewFromActivity(@NonNull Activity $this$valueTextViewFromActivity) {
      ParameterChecks.checkNotNull($this$valueTextViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$valueTextViewFromActivity;
      return host.findViewByIdCached(host, R.id.study_import_value_text_view, TextView.class);
   }

   /**
    * This is the fragment form of the value lookup, and the fragment, not its activity, is cast.
    */
   public static final TextView getValueTextViewFromFragment(@NonNull Fragment $this$valueTextViewFromActivity) {
      ParameterChecks.checkNotNull($this$valueTextViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$valueTextViewFromActivity;
      return host.findViewByIdCached(host, R.id.study_import_value_text_view, TextView.class);
   }
}
