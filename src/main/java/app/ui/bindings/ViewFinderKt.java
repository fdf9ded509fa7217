/*
 * Static helpers that each take a root View, reject a null root and return the child under one
 * fixed R.id, typed to one widget class, by passing root, id and class to ViewFinder.findViewById.
 * They keep no state and need no call order, and each call runs the lookup again on the root it is
 * given.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * View accessors that look up child views of a given root view.
 */
public final class ViewFinderKt {
    /**
     * The string "<this>" is the parameter name reported when the null check fails, so a null root
     * throws here before any lookup runs.
     */
    public static final RelativeLayout findRelativeLayout(@NonNull View $this$findRelativeLayout) {
        Intrinsics.checkNotNullParameter($this$findRelativeLayout, "<this>");
        return ViewFinder.findViewById($this$findRelativeLayout, R.id.relative_layout, RelativeLayout.class);
    }

    public static final TextView findTextView(@NonNull View $this$findTextView) {
        Intrinsics.checkNotNullParameter($this$findTextView, "<this>");
        return ViewFinder.findViewById($this$findTextView, R.id.text_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View $this$findLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
        return ViewFinder.findViewById($this$findLinearLayout, R.id.linear_layout, LinearLayout.class);
    }

    public static final ImageView findImageView(@NonNull View $this$findImageView) {
        Intrinsics.checkNotNullParameter($this$findImageView, "<this>");
        return ViewFinder.findViewById($this$findImageView, R.id.image_view, ImageView.class);
    }

    /**
     * This returns the same widget type as findLinearLayout but uses a different id, so the two
     * calls resolve different children when a root holds both ids.
     */
    public static final LinearLayout findSecondLinearLayout(@NonNull View $this$findSecondLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findSecondLinearLayout, "<this>");
        return ViewFinder.findViewById($this$findSecondLinearLayout, R.id.second_linear_layout, LinearLayout.class);
    }

    /**
     * The class argument types the result as the app's SoundAmplitudeView, not as a plain View.
     */
    public static final SoundAmplitudeView findSoundAmplitudeView(@NonNull View $this$findSoundAmplitudeView) {
        Intrinsics.checkNotNullParameter($this$findSoundAmplitudeView, "<this>");
        return ViewFinder.findViewById($this$findSoundAmplitudeView, R.id.sound_amplitude_view, SoundAmplitudeView.class);
    }
}
