/*
 * Gives typed access to five views of one screen, an edit text, three spinners and a text view,
 * from either an Activity or a Fragment. Each public getter checks its receiver with
 * ParameterChecks, casts it to CachedViewHost2 and asks that host for the view by its R.id
 * constant and expected class, handing the result straight back. The private find methods make the
 * same lookup for a caller that already holds a CachedViewHost2, so they skip the check and the
 * cast. No state is held in this class, so every call goes back to the host.
 */
package app.binding.dialog_writer_complete;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlinsupport.ParameterChecks;
import kotlinsupport.SourceDebugInfo;

@SourceDebugInfo("SMAP\nDialogWriterComplete.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogWriterComplete.kt\nkotlinx/android/synthetic/main/dialog_writer_complete/DialogWriterCompleteKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 DialogWriterComplete.kt\nkotlinx/android/synthetic/main/dialog_writer_complete/DialogWriterCompleteKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class DialogWriterCompleteKt {
   /**
    * Returns the edit text under R.id.writer_complete_edit_text for an activity. The activity
    * itself is the lookup host, so it must implement CachedViewHost2.
    */
   public static final EditText getEditTextFromActivity(@NonNull Activity $this$editTextFromActivity) {
      ParameterChecks.checkNotNull($this$editTextFromActivity, "<this>");
      // This is a plain Java cast, so an activity that does not implement CachedViewHost2 fails
      // here with ClassCastException before any lookup is made.
      CachedViewHost2 host = (CachedViewHost2) $this$editTextFromActivity;
      // The host is passed both as the receiver and as the first argument, and EditText.class
      // tells the lookup which type to return. Whatever it yields goes back to the caller
      // unchanged.
      return host.findViewByIdCached(host, R.id.writer_complete_edit_text, EditText.class);
   }

   /**
    * This is the fragment variant of the same lookup. The fragment itself, not its activity, is
    * cast, so it is the fragment that must implement CachedViewHost2.
    */
   public static final EditText getEditTextFromFragment(@NonNull Fragment $this$editTextFromFragment) {
      ParameterChecks.checkNotNull($this$editTextFromFragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$editTextFromFragment;
      return host.findViewByIdCached(host, R.id.writer_complete_edit_text, EditText.class);
   }

   /**
    * This makes the same lookup for a caller that already holds a CachedViewHost2, so neither the
    * receiver check nor the cast is repeated.
    */
   private static final EditText findEditText(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.writer_complete_edit_text, EditText.class);
   }

   /**
    * Returns the primary spinner under R.id.writer_complete_primary_spinner, with the same
    * contract as the edit text getter: a receiver that is not a CachedViewHost2 fails at the cast.
    */
   public static final Spinner getPrimarySpinnerFromActivity(@NonNull Activity $this$primarySpinnerFromActivity) {
      ParameterChecks.checkNotNull($this$primarySpinnerFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$primarySpinnerFromActivity;
      return host.findViewByIdCached(host, R.id.writer_complete_primary_spinner, Spinner.class);
   }

   /**
    * In this fragment form the fragment is the host, so it must implement CachedViewHost2.
    */
   public static final Spinner getPrimarySpinnerFromFragment(@NonNull Fragment $this$primarySpinnerFromFragment) {
      ParameterChecks.checkNotNull($this$primarySpinnerFromFragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$primarySpinnerFromFragment;
      return host.findViewByIdCached(host, R.id.writer_complete_primary_spinner, Spinner.class);
   }

   private static final Spinner findPrimarySpinner(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.writer_complete_primary_spinner, Spinner.class);
   }

   /**
    * The three spinner getters differ only in the R.id constant they pass. Renaming a spinner id
    * in the layout therefore means changing the matching getter pair and its helper.
    */
   public static final Spinner getSecondarySpinnerFromActivity(@NonNull Activity $this$secondarySpinnerFromActivity) {
      ParameterChecks.checkNotNull($this$secondarySpinnerFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$secondarySpinnerFromActivity;
      return host.findViewByIdCached(host, R.id.writer_complete_secondary_spinner, Spinner.class);
   }

   public static final Spinner getSecondarySpinnerFromFragment(@NonNull Fragment $this$secondarySpinnerFromFragment) {
      ParameterChecks.checkNotNull($this$secondarySpinnerFromFragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$secondarySpinnerFromFragment;
      return host.findViewByIdCached(host, R.id.writer_complete_secondary_spinner, Spinner.class);
   }

   private static final Spinner findSecondarySpinner(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.writer_complete_secondary_spinner, Spinner.class);
   }

   /**
    * The tertiary spinner follows the same pattern under R.id.writer_complete_tertiary_spinner.
    */
   public static final Spinner getTertiarySpinnerFromActivity(@NonNull Activity $this$tertiarySpinnerFromActivity) {
      ParameterChecks.checkNotNull($this$tertiarySpinnerFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$tertiarySpinnerFromActivity;
      return host.findViewByIdCached(host, R.id.writer_complete_tertiary_spinner, Spinner.class);
   }

   public static final Spinner getTertiarySpinnerFromFragment(@NonNull Fragment $this$tertiarySpinnerFromFragment) {
      ParameterChecks.checkNotNull($this$tertiarySpinnerFromFragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$tertiarySpinnerFromFragment;
      return host.findViewByIdCached(host, R.id.writer_complete_tertiary_spinner, Spinner.class);
   }

   private static final Spinner findTertiarySpinner(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.writer_complete_tertiary_spinner, Spinner.class);
   }

   /**
    * The text view getters put the fragment form first. Each method stands alone, so their order
    * has no effect.
    */
   public static final TextView getTextViewFromFragment(@NonNull Fragment $this$textViewFromFragment) {
      ParameterChecks.checkNotNull($this$textViewFromFragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textViewFromFragment;
      return host.findViewByIdCached(host, R.id.writer_complete_text_view, TextView.class);
   }

   public static final TextView getTextViewFromActivity(@NonNull Activity $this$textViewFromActivity) {
      ParameterChecks.checkNotNull($this$textViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textViewFromActivity;
      return host.findViewByIdCached(host, R.id.writer_complete_text_view, TextView.class);
   }

   /**
    * This is the bare text view lookup for a host already in hand.
    */
   private static final TextView findTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.writer_complete_text_view, TextView.class);
   }
}
