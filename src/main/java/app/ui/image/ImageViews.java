/*
 * Null-checks a view, then fetches one ImageView inside it by resource id through
 * ViewFinder.findView.
 */
package app.ui.image;

import android.view.View;
import android.widget.ImageView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViews {

    public static final ImageView findImageViewA(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.o0OOooo0, ImageView.class);
    }
}
