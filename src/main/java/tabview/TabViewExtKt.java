/*
 * Finds a FrameLayout, an ImageView and a Material TabLayout beneath a root View. Each one is
 * looked up through ViewFinder.findView after a null check on the root.
 */
package tabview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.altatro.R;
import com.google.android.material.tabs.TabLayout;

import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lookups under a root view; unlike the other files these ids come from com.altatro.R, not
 * com.altatro.dict.R.
 */
public final class TabViewExtKt {
    public static final FrameLayout findFrameLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // This has the same method name and id name as EditViewExtKt.findFrameLayout, but it lives
        // in another package. The import a caller chooses decides which of the two it gets.
        return ViewFinder.findView(view, R.id.frame_layout, FrameLayout.class);
    }

    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.image_view, ImageView.class);
    }

    public static final TabLayout findTabLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.tab_layout, TabLayout.class);
    }
}
