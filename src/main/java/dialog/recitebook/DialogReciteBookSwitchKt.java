/*
 * Resolves the views whose ids begin with recite_book_switch (a list, two text views, a layout, a
 * button and a progress bar) for a caller that is an Activity or a Fragment. Each public getter
 * casts its receiver to try_ and calls that object's findViewByIdCached with itself, one fixed id
 * and the view class the getter returns. The caller must therefore also implement try_, or the
 * cast throws ClassCastException before any lookup runs. The private find helpers repeat the same
 * six lookups for a receiver that is already typed as try_.
 */
package dialog.recitebook;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the views of the recite book switch dialog layout.
 */
@SourceDebugExtension({"SMAP\nDialogReciteBookSwitch.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogReciteBookSwitch.kt\nkotlinx/android/synthetic/main/dialog_recite_book_switch/DialogReciteBookSwitchKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 DialogReciteBookSwitch.kt\nkotlinx/android/synthetic/main/dialog_recite_book_switch/DialogReciteBookSwitchKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n"})
public final class DialogReciteBookSwitchKt {
   // The receiver is both the object whose findViewByIdCached runs and that call's first argument.
   // So the Activity passed here is the one that owns the lookup.
   public static final RecyclerView getRecyclerView(@final_ Activity $this$recyclerView) {
      return ((try_)$this$recyclerView).findViewByIdCached((try_)$this$recyclerView, R.id.recite_book_switch_list, RecyclerView.class);
   }

   // This is the Fragment twin of the list getter, with the same id and class. A Fragment that
   // does not implement try_ fails at the cast, not inside the lookup.
   public static final RecyclerView getRecyclerView(@final_ Fragment $this$recyclerView) {
      return ((try_)$this$recyclerView).findViewByIdCached((try_)$this$recyclerView, R.id.recite_book_switch_list, RecyclerView.class);
   }

   // The id recite_book_switch_text is distinct from recite_book_switch_text_second, which
   // getTextViewSecond uses. Swapping the two ids would swap which text view callers fill.
   public static final TextView getTextView(@final_ Activity $this$textView) {
      return ((try_)$this$textView).findViewByIdCached((try_)$this$textView, R.id.recite_book_switch_text, TextView.class);
   }

   public static final TextView getTextView(@final_ Fragment $this$textView) {
      return ((try_)$this$textView).findViewByIdCached((try_)$this$textView, R.id.recite_book_switch_text, TextView.class);
   }

   // The id and the class argument must agree with the declared return type. Passing a different
   // class here while still returning LinearLayout would put the mismatch inside
   // findViewByIdCached.
   public static final LinearLayout getLinearLayout(@final_ Activity $this$linearLayout) {
      return ((try_)$this$linearLayout).findViewByIdCached((try_)$this$linearLayout, R.id.recite_book_switch_layout, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout(@final_ Fragment $this$linearLayout) {
      return ((try_)$this$linearLayout).findViewByIdCached((try_)$this$linearLayout, R.id.recite_book_switch_layout, LinearLayout.class);
   }

   public static final Button getButton(@final_ Activity $this$button) {
      return ((try_)$this$button).findViewByIdCached((try_)$this$button, R.id.recite_book_switch_button, Button.class);
   }

   // Every Activity getter has a Fragment overload with an identical id, so changing an id means
   // editing both members of the pair and the matching private helper.
   public static final Button getButton(@final_ Fragment $this$button) {
      return ((try_)$this$button).findViewByIdCached((try_)$this$button, R.id.recite_book_switch_button, Button.class);
   }

   public static final TextView getTextViewSecond(@final_ Activity $this$textViewSecond) {
      return ((try_)$this$textViewSecond).findViewByIdCached((try_)$this$textViewSecond, R.id.recite_book_switch_text_second, TextView.class);
   }

   public static final TextView getTextViewSecond(@final_ Fragment $this$textViewSecond) {
      return ((try_)$this$textViewSecond).findViewByIdCached((try_)$this$textViewSecond, R.id.recite_book_switch_text_second, TextView.class);
   }

   // This resolves the progress bar by recite_book_switch_progress in the same way as the other
   // getters.
   public static final ProgressBar getProgressBar(@final_ Activity $this$progressBar) {
      return ((try_)$this$progressBar).findViewByIdCached((try_)$this$progressBar, R.id.recite_book_switch_progress, ProgressBar.class);
   }

   public static final ProgressBar getProgressBar(@final_ Fragment $this$progressBar) {
      return ((try_)$this$progressBar).findViewByIdCached((try_)$this$progressBar, R.id.recite_book_switch_progress, ProgressBar.class);
   }

   // Because the parameter is already a try_, this helper needs no cast and cannot throw
   // ClassCastException the way the public getters can.
   private static final RecyclerView findRecyclerView(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.recite_book_switch_list, RecyclerView.class);
   }

   private static final TextView findTextView(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.recite_book_switch_text, TextView.class);
   }

   private static final TextView findTextViewSecond(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.recite_book_switch_text_second, TextView.class);
   }

   private static final Button findButton(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.recite_book_switch_button, Button.class);
   }

   private static final ProgressBar findProgressBar(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.recite_book_switch_progress, ProgressBar.class);
   }

   // The layout helper passes the same id and class as getLinearLayout, so the two must stay in
   // step.
   private static final LinearLayout findLinearLayout(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.recite_book_switch_layout, LinearLayout.class);
   }
}
