/*
 * Resolves the views of the recite study-mode dialog (a container view, a list, two text views, an
 * image button and an AppButton) for an Activity, a Fragment, or a host already typed as try_.
 * Every method is a single call to findViewByIdCached that passes the host twice, the view id, and
 * the class the result is returned as. The Activity and Fragment overloads first null-check the
 * receiver and cast it; the private try_ overloads skip both steps.
 */
package ui.recite.study;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import g1.try_;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/** Cached view lookups for the dialog_recite_study_mode layout. */
public final class ReciteStudyModeKt {
   /**
    * Resolves R.id.study_mode_list for a caller that already holds the host as try_, so it skips
    * the null check and the cast.
    */
   private static final RecyclerView findRecyclerView(try_ host) {
      return host.findViewByIdCached(host, R.id.study_mode_list, RecyclerView.class);
   }

   public static final View findView(@NotNull Activity $this$findViewById) {
      // Throws for a null receiver before the cast below; without it, casting null would succeed
      // and the failure would only surface inside the lookup.
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      // An Activity that is not a try_ throws ClassCastException here, so only hosts of that type
      // can use these helpers.
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.study_mode_view, View.class);
   }

   public static final RecyclerView findRecyclerView(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.study_mode_list, RecyclerView.class);
   }

   public static final TextView findFirstTextView(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      // first_text and second_text are separate ids, and swapping them between these two methods
      // would swap which TextView each caller gets.
      return host.findViewByIdCached(host, R.id.first_text, TextView.class);
   }

   public static final TextView findSecondTextView(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.second_text, TextView.class);
   }

   public static final ImageButton findImageButton(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.image_button, ImageButton.class);
   }

   public static final AppButton findAppButton(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      // AppButton is the app's own widget type, so the lookup returns that type rather than a
      // platform button.
      return host.findViewByIdCached(host, R.id.app_button, AppButton.class);
   }

   public static final View findView(@NotNull Fragment $this$findViewById) {
      // The Fragment overloads mirror the Activity ones id for id; the cast requires the Fragment
      // itself, not its Activity, to be a try_.
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.study_mode_view, View.class);
   }

   public static final RecyclerView findRecyclerView(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.study_mode_list, RecyclerView.class);
   }

   public static final TextView findFirstTextView(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.first_text, TextView.class);
   }

   public static final TextView findSecondTextView(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.second_text, TextView.class);
   }

   public static final ImageButton findImageButton(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.image_button, ImageButton.class);
   }

   public static final AppButton findAppButton(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.app_button, AppButton.class);
   }

   /**
    * The private try_ overloads repeat the public lookups with the same ids, for callers that
    * already hold a typed host.
    */
   private static final ImageButton findImageButton(try_ host) {
      return host.findViewByIdCached(host, R.id.image_button, ImageButton.class);
   }

   private static final AppButton findAppButton(try_ host) {
      return host.findViewByIdCached(host, R.id.app_button, AppButton.class);
   }

   private static final View findView(try_ host) {
      return host.findViewByIdCached(host, R.id.study_mode_view, View.class);
   }

   private static final TextView findFirstTextView(try_ host) {
      return host.findViewByIdCached(host, R.id.first_text, TextView.class);
   }

   private static final TextView findSecondTextView(try_ host) {
      return host.findViewByIdCached(host, R.id.second_text, TextView.class);
   }
}
