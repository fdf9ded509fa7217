/*
 * Looks up the views of the AI chat agent screen by id and returns each one as its widget class.
 * Every public getter has an Activity overload and a Fragment overload. Each overload null-checks
 * its receiver, casts it to CachedViewHost2 and passes it to one private find helper per view.
 * That helper calls the host's findViewByIdCached with the host itself, a layout id and the
 * expected class. Because both overloads share a helper, changing an id or view type there changes
 * both kinds of host at once.
 */
package ui.aichatagent;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached view accessors for the AI chat agent layout, usable from an activity or a fragment.
 */
public final class ActivityAiChatAgentKt {
   public static final Button getButton(@NonNull Activity activity) {
      // Throws at once when the activity is null; "<this>" is the parameter name reported in the
      // exception message.
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // Widening to Object first lets the next line cast to CachedViewHost2 whatever the static
      // type. If the running activity is not a CachedViewHost2, the cast throws ClassCastException
      // before any lookup happens.
      Object host = activity;
      return findButton((CachedViewHost2)host);
   }

   public static final Button getButton(@NonNull Fragment fragment) {
      // Same null check and cast as the activity overload, so the fragment itself must also be a
      // CachedViewHost2 at run time.
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findButton((CachedViewHost2)host);
   }

   private static final Button findButton(CachedViewHost2 host) {
      // The host is passed both as receiver and as first argument. The class argument fixes the
      // returned type to Button, so the id must name a Button in the layout.
      return host.findViewByIdCached(host, R.id.ai_chat_agent_button, Button.class);
   }

   public static final ConstraintLayout getConstraintLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findConstraintLayout((CachedViewHost2)host);
   }

   private static final ConstraintLayout findConstraintLayout(CachedViewHost2 host) {
      // constraint_layout is a generic id that the dictionary note management accessors also look
      // up, so it does not belong only to this screen.
      return host.findViewByIdCached(host, R.id.constraint_layout, ConstraintLayout.class);
   }

   public static final ConstraintLayout getConstraintLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findConstraintLayout((CachedViewHost2)host);
   }

   public static final ImageView getImageView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findImageView((CachedViewHost2)host);
   }

   public static final ImageView getImageView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findImageView((CachedViewHost2)host);
   }

   private static final ImageView findImageView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.ai_chat_agent_image, ImageView.class);
   }

   public static final RecyclerView getRecyclerView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findRecyclerView((CachedViewHost2)host);
   }

   public static final RecyclerView getRecyclerView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findRecyclerView((CachedViewHost2)host);
   }

   private static final RecyclerView findRecyclerView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.ai_chat_agent_list, RecyclerView.class);
   }

   public static final TextView getTextView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findTextView((CachedViewHost2)host);
   }

   public static final TextView getTextView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findTextView((CachedViewHost2)host);
   }

   private static final TextView findTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.ai_chat_agent_text, TextView.class);
   }

   public static final Toolbar getToolbar(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findToolbar((CachedViewHost2)host);
   }

   private static final Toolbar findToolbar(CachedViewHost2 host) {
      // Like constraint_layout, toolbar is a generic id rather than one prefixed with
      // ai_chat_agent.
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   public static final Toolbar getToolbar(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findToolbar((CachedViewHost2)host);
   }
}
