/*
 * Resolves the views of the dictionary note management screen: a container, a text view and four
 * switches. Each public getter exists for an Activity and for a Fragment. It null-checks its
 * receiver, casts it to CachedViewHost2 and delegates to a private find helper. That helper passes
 * the host, an R.id value and the widget class to findViewByIdCached. The Activity overloads come
 * first and the Fragment overloads at the end, but each pair shares one helper, so an id changed
 * in a helper applies to both kinds of host.
 */
package ui.dictnotemng;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached view accessors for the dictionary note management layout, usable from an activity or a fragment.
 */
public final class ActivityDictNoteMngKt {
   public static final ConstraintLayout getConstraintLayout(@NonNull Activity activity) {
      // Rejects a null activity with an exception that names the receiver "<this>".
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // The Object local allows an unchecked cast; an activity that is not a CachedViewHost2 fails
      // with ClassCastException on the next line.
      Object host = activity;
      return findConstraintLayout((CachedViewHost2)host);
   }

   private static final ConstraintLayout findConstraintLayout(CachedViewHost2 host) {
      // Uses the same generic constraint_layout id as the AI chat agent accessors.
      return host.findViewByIdCached(host, R.id.constraint_layout, ConstraintLayout.class);
   }

   public static final TextView getTextView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findTextView((CachedViewHost2)host);
   }

   private static final TextView findTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.dict_note_text, TextView.class);
   }

   public static final SwitchCompat getSwitchOne(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findSwitchOne((CachedViewHost2)host);
   }

   private static final SwitchCompat findSwitchOne(CachedViewHost2 host) {
      // The four switch helpers differ only in their id, dict_note_switch_one through
      // dict_note_switch_four. Swapping ids between helpers would silently swap which switch a
      // caller gets.
      return host.findViewByIdCached(host, R.id.dict_note_switch_one, SwitchCompat.class);
   }

   public static final SwitchCompat getSwitchTwo(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findSwitchTwo((CachedViewHost2)host);
   }

   private static final SwitchCompat findSwitchTwo(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.dict_note_switch_two, SwitchCompat.class);
   }

   public static final SwitchCompat getSwitchThree(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findSwitchThree((CachedViewHost2)host);
   }

   private static final SwitchCompat findSwitchThree(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.dict_note_switch_three, SwitchCompat.class);
   }

   public static final SwitchCompat getSwitchFour(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findSwitchFour((CachedViewHost2)host);
   }

   private static final SwitchCompat findSwitchFour(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.dict_note_switch_four, SwitchCompat.class);
   }

   public static final ConstraintLayout getConstraintLayout(@NonNull Fragment fragment) {
      // Fragment overloads repeat the activity steps; the fragment itself is cast, so it must be a
      // CachedViewHost2 and not merely be attached to one.
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findConstraintLayout((CachedViewHost2)host);
   }

   public static final TextView getTextView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findTextView((CachedViewHost2)host);
   }

   public static final SwitchCompat getSwitchOne(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findSwitchOne((CachedViewHost2)host);
   }

   public static final SwitchCompat getSwitchTwo(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findSwitchTwo((CachedViewHost2)host);
   }

   public static final SwitchCompat getSwitchThree(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findSwitchThree((CachedViewHost2)host);
   }

   public static final SwitchCompat getSwitchFour(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findSwitchFour((CachedViewHost2)host);
   }
}
