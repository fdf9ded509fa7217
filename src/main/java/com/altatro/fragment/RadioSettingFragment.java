/*
 * Shows one setting as a list of radio buttons and stores the chosen value in shared preferences,
 * or in CustomizeStore for the history count. The caller fills a Bundle with the static put
 * helpers. onAttach reads those arguments, loads the current value and wires the host activity's
 * save button. onCreateView then builds one button per value, so onAttach must run first. Picking
 * a button updates currentValue and either writes it at once or waits for save when confirmation
 * is required; each write comes back through onSharedPreferenceChanged, which reloads templates,
 * updates the native library or broadcasts the change.
 */
package com.altatro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.R;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.UiUtils;

import annotation.Nullable2;

import app.settings.ui.BackHandlerFragment;

public class RadioSettingFragment extends BackHandlerFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String ARG_KEY = "key";
    private static final String ARG_VALUE = "value";
    private static final String ARG_TITLE = "title";
    private static final String ARG_ICON = "icon";
    private static final String ARG_HINT = "hint";
    private static final String ARG_CONFIRM = "confirm";
    private static final String ARG_DEFAULT = "default";


    private String key;
    /**
     * values, titles and icons are parallel arrays indexed by button position, so titles and icons
     * must hold at least as many entries as values.
     */
    private String[] values;
    private String[] titles;
    private int[] icons;
    /**
     * -1 means no hint, and onAttach also uses it as the default when no hint argument was stored.
     */
    private int hintRes = -1;
    private boolean confirmRequired;
    private int defaultIndex;
    private SharedPreferences prefs;
    /**
     * The selected value is kept as a string even for integer preferences, and reaches storage
     * only through putIntPref or putStringPref.
     */
    String currentValue;

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_radiogroup, container, false);
        TextView textView = (TextView) view.findViewById(R.id.hint);
        if (hintRes != -1) {
            textView.setText(hintRes);
        } else {
            textView.setVisibility(View.GONE);
        }
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        for (int i = 0; i < values.length; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.setting_radiogroup_item, radioGroup, false);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Adding the buttons as
            // direct children lets the RadioGroup keep only one checked.
            radioGroup.addView(radioButton, i, new LinearLayout.LayoutParams(-1, -2));
            bindRadioButton(i, radioButton);
        }
        return view;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        key = arguments.getString(ARG_KEY);
        values = activity.getResources().getStringArray(arguments.getInt(ARG_VALUE));
        titles = activity.getResources().getStringArray(arguments.getInt(ARG_TITLE));
        icons = arguments.getIntArray(ARG_ICON);
        hintRes = arguments.getInt(ARG_HINT, -1);
        confirmRequired = arguments.getBoolean(ARG_CONFIRM, false);
        defaultIndex = arguments.getInt(ARG_DEFAULT, 0);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The stored type follows the default value: if it looks numeric, the preference is read
        // as an int. Any exception falls back to a string read, for example a String stored under
        // this key or a default that fails to parse.
        if (isNumericValue(values[defaultIndex])) {
            try {
                // The history count key is read from CustomizeStore rather than from prefs.
                currentValue = String.valueOf(getIntPref(key, Integer.parseInt(values[defaultIndex])));
            } catch (Exception e) {
                currentValue = getStringPref(key, values[defaultIndex]);
            }
        } else {
            currentValue = getStringPref(key, values[defaultIndex]);
        }
        prefs.registerOnSharedPreferenceChangeListener(this);

        // The save button lives in the host activity's layout, so the activity must contain
        // R.id.save. It is made visible only when confirmation is required, but its click handler
        // is attached in every case.
        View save = activity.findViewById(R.id.save);
        if (confirmRequired)
            save.setVisibility(View.VISIBLE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the pending choice with the same int-or-string rule used when reading,
                // then shows the success dialog.
                if (isNumericValue(currentValue)) {
                    putIntPref(key, Integer.valueOf(currentValue));
                } else {
                    putStringPref(key, currentValue);
                }
                if (key.equals("tool_set_language")) {
                    UiUtils.syncTraditionalFlag();
                }
                UiUtils.showMoveSuccessDialog(getActivity());
            }
        });
    }


    private void bindRadioButton(int i, RadioButton radioButton) {
        Drawable[] drawables = radioButton.getCompoundDrawables();
        if (icons != null) {
            Drawable icon = getResources().getDrawable(icons[i]);
            // setCompoundDrawables needs explicit bounds, so the icon is sized to its intrinsic
            // width and height, and the other three compound drawables are kept.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            radioButton.setCompoundDrawables(icon, drawables[1], drawables[2], drawables[3]);
        }
        radioButton.setText(titles[i]);
        radioButton.setTag(values[i]);
        // The listener is attached before setChecked, so checking the stored value fires
        // onCheckedChanged once, and without confirmation that writes the same value back. If no
        // value matches currentValue, no button starts checked.
        radioButton.setOnCheckedChangeListener(checkedListener);
        if (currentValue.equals(values[i])) {
            radioButton.setChecked(true);
        }
    }

    /**
     * Two keys override the check. Otherwise minus signs are stripped and the rest must be digits,
     * so "-1" counts as numeric and "1.5" does not.
     */
    private boolean isNumericValue(String string) {
        if ("tool_exp_font".equals(key))
            return false;
        if ("dict_auto_expand_count".equals(key)) {
            return true;
        }
        return TextUtils.isDigitsOnly(string.replace("-", ""));
    }

    private String getStringPref(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    private int getIntPref(String key, int defValue) {
        if ("tool_sync_history_count".equals(key)) {
            return CustomizeStore.getMaxHistoryCount();
        }
        return prefs.getInt(key, defValue);
    }

    private void putStringPref(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void putIntPref(String key, int value) {
        // The history count is stored through CustomizeStore, never in prefs.
        if ("tool_sync_history_count".equals(key)) {
            CustomizeStore.setMaxHistoryCount(value);
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    /**
     * Only the newly checked button (b true) is handled; the button the RadioGroup unchecks
     * reports false and is ignored.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean b) {
            if (b) {
                currentValue = (String) buttonView.getTag();
                if (!confirmRequired) {
                    if (isNumericValue(currentValue)) {
                        putIntPref(key, Integer.valueOf(currentValue));
                    } else {
                        putStringPref(key, currentValue);
                    }
                }
            }
        }
    };

    /**
     * Each helper stores one argument and returns the same Bundle so calls can be chained;
     * ARG_VALUE and ARG_TITLE take string-array resource ids.
     */
    public static Bundle putKey(Bundle bundle, String key) {
        bundle.putString(ARG_KEY, key);
        return bundle;
    }

    public static Bundle putValue(Bundle bundle, int valueRes) {
        bundle.putInt(ARG_VALUE, valueRes);
        return bundle;
    }

    public static Bundle putTitle(Bundle bundle, int titleRes) {
        bundle.putInt(ARG_TITLE, titleRes);
        return bundle;
    }

    public static Bundle putIcons(Bundle bundle, int[] iconsRes) {
        bundle.putIntArray(ARG_ICON, iconsRes);
        return bundle;
    }

    /**
     * A hint of 0 is not stored, so onAttach falls back to -1 and hides the hint.
     */
    public static Bundle putHint(Bundle bundle, int hint) {
        if (hint != 0)
            bundle.putInt(ARG_HINT, hint);
        return bundle;
    }

    public static Bundle putConfirm(Bundle bundle, boolean b) {
        bundle.putBoolean(ARG_CONFIRM, b);
        return bundle;
    }

    public static Bundle putDefault(Bundle bundle, int defaultIndex) {
        bundle.putInt(ARG_DEFAULT, defaultIndex);
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (this.key.equals(key)) {
            if ("tool_exp_style".equals(key) || "tool_exp_style_night".equals(key)) {
                UiUtils.reloadHtmlTemplate();
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.altatro.theme_change"));
            } else if ("tool_exp_font".equals(key)) {
                UiUtils.reloadHtmlTemplate();
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.altatro.theme_change"));
            } else if ("dict_auto_expand_count".equals(key)) {
                JniApi.setAutoExpandDictCount(JniApi.ptr_DicLib(), sharedPreferences.getInt("dict_auto_expand_count", 3));
                Intent intent = new Intent("com.altatro.pref_changed_broadcast");
                intent.putExtra("preference", key);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            } else {
                Intent intent = new Intent("com.altatro.pref_changed_broadcast");
                intent.putExtra("preference", key);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            }
        }
    }
}
