/*
 * Finds eighteen views of a screen layout under a root view: images, labels, two lists, several
 * containers, a toolbar and a circular avatar image. Each function runs the same two steps: a null
 * check on the root, then ViewFinder.findViewById with one id and the class the caller gets back.
 * The functions are therefore independent and may be called in any order. Several ids share a
 * result type, so the id, not the type, decides which view is returned.
 */
package layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.kf5.sdk.im.widget.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class LayoutViewsKt {
    public static final ImageView findBadgeImage(@NotNull View view) {
        // Fails on a null root before any lookup, reporting the root under the receiver label
        // "<this>".
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.badgeImage, ImageView.class);
    }

    public static final ImageView findThumbnailImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.thumbnailImage, ImageView.class);
    }

    public static final RelativeLayout findHeaderContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.headerContainer, RelativeLayout.class);
    }

    public static final RelativeLayout findFooterContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.footerContainer, RelativeLayout.class);
    }

    /**
     * itemList and secondaryList both resolve to RecyclerView, so callers must choose the function
     * by id.
     */
    public static final RecyclerView findItemList(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.itemList, RecyclerView.class);
    }

    public static final TextView findTitleText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.titleText, TextView.class);
    }

    public static final RecyclerView findSecondaryList(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.secondaryList, RecyclerView.class);
    }

    public static final ImageView findActionImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.actionImage, ImageView.class);
    }

    /**
     * constraintContainer and mainContainer are distinct ids that both come back as
     * ConstraintLayout.
     */
    public static final ConstraintLayout findConstraintContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.constraintContainer, ConstraintLayout.class);
    }

    public static final TextView findSubtitleLabel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.subtitleLabel, TextView.class);
    }

    public static final FrameLayout findFrameContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.frameContainer, FrameLayout.class);
    }

    /**
     * One of three RelativeLayout lookups here, alongside headerContainer and footerContainer.
     */
    public static final RelativeLayout findRelativeContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.relativeContainer, RelativeLayout.class);
    }

    public static final ConstraintLayout findMainContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.mainContainer, ConstraintLayout.class);
    }

    public static final TextView findDescriptionText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.descriptionText, TextView.class);
    }

    public static final ImageView findBackgroundImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.backgroundImage, ImageView.class);
    }

    /**
     * The avatar is typed as the CircleImageView from an imported SDK widget package rather than
     * an app widget.
     */
    public static final CircleImageView findAvatarImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.avatarImage, CircleImageView.class);
    }

    /**
     * The iconView id is requested as a LinearLayout in SearchViewsKt.findRowLayout, so the class
     * that fits depends on which layout the root holds.
     */
    public static final ImageView findIconImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.iconView, ImageView.class);
    }

    /**
     * Returns the androidx appcompat Toolbar, not the platform android.widget.Toolbar.
     */
    public static final Toolbar findToolbar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.toolbar, Toolbar.class);
    }
}
