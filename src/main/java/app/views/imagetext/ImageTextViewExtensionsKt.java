/*
 * Finds the image view and two text views of an item layout under a root view that the caller
 * supplies. Each lookup passes a fixed id and its class to ViewFinder.findViewById, and no state
 * is kept between calls.
 */
package app.views.imagetext;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import viewlookup.ViewFinder;

public final class ImageTextViewExtensionsKt {
    public static final ImageView findImageView(View $this$imageView) {
        return ViewFinder.findViewById($this$imageView, R.id.item_image_view, ImageView.class);
    }

    public static final TextView findTextView(View $this$textView) {
        return ViewFinder.findViewById($this$textView, R.id.item_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(View $this$secondTextView) {
        return ViewFinder.findViewById($this$secondTextView, R.id.item_second_text_view, TextView.class);
    }
}
