/*
 * Settings screen for card playback. Each switch writes its boolean to shared preferences under
 * the key held in the switch's tag. A button opens PlayCardFlowSettingActivity, and the tag-filter
 * dialog is created on first use and then reused. cardsChanged records a toggle of the
 * PREF_RELOAD_CARDS switch. finish() is native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.NativeUtil;

import app.callback.AppConfig;
import app.env.EuApplication;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;

public class PlayCardSettingActivity extends BaseActivity {
    private LiJuTagFilterDialog tagFilterDialog;
    /**
     * Set by onSwitchChanged when the toggled switch's tag equals PREF_RELOAD_CARDS, whether the
     * switch was turned on or off.
     */
    private boolean cardsChanged;
    private Group cardGroup;

    static {
        NativeUtil.classes2Ini0(1188);
    }

    public static native void o000oOoo(BaseActivity baseActivity, int i, String str, String str2,
            int i2, boolean z);

    public static native void o000o0oo(BaseActivity baseActivity, int i, String str, String[] strArr,
            String[] strArr2, String str2, int i2, boolean z);

    @Override
    protected native void onCreate(Bundle bundle);

    private native void initView();

    public static void onSettingsClicked(PlayCardSettingActivity activity, View view) {
        activity.startActivity(new Intent(activity, PlayCardFlowSettingActivity.class));
    }

    public static void onSpinnerClicked(EuSpinner euSpinner, View view) {
        euSpinner.performClick();
    }

    /**
     * The switch's tag must be a non-null String, because the cast and tag.equals fail otherwise.
     * apply() updates the in-memory value at once and writes it to disk asynchronously.
     */
    public static void onSwitchChanged(PlayCardSettingActivity activity,
            CompoundButton compoundButton, boolean z) {
        String tag = (String) compoundButton.getTag();
        EuApplication.preferences.edit().putBoolean(tag, z).apply();
        if (tag.equals(AppConfig.PREF_RELOAD_CARDS)) {
            activity.cardsChanged = true;
        }
    }

    /**
     * Builds the dialog on the first click only, so later clicks show the same instance with its
     * earlier state.
     */
    public static void onTagFilterClicked(PlayCardSettingActivity activity, View view) {
        if (activity.tagFilterDialog == null) {
            activity.tagFilterDialog = new LiJuTagFilterDialog(activity);
        }
        activity.tagFilterDialog.show();
    }

    @Override
    public native void finish();
}
