package app.view.tip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.CircleImageView;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

/**
 * Accessors for the tip layout; each method binds one id to one widget type, and the layout must
 * declare that type under the id.
 */
public final class TipViewsKt {
    public static final ImageView getIconImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.iconImage, ImageView.class);
    }

    /**
     * The tip layout view is the custom AITipLayoutView type, so its id must hold that class for
     * the typed lookup to fit.
     */
    public static final AITipLayoutView getTipLayout(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.tipLayout, AITipLayoutView.class);
    }

    public static final CheckBox getOptionCheckBox(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.optionCheckBox, CheckBox.class);
    }

    /**
     * Top, body and banner panels are RelativeLayouts; footer, action, detail, button and header
     * rows are LinearLayouts.
     */
    public static final RelativeLayout getTopPanel(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.topPanel, RelativeLayout.class);
    }

    /**
     * Profile, badge and author images are all CircleImageView under three separate ids; each
     * lookup returns only its own view.
     */
    public static final CircleImageView getProfileImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.profileImage, CircleImageView.class);
    }

    public static final LinearLayout getFooterPanel(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.footerPanel, LinearLayout.class);
    }

    public static final TextView getMessageText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.messageText, TextView.class);
    }

    public static final CircleImageView getBadgeImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.badgeImage, CircleImageView.class);
    }

    public static final ImageView getArrowImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.arrowImage, ImageView.class);
    }

    public static final ImageView getCloseImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.closeImage, ImageView.class);
    }

    public static final LinearLayout getActionRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.actionRow, LinearLayout.class);
    }

    public static final LinearLayout getDetailRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.detailRow, LinearLayout.class);
    }

    /**
     * The loading and success animations use separate ids, so each can be driven without looking
     * up the other.
     */
    public static final LottieAnimationView getLoadingAnimation(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.loadingAnimation, LottieAnimationView.class);
    }

    public static final LottieAnimationView getSuccessAnimation(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.successAnimation, LottieAnimationView.class);
    }

    public static final TextView getHintText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.hintText, TextView.class);
    }

    public static final RelativeLayout getBodyPanel(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.bodyPanel, RelativeLayout.class);
    }

    /**
     * The content scroll is a ScrollView under contentScroll.
     */
    public static final ScrollView getContentScroll(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.contentScroll, ScrollView.class);
    }

    public static final RelativeLayout getBannerPanel(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.bannerPanel, RelativeLayout.class);
    }

    public static final CircleImageView getAuthorImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.authorImage, CircleImageView.class);
    }

    /**
     * This getTitleText reads headlineText, while PickerViewsKt.getTitleText reads titleText; the
     * shared method name does not mean a shared id.
     */
    public static final TextView getTitleText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.headlineText, TextView.class);
    }

    public static final LinearLayout getButtonRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.buttonRow, LinearLayout.class);
    }

    public static final TextView getSummaryText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.summaryText, TextView.class);
    }

    /**
     * The root is fetched as a ConstraintLayout; the layout's top container must use that class
     * under rootLayout.
     */
    public static final ConstraintLayout getRootLayout(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.rootLayout, ConstraintLayout.class);
    }

    public static final LinearLayout getHeaderRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.headerRow, LinearLayout.class);
    }

    public static final TextView getLabelText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.labelText, TextView.class);
    }

    public static final TextView getExtraText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.extraText, TextView.class);
    }

    public static final TextView getFooterText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.footerText, TextView.class);
    }

    public static final ImageView getPreviewImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.IdResources.previewImage, ImageView.class);
    }
}
