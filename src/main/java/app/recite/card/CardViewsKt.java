/*
 * Looks up the child views of a card item view by resource id, with one static accessor for each
 * child, and returns each as a typed Android widget. Each accessor first rejects a null receiver
 * through Intrinsics.checkNotNullParameter, which throws NullPointerException. It then passes the
 * view, a fixed R.id constant and the expected widget class to catch_.OooO00o, and returns that
 * result unchanged. The accessors share no state and need no call order. The "<this>" label marks
 * the parameter as a Kotlin extension receiver, so Kotlin callers write view.findPhotoImage()
 * while Java callers pass the view as the argument.
 */
package app.recite.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.catch_;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, so each result depends only on the view passed in and the id that accessor
 * names.
 */
public final class CardViewsKt {
    /**
     * Returns what catch_.OooO00o yields for iv_photo_item inside the given view; the
     * ImageView.class argument is what lets the result come back typed as ImageView without a cast
     * here.
     */
    public static final ImageView findPhotoImage(@NotNull View findPhotoImage) {
        Intrinsics.checkNotNullParameter(findPhotoImage, "<this>");
        return catch_.OooO00o(findPhotoImage, R.id.iv_photo_item, ImageView.class);
    }

    public static final TextView findNameText(@NotNull View findNameText) {
        Intrinsics.checkNotNullParameter(findNameText, "<this>");
        return catch_.OooO00o(findNameText, R.id.tv_name_item, TextView.class);
    }

    /**
     * findContentLayout and findRelativeLayout both return RelativeLayout but look up different
     * ids, layout_content_item and layout_card_item, so the method chosen decides which layout
     * comes back, not the type.
     */
    public static final RelativeLayout findContentLayout(@NotNull View findContentLayout) {
        Intrinsics.checkNotNullParameter(findContentLayout, "<this>");
        return catch_.OooO00o(findContentLayout, R.id.layout_content_item, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull View findRelativeLayout) {
        Intrinsics.checkNotNullParameter(findRelativeLayout, "<this>");
        return catch_.OooO00o(findRelativeLayout, R.id.layout_card_item, RelativeLayout.class);
    }

    public static final TextView findStatusText(@NotNull View findStatusText) {
        Intrinsics.checkNotNullParameter(findStatusText, "<this>");
        return catch_.OooO00o(findStatusText, R.id.tv_status_item, TextView.class);
    }

    /**
     * Looks up layout_image_frame, the same id that ItemViewsKt.findFrameLayout uses, so both
     * helpers resolve a frame with that id in whichever view they are given.
     */
    public static final FrameLayout findFrameLayout(@NotNull View findFrameLayout) {
        Intrinsics.checkNotNullParameter(findFrameLayout, "<this>");
        return catch_.OooO00o(findFrameLayout, R.id.layout_image_frame, FrameLayout.class);
    }

    public static final ImageView findArrowImage(@NotNull View findArrowImage) {
        Intrinsics.checkNotNullParameter(findArrowImage, "<this>");
        return catch_.OooO00o(findArrowImage, R.id.image_arrow_item, ImageView.class);
    }

    public static final ImageView findCheckImage(@NotNull View findCheckImage) {
        Intrinsics.checkNotNullParameter(findCheckImage, "<this>");
        return catch_.OooO00o(findCheckImage, R.id.image_check_item, ImageView.class);
    }

    public static final ImageView findStarImage(@NotNull View findStarImage) {
        Intrinsics.checkNotNullParameter(findStarImage, "<this>");
        return catch_.OooO00o(findStarImage, R.id.image_star_item, ImageView.class);
    }

    /**
     * The id here is image_badge_mark_item, which does not match the method name word for word, so
     * renaming either the id or the method needs care to keep the two in step.
     */
    public static final ImageView findBadgeImage(@NotNull View findBadgeImage) {
        Intrinsics.checkNotNullParameter(findBadgeImage, "<this>");
        return catch_.OooO00o(findBadgeImage, R.id.image_badge_mark_item, ImageView.class);
    }

    public static final ImageView findCloseImage(@NotNull View findCloseImage) {
        Intrinsics.checkNotNullParameter(findCloseImage, "<this>");
        return catch_.OooO00o(findCloseImage, R.id.image_close_item, ImageView.class);
    }

    public static final ImageView findMenuImage(@NotNull View findMenuImage) {
        Intrinsics.checkNotNullParameter(findMenuImage, "<this>");
        return catch_.OooO00o(findMenuImage, R.id.image_menu_item, ImageView.class);
    }

    public static final TextView findTimeText(@NotNull View findTimeText) {
        Intrinsics.checkNotNullParameter(findTimeText, "<this>");
        return catch_.OooO00o(findTimeText, R.id.tv_time_item, TextView.class);
    }

    public static final TextView findDateText(@NotNull View findDateText) {
        Intrinsics.checkNotNullParameter(findDateText, "<this>");
        return catch_.OooO00o(findDateText, R.id.tv_date_item, TextView.class);
    }

    public static final TextView findTagText(@NotNull View findTagText) {
        Intrinsics.checkNotNullParameter(findTagText, "<this>");
        return catch_.OooO00o(findTagText, R.id.tv_tag_item, TextView.class);
    }

    public static final TextView findSubtitleText(@NotNull View findSubtitleText) {
        Intrinsics.checkNotNullParameter(findSubtitleText, "<this>");
        return catch_.OooO00o(findSubtitleText, R.id.tv_subtitle_item, TextView.class);
    }

    public static final TextView findHintText(@NotNull View findHintText) {
        Intrinsics.checkNotNullParameter(findHintText, "<this>");
        return catch_.OooO00o(findHintText, R.id.tv_hint_item, TextView.class);
    }

    public static final TextView findDetailText(@NotNull View findDetailText) {
        Intrinsics.checkNotNullParameter(findDetailText, "<this>");
        return catch_.OooO00o(findDetailText, R.id.tv_detail_item, TextView.class);
    }

    public static final TextView findLabelText(@NotNull View findLabelText) {
        Intrinsics.checkNotNullParameter(findLabelText, "<this>");
        return catch_.OooO00o(findLabelText, R.id.tv_label_item, TextView.class);
    }

    public static final TextView findCountText(@NotNull View findCountText) {
        Intrinsics.checkNotNullParameter(findCountText, "<this>");
        return catch_.OooO00o(findCountText, R.id.tv_count_item, TextView.class);
    }

    /**
     * This is the only accessor in the class that returns a LinearLayout; if the widget type in
     * the layout changes, the class argument and the return type must change together.
     */
    public static final LinearLayout findFooterLayout(@NotNull View findFooterLayout) {
        Intrinsics.checkNotNullParameter(findFooterLayout, "<this>");
        return catch_.OooO00o(findFooterLayout, R.id.layout_footer_item, LinearLayout.class);
    }
}
