/*
 * Gives typed access to five views of the dialog_sytebex_video_intro layout: a button, two image
 * views, a linear layout and a text view. Each accessor comes in an Activity and a Fragment form.
 * Each one checks its receiver, casts it to CachedViewHost2 and looks the view up by id with the
 * class it returns. Private helpers do the same lookup on a host that is already typed. The button
 * is returned as the app's AppButton widget rather than a platform button.
 */
package app.ui.remotionintro;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import annotation.NonNull;

import viewcache.CachedViewHost2;

import runtime.ParameterChecks;
import runtime.SourceDebugInfo;

/**
 * View accessors for the dialog_sytebex_video_intro layout; the activity or fragment
 * is expected to be a {@link CachedViewHost2} that caches the looked-up views.
 */
@SourceDebugInfo("SMAP\nDialogSytebexVideoIntro.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogSytebexVideoIntro.kt\nkotlinx/android/synthetic/main/dialog_sytebex_video_intro/DialogSytebexVideoIntroKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 DialogSytebexVideoIntro.kt\nkotlinx/android/synthetic/main/dialog_sytebex_video_intro/DialogSytebexVideoIntroKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class DialogSytebexVideoIntroKt {
    /**
     * Reads sytebex_intro_image, not sytebex_intro_primary_image, which findPrimaryImageView
     * reads.
     */
    private static final ImageView findImageView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_image, ImageView.class);
    }

    /**
     * Host-typed lookup of sytebex_intro_layout as a LinearLayout.
     */
    private static final LinearLayout findLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_layout, LinearLayout.class);
    }

    /**
     * Returns sytebex_intro_button as AppButton, so the app widget's own methods are available
     * without a cast.
     */
    public static final AppButton getButtonFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        // An activity that does not implement CachedViewHost2 fails here with ClassCastException.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The host is passed as both receiver and first argument, with AppButton.class as the
        // expected type.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_button, AppButton.class);
    }

    /**
     * Fragment form of getButtonFromActivity with the same id and class.
     */
    public static final AppButton getButtonFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_button, AppButton.class);
    }

    /**
     * Reads sytebex_intro_image; the primary image getters below use a separate id.
     */
    public static final ImageView getImageViewFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_image, ImageView.class);
    }

    /**
     * Fragment form reading sytebex_intro_image.
     */
    public static final ImageView getImageViewFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_image, ImageView.class);
    }

    /**
     * Returns sytebex_intro_layout typed as a LinearLayout.
     */
    public static final LinearLayout getLayoutFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_layout, LinearLayout.class);
    }

    /**
     * Fragment form of getLayoutFromActivity with the same id and class.
     */
    public static final LinearLayout getLayoutFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_layout, LinearLayout.class);
    }

    /**
     * Reads sytebex_intro_primary_image, which is separate from sytebex_intro_image used by
     * getImageViewFromActivity.
     */
    public static final ImageView getPrimaryImageViewFromActivity(@NonNull Activity activity) {
        // The receiver is checked before the cast, following the same order as every other public
        // getter here.
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_primary_image, ImageView.class);
    }

    /**
     * Fragment form of getPrimaryImageViewFromActivity, reading sytebex_intro_primary_image.
     */
    public static final ImageView getPrimaryImageViewFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_primary_image, ImageView.class);
    }

    /**
     * Reads sytebex_intro_text as a TextView from an Activity host.
     */
    public static final TextView getTextFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_text, TextView.class);
    }

    /**
     * Fragment form of getTextFromActivity with the same id and class.
     */
    public static final TextView getTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_text, TextView.class);
    }

    /**
     * Host-typed lookup of sytebex_intro_text with no check or cast.
     */
    private static final TextView findText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_text, TextView.class);
    }

    /**
     * Host-typed lookup of sytebex_intro_button with AppButton.class.
     */
    private static final AppButton findButton(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_button, AppButton.class);
    }

    /**
     * Host-typed lookup of sytebex_intro_primary_image, kept apart from findImageView's
     * sytebex_intro_image.
     */
    private static final ImageView findPrimaryImageView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sytebex_intro_primary_image, ImageView.class);
    }
}
