/*
 * Typed lookups of an image view, a linear layout and a text view under a given root view. Each
 * passes a fixed id and the expected class to ViewFinder.findViewById, and nothing is stored
 * between calls.
 */
package app.views.imagelinear;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewlookup.ViewFinder;

public final class ImageLinearViewExtensionsKt {
    public static final ImageView findImageView(View $this$imageView) {
        return ViewFinder.findViewById($this$imageView, R.id.linear_image_view, ImageView.class);
    }

    public static final LinearLayout findLinearLayout(View $this$linearLayout) {
        return ViewFinder.findViewById($this$linearLayout, R.id.linear_layout, LinearLayout.class);
    }

    public static final TextView findTextView(View $this$textView) {
        return ViewFinder.findViewById($this$textView, R.id.linear_text_view, TextView.class);
    }
}
