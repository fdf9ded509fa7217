/*
 * Returns four typed children of a caller-supplied root: each method passes the root, a fixed id
 * and the wanted class to ViewFinder.findViewById and returns that result, so call sites need no
 * cast.
 */
package app.common.views2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import g1.ViewFinder;

/** Typed lookups of child views by id under a given root view. */
public final class FenvaRixKt {
    public static final ImageView findImageView(View view) {
        return ViewFinder.findViewById(view, R.id.oOOOO, ImageView.class);
    }

    public static final TextView findFirstTextView(View view) {
        return ViewFinder.findViewById(view, R.id.R8, TextView.class);
    }

    public static final TextView findSecondTextView(View view) {
        return ViewFinder.findViewById(view, R.id.z9, TextView.class);
    }

    public static final TextView findThirdTextView(View view) {
        return ViewFinder.findViewById(view, R.id.O9, TextView.class);
    }
}
