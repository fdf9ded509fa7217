/*
 * Shows a popup menu for the floating quick-search view. The menu card is placed next to the
 * screen rectangle given in the launching intent. It shows three preferences: long-press search,
 * auto return to the screen edge, and word or sentence mode. It also has a close action. onCreate
 * loads the layout and calls init, which positions the card, loads each stored preference into its
 * control and wires listeners that write back to AppSettings.sharedPrefs. A tap outside the card,
 * a configuration change, a mode change or either close-dialog button ends the activity.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.altatro.admin.AppSettings;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import app.util.ShortcutHelper;
import com.altatro.utils.UiUtils;

public class PickWordDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Turning off the transition before super.onCreate makes the menu appear without
        // animation; finish does the same after super.finish so it also closes without one.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.menu_screentrans_layout);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setFinishOnTouchOutside(true);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void setTheme() {
        // Only the ink theme is switched here; other themes keep what the manifest or base class
        // sets.
        if (UiUtils.isInkTheme()) {
            setTheme(R.style.Theme_Peldenia_Ink);
        }
    }

    /**
     * Places the card next to the touched view whose position and size come in as the pointX,
     * pointY, viewW and viewH extras, each defaulting to -1. The layout params' width and height
     * are taken as the card's size, so they must hold fixed pixel values.
     */
    private void adjustMenuLayout() {
        CardView confirmRoot = (CardView) findViewById(R.id.menu_trans_root);
        if (UiUtils.isNightTheme()) {
            confirmRoot.setBackgroundResource(R.color.n_base_background);
            UiUtils.clearLightStatusBar(this);
        } else if (UiUtils.isBlackTheme()) {
            confirmRoot.setBackgroundResource(R.color.b_base_background);
            UiUtils.clearLightStatusBar(this);
        }

        Intent intent = getIntent();
        int pointX = intent.getIntExtra("pointX", -1);
        int pointY = intent.getIntExtra("pointY", -1);
        int viewWidth = intent.getIntExtra("viewW", -1);
        int viewHeight = intent.getIntExtra("viewH", -1);

        FrameLayout.LayoutParams menuRootLP = (FrameLayout.LayoutParams) confirmRoot.getLayoutParams();
        int marginLeft = menuRootLP.width;
        int marginTop = menuRootLP.height;
        int displayWidth = UiUtils.getDisplayWidth(this);
        int displayHeight = UiUtils.getDisplayHeight(this);
        int displayMidWidth = displayWidth / 2;
        int displayMidHeight = displayHeight / 2;

        // If the menu fits on neither side of the touched view, centre it horizontally above or below the view
        if (marginLeft > pointX && marginLeft > displayWidth - pointX - viewWidth) {
            marginLeft = (displayWidth - marginLeft) / 2;
            // If the view's vertical centre is at or below mid-screen the card goes above it,
            // otherwise below. For example, with a 2000 px display, pointY 1500 and viewHeight
            // 100, 1550 >= 1000, so marginTop is 1500 minus the card height.
            if (viewHeight / 2 + pointY >= displayMidHeight)
                marginTop = pointY - marginTop;
            else
                marginTop = pointY + viewHeight;
        } else {
            // The card goes on the side with more room. With displayWidth 1080, pointX 800,
            // viewWidth 100 and a 300 px card, 850 > 540, so marginLeft is 500 and the card sits
            // left of the view.
            if (viewWidth / 2 + pointX > displayMidWidth) {
                marginLeft = pointX - marginLeft;
            } else {
                marginLeft = pointX + viewWidth;
            }

            // The card's top starts at the view's vertical centre. If that point is past
            // mid-screen, the card moves up so its bottom sits there instead.
            marginTop = pointY + viewHeight / 2;
            if (marginTop > displayMidHeight) {
                marginTop = pointY - menuRootLP.height + viewHeight / 2;
            }
        }

        // When the display is wider than it is tall, the card is pinned to the top edge.
        if (displayMidWidth > displayMidHeight) {
            marginTop = 0;
        }

        menuRootLP.setMargins(marginLeft, marginTop, 0, 0);
        confirmRoot.setLayoutParams(menuRootLP);
        final ViewGroup content = (ViewGroup) confirmRoot.getParent();
        // The card's parent fills the window, so a tap on the empty area around the card closes
        // the menu.
        content.setOnClickListener(this ::dismissOnTap);
    }

    private void confirmDisableQuickSearch(DialogInterface dialog, int which) {
        // The preference is turned off before the service is started and stopped. Shortcuts are
        // cleared and recreated afterwards.
        AppSettings.sharedPrefs.edit().putBoolean("tool_general_quicksearchsmallview", false).apply();
        startService(new Intent(this, QuickSearchSmallViewService.class));
        stopService(new Intent(this, QuickSearchSmallViewService.class));
        ShortcutHelper.getInstance().clearShortcuts();
        MainApplication.createShortcuts(this);

        finish();
    }

    private void onCloseClicked(View view) {
        showCloseDialog();
    }

    private static void toggleLongTouchSearch(CheckedTextView v, View v0) {
        v.toggle();
        // This preference is stored inverted: a checked box means false, matching the negated read
        // in init.
        AppSettings.sharedPrefs.edit().putBoolean("QuickSearchSmallView_LongTouchSearch", !v.isChecked()).apply();
    }

    private void dismissOnTap(View v) {
        finish();
    }

    private void onCancelClose(DialogInterface dialog, int which) {
        finish();
    }

    private void onModeChanged(RadioGroup view, int checkId) {
        AppSettings.sharedPrefs.edit()
                .putBoolean("KEY_PREF_QUICKSEARCHSMALLVIEW_IS_SENTENCE_MODE", checkId == R.id.rb_dict_sentence).apply();
        // finish is posted 500 ms later rather than called at once, so the new radio state is
        // drawn before the menu closes.
        view.postDelayed(()-> finish(), 500);
    }

    private static void toggleAutoResetPos(CheckedTextView v, View v0) {
        v.toggle();
        // Unlike long-touch search, this box stores its checked state directly.
        AppSettings.sharedPrefs.edit().putBoolean("QuickSearchSmallView_AutoResetPos", v.isChecked()).apply();
    }

    private void showCloseDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.lp_close_title)
                .setMessage(R.string.lp_close_message).setPositiveButton(R.string.common_button_ok, this::confirmDisableQuickSearch)
                .setNegativeButton(R.string.common_button_cancel, this::onCancelClose)
                .create().show();
    }


    private void init() {
        adjustMenuLayout();
        RadioGroup mode = findViewById(R.id.rg_dict_mode);
        CheckedTextView longClick = findViewById(R.id.tv_card_longpress_serch);
        longClick.setChecked(!AppSettings.sharedPrefs.getBoolean("QuickSearchSmallView_LongTouchSearch", true));
        longClick.setOnClickListener(v -> toggleLongTouchSearch(longClick, v));
        CheckedTextView autoPos = findViewById(R.id.tv_auto_anim_to_edge);
        autoPos.setChecked(AppSettings.sharedPrefs.getBoolean("QuickSearchSmallView_AutoResetPos", true));
        autoPos.setOnClickListener(v -> toggleAutoResetPos(autoPos, v));

        boolean isSentence = AppSettings.sharedPrefs.getBoolean("KEY_PREF_QUICKSEARCHSMALLVIEW_IS_SENTENCE_MODE", false);
        // The stored mode is checked before the listener is attached, so restoring it neither
        // writes the preference nor closes the menu.
        mode.check(isSentence ? R.id.rb_dict_sentence : R.id.rb_dict_word);
        mode.setOnCheckedChangeListener((view, checkedId) -> onModeChanged(view, checkedId));
        TextView close = findViewById(R.id.tv_quick_search_close);
        close.setOnClickListener(v -> onCloseClicked(v));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The card's position was worked out for the old display size, so the menu closes instead
        // of relaying out.
        finish();
    }
}
