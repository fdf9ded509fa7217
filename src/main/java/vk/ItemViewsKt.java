/*
 * Resolves an image and a text view inside an item view, checking the root for null before each
 * ViewFinder lookup.
 */
package vk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import androidx.annotation.NonNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewsKt {

    /**
     * The parameter named imageView is the root to search; the ImageView is what comes back.
     */
    public static final ImageView findImageView(@NonNull View imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        return ViewFinder.findViewById(imageView, R.id.imageView, ImageView.class);
    }

    /**
     * Uses the itemTextView id, which is separate from formTextView in FormViewsKt.
     */
    public static final TextView findTextView(@NonNull View findTextView) {
        Intrinsics.checkNotNullParameter(findTextView, "<this>");
        return ViewFinder.findViewById(findTextView, R.id.itemTextView, TextView.class);
    }
}
