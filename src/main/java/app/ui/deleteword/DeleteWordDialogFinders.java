/*
 * Gives Activity and Fragment callers one CheckBox lookup. Each public overload runs b_2.OooOOOo
 * on its receiver with "<this>", casts the receiver to CachedViewHost2 and hands it to the private
 * overload, which asks that host for the view with a fixed id through findViewByIdCached.
 */
package app.ui.deleteword;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import views.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAlertDialogReciteDeleteWord.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlertDialogReciteDeleteWord.kt\nkotlinx/android/synthetic/main/alert_dialog_recite_delete_word/AlertDialogReciteDeleteWordKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 AlertDialogReciteDeleteWord.kt\nkotlinx/android/synthetic/main/alert_dialog_recite_delete_word/AlertDialogReciteDeleteWordKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class DeleteWordDialogFinders {
   private static final CheckBox findCheckBox(CachedViewHost2 $this$findCheckBox) {
      return $this$findCheckBox.findViewByIdCached($this$findCheckBox, R.id.o0OOoo0, CheckBox.class);
   }

   public static final CheckBox findCheckBox(@final_ Activity $this$findCheckBox) {
      b_2.OooOOOo($this$findCheckBox, "<this>");
      // The cast succeeds only if the Activity implements CachedViewHost2; any other Activity
      // throws ClassCastException here before a lookup is made, and the Fragment overload has the
      // same precondition.
      return findCheckBox((CachedViewHost2)$this$findCheckBox);
   }

   public static final CheckBox findCheckBox(@final_ Fragment $this$findCheckBox) {
      b_2.OooOOOo($this$findCheckBox, "<this>");
      return findCheckBox((CachedViewHost2)$this$findCheckBox);
   }
}
