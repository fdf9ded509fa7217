/*
 * Returns the two spinners and the text view of the writer tone dialog for an Activity, a
 * Fragment, or a host already typed as try_. Each lookup passes findViewByIdCached the host twice,
 * a resource id and the view class. The public overloads first reject null and cast the receiver
 * to try_.
 */
package ui.writer.tone;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import g1.try_;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/** Cached view lookups for the dialog_writer_tone layout. */
public final class WriterToneKt {
   /**
    * Resolves R.id.second_text; findTextView targets that same id in every overload.
    */
   private static final TextView findTextView(try_ host) {
      return host.findViewByIdCached(host, R.id.second_text, TextView.class);
   }

   public static final Spinner findSpinner(@NotNull Activity $this$findViewById) {
      // A null receiver fails here, before the cast, rather than as a NullPointerException inside
      // the lookup.
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      // Only Activities that are also try_ can use these helpers; any other Activity throws
      // ClassCastException at this cast.
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.first_spinner, Spinner.class);
   }

   public static final Spinner findSecondSpinner(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.second_spinner, Spinner.class);
   }

   public static final TextView findTextView(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.second_text, TextView.class);
   }

   public static final Spinner findSpinner(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.first_spinner, Spinner.class);
   }

   /**
    * second_spinner is looked up separately from first_spinner, so each of the two methods returns
    * its own Spinner.
    */
   public static final Spinner findSecondSpinner(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.second_spinner, Spinner.class);
   }

   public static final TextView findTextView(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.second_text, TextView.class);
   }

   private static final Spinner findSpinner(try_ host) {
      return host.findViewByIdCached(host, R.id.first_spinner, Spinner.class);
   }

   private static final Spinner findSecondSpinner(try_ host) {
      return host.findViewByIdCached(host, R.id.second_spinner, Spinner.class);
   }
}
