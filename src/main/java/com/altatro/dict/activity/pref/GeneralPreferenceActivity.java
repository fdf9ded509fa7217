/*
 * Settings screen that listens for SharedPreferences changes and receives EventBus events on the
 * main thread, with its lifecycle, item setup and result handling implemented natively. Each
 * static helper takes the activity and the clicked Preference, starts another screen or stores a
 * value, and returns the boolean that a click or change listener passes back to the preference
 * framework. Screens opened for a result use request codes 10101 to 10103, so their replies can be
 * told apart when they come back in onActivityResult.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;

import androidx.core.app.NativeUtil;

import app.ui.action.CommonReaderBase;
import broadcast.LocalBroadcastHelper;
import app.callback.StringDecoder;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.model.EventData;
import com.altatro.recite.ui.SubSettingActivity;
import app.env.EuApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

public class GeneralPreferenceActivity extends CommonReaderBase implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(897);
    }

    public native static String resolveActivityResult(Activity acitivity, int requestCode, int resultCode, Intent data);
    public native static void openStorageSettings(Activity acitivity);

    /**
     * These three request codes must stay distinct from one another, or a returning result would
     * be matched to the wrong screen.
     */
    public static int STORAGE_REQUEST_CODE = 10101;
    public static int SUB_REQUEST_CODE = 10102;
    public static int FONT_REQUEST_CODE = 10103;

    /**
     * Opens a subject page built from the selectionEntries and selectionValues arrays, passing
     * true where openChoiceSelection passes false. Returning false leaves the click to the
     * framework's default handling.
     */
    public static boolean openListSelection(GeneralPreferenceActivity activity, Preference preference) {
        SimpleActivity.startSubjectPage(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0, true, R.array.selectionEntries,
                R.array.selectionValues, null, 0);
        return false;
    }

    /**
     * Returns true so the framework treats the click as handled once ParentControlActivity has
     * been started.
     */
    public static boolean openParentControl(GeneralPreferenceActivity activity, Preference preference) {
        activity.startActivity(new Intent(activity, ParentControlActivity.class));
        return true;
    }

    /**
     * Delegates to ItemMngActivity.start and reports the click as handled.
     */
    public static boolean openItemManager(GeneralPreferenceActivity activity, Preference preference) {
        ItemMngActivity.start(activity);
        return true;
    }

    // Stores the switch value under the preference's key and notifies listeners.
    public static boolean saveSwitchAndNotify(GeneralPreferenceActivity activity, Preference preference, Object newValue) {
        // The cast assumes newValue is a Boolean, as a switch supplies; any other type throws
        // ClassCastException before anything is saved. apply() updates the in-memory preferences
        // at once and writes to disk later, so broadcast receivers reading
        // EuApplication.preferences already see the new value.
        EuApplication.preferences.edit().putBoolean(preference.getKey(), (Boolean) newValue).apply();
        LocalBroadcastHelper.getInstance(activity)
                .sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Returning true lets the framework keep the new value on the preference as well.
        return true;
    }

    /**
     * Starts SubSettingActivity with an int extra of 22 and no result expected. Returning false
     * leaves the click to default handling.
     */
    public static boolean openSubSetting(GeneralPreferenceActivity activity, Preference preference) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), 22);
        activity.startActivity(intent);
        return false;
    }

    /**
     * Same as openListSelection, but uses the choiceEntries and choiceValues arrays and passes
     * false.
     */
    public static boolean openChoiceSelection(GeneralPreferenceActivity activity, Preference preference) {
        SimpleActivity.startSubjectPage(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0, false, R.array.choiceEntries,
                R.array.choiceValues, null, 0);
        return false;
    }

    public static void onQuickSearchPermissionsGranted(GeneralPreferenceActivity activity, List list) {
        QuickSearchActivity.launch(activity);
    }

    /**
     * Starting for a result means the reply from FontSelectionActivity arrives in onActivityResult
     * with FONT_REQUEST_CODE (10103).
     */
    public static boolean openFontSelection(GeneralPreferenceActivity activity, Preference preference) {
        activity.startActivityForResult(new Intent(activity, FontSelectionActivity.class), FONT_REQUEST_CODE);
        return false;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onResume();

    private native void initItems();

    /**
     * ThreadMode.MAIN makes EventBus deliver EventData on the UI thread. The activity must be
     * registered with EventBus for this to fire.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onEventReceived(EventData data);

    @Override
    public native void onSharedPreferenceChanged(
            SharedPreferences sharedPreferences, String key);

    /**
     * Each of these package-private fields starts as null until assigned, so any code reading them
     * must allow for that before setup has run.
     */
    Preference storagePref;
    SharedPreferences prefs;
    Preference subSettingPref;
    Preference fontPref;
    Preference dictPref;
    Preference parentPref;
    Map<String, String> summaryMap;
    Preference itemPref;
}
