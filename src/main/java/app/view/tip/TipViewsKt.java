/*
 * Collects static accessors for views under a given root: text fields, images, panels, rows, a
 * checkbox, a scroll view, two Lottie animations and a custom AITipLayoutView. Every method
 * follows the same two steps. It passes the receiver to NullChecks.checkNotNullParameter and then
 * returns ViewFinder.find's result for one R.id constant and the class that matches the declared
 * return type. No fields exist and the methods do not depend on each other, so any subset can be
 * called in any order on the same root View.
 */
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
import com.kf5.sdk.im.widget.CircleImageView;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

public final class TipViewsKt {
    /**
     * Requests R.id.iconImage, which differs from the R.id.iconView used by the list thumbnail and
     * picker play-button accessors.
     */
    public static final ImageView getIconImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.iconImage, ImageView.class);
    }

    /**
     * Returns the app's own AITipLayoutView type, so the view under R.id.tipLayout is requested by
     * that custom class rather than a framework widget.
     */
    public static final AITipLayoutView getTipLayout(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.tipLayout, AITipLayoutView.class);
    }

    /**
     * The CheckBox is requested by CheckBox.class, and this class holds no checked state of its
     * own.
     */
    public static final CheckBox getOptionCheckBox(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.optionCheckBox, CheckBox.class);
    }

    /**
     * topPanel, bodyPanel and bannerPanel are all requested as RelativeLayout, while footerPanel
     * and the action, detail, button and header rows are requested as LinearLayout.
     */
    public static final RelativeLayout getTopPanel(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.topPanel, RelativeLayout.class);
    }

    /**
     * CircleImageView here comes from the com.kf5.sdk.im.widget package, and getBadgeImage and
     * getAuthorImage request the same class under their own ids.
     */
    public static final CircleImageView getProfileImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.profileImage, CircleImageView.class);
    }

    public static final LinearLayout getFooterPanel(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.footerPanel, LinearLayout.class);
    }

    public static final TextView getMessageText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.messageText, TextView.class);
    }

    public static final CircleImageView getBadgeImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.badgeImage, CircleImageView.class);
    }

    public static final ImageView getArrowImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.arrowImage, ImageView.class);
    }

    public static final ImageView getCloseImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.closeImage, ImageView.class);
    }

    public static final LinearLayout getActionRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.actionRow, LinearLayout.class);
    }

    public static final LinearLayout getDetailRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.detailRow, LinearLayout.class);
    }

    /**
     * The loading and success animations use two separate LottieAnimationView ids, so each
     * accessor returns its own view and neither depends on the other.
     */
    public static final LottieAnimationView getLoadingAnimation(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.loadingAnimation, LottieAnimationView.class);
    }

    public static final LottieAnimationView getSuccessAnimation(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.successAnimation, LottieAnimationView.class);
    }

    public static final TextView getHintText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.hintText, TextView.class);
    }

    public static final RelativeLayout getBodyPanel(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.bodyPanel, RelativeLayout.class);
    }

    /**
     * Returned as a framework ScrollView because ScrollView.class is the class passed for
     * R.id.contentScroll.
     */
    public static final ScrollView getContentScroll(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.contentScroll, ScrollView.class);
    }

    public static final RelativeLayout getBannerPanel(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.bannerPanel, RelativeLayout.class);
    }

    public static final CircleImageView getAuthorImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.authorImage, CircleImageView.class);
    }

    /**
     * Has the same method name as PickerViewsKt.getTitleText, but this one reads
     * R.id.headlineText, not R.id.titleText, so the import decides which id a caller gets.
     */
    public static final TextView getTitleText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.headlineText, TextView.class);
    }

    public static final LinearLayout getButtonRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.buttonRow, LinearLayout.class);
    }

    public static final TextView getSummaryText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.summaryText, TextView.class);
    }

    /**
     * Requests ConstraintLayout from androidx.constraintlayout for R.id.rootLayout, while the
     * other panels are asked for as RelativeLayout or LinearLayout.
     */
    public static final ConstraintLayout getRootLayout(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.rootLayout, ConstraintLayout.class);
    }

    public static final LinearLayout getHeaderRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.headerRow, LinearLayout.class);
    }

    public static final TextView getLabelText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.labelText, TextView.class);
    }

    public static final TextView getExtraText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.extraText, TextView.class);
    }

    /**
     * R.id.footerText is a separate id from footerPanel, and this one returns a TextView.
     */
    public static final TextView getFooterText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.footerText, TextView.class);
    }

    /**
     * Asks for ImageView.class under R.id.previewImage, the same class that iconImage, arrowImage
     * and closeImage use with their own ids.
     */
    public static final ImageView getPreviewImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.previewImage, ImageView.class);
    }
}
