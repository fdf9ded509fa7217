/*
 * Typed lookups of three shared views below a given root view: each method hands that view, an id
 * from com.altatro.dict.R and a class token to ViewFinder.find, and needs no ViewCacheHost or
 * cast.
 */
package views.basic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.altatro.dict.R;

import viewcache.ViewFinder;

/**
 * Typed view lookups below a given root view.
 */
public final class FenvaRixKt {
    public static final Guideline findGuideline(View view) {
        return ViewFinder.find(view, R.id.common_guideline, Guideline.class);
    }

    public static final ImageView findImageView(View view) {
        return ViewFinder.find(view, R.id.common_image, ImageView.class);
    }

    public static final TextView findTextView(View view) {
        return ViewFinder.find(view, R.id.common_text, TextView.class);
    }
}
