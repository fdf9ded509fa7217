/*
 * Gives typed static lookups for the widgets of the sentence voice evaluation dialog layout, each
 * tied to one resource id. Every public method null-checks its Activity or Fragment receiver
 * through Intrinsics, casts it to CachedViewHost2, and returns whatever findViewByIdCached gives
 * for that id and the expected view class. Each id has three forms: Activity, Fragment, and a
 * private one on CachedViewHost2 that skips the null check and the cast. The Activity and Fragment
 * forms of a lookup use the same id, so a changed id must be edited in all three places. Nothing
 * is stored between calls.
 */
package app.sylario;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the speaking exam sentence voice evaluation dialog layout.
 */
@SourceDebugExtension("SMAP\nDialogSylaRioSentenceVoiceEval.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogSylaRioSentenceVoiceEval.kt\nkotlinx/android/synthetic/main/dialog_speaking_exam_sentence_voice_eval/DialogSylaRioSentenceVoiceEvalKt\n*L\n1#1,71:1\n9#1:72\n9#1:73\n16#1:74\n16#1:75\n23#1:76\n23#1:77\n30#1:78\n30#1:79\n37#1:80\n37#1:81\n44#1:82\n44#1:83\n51#1:84\n51#1:85\n58#1:86\n58#1:87\n65#1:88\n65#1:89\n*S KotlinDebug\n*F\n+ 1 DialogSylaRioSentenceVoiceEval.kt\nkotlinx/android/synthetic/main/dialog_speaking_exam_sentence_voice_eval/DialogSylaRioSentenceVoiceEvalKt\n*L\n11#1:72\n13#1:73\n18#1:74\n20#1:75\n25#1:76\n27#1:77\n32#1:78\n34#1:79\n39#1:80\n41#1:81\n46#1:82\n48#1:83\n53#1:84\n55#1:85\n60#1:86\n62#1:87\n67#1:88\n69#1:89\n*E\n")
public final class SylaRioSentenceVoiceEvalViewsKt {
    /**
     * Works only when the Activity implements CachedViewHost2, since the cast otherwise throws
     * ClassCastException. The receiver is passed both as the call target and as the first argument
     * of findViewByIdCached.
     */
    public static final View findView(@NotNull final Activity $this$findView) {
        // A null receiver fails here with an exception naming the parameter "<this>", before any
        // cast or lookup runs.
        Intrinsics.checkNotNullParameter($this$findView, "<this>");
        return ((CachedViewHost2)$this$findView).findViewByIdCached((CachedViewHost2)$this$findView, R.id.dialog_speaking_exam_sentence_voice_eval_container, View.class);
    }

    /**
     * Uses the same container id as the Activity form. The cast is applied to the Fragment object
     * itself, not to its host Activity, so the Fragment class must implement CachedViewHost2.
     */
    public static final View findView(@NotNull final Fragment $this$findView) {
        Intrinsics.checkNotNullParameter($this$findView, "<this>");
        return ((CachedViewHost2)$this$findView).findViewByIdCached((CachedViewHost2)$this$findView, R.id.dialog_speaking_exam_sentence_voice_eval_container, View.class);
    }

    /**
     * Takes an already typed host, so there is no null check and no cast. A null host fails on the
     * method call itself with a NullPointerException.
     */
    private static final View findView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_speaking_exam_sentence_voice_eval_container, View.class);
    }

    /**
     * Returns the view with the result id as a TextView. findCaptionView also returns a TextView
     * but for another id, so callers must choose by id, not by return type.
     */
    public static final TextView findTextView(@NotNull final Activity $this$findTextView) {
        Intrinsics.checkNotNullParameter($this$findTextView, "<this>");
        return ((CachedViewHost2)$this$findTextView).findViewByIdCached((CachedViewHost2)$this$findTextView, R.id.dialog_speaking_exam_sentence_voice_eval_result, TextView.class);
    }

    /**
     * Fragment counterpart of the result lookup, with the same id and type.
     */
    public static final TextView findTextView(@NotNull final Fragment $this$findTextView) {
        Intrinsics.checkNotNullParameter($this$findTextView, "<this>");
        return ((CachedViewHost2)$this$findTextView).findViewByIdCached((CachedViewHost2)$this$findTextView, R.id.dialog_speaking_exam_sentence_voice_eval_result, TextView.class);
    }

    private static final TextView findTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_speaking_exam_sentence_voice_eval_result, TextView.class);
    }

    /**
     * Returns the cancel view typed as ImageView. This is the only ImageView lookup in this class.
     */
    public static final ImageView findImageView(@NotNull final Activity $this$findImageView) {
        Intrinsics.checkNotNullParameter($this$findImageView, "<this>");
        return ((CachedViewHost2)$this$findImageView).findViewByIdCached((CachedViewHost2)$this$findImageView, R.id.dialog_speaking_exam_sentence_voice_eval_cancel, ImageView.class);
    }

    public static final ImageView findImageView(@NotNull final Fragment $this$findImageView) {
        Intrinsics.checkNotNullParameter($this$findImageView, "<this>");
        return ((CachedViewHost2)$this$findImageView).findViewByIdCached((CachedViewHost2)$this$findImageView, R.id.dialog_speaking_exam_sentence_voice_eval_cancel, ImageView.class);
    }

    private static final ImageView findImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_speaking_exam_sentence_voice_eval_cancel, ImageView.class);
    }

    /**
     * Returns the _ly view as a FrameLayout. findContainerView uses the _ly_container id, a
     * different view despite the close names.
     */
    public static final FrameLayout findFrameLayout(@NotNull final Activity $this$findFrameLayout) {
        Intrinsics.checkNotNullParameter($this$findFrameLayout, "<this>");
        return ((CachedViewHost2)$this$findFrameLayout).findViewByIdCached((CachedViewHost2)$this$findFrameLayout, R.id.dialog_speaking_exam_sentence_voice_eval_ly, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull final Fragment $this$findFrameLayout) {
        Intrinsics.checkNotNullParameter($this$findFrameLayout, "<this>");
        return ((CachedViewHost2)$this$findFrameLayout).findViewByIdCached((CachedViewHost2)$this$findFrameLayout, R.id.dialog_speaking_exam_sentence_voice_eval_ly, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_speaking_exam_sentence_voice_eval_ly, FrameLayout.class);
    }

    /**
     * Returns a plain View like findView, but findView reads the _container id and this method
     * reads _ly_container, so the two are easy to swap by mistake. Here the Fragment form comes
     * before the Activity form. Order has no effect, because Java picks the overload by the static
     * type of the argument.
     */
    public static final View findContainerView(@NotNull final Fragment $this$findContainerView) {
        Intrinsics.checkNotNullParameter($this$findContainerView, "<this>");
        return ((CachedViewHost2)$this$findContainerView).findViewByIdCached((CachedViewHost2)$this$findContainerView, R.id.dialog_speaking_exam_sentence_voice_eval_ly_container, View.class);
    }

    public static final View findContainerView(@NotNull final Activity $this$findContainerView) {
        Intrinsics.checkNotNullParameter($this$findContainerView, "<this>");
        return ((CachedViewHost2)$this$findContainerView).findViewByIdCached((CachedViewHost2)$this$findContainerView, R.id.dialog_speaking_exam_sentence_voice_eval_ly_container, View.class);
    }

    private static final View findContainerView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_speaking_exam_sentence_voice_eval_ly_container, View.class);
    }

    /**
     * Returns the scroller view typed as ScrollView.
     */
    public static final ScrollView findScrollView(@NotNull final Activity $this$findScrollView) {
        Intrinsics.checkNotNullParameter($this$findScrollView, "<this>");
        return ((CachedViewHost2)$this$findScrollView).findViewByIdCached((CachedViewHost2)$this$findScrollView, R.id.dialog_speaking_exam_sentence_voice_eval_scroller, ScrollView.class);
    }

    public static final ScrollView findScrollView(@NotNull final Fragment $this$findScrollView) {
        Intrinsics.checkNotNullParameter($this$findScrollView, "<this>");
        return ((CachedViewHost2)$this$findScrollView).findViewByIdCached((CachedViewHost2)$this$findScrollView, R.id.dialog_speaking_exam_sentence_voice_eval_scroller, ScrollView.class);
    }

    private static final ScrollView findScrollView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_speaking_exam_sentence_voice_eval_scroller, ScrollView.class);
    }

    /**
     * Returns the guide view typed as RelativeLayout.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull final Activity $this$findRelativeLayout) {
        Intrinsics.checkNotNullParameter($this$findRelativeLayout, "<this>");
        return ((CachedViewHost2)$this$findRelativeLayout).findViewByIdCached((CachedViewHost2)$this$findRelativeLayout, R.id.dialog_speaking_exam_sentence_voice_eval_guide, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull final Fragment $this$findRelativeLayout) {
        Intrinsics.checkNotNullParameter($this$findRelativeLayout, "<this>");
        return ((CachedViewHost2)$this$findRelativeLayout).findViewByIdCached((CachedViewHost2)$this$findRelativeLayout, R.id.dialog_speaking_exam_sentence_voice_eval_guide, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_speaking_exam_sentence_voice_eval_guide, RelativeLayout.class);
    }

    /**
     * Returns the amplitude view as the app's SoundAmplitudeView widget type rather than a
     * platform class.
     */
    public static final SoundAmplitudeView findSoundAmplitudeView(@NotNull final Fragment $this$findSoundAmplitudeView) {
        Intrinsics.checkNotNullParameter($this$findSoundAmplitudeView, "<this>");
        return ((CachedViewHost2)$this$findSoundAmplitudeView).findViewByIdCached((CachedViewHost2)$this$findSoundAmplitudeView, R.id.dialog_speaking_exam_sentence_voice_eval_amplitude, SoundAmplitudeView.class);
    }

    public static final SoundAmplitudeView findSoundAmplitudeView(@NotNull final Activity $this$findSoundAmplitudeView) {
        Intrinsics.checkNotNullParameter($this$findSoundAmplitudeView, "<this>");
        return ((CachedViewHost2)$this$findSoundAmplitudeView).findViewByIdCached((CachedViewHost2)$this$findSoundAmplitudeView, R.id.dialog_speaking_exam_sentence_voice_eval_amplitude, SoundAmplitudeView.class);
    }

    private static final SoundAmplitudeView findSoundAmplitudeView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_speaking_exam_sentence_voice_eval_amplitude, SoundAmplitudeView.class);
    }

    /**
     * Uses R.id.retapToNext, the only id in this class without the
     * dialog_speaking_exam_sentence_voice_eval_ prefix. Renaming that prefix in the layout does
     * not affect this lookup.
     */
    public static final TextView findCaptionView(@NotNull final Fragment $this$findCaptionView) {
        Intrinsics.checkNotNullParameter($this$findCaptionView, "<this>");
        return ((CachedViewHost2)$this$findCaptionView).findViewByIdCached((CachedViewHost2)$this$findCaptionView, R.id.retapToNext, TextView.class);
    }

    public static final TextView findCaptionView(@NotNull final Activity $this$findCaptionView) {
        Intrinsics.checkNotNullParameter($this$findCaptionView, "<this>");
        return ((CachedViewHost2)$this$findCaptionView).findViewByIdCached((CachedViewHost2)$this$findCaptionView, R.id.retapToNext, TextView.class);
    }

    /**
     * Same id as the public caption lookups, but with no null check or cast.
     */
    private static final TextView findCaptionView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.retapToNext, TextView.class);
    }
}
