/*
 * Shows a settings screen of switches, one for each view the group references, each keeping its
 * on/off state in shared preferences under the key stored in its tag. At creation each switch is
 * loaded from its saved value, then given a listener that writes later changes back.
 */
package com.altatro.dict.activity.wordcard.view;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.altatro.admin.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

/**
 * 播放内容格式
 */
public class PlayWordModeSettingActivity extends BaseActivity {

    private Group wordModeGroup;

    /**
     * The view's tag must be a String key, or the cast throws.
     */
    private static void saveSwitchValue(CompoundButton buttonView, boolean isChecked) {
        AppSettings.preferences.edit().putBoolean((String) buttonView.getTag(), isChecked).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_word_mode_setting);
        setTitle(getString(R.string.flash_card_show_word_mode));
        wordModeGroup = findViewById(R.id.word_mode_group);
        for (int id : wordModeGroup.getReferencedIds()) {
            SwitchCompat switchButton = findViewById(id);
            // Defaults to true, so a switch whose key was never saved starts checked.
            boolean checked = AppSettings.preferences.getBoolean((String) switchButton.getTag(), true);
            switchButton.setChecked(checked);
            // The listener is attached after setChecked, so loading the saved value does not write
            // it back.
            switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                saveSwitchValue(buttonView, isChecked);
            });
        }
    }
}
