/*
 * Resolves the views whose ids begin with writer_rediger: a TextView, two Spinners and two
 * EditTexts. Each lookup is offered for both an Activity and a Fragment receiver. Every public
 * getter casts its receiver to try_ and calls findViewByIdCached on it with itself, a fixed id and
 * the view class it returns. A receiver that does not implement try_ throws ClassCastException at
 * the cast. Private find helpers repeat the lookups for a receiver that is already a try_.
 */
package writer;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the views of the writer edit dialog layout.
 */
@SourceDebugExtension({"SMAP\nDialogWriterRediger.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogWriterRediger.kt\nkotlinx/android/synthetic/main/dialog_writer_rediger/DialogWriterRedigerKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 DialogWriterRediger.kt\nkotlinx/android/synthetic/main/dialog_writer_rediger/DialogWriterRedigerKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n"})
public final class DialogWriterRedigerKt {
   // The receiver is both the object whose findViewByIdCached runs and that call's first argument.
   // The id writer_rediger_text must name a TextView, matching the class argument.
   public static final TextView getTextView(@final_ Activity $this$textView) {
      return ((try_)$this$textView).findViewByIdCached((try_)$this$textView, R.id.writer_rediger_text, TextView.class);
   }

   public static final TextView getTextView(@final_ Fragment $this$textView) {
      return ((try_)$this$textView).findViewByIdCached((try_)$this$textView, R.id.writer_rediger_text, TextView.class);
   }

   // The id writer_rediger_spinner is the first spinner; writer_rediger_spinner_second belongs to
   // getSpinnerSecond. Mixing them up would bind callers to the wrong dropdown.
   public static final Spinner getSpinner(@final_ Activity $this$spinner) {
      return ((try_)$this$spinner).findViewByIdCached((try_)$this$spinner, R.id.writer_rediger_spinner, Spinner.class);
   }

   public static final Spinner getSpinner(@final_ Fragment $this$spinner) {
      return ((try_)$this$spinner).findViewByIdCached((try_)$this$spinner, R.id.writer_rediger_spinner, Spinner.class);
   }

   // The Fragment overload of this getter sits further down rather than next to it. Both must keep
   // the id writer_rediger_spinner_second.
   public static final Spinner getSpinnerSecond(@final_ Activity $this$spinnerSecond) {
      return ((try_)$this$spinnerSecond).findViewByIdCached((try_)$this$spinnerSecond, R.id.writer_rediger_spinner_second, Spinner.class);
   }

   // The id writer_rediger_edit is the first input field. Callers reading text from it get
   // whatever was typed in that field, not the one from getEditTextSecond.
   public static final EditText getEditText(@final_ Activity $this$editText) {
      return ((try_)$this$editText).findViewByIdCached((try_)$this$editText, R.id.writer_rediger_edit, EditText.class);
   }

   public static final EditText getEditText(@final_ Fragment $this$editText) {
      return ((try_)$this$editText).findViewByIdCached((try_)$this$editText, R.id.writer_rediger_edit, EditText.class);
   }

   // The id writer_rediger_edit_second is distinct from writer_rediger_edit, and the Activity and
   // Fragment overloads must agree on it.
   public static final EditText getEditTextSecond(@final_ Activity $this$editTextSecond) {
      return ((try_)$this$editTextSecond).findViewByIdCached((try_)$this$editTextSecond, R.id.writer_rediger_edit_second, EditText.class);
   }

   public static final EditText getEditTextSecond(@final_ Fragment $this$editTextSecond) {
      return ((try_)$this$editTextSecond).findViewByIdCached((try_)$this$editTextSecond, R.id.writer_rediger_edit_second, EditText.class);
   }

   // This is the Fragment twin of the Activity getSpinnerSecond above, with the same id and class.
   public static final Spinner getSpinnerSecond(@final_ Fragment $this$spinnerSecond) {
      return ((try_)$this$spinnerSecond).findViewByIdCached((try_)$this$spinnerSecond, R.id.writer_rediger_spinner_second, Spinner.class);
   }

   // Because the parameter is already a try_, this helper skips the cast that the public getters
   // perform.
   private static final TextView findTextView(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.writer_rediger_text, TextView.class);
   }

   private static final Spinner findSpinner(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.writer_rediger_spinner, Spinner.class);
   }

   private static final Spinner findSpinnerSecond(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.writer_rediger_spinner_second, Spinner.class);
   }

   private static final EditText findEditText(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.writer_rediger_edit, EditText.class);
   }

   // This helper mirrors getEditTextSecond's id and class, so the two must be changed together.
   private static final EditText findEditTextSecond(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.writer_rediger_edit_second, EditText.class);
   }
}
