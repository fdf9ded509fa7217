/*
 * Typed lookups for two text views and an image view under a given root view, each handing
 * ViewFinder.findView the root, a fixed id and the widget class.
 */
package app.ui.text2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class TextViewsKt {
    public static final TextView findFirstTextView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.E4, TextView.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.oOOOOo0O, ImageView.class);
    }

    public static final TextView findSecondTextView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.R8, TextView.class);
    }
}
