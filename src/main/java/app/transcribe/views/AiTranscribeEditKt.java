/*
 * Gives Activity and Fragment callers typed access to the views of the AI transcribe edit screen.
 * Each public finder comes as an Activity and a Fragment pair, and both forms take the same path:
 * check the receiver for null, cast it to AudioSessionManager, and delegate to a private finder of
 * the same name. Only the private finders pair view ids with classes. Some finder names do not
 * match their ids: the primary and secondary text finders read the word count and word hint views.
 * The class holds no state, and its finders can be called in any order.
 */
package app.transcribe.views;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.AudioSessionManager;

import runtime.NullChecks;
import runtime.SourceDebugInfo;

/**
 * View lookups for the AI transcribe edit layout; each lookup goes through the
 * container's view cache.
 */
@SourceDebugInfo("SMAP\nActivityAiTranscribeEdit.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityAiTranscribeEdit.kt\nkotlinx/android/synthetic/main/activity_ai_transcribe_edit/ActivityAiTranscribeEditKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 ActivityAiTranscribeEdit.kt\nkotlinx/android/synthetic/main/activity_ai_transcribe_edit/ActivityAiTranscribeEditKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class AiTranscribeEditKt {

   /**
    * The cast selects the private AudioSessionManager overload; without it, the call would bind to
    * this Activity overload again and recurse. An Activity that does not implement
    * AudioSessionManager fails at the cast with ClassCastException.
    */
   public static final LinearLayout findLinearLayout(@NonNull Activity $this$findLinearLayout) {
      // The null check must come before the cast, since Java lets null pass a cast unchanged. A
      // null receiver would then surface only inside the private finder.
      NullChecks.checkParameterNotNull($this$findLinearLayout, "<this>");
      return findLinearLayout((AudioSessionManager)$this$findLinearLayout);
   }

   /**
    * Fragment form; the cast requires the Fragment to implement AudioSessionManager as well, or it
    * throws ClassCastException.
    */
   public static final LinearLayout findLinearLayout(@NonNull Fragment $this$findLinearLayout) {
      NullChecks.checkParameterNotNull($this$findLinearLayout, "<this>");
      return findLinearLayout((AudioSessionManager)$this$findLinearLayout);
   }

   /**
    * Ends at R.id.buttonSecondary, the same as the Fragment form that follows.
    */
   public static final Button findButtonSecondary(@NonNull Activity $this$findButtonSecondary) {
      NullChecks.checkParameterNotNull($this$findButtonSecondary, "<this>");
      return findButtonSecondary((AudioSessionManager)$this$findButtonSecondary);
   }

   public static final Button findButtonSecondary(@NonNull Fragment $this$findButtonSecondary) {
      NullChecks.checkParameterNotNull($this$findButtonSecondary, "<this>");
      return findButtonSecondary((AudioSessionManager)$this$findButtonSecondary);
   }

   public static final Button findButtonPrimary(@NonNull Activity $this$findButtonPrimary) {
      NullChecks.checkParameterNotNull($this$findButtonPrimary, "<this>");
      return findButtonPrimary((AudioSessionManager)$this$findButtonPrimary);
   }

   public static final Button findButtonPrimary(@NonNull Fragment $this$findButtonPrimary) {
      NullChecks.checkParameterNotNull($this$findButtonPrimary, "<this>");
      return findButtonPrimary((AudioSessionManager)$this$findButtonPrimary);
   }

   public static final Button findButtonTertiary(@NonNull Activity $this$findButtonTertiary) {
      NullChecks.checkParameterNotNull($this$findButtonTertiary, "<this>");
      return findButtonTertiary((AudioSessionManager)$this$findButtonTertiary);
   }

   public static final Button findButtonTertiary(@NonNull Fragment $this$findButtonTertiary) {
      NullChecks.checkParameterNotNull($this$findButtonTertiary, "<this>");
      return findButtonTertiary((AudioSessionManager)$this$findButtonTertiary);
   }

   /**
    * Lists the Fragment form first; the order is irrelevant, because each overload is chosen by
    * the static parameter type.
    */
   public static final ConstraintLayout findConstraintLayout(@NonNull Fragment $this$findConstraintLayout) {
      NullChecks.checkParameterNotNull($this$findConstraintLayout, "<this>");
      return findConstraintLayout((AudioSessionManager)$this$findConstraintLayout);
   }

   public static final ConstraintLayout findConstraintLayout(@NonNull Activity $this$findConstraintLayout) {
      NullChecks.checkParameterNotNull($this$findConstraintLayout, "<this>");
      return findConstraintLayout((AudioSessionManager)$this$findConstraintLayout);
   }

   /**
    * Returns the word count view: the private finder uses R.id.textViewWordCount, whatever the
    * method name suggests.
    */
   public static final TextView findTextViewPrimary(@NonNull Activity $this$findTextViewPrimary) {
      NullChecks.checkParameterNotNull($this$findTextViewPrimary, "<this>");
      return findTextViewPrimary((AudioSessionManager)$this$findTextViewPrimary);
   }

   public static final TextView findTextViewPrimary(@NonNull Fragment $this$findTextViewPrimary) {
      NullChecks.checkParameterNotNull($this$findTextViewPrimary, "<this>");
      return findTextViewPrimary((AudioSessionManager)$this$findTextViewPrimary);
   }

   /**
    * Typed as a plain View, because the private finder passes View.class for R.id.viewProgress.
    * Callers needing a subtype must cast it themselves.
    */
   public static final View findView(@NonNull Activity $this$findView) {
      NullChecks.checkParameterNotNull($this$findView, "<this>");
      return findView((AudioSessionManager)$this$findView);
   }

   public static final View findView(@NonNull Fragment $this$findView) {
      NullChecks.checkParameterNotNull($this$findView, "<this>");
      return findView((AudioSessionManager)$this$findView);
   }

   /**
    * Returns the Lottie animation view from the com.airbnb.lottie library, found at
    * R.id.translatingAnim.
    */
   public static final LottieAnimationView findLottieAnimationView(@NonNull Activity $this$findLottieAnimationView) {
      NullChecks.checkParameterNotNull($this$findLottieAnimationView, "<this>");
      return findLottieAnimationView((AudioSessionManager)$this$findLottieAnimationView);
   }

   public static final LottieAnimationView findLottieAnimationView(@NonNull Fragment $this$findLottieAnimationView) {
      NullChecks.checkParameterNotNull($this$findLottieAnimationView, "<this>");
      return findLottieAnimationView((AudioSessionManager)$this$findLottieAnimationView);
   }

   public static final RecyclerView findRecyclerView(@NonNull Fragment $this$findRecyclerView) {
      NullChecks.checkParameterNotNull($this$findRecyclerView, "<this>");
      return findRecyclerView((AudioSessionManager)$this$findRecyclerView);
   }

   public static final RecyclerView findRecyclerView(@NonNull Activity $this$findRecyclerView) {
      NullChecks.checkParameterNotNull($this$findRecyclerView, "<this>");
      return findRecyclerView((AudioSessionManager)$this$findRecyclerView);
   }

   /**
    * Both forms reach R.id.seekBar through one private finder.
    */
   public static final SeekBar findSeekBar(@NonNull Fragment $this$findSeekBar) {
      NullChecks.checkParameterNotNull($this$findSeekBar, "<this>");
      return findSeekBar((AudioSessionManager)$this$findSeekBar);
   }

   public static final SeekBar findSeekBar(@NonNull Activity $this$findSeekBar) {
      NullChecks.checkParameterNotNull($this$findSeekBar, "<this>");
      return findSeekBar((AudioSessionManager)$this$findSeekBar);
   }

   /**
    * Returns the word hint view: the private finder uses R.id.textViewWordHint.
    */
   public static final TextView findTextViewSecondary(@NonNull Activity $this$findTextViewSecondary) {
      NullChecks.checkParameterNotNull($this$findTextViewSecondary, "<this>");
      return findTextViewSecondary((AudioSessionManager)$this$findTextViewSecondary);
   }

   public static final TextView findTextViewSecondary(@NonNull Fragment $this$findTextViewSecondary) {
      NullChecks.checkParameterNotNull($this$findTextViewSecondary, "<this>");
      return findTextViewSecondary((AudioSessionManager)$this$findTextViewSecondary);
   }

   /**
    * The receiver is passed as both the call target and the first argument, so findViewByIdCached
    * is told which container to search. Here the id is R.id.layCloseInput, so this LinearLayout
    * finder returns that specific view.
    */
   private static final LinearLayout findLinearLayout(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.layCloseInput, LinearLayout.class);
   }

   /**
    * R.id.buttonPrimary is shared by both public Button forms; editing it here changes both.
    */
   private static final Button findButtonPrimary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.buttonPrimary, Button.class);
   }

   private static final Button findButtonSecondary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.buttonSecondary, Button.class);
   }

   /**
    * The tertiary Button finder reads R.id.buttonTertiary.
    */
   private static final Button findButtonTertiary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.buttonTertiary, Button.class);
   }

   /**
    * R.id.layAction is requested as a ConstraintLayout here, while the KET question list finders
    * ask for a FrameLayout under the same id name. Each finder states the type for its own screen.
    */
   private static final ConstraintLayout findConstraintLayout(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.layAction, ConstraintLayout.class);
   }

   private static final TextView findTextViewPrimary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.textViewWordCount, TextView.class);
   }

   /**
    * View.class is the broadest class possible, so this finder puts no type expectation on
    * R.id.viewProgress.
    */
   private static final View findView(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.viewProgress, View.class);
   }

   /**
    * LottieAnimationView.class names the library class, so the view at R.id.translatingAnim is
    * expected to be a Lottie animation view.
    */
   private static final LottieAnimationView findLottieAnimationView(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.translatingAnim, LottieAnimationView.class);
   }

   /**
    * R.id.recyclerView is also used by the question list finders; in each file, the id is paired
    * with RecyclerView.class.
    */
   private static final RecyclerView findRecyclerView(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.recyclerView, RecyclerView.class);
   }

   private static final SeekBar findSeekBar(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.seekBar, SeekBar.class);
   }

   /**
    * The secondary TextView finder reads R.id.textViewWordHint, the second of the two text views
    * this class reaches.
    */
   private static final TextView findTextViewSecondary(AudioSessionManager $this$findViewByIdCached) {
      return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.textViewWordHint, TextView.class);
   }
}
