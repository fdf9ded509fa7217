/*
 * Shows one stored preference as a column of radio buttons built from string-array resources named
 * in the fragment arguments, and writes the chosen value back either at once or when the host
 * activity's done button is clicked. onAttach reads the arguments, loads the current value as an
 * int or a string depending on isNumeric, registers for preference changes and wires the done
 * button. onCreateView then builds one button per value and checks the one equal to currentValue,
 * and each later check updates currentValue. onSharedPreferenceChanged reacts only to writes of
 * this fragment's key, mostly by sending local broadcasts, and the static put* helpers fill the
 * Bundle that onAttach reads.
 */
package app.settings.ui;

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

import com.altatro.R;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.util.LanguageSettings;

import app.codec.Decryptor;

import app.settings.Nullable2;

import broadcast.LocalBroadcastHelper;

public class RadioPreferenceFragment
        extends BackHandlerFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Argument keys shared by the put* helpers and onAttach, so both sides read and write the same
     * Bundle entries.
     */
    private static final String ARG_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ARG_VALUES_RES = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ARG_LABELS_RES = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ARG_ICONS = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ARG_TITLE_RES = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ARG_POSITION = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ARG_SHOW_BUTTON = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Index into values whose entry is the default when nothing is stored yet.
     */
    private int position;
    private String prefKey;
    private boolean showButton;
    private String[] labels;
    private String[] values;
    private SharedPreferences prefs;
    private int[] icons;
    /**
     * -1 means no title, which makes onCreateView hide the title view.
     */
    private int titleRes = -1;
    /**
     * The selected value as text: set in onAttach, replaced by checkListener on every check, and
     * saved by the done button.
     */
    String currentValue;
    /**
     * Fires on both check and uncheck, but only the newly checked button acts. Without a done
     * button the value is saved at once; a numeric value such as tag "5" goes through
     * saveInt(prefKey, 5) and returns, so the key-specific follow-ups below run only for string
     * values.
     */
    private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                currentValue = (String) buttonView.getTag();
                // Auto save when button clicked.
                if (!showButton) {
                    if (isNumeric(currentValue)) {
                        saveInt(prefKey, Integer.valueOf(currentValue));
                        return;
                    } else
                        saveString(prefKey, currentValue);

                    // For this one key a local broadcast follows the save, and the return skips
                    // the language check below.
                    if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(prefKey)) {
                        LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(
                                new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        );
                        return;
                    }
                    if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(prefKey)){
                        JniApi.setTargetLang(LanguageSettings.getSavedLanguageCode());
                    }
                }
            }
        }
    };

    /**
     * The same index reads labels, values and icons (when given), so each of them needs at least
     * as many entries as values.
     */
    private void bindRadioButton(int buttonIndex, RadioButton radioButton) {

        // Keeps the existing top, right and bottom drawables so only the left one is replaced.
        Drawable[] d = radioButton.getCompoundDrawables();

        if (icons != null) {
            Drawable icon = getResources().getDrawable(icons[buttonIndex]);
            // setCompoundDrawables draws with the drawable's bounds, so they must be set first or
            // the icon has no size.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            radioButton.setCompoundDrawables(
                    icon,
                    d[1], d[2], d[3]
            );
        }
        radioButton.setText((labels[buttonIndex]));
        radioButton.setTag(values[buttonIndex]);
        // The listener is attached before setChecked, so the initial check also runs it and, when
        // showButton is false, saves the already stored value again.
        radioButton.setOnCheckedChangeListener(checkListener);

        // A plain string match: stored int 10 becomes "10" in onAttach and matches the value "10".
        if (currentValue.equals(values[buttonIndex])) {
            radioButton.setChecked(true);
        }
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Expects arguments built with the put* helpers; a missing values or labels resource reads
        // as 0, which getStringArray cannot resolve.
        final Bundle args = getArguments();
        prefKey = args.getString(ARG_KEY);
        values = activity.getResources().getStringArray(args.getInt(ARG_VALUES_RES));
        labels = activity.getResources().getStringArray(args.getInt(ARG_LABELS_RES));
        icons = args.getIntArray(ARG_ICONS);
        // putTitleRes leaves this entry out for 0, so the -1 default applies.
        titleRes = args.getInt(ARG_TITLE_RES, -1);
        showButton = args.getBoolean(ARG_SHOW_BUTTON, false);
        position = args.getInt(ARG_POSITION, 0);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A value that looks numeric is read as an int; if the key was stored as a string, getInt
        // throws ClassCastException and the string read is used. Example: default "3" with stored
        // string "3" falls to loadString and yields "3".
        if (isNumeric(values[position])) {
            try {
                currentValue = String.valueOf(
                        loadInt(prefKey, Integer.parseInt(values[position]))
                );
            } catch (Exception e) {
                currentValue = loadString(prefKey, values[position]);
            }
        } else
            currentValue = loadString(prefKey, values[position]);

        // Paired with the unregister in onDestroy.
        prefs.registerOnSharedPreferenceChangeListener(this);

        // The done button belongs to the host activity's layout, not this fragment's, so the host
        // must contain it or setOnClickListener fails on null.
        View doneButton = activity.findViewById(R.id.done_button);
        // Only visibility depends on showButton; the click listener below is set either way.
        if (showButton)
        {
            doneButton.setVisibility(View.VISIBLE);
        }
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves with the same int-or-string choice used when loading, notifies EuUtil for
                // one key, then closes the activity.
                if (isNumeric(currentValue)) {
                    saveInt(prefKey, Integer.valueOf(currentValue));
                } else
                    saveString(prefKey, currentValue);
                if(prefKey.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) EuUtil.onSettingSaved();
                EuUtil.finishActivity(getActivity());
            }
        });
    }

    /**
     * The key is checked before the value: two keys always count as text and one always as a
     * number; otherwise the value counts as numeric when it holds only digits after a fixed
     * substring is removed.
     */
    private boolean isNumeric(String value){
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(prefKey) || Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(prefKey)){
            return false;
        }
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(prefKey))
        {
            return true;
        }
        return TextUtils.isDigitsOnly(value.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), ""));
    }

    /**
     * For one key the int goes to CustomizeStore instead of the default preferences.
     */
    private void saveInt(String key, int value) {
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
            CustomizeStore.setMaxHistoryCount(value);
            return;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Mirrors saveInt, so reads and writes for that key use the same store.
     */
    private int loadInt(String key, int defaultInt) {
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(key))
            return CustomizeStore.getMaxHistoryCount();
        return prefs.getInt(key, defaultInt);
    }

    private void saveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private String loadString(String key, String defaultString) {
        return prefs.getString(key, defaultString);
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        // Not attached to the container here; the fragment machinery attaches the returned view.
        final View root = inflater.inflate(R.layout.fragment_radio_preference, container, false);

        final TextView title = root.findViewById(R.id.title_text);
        if (titleRes != -1) {
            title.setText(titleRes);
        } else {
            title.setVisibility(View.GONE);
        }

        RadioGroup group = root.findViewById(R.id.radio_group);
        // Create radio buttons as per
        // the provided entries and values
        for (int buttonIndex = 0; buttonIndex < values.length; buttonIndex++) {
            // The group is passed only for layout parameters; addView inserts the button at its
            // array index, before binding, so the RadioGroup keeps the single selection when
            // bindRadioButton checks one.
            RadioButton button = (RadioButton) inflater.inflate(R.layout.item_radio_button, group, false);
            group.addView(button, buttonIndex, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            );
            bindRadioButton(buttonIndex, button);
        }

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        boolean match = prefKey.equals(key);

        if (!match) {
            return;
        }

        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(key) || Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(key))
        {
            EuUtil.onSettingChanged();
            LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(
                    new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}))
            );
            return;
        }
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(key))
        {
            EuUtil.onSettingChanged();
            LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(
                    new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}))
            );
            return;
        }
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(key))
        {
            EuUtil.onSettingChanged();
            LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(
                    new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}))
            );
            return;
        }
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(key))
        {
            // The int is read under a fixed key, which is not necessarily the key that changed.
            JniApi.setAutoExpandDictCount(JniApi.ptr_DicLib(), preferences.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 3));
            Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), key);
            LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(intent);
            return;
        }
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), key);
        LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * Each put* helper returns the same Bundle so calls can be chained, for example
     * putPrefKey(putValuesRes(new Bundle(), res), key).
     */
    public static Bundle putPrefKey(Bundle bundle, String key) {
        bundle.putString(ARG_KEY, key);
        return bundle;
    }

    public static Bundle putValuesRes(Bundle bundle, int res) {
        bundle.putInt(ARG_VALUES_RES, res);
        return bundle;
    }

    public static Bundle putPosition(Bundle bundle, int position) {
        bundle.putInt(ARG_POSITION, position);
        return bundle;
    }


    public static Bundle putShowButton(Bundle bundle, boolean showButton) {
        bundle.putBoolean(ARG_SHOW_BUTTON, showButton);
        return bundle;
    }


    public static Bundle putLabelsRes(Bundle bundle, int res) {
        bundle.putInt(ARG_LABELS_RES, res);
        return bundle;
    }

    /**
     * Optional; when absent, icons stays null and buttons get no left icon.
     */
    public static Bundle putIcons(Bundle bundle, int[] res) {
        bundle.putIntArray(ARG_ICONS, res);
        return bundle;
    }

    /**
     * 0 is never a valid resource id, so it is skipped and onAttach falls back to -1, which hides
     * the title.
     */
    public static Bundle putTitleRes(Bundle bundle, int res) {
        if (res != 0)
            bundle.putInt(ARG_TITLE_RES, res);
        return bundle;
    }
}
