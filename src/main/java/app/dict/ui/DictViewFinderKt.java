/*
 * Finds an ImageView, a TransConfigWebView and a TextView inside a dictionary view, passing each
 * dict resource id with its expected class to ViewFinder.
 */
package app.dict.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

public final class DictViewFinderKt {
    /**
     * Same name as the card finder's findImageView but a different id, so the two are not
     * interchangeable even when called on the same view.
     */
    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o00ooO00, ImageView.class);
    }

    public static final TransConfigWebView findTransConfigWebView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o0Ooo0o0, TransConfigWebView.class);
    }

    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.c5, TextView.class);
    }
}
