/*
 * Settings screen for the recite feature, with its switches and setting rows held as fields.
 * dbInfo is a local copy of NativeRecite's current database settings. Each static helper changes a
 * field on it, pushes the same value through a nativeRecite setter, and then refreshes the
 * matching row's subtitle. After a successful sync the copy is reloaded with getCurrentDbInfo. The
 * public static helpers take the activity or widgets first and then the arguments of a listener
 * callback. The access$ methods let other classes in this package reach private members.
 */
package com.altatro.recite.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.daily.IOUtils;
import com.altatro.dict.DictApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.NumberPickerView;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import java.text.DecimalFormat;

import app.callback.StringDecoder;
import app.input.dpad.ReciteUtils;
import app.speech3.AlarmScheduler;
import app.speech3.AppUtils;
import app.util.StorageFileUtils;

public class ReciteSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int REQUEST_CLEAR = 18;
    public static final int REQUEST_SETTING = 17;
    public static final String EXTRA_KEY;
    protected SwitchCompat autoPlaySwitch;
    private SettingItemLayout reminderTimeItem;
    private SettingItemLayout storageItem;
    private SwitchCompat reviewSwitch;
    private MultiTextSwitchCompat modeSwitch;
    private RelativeLayout spinnerLayout;
    private SettingItemLayout maxReviewCountItem;
    private SwitchCompat reminderSwitch;
    SettingItemLayout lastSyncItem;
    private SwitchCompat spellSwitch;
    private SwitchCompat pronounceSwitch;
    private MultiTextSwitchCompat cloudSyncSwitch;
    private float textScale;
    private SettingItemLayout bookItem;
    /**
     * Read by the static helpers and by ReciteSettingActivity$SyncCallback, which reassigns it
     * from nativeRecite.getCurrentDbInfo().
     */
    protected ReciteDBInfo dbInfo;
    private boolean settingsChanged;
    private boolean needReload;
    private String reminderTime;
    private XMenuWindow menuWindow;
    private SwitchCompat unitSwitch;
    private SharedPreferences preferences;
    NativeRecite nativeRecite = NativeRecite.getInstance();

    static {
        // Runs once when the class is initialized, before any instance exists; EXTRA_KEY is then
        // set from StringDecoder.decode and does not change afterwards.
        NativeUtil.classes3Ini0(229);
        EXTRA_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    static SettingItemLayout access$2000(ReciteSettingActivity activity) {
        return activity.storageItem;
    }

    static void access$2500(ReciteSettingActivity activity) {
        activity.o00O0();
    }

    public static native XMenuWindow o00O00o0(Context context, String training, PickCallback callback);

    public static void ignoreDialog(DialogInterface dialogInterface, int i) {
    }

    /**
     * Only sets the OK result (-1) with no data intent; the int and the three strings are not
     * read.
     */
    public static void onFinishWithResult(ReciteSettingActivity reciteSettingActivity, int i, String str, String str2, String str3) {
        reciteSettingActivity.setResult(-1, null);
    }

    /**
     * Takes the picker's current value, for example 50. It stores 50 in
     * dbInfo.cfg_max_review_count, passes 50 to nativeRecite.setMaxReviewCount, and shows 50
     * through the recite_max_review_count format string.
     */
    public static void onMaxReviewCountPicked(ReciteSettingActivity reciteSettingActivity, NumberPickerView numberPickerView, DialogInterface dialogInterface, int i) {
        reciteSettingActivity.dbInfo.cfg_max_review_count = numberPickerView.getValue();
        reciteSettingActivity.nativeRecite.setMaxReviewCount(reciteSettingActivity.dbInfo.cfg_max_review_count);
        reciteSettingActivity.maxReviewCountItem.setSubTitle(reciteSettingActivity.getString(R.string.recite_max_review_count,
                reciteSettingActivity.dbInfo.cfg_max_review_count));
    }

    /**
     * Maps the switch state to a unit-support code: checked gives 0 and unchecked gives 2.
     */
    public static void onOverrideUnitSupportChanged(ReciteSettingActivity reciteSettingActivity, CompoundButton compoundButton, boolean z) {
        ReciteDBInfo info = reciteSettingActivity.dbInfo;
        int support;
        if (z) {
            support = 0;
        } else {
            support = 2;
        }
        // The code is written to dbInfo and to the native side so the two agree. onSyncResult
        // shows its unit-count alert only for values below 2, so checked (0) triggers it and
        // unchecked (2) does not.
        info.cfg_override_book_unit_support = support;
        reciteSettingActivity.nativeRecite.setUnitOverride(support);
    }

    /**
     * Returns early unless AppUtils.isActivityAlive holds, so a late result never touches the
     * widgets of a dead screen; the boolean argument is not read.
     */
    public static void onSizeCalculated(ReciteSettingActivity reciteSettingActivity, SettingItemLayout settingItemLayout, boolean z, Double d) {
        if (!AppUtils.isActivityAlive(reciteSettingActivity)) {
            return;
        }
        reciteSettingActivity.dismissBaseProgressDialog();
        settingItemLayout.setSubTitle(new DecimalFormat(StringDecoder.decode(new byte[]{},
                new byte[]{})).format(d));
    }

    public static void onSpinnerClicked(EuSpinner euSpinner, View view) {
        euSpinner.performClick();
    }

    /**
     * Stores the time first, because AlarmScheduler.setAlarmTime is passed the stored field along
     * with true; the reminder row shows the same string.
     */
    public static void onStartTimeSelected(ReciteSettingActivity reciteSettingActivity, String str) {
        reciteSettingActivity.reminderTime = str;
        reciteSettingActivity.reminderTimeItem.setSubTitle(str);
        AlarmScheduler.setAlarmTime(reciteSettingActivity, true, reciteSettingActivity.reminderTime);
    }

    /**
     * Checks the network first and login second. Either failure unchecks cloudSyncSwitch and
     * returns, so the network error appears even when the user was switching sync off. If the user
     * is not logged in, LoginActivity opens instead.
     */
    public static void onSwitchChanged(ReciteSettingActivity reciteSettingActivity, CompoundButton compoundButton, boolean z) {
        if (!AppUtils.isNetworkActive()) {
            reciteSettingActivity.cloudSyncSwitch.setChecked(false);
            ReciteUtils.showNetworkError(reciteSettingActivity);
            return;
        }
        if (!NativeSettings.isLoggedIn()) {
            reciteSettingActivity.cloudSyncSwitch.setChecked(false);
            reciteSettingActivity.startActivity(new Intent(reciteSettingActivity, LoginActivity.class));
            return;
        }
        // Only switching on while a recite database is open starts a sync, using the current
        // database name and no callback.
        if (z && reciteSettingActivity.nativeRecite.isOpen()) {
            DictApi.getInstance().syncReciteDb(reciteSettingActivity.nativeRecite.getCurrentDbInfo().cfg_dbName, null);
        }
    }

    public static void onSyncFailed(ReciteSettingActivity reciteSettingActivity) {
        reciteSettingActivity.dismissBaseProgressDialog();
        EuUtil.showToast(reciteSettingActivity, R.string.recite_sync_failed);
    }

    /**
     * On success, reloads dbInfo and refreshes the book and max-review rows, with str as the book
     * row's subtitle; on failure nothing changes.
     */
    public static void onSyncResult(ReciteSettingActivity reciteSettingActivity, boolean z, String str) {
        if (z) {
            reciteSettingActivity.dbInfo = reciteSettingActivity.nativeRecite.getCurrentDbInfo();
            reciteSettingActivity.bookItem.setSubTitle(str);
            reciteSettingActivity.maxReviewCountItem.setSubTitle(reciteSettingActivity.getString(R.string.recite_max_review_count,
                    reciteSettingActivity.dbInfo.cfg_max_review_count));
            // Values below 2, such as the 0 set when the override switch is checked, show an alert
            // with the book's unit count taken from its metadata.
            if (reciteSettingActivity.dbInfo.cfg_override_book_unit_support < 2) {
                EuUtil.showAlert(reciteSettingActivity,
                        String.format(reciteSettingActivity.getString(R.string.recite_book_unit_count),
                                reciteSettingActivity.nativeRecite.getCurrentDbInfo().getMetaBean().unitcount),
                        reciteSettingActivity.getString(R.string.recite_book_unit_title));
            }
        }
    }

    /**
     * Builds the text as first picker content, then a decoded separator, then second picker
     * content. It dismisses the window before handing that string to pickCallback.
     */
    public static void onTimeRangeConfirmed(NumberPickerView numberPickerView, NumberPickerView numberPickerView2, XMenuWindow xMenuWindow, PickCallback pickCallback, View view) {
        String time = numberPickerView.getContentByCurrValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + numberPickerView2.getContentByCurrValue();
        xMenuWindow.dismiss();
        pickCallback.onPicked(time);
    }

    private native void initView();

    private native void o00O0();

    private native void o00O000();

    private native boolean o00O0000();

    private native boolean o00O000o();

    private native void o00O00O();

    private native void o00O00Oo();

    private native void o00O00o();

    public static native void o00O00oO(Context context);

    private native void o0O0ooO();

    /**
     * String.valueOf turns a null element into the text "null"; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String stringAt(String[] strArr, int i) {
        return String.valueOf(strArr[i]);
    }

    /**
     * Clears the app's file cache and NativeRecite's word cache, then shows a size of zero without
     * measuring again.
     */
    public static void onClearCacheClicked(ReciteSettingActivity reciteSettingActivity, SettingItemLayout settingItemLayout, View view) {
        StorageFileUtils.clearCache(reciteSettingActivity.getApplicationContext());
        NativeRecite.clearWordCache();
        settingItemLayout.setSubTitle(IOUtils.readableFileSize(0L));
    }

    public static void onMenuCancelClicked(XMenuWindow xMenuWindow, View view) {
        xMenuWindow.dismiss();
    }

    protected native void o00O00();

    protected native boolean o00O00OO();

    protected native Class<?> o00oOoo();

    protected native String oOO00O();

    @Override
    public native void onCheckedChanged(CompoundButton compoundButton, boolean z);

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onDestroy();

    protected native boolean oo00o();

    /**
     * Called by onTimeRangeConfirmed with the joined picker text after its window has been
     * dismissed.
     */
    public interface PickCallback {
        void onPicked(String str);
    }

    /**
     * Static nested class, so it can be created without an enclosing activity instance; onReceive
     * is native.
     */
    public static class RebootReceiver extends BroadcastReceiver {
        static {
            NativeUtil.classes3Ini0(203);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }
}
