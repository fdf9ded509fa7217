/*
 * Finds views inside a given View by resource id through the static ViewFinder.findViewById, which
 * receives the root view, the id and the expected class. Nothing is cast here, so any View can be
 * the receiver. Each method first rejects a null receiver and keeps no state between calls.
 */
package app.views.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FrameViewsKt {
    public static final ImageButton findImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Reads the image_button id, the same id that FenvaRixKt.findImageButton passes to
        // ViewFinder.
        ImageButton imageButton = ViewFinder.findViewById(view, R.id.image_button, ImageButton.class);
        return imageButton;
    }

    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ImageView imageView = ViewFinder.findViewById(view, R.id.image_view, ImageView.class);
        return imageView;
    }

    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        FrameLayout frameLayout = ViewFinder.findViewById(view, R.id.frame_layout, FrameLayout.class);
        return frameLayout;
    }

    /**
     * frame_layout_alt and frame_layout are distinct ids that both return FrameLayout. Mixing them
     * up compiles without complaint and only shows up at run time as the wrong view.
     */
    public static final FrameLayout findFrameLayoutAlt(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        FrameLayout frameLayout = ViewFinder.findViewById(view, R.id.frame_layout_alt, FrameLayout.class);
        return frameLayout;
    }

    /**
     * Shares view_text_view with FenvaRixKt.findTextView, but findTextViewAlt below reads
     * frame_text_view.
     */
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView textView = ViewFinder.findViewById(view, R.id.view_text_view, TextView.class);
        return textView;
    }

    /**
     * The class literal passed along fixes the returned type as TextView for the frame_text_view
     * id.
     */
    public static final TextView findTextViewAlt(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView textView = ViewFinder.findViewById(view, R.id.frame_text_view, TextView.class);
        return textView;
    }

}
