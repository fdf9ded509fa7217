/*
 * Gives Activity and Fragment callers typed access to the views of the KET question list screen.
 * Each public finder comes as an Activity and a Fragment pair, and both forms take the same path:
 * check the receiver for null, cast it to AudioSessionManager, and call the private finder of the
 * same name. The private finder is the only place that pairs a view id with its expected class, so
 * changing which view a finder returns means editing just that one method. This class keeps no
 * state; the lookup itself is done by findViewByIdCached on the cast receiver.
 */
package app.dalvobex.views;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.AudioSessionManager;

import runtime.NullChecks;
import runtime.SourceDebugInfo;

/**
 * View lookups for the KET question list layout; each lookup goes through the
 * container's view cache.
 */
@SourceDebugInfo("SMAP\nActivityDalvoBexList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityDalvoBexList.kt\nkotlinx/android/synthetic/main/activity_ket_question_list/ActivityDalvoBexListKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 ActivityDalvoBexList.kt\nkotlinx/android/synthetic/main/activity_ket_question_list/ActivityDalvoBexListKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class DalvoBexListKt {

   /**
    * The cast to AudioSessionManager is what routes the call to the private overload. Without it,
    * Java would resolve the call to this same Activity overload, and it would recurse until the
    * stack overflowed. An Activity that does not implement AudioSessionManager fails at the cast
    * with ClassCastException.
    */
   public static final LinearLayout findLinearLayout(@NonNull Activity $this$findLinearLayout) {
      // The null check comes before the cast because casting null succeeds in Java. A null
      // receiver would otherwise reach the private finder and fail only when findViewByIdCached is
      // called on it.
      NullChecks.checkParameterNotNull($this$findLinearLayout, "<this>");
      return findLinearLayout((AudioSessionManager)$this$findLinearLayout);
   }

   /**
    * Fragment form of the same path; the Fragment must also implement AudioSessionManager, or the
    * cast throws ClassCastException.
    */
   public static final LinearLayout findLinearLayout(@NonNull Fragment $this$findLinearLayout) {
      NullChecks.checkParameterNotNull($this$findLinearLayout, "<this>");
      return findLinearLayout((AudioSessionManager)$this$findLinearLayout);
   }

   /**
    * Both forms of this finder end at R.id.imageButtonSecondary, so the id is set in one place for
    * Activity and Fragment callers.
    */
   public static final ImageButton findImageButtonSecondary(@NonNull Activity $this$findImageButtonSecondary) {
      NullChecks.checkParameterNotNull($this$findImageButtonSecondary, "<this>");
      return findImageButtonSecondary((AudioSessionManager)$this$findImageButtonSecondary);
   }

   public static final ImageButton findImageButtonSecondary(@NonNull Fragment $this$findImageButtonSecondary) {
      NullChecks.checkParameterNotNull($this$findImageButtonSecondary, "<this>");
      return findImageButtonSecondary((AudioSessionManager)$this$findImageButtonSecondary);
   }

   public static final ImageButton findImageButtonPrimary(@NonNull Activity $this$findImageButtonPrimary) {
      NullChecks.checkParameterNotNull($this$findImageButtonPrimary, "<this>");
      return findImageButtonPrimary((AudioSessionManager)$this$findImageButtonPrimary);
   }

   public static final ImageButton findImageButtonPrimary(@NonNull Fragment $this$findImageButtonPrimary) {
      NullChecks.checkParameterNotNull($this$findImageButtonPrimary, "<this>");
      return findImageButtonPrimary((AudioSessionManager)$this$findImageButtonPrimary);
   }

   /**
    * Resolves to R.id.imageButtonTertiary through the private finder below.
    */
   public static final ImageButton findImageButtonTertiary(@NonNull Activity $this$findImageButtonTertiary) {
      NullChecks.checkParameterNotNull($this$findImageButtonTertiary, "<this>");
      return findImageButtonTertiary((AudioSessionManager)$this$findImageButtonTertiary);
   }

   public static final ImageButton findImageButtonTertiary(@NonNull Fragment $this$findImageButtonTertiary) {
      NullChecks.checkParameterNotNull($this$findImageButtonTertiary, "<this>");
      return findImageButtonTertiary((AudioSessionManager)$this$findImageButtonTertiary);
   }

   /**
    * This pair lists the Fragment form first, unlike most pairs; the order has no effect, because
    * Java picks the overload by the static parameter type.
    */
   public static final ImageButton findImageButtonQuaternary(@NonNull Fragment $this$findImageButtonQuaternary) {
      NullChecks.checkParameterNotNull($this$findImageButtonQuaternary, "<this>");
      return findImageButtonQuaternary((AudioSessionManager)$this$findImageButtonQuaternary);
   }

   public static final ImageButton findImageButtonQuaternary(@NonNull Activity $this$findImageButtonQuaternary) {
      NullChecks.checkParameterNotNull($this$findImageButtonQuaternary, "<this>");
      return findImageButtonQuaternary((AudioSessionManager)$this$findImageButtonQuaternary);
   }

   /**
    * The result is typed FrameLayout because the private finder passes FrameLayout.class for
    * R.id.layAction.
    */
   public static final FrameLayout findFrameLayout(@NonNull Activity $this$findFrameLayout) {
      NullChecks.checkParameterNotNull($this$findFrameLayout, "<this>");
      return findFrameLayout((AudioSessionManager)$this$findFrameLayout);
   }

   public static final FrameLayout findFrameLayout(@NonNull Fragment $this$findFrameLayout) {
      NullChecks.checkParameterNotNull($this$findFrameLayout, "<this>");
      return findFrameLayout((AudioSessionManager)$this$findFrameLayout);
   }

   public static final ImageView findImageView(@NonNull Activity $this$findImageView) {
      NullChecks.checkParameterNotNull($this$findImageView, "<this>");
      return findImageView((AudioSessionManager)$this$findImageView);
   }

   public static final ImageView findImageView(@NonNull Fragment $this$findImageView) {
      NullChecks.checkParameterNotNull($this$findImageView, "<this>");
      return findImageView((AudioSessionManager)$this$findImageView);
   }

   /**
    * The Activity and Fragment forms share one private finder, so both return whatever
    * R.id.recyclerView resolves to.
    */
   public static final RecyclerView findRecyclerView(@NonNull Activity $this$findRecyclerView) {
      NullChecks.checkParameterNotNull($this$findRecyclerView, "<this>");
      return findRecyclerView((AudioSessionManager)$this$findRecyclerView);
   }

   public static final RecyclerView findRecyclerView(@NonNull Fragment $this$findRecyclerView) {
      NullChecks.checkParameterNotNull($this$findRecyclerView, "<this>");
      return findRecyclerView((AudioSessionManager)$this$findRecyclerView);
   }

   public static final TextView findTextView(@NonNull Fragment $this$findTextView) {
      NullChecks.checkParameterNotNull($this$findTextView, "<this>");
      return findTextView((AudioSessionManager)$this$findTextView);
   }

   public static final TextView findTextView(@NonNull Activity $this$findTextView) {
      NullChecks.checkParameterNotNull($this$findTextView, "<this>");
      return findTextView((AudioSessionManager)$this$findTextView);
   }

   public static final Toolbar findToolbar(@NonNull Fragment $this$findToolbar) {
      NullChecks.checkParameterNotNull($this$findToolbar, "<this>");
      return findToolbar((AudioSessionManager)$this$findToolbar);
   }

   public static final Toolbar findToolbar(@NonNull Activity $this$findToolbar) {
      NullChecks.checkParameterNotNull($this$findToolbar, "<this>");
      return findToolbar((AudioSessionManager)$this$findToolbar);
   }

   /**
    * The receiver is passed both as the call target and as the first argument, so
    * findViewByIdCached gets the container to search explicitly. The id and the class literal here
    * are the only inputs that set which view this finder returns.
    */
   private static final LinearLayout findLinearLayout(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.layList, LinearLayout.class);
   }

   /**
    * R.id.imageButtonPrimary is shared by both public forms above; changing it here changes both.
    */
   private static final ImageButton findImageButtonPrimary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.imageButtonPrimary, ImageButton.class);
   }

   private static final ImageButton findImageButtonSecondary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.imageButtonSecondary, ImageButton.class);
   }

   private static final ImageButton findImageButtonTertiary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.imageButtonTertiary, ImageButton.class);
   }

   private static final ImageButton findImageButtonQuaternary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.imageButtonQuaternary, ImageButton.class);
   }

   /**
    * R.id.layAction is requested here as a FrameLayout. The transcribe edit finders use the same
    * id name but ask for a ConstraintLayout, so each finder names the type for its own screen.
    */
   private static final FrameLayout findFrameLayout(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.layAction, FrameLayout.class);
   }

   /**
    * Despite the generic name, this returns the view at R.id.imageViewBackground, not just any
    * ImageView.
    */
   private static final ImageView findImageView(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.imageViewBackground, ImageView.class);
   }

   private static final RecyclerView findRecyclerView(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.recyclerView, RecyclerView.class);
   }

   /**
    * The TextView finder is tied to R.id.textViewQuestion.
    */
   private static final TextView findTextView(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.textViewQuestion, TextView.class);
   }

   /**
    * Toolbar here is the androidx.appcompat class named in the imports, so the class passed is the
    * appcompat Toolbar, not the framework android.widget.Toolbar.
    */
   private static final Toolbar findToolbar(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.toolbarQuestion, Toolbar.class);
   }
}
