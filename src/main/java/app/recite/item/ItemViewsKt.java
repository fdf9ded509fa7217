/*
 * Looks up the child views of an item view by resource id, the same way as the card accessors.
 * Each static method null-checks its receiver with Intrinsics.checkNotNullParameter, then returns
 * what catch_.OooO00o gives for the view, a fixed id and the widget class. The methods keep no
 * state and can be called in any order.
 */
package app.recite.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.catch_;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewsKt {
    public static final FrameLayout findFrameLayout(@NotNull View findFrameLayout) {
        Intrinsics.checkNotNullParameter(findFrameLayout, "<this>");
        return catch_.OooO00o(findFrameLayout, R.id.layout_image_frame, FrameLayout.class);
    }

    /**
     * findImageView and findIconImageView both return ImageView; only the id differs,
     * iv_image_item against iv_icon_item.
     */
    public static final ImageView findImageView(@NotNull View findImageView) {
        Intrinsics.checkNotNullParameter(findImageView, "<this>");
        return catch_.OooO00o(findImageView, R.id.iv_image_item, ImageView.class);
    }

    public static final ImageView findIconImageView(@NotNull View findIconImageView) {
        Intrinsics.checkNotNullParameter(findIconImageView, "<this>");
        return catch_.OooO00o(findIconImageView, R.id.iv_icon_item, ImageView.class);
    }

    /**
     * The method is named for its type, but the id it passes is layout_context_item.
     */
    public static final LinearLayout findLinearLayout(@NotNull View findLinearLayout) {
        Intrinsics.checkNotNullParameter(findLinearLayout, "<this>");
        return catch_.OooO00o(findLinearLayout, R.id.layout_context_item, LinearLayout.class);
    }

    public static final TextView findTitleText(@NotNull View findTitleText) {
        Intrinsics.checkNotNullParameter(findTitleText, "<this>");
        return catch_.OooO00o(findTitleText, R.id.tv_title_item, TextView.class);
    }

    public static final TextView findSummaryText(@NotNull View findSummaryText) {
        Intrinsics.checkNotNullParameter(findSummaryText, "<this>");
        return catch_.OooO00o(findSummaryText, R.id.tv_summary_item, TextView.class);
    }

    public static final TextView findValueText(@NotNull View findValueText) {
        Intrinsics.checkNotNullParameter(findValueText, "<this>");
        return catch_.OooO00o(findValueText, R.id.tv_value_item, TextView.class);
    }
}
