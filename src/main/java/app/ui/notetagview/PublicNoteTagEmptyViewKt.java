/*
 * These helpers resolve the three views of the empty note tag state: a ConstraintLayout Guideline,
 * an ImageView and a TextView. They take their host from an Activity or a Fragment that implements
 * CachedViewHost2. Every public accessor checks the host for null, casts it to CachedViewHost2 and
 * calls findViewByIdCached on it, passing the host itself, a fixed id and the expected class. The
 * private helpers run that same call on a host already typed as CachedViewHost2. Nothing is stored
 * here, so the calls may come in any order.
 */
package app.ui.notetagview;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.SourceDebugExtension;

/**
 * View accessors for the empty state of the public note tag view.
 */
@SourceDebugExtension("SMAP\nPublicNoteTagEmptyView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicNoteTagEmptyView.kt\nkotlinx/android/synthetic/main/public_note_tag_empty_view/PublicNoteTagEmptyViewKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 PublicNoteTagEmptyView.kt\nkotlinx/android/synthetic/main/public_note_tag_empty_view/PublicNoteTagEmptyViewKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class PublicNoteTagEmptyViewKt {
    /**
     * Guideline is the androidx.constraintlayout widget, and the class argument types the result
     * as that widget.
     */
    private static final Guideline findGuidelineCached(CachedViewHost2 $this$findGuidelineCached) {
        return $this$findGuidelineCached.findViewByIdCached($this$findGuidelineCached, R.id.note_tag_empty_guideline, Guideline.class);
    }

    private static final ImageView findImageViewCached(CachedViewHost2 $this$findImageViewCached) {
        return $this$findImageViewCached.findViewByIdCached($this$findImageViewCached, R.id.note_tag_empty_image, ImageView.class);
    }

    private static final TextView findTextViewCached(CachedViewHost2 $this$findTextViewCached) {
        return $this$findTextViewCached.findViewByIdCached($this$findTextViewCached, R.id.note_tag_empty_text, TextView.class);
    }

    public static final Guideline findGuideline(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An Activity that is not a CachedViewHost2 makes this cast throw ClassCastException.
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.note_tag_empty_guideline, Guideline.class);
    }

    public static final Guideline findGuidelineFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The same cast rule applies to a Fragment host.
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.note_tag_empty_guideline, Guideline.class);
    }

    public static final ImageView findImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        // Only the id R.id.note_tag_empty_image and the class change from the guideline accessor;
        // the host handling is identical.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.note_tag_empty_image, ImageView.class);
    }

    public static final ImageView findImageViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.note_tag_empty_image, ImageView.class);
    }

    public static final TextView findTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        // This looks up R.id.note_tag_empty_text, the same id the private findTextViewCached uses,
        // so both return the same TextView on one host.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.note_tag_empty_text, TextView.class);
    }

    public static final TextView findTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.note_tag_empty_text, TextView.class);
    }
}
