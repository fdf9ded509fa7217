/*
 * Completion screen with a card list and a statistics view that the user switches between through
 * two tabs. Its static helpers are called with the activity and its views. postResultText picks a
 * summary label from NativeRecite progress and posts it through AppExecutor, and showResultText
 * applies a label only while the activity is alive. isListShown is the shared state of the tab
 * pair, so each tab handler does nothing when its tab is already active.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.NativeRecite;
import com.altatro.utils.EuUtil;

import app.util.AppExecutor;
import app.util.AppLauncher;
import app.speech3.AppUtils;
import app.env.EuApplication;
import app.recite.callbacks.CompleteLabelRunnable;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import app.callback.EncodedStrings;
import app.callback.StringDecoder;

public class ReciteLearningCompleteActivity extends com.altatro.dict.activity.BaseActivity implements View.OnClickListener {

    public static final String KEY;
    /**
     * Fixed request code for starting this screen for a result.
     */
    public static final int REQUEST_CODE = 999;
    /**
     * The three mode values are distinct ints from 1 to 3, declared out of numeric order.
     */
    public static final int MODE_REVIEW = 1;
    public static final int MODE_DONE = 3;
    public static final int MODE_RECITE = 2;
    /**
     * This field is static, so it is shared by every instance in the process and is set true when
     * the class loads.
     */
    protected static boolean firstLaunch;
    /**
     * playEndAnimation in the animator listener reads this flag, and when it is true the check-in
     * animation is not played.
     */
    boolean animationSkipped;
    /**
     * This flag tells which tab is active: true means the card list and false means statistics.
     */
    private boolean isListShown;

    /**
     * A new screen starts with nothing skipped and the list tab active.
     */
    public ReciteLearningCompleteActivity() {
        this.animationSkipped = false;
        this.isListShown = true;
    }

    protected native boolean shouldShowBanner();

    @Override
    protected native void setStatusColor();

    @SuppressLint(value = {"StringFormatInvalid"})
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    /**
     * Returns at once if the activity is no longer alive, so a late caller touches no dialog or
     * views. Otherwise it dismisses the progress dialog before setting the label, then refreshes
     * progress and statistics.
     */
    public static void showResultText(final ReciteLearningCompleteActivity activity, final RoundTextView summaryLabel, final String text) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        summaryLabel.setText(text);
        activity.refreshProgressUi();
        activity.updateStatsView();
    }

    public static void postResultText(final ReciteLearningCompleteActivity activity, final RoundTextView summaryLabel) {
        // The partial label is chosen only when progress is below 1.0 and there are no more cards.
        // For example, 0.6 with no cards left gives partial, while 0.6 with cards left, or 1.0,
        // gives full.
        String text = NativeRecite.getInstance().getProgress() < 1.0 && !NativeRecite.getInstance().hasMoreCards()
                ? activity.getString(R.string.recite_complete_label_partial) : activity.getString(R.string.recite_complete_label_full);
        // The label is not set here; the activity, label and text are handed to a
        // CompleteLabelRunnable posted on AppExecutor.instance.
        AppExecutor.instance.post(new CompleteLabelRunnable(activity, summaryLabel, text));
    }

    /**
     * Switches from the list to statistics. Both tab handlers take the tab losing its highlight
     * first and the tab gaining it second.
     */
    public static void onStatsTabClicked(ReciteLearningCompleteActivity activity, RoundTextView unselectedTab, RoundTextView selectedTab,
            RecyclerView listView, View statsView, View clickedView) {
        // Statistics are already showing, so nothing is redone.
        if (!activity.isListShown) {
            return;
        }
        // Colour 0 is fully transparent and clears the old tab's background, and the three theme
        // colours are resolved from the unselected tab's context.
        unselectedTab.setBackgroundColor(0);
        selectedTab.setBackgroundColor(EuUtil.getAttrColor(unselectedTab.getContext(), R.attr.tabSelectedBackground));
        unselectedTab.setTextColor(EuUtil.getAttrColor(unselectedTab.getContext(), R.attr.tabUnselectedTextColor));
        selectedTab.setTextColor(EuUtil.getAttrColor(unselectedTab.getContext(), R.attr.tabSelectedTextColor));
        // 8 is View.GONE and 0 is View.VISIBLE, so the list leaves the layout while statistics
        // appear.
        listView.setVisibility(8);
        statsView.setVisibility(0);
        activity.isListShown = false;
    }

    /**
     * Works in reverse of onStatsTabClicked, showing the list and hiding statistics. Here the
     * colours are resolved from the selected tab's context.
     */
    public static void onListTabClicked(ReciteLearningCompleteActivity activity, RoundTextView unselectedTab, RoundTextView selectedTab,
            RecyclerView listView, View statsView, View clickedView) {
        // The list is already showing, so nothing is redone.
        if (activity.isListShown) {
            return;
        }
        unselectedTab.setBackgroundColor(0);
        selectedTab.setBackgroundColor(EuUtil.getAttrColor(selectedTab.getContext(), R.attr.tabSelectedBackground));
        unselectedTab.setTextColor(EuUtil.getAttrColor(selectedTab.getContext(), R.attr.tabUnselectedTextColor));
        selectedTab.setTextColor(EuUtil.getAttrColor(selectedTab.getContext(), R.attr.tabSelectedTextColor));
        listView.setVisibility(0);
        statsView.setVisibility(8);
        // Keeping isListShown in step with the visible view is what makes the early returns in
        // both tab handlers correct.
        activity.isListShown = true;
    }

    final native void refreshItem(BaseViewHolder baseViewHolder);

    private native void refreshProgressUi();

    private native void updateStatsView();

    public native int getCompletedCount();

    @Override  // android.view.View$OnClickListener
    public native void onClick(View v);

    public static native void launchFrom(final Activity activity);

    public static native void launchForResult(Activity activity, int i);

    @Override
    public native void finish();

    @Override
    public native void onBackPressed();

    /**
     * Calls AppLauncher.canOpenInApp for the activity, then stores true under KEY_COMPLETE_SHOWN.
     * apply commits in memory at once and writes to storage later.
     */
    public static void markReviewSaved(ReciteLearningCompleteActivity activity, View view) {
        AppLauncher.canOpenInApp(activity);
        EuApplication.preferences.edit().putBoolean(EncodedStrings.KEY_COMPLETE_SHOWN, true).apply();
    }

    /**
     * The content view is padded for the left, right and bottom system bars but not the top. The
     * image gets the top inset as its top margin instead, so it sits below the top bar.
     */
    public static WindowInsetsCompat applyWindowInsets(
        final ReciteLearningCompleteActivity activity,
        final ImageView image,
        final View contentView,
        final WindowInsetsCompat source) {
        final Insets systemBars = source.getInsets(WindowInsetsCompat.Type.systemBars());
        EuUtil.applyInsetsPadding(activity, source, contentView, systemBars.left, 0, systemBars.right, systemBars.bottom);
        ((ConstraintLayout.LayoutParams) image.getLayoutParams()).topMargin = systemBars.top;
        // Returning CONSUMED stops these insets from reaching child views, so they are not applied
        // twice.
        return WindowInsetsCompat.CONSUMED;
    }

    static {
        NativeUtil.classes3Ini0(400);
        KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        // firstLaunch returns to true only when the class loads, not for each new screen.
        firstLaunch = true;
    }
}
