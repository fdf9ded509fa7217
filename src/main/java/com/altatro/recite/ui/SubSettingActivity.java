/*
 * Backs a recitation settings screen whose checked radio buttons, switches, pickers and dialogs
 * mostly write into the shared reciteDbInfo config, while a few switches persist straight to
 * preferences or global options. Most listener bodies are static methods that take the activity as
 * their first argument and reach its private fields directly. The same class is relaunched with
 * EXTRA_MODE values 18, 24 or 25 to show a sub-screen, and in that role it returns a choice
 * through resultIntent with setResult before finishing. Slow work such as reset and parameter
 * maintenance runs on NativeRecite.executor and comes back through runOnUiThread. Lifecycle
 * callbacks and many helpers are declared native, so their bodies live outside Java.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.R;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.CustomizeToolbarActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.adapter.HomeThemeSkinAdapter;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.NumberPickerView;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import broadcast.LocalBroadcastHelper;
import app.prefs.PrefKeys;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.speech3.ActivityUtil;
import com.altatro.admin.AdminChecker;
import app.speech3.BitmapBlur;
import app.speech3.FilePicker;
import com.altatro.dict.CheckInApi;
import app.util.StorageFileUtils;
import media.ImagePicker;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance state here is shared by the static handlers below, which read and write it through the
 * activity reference they receive.
 */
public class SubSettingActivity extends BaseActivity {

    /**
     * The request codes match literals used below: 18 for new-word order, 24 for card order and 32
     * for background style, each paired with startActivityForResult.
     */
    public static final int REQUEST_CODE_23 = 23;
    public static final int REQUEST_CODE_22 = 22;
    public static final int REQUEST_CARD_ORDER = 24;
    public static final int REQUEST_NEWWORD_ORDER = 18;
    public static final int REQUEST_CODE_25 = 25;
    public static final int REQUEST_CODE_33 = 33;
    public static final int REQUEST_BG_STYLE = 32;
    public static final int REQUEST_CODE_20 = 20;
    /**
     * Assigned once in the static block; openNewWordOrder, openCardOrder and showListSettings key
     * the sub-screen mode with it.
     */
    public static final String EXTRA_MODE;
    public static final String EXTRA_ORDER;
    public static final String EXTRA_VALUE;

    private SwitchCompat showCardSwitch;
    /**
     * Carries the value a sub-screen returns; onOptionChecked fills it, and access$2600 can
     * replace it from outside this class.
     */
    private Intent resultIntent;
    private int mode;
    private HomeThemeSkinAdapter themeSkinAdapter;
    private LiJuTagFilterDialog tagFilterDialog;
    private ReciteDBInfo reciteDbInfo;
    private SwitchCompat masterSwitch;
    private SwitchCompat hintSwitch;
    private SwitchCompat dueTimeSwitch;
    private SwitchCompat wordSwitch;
    private SwitchCompat speakSwitch;
    private SwitchCompat peekSwitch;
    /**
     * Ends up in 0 to 8 after onOptionChecked, with any unmatched button mapping to 1.
     */
    private int selectedAlgorithm;
    private SwitchCompat cardOrderSwitch;
    private SwitchCompat reviewSwitch;
    private MultiTextSwitchCompat orderSwitch;
    private SwitchCompat sentenceSwitch;
    private SwitchCompat autoPlaySwitch;
    private SwitchCompat pronounceSwitch;
    private SwitchCompat shuffleSwitch;
    private SwitchCompat voiceSwitch;
    private SwitchCompat notifySwitch;
    private SettingItemLayout dueTimeLayout;
    private SwitchCompat backgroundSwitch;
    private SwitchCompat fontSwitch;
    private FrameLayout bgStyleContainer;
    private int lastCheckedId = 0;
    private boolean dataLoaded = false;

    static {
        NativeUtil.classes3Ini0(111);
        // Extra names are fixed here at class load so every later intent uses the same keys.
        EXTRA_MODE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_ORDER = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_VALUE = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static void setLayoutVisible(LinearLayout layout, CompoundButton compoundButton, boolean isChecked) {
        // The button argument is ignored; unchecked uses GONE rather than INVISIBLE, so the hidden
        // layout also gives up its space.
        layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Matches the dialog click listener signature but does nothing, so a button wired to it only
     * closes the dialog, as AlertDialog buttons do by default.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {}

    // Notifies listeners through a local broadcast
    public static void sendRefreshBroadcast(SubSettingActivity activity, int index, String first, String second,
            String third) {
        // The index and three string parameters go unused; the broadcast carries only one boolean
        // extra set to true.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);
    }

    // Stores the algorithm from the checked button's tag and shows the views that belong to it
    public static void onAlgorithmChecked(SubSettingActivity activity, View optionView, SettingItemLayout optionLayout,
            View secondaryView, RadioGroup group, int checkedId) {
        // The checked button's tag must hold the algorithm number as text.
        String tag = group.findViewById(checkedId).getTag().toString();
        int algorithm;
        try {
            algorithm = Integer.parseInt(tag);
        } catch (Exception e) {
            e.printStackTrace();
            // A tag that is not an integer falls back to algorithm 0, while a tag of "3" stores 3.
            algorithm = 0;
        }
        activity.reciteDbInfo.cfg_algorithm = algorithm;
        // Each button id decides visibility: one shows optionView and optionLayout, another shows
        // secondaryView, and any third button hides all three.
        optionView.setVisibility(checkedId == R.id.o0oOoOoo ? View.VISIBLE : View.GONE);
        optionLayout.setVisibility(checkedId == R.id.o0oOoOoo ? View.VISIBLE : View.GONE);
        secondaryView.setVisibility(checkedId != R.id.o0oOO0Oo ? View.GONE : View.VISIBLE);
    }

    // Skins after the first one require a logged in, registered user
    public static void onSkinItemClick(SubSettingActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Position 0 stays free; later positions check login first, so a logged-out VIP is still
        // sent to login before the VIP or premium test.
        if (position > 0) {
            if (!NativeSettings.isLoggedIn()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            if (!AdminChecker.isVipUser(activity) && !CheckInApi.isPremium()) {
                activity.startActivity(new Intent(activity, RegActivity.class));
                return;
            }
        }
        // Only clicks on this child view act: an unselected skin is applied through o00O0oO, and
        // clicking the already selected skin at position 1 opens its config with request 32, the
        // same as REQUEST_BG_STYLE.
        if (view.getId() == R.id.oOOOOooo) {
            if (!activity.themeSkinAdapter.getData().get(position).isSelected()) {
                activity.o00O0oO(position);
                return;
            }
            if (position == 1) {
                activity.startActivityForResult(new Intent(activity, ZalriTecConfigActivity.class), 32);
            }
        }
    }

    public static void applyNativeSwitch(SubSettingActivity activity) {
        // Saves the config of NativeRecite's current db info rather than this activity's
        // reciteDbInfo, so the switch is persisted at once.
        NativeRecite.getInstance().setPreferBookExplain(activity.fontSwitch.isChecked());
        NativeRecite.getInstance().saveAdvCfg(NativeRecite.getInstance().getCurrentDbInfo());
    }

    public static void onGlobalSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        // Takes effect immediately instead of waiting for the rest of the config to be saved.
        EuUtil.setGlobalOption(isChecked);
    }

    public static void onPreferenceSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        // apply() writes asynchronously, so the call does not block the UI thread.
        EuApplication.preferences.edit().putBoolean(PrefKeys.RECITE_OPTION_KEY, isChecked).apply();
    }

    public static void confirmMaintenance(SubSettingActivity activity, SettingItemLayout layout, View view) {
        // The negative button has no listener and only closes the dialog; the positive one starts
        // maintenance.
        new AlertDialog.Builder(activity).setTitle(R.string.oOoooo).setMessage(R.string.oOooooO0)
                .setPositiveButton(R.string.oo00000, (dialog, which) -> startMaintenance(activity, layout, dialog, which))
                .setNegativeButton(R.string.o0Oo0O0, null).show();
    }

    public static void onPeekNewWordChanged(SubSettingActivity activity, CompoundButton compoundButton, boolean isChecked) {
        // Reads the button's state instead of the isChecked argument; in a change listener both
        // hold the same value.
        activity.reciteDbInfo.cfg_allow_peek_new_word = compoundButton.isChecked();
    }

    public static void loadRemoteUri(SubSettingActivity activity, View view) {
        // Only login and premium are checked here, unlike onSkinItemClick, which also accepts a
        // VIP user.
        if (!NativeSettings.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        if (!CheckInApi.isPremium()) {
            activity.startActivity(new Intent(activity, RegActivity.class));
            return;
        }
        FilePicker.getInstance().pickSingleDocument(new UriResultCallback(activity));
    }

    public static void showSwitchHint(SubSettingActivity activity, CompoundButton compoundButton, boolean isChecked) {
        // The hint appears only when the switch turns on, not when it turns off.
        if (isChecked) {
            new AlertDialog.Builder(activity).setMessage(R.string.oo0OOo0O).setPositiveButton(R.string.o0Oo0OO, null)
                    .show();
        }
    }

    public static void onBackgroundImageSaved(SubSettingActivity activity) {
        activity.o00O0o0o();
    }

    public static void showTagFilterDialog(SubSettingActivity activity, View view) {
        // Created lazily on the first tap and reused afterwards, so filter state held by the
        // dialog persists between shows.
        if (activity.tagFilterDialog == null) {
            activity.tagFilterDialog = new LiJuTagFilterDialog(activity);
        }
        activity.tagFilterDialog.show();
    }

    // Shows the JSON result of the maintenance task
    public static void onMaintenanceResult(SubSettingActivity activity, SettingItemLayout layout, String result) {
        // Progress is dismissed and the layout re-enabled before the lifecycle check, so both are
        // restored even when the activity is finishing and no dialog is shown.
        activity.dismissBaseProgressDialog();
        layout.setEnabled(true);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                JSONObject json = new JSONObject(result);
                // A true success flag updates the subtitle and shows a count read from the JSON;
                // otherwise the JSON message is shown, falling back to a generic string when it is
                // empty or absent.
                if (json.optBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    layout.setSubTitle(activity.getString(R.string.oo00000O));
                    new AlertDialog.Builder(activity).setTitle(R.string.oOooooO)
                            .setMessage(activity.getString(R.string.oo000000,
                            json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                            .setPositiveButton(R.string.o0Oo0OO, null).show();
                    return;
                }
                String message = json.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                new AlertDialog.Builder(activity).setTitle(R.string.oOooooOo)
                        .setMessage(message.isEmpty() ? activity.getString(R.string.oOooooo) : message)
                        .setPositiveButton(R.string.o0Oo0OO, null).show();
                return;
            } catch (JSONException e) {
                // Text that cannot be parsed as JSON gets the same generic failure dialog.
                new AlertDialog.Builder(activity).setTitle(R.string.oOooooOo).setMessage(R.string.oOooooo)
                        .setPositiveButton(R.string.o0Oo0OO, null).show();
                return;
            }
        }
    }

    public static void onLevel2IntervalClick(SubSettingActivity activity, View view) {
        // Level indexes 0, 1 and 2 here and in the two sibling handlers match the branches of
        // onIntervalPicked; the current value is passed in seconds.
        activity.o00O0o(1, activity.reciteDbInfo.cfg_due_time_interval_level2);
    }

    public static void showListSettings(SubSettingActivity activity, List list) {
        // The list argument is unused; mode 25 is started without a request code, so no result
        // comes back.
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_MODE, 25);
        activity.startActivity(intent);
    }

    public static void resetSeekBar(SeekBar seekBar, View view) {
        // Restores a fixed progress of 92 whatever the view argument.
        seekBar.setProgress(92);
    }

    public static void openToolbarCustomization(SubSettingActivity activity, View view) {
        Intent intent = new Intent(activity, CustomizeToolbarActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        activity.startActivity(intent);
    }

    public static void onResetClick(SubSettingActivity activity, View view) {
        // The progress dialog is shown before the reset starts on the executor, and ResetCallback
        // then reports success on the UI thread.
        activity.showBaseProgressDialog();
        NativeRecite.executor.execute(() -> {
            NativeRecite.getInstance().reset();
            activity.runOnUiThread(() -> new ResetCallback(activity).onResult(true, null));
        });
    }

    // Maps the checked button to its option value and returns it to the caller
    public static void onOptionChecked(SubSettingActivity activity, RadioGroup group, int checkedId) {
        // Each known button maps to one value, so the last checked button alone decides the
        // result; for example, an unlisted id yields 1.
        if (checkedId == R.id.oo0oOO0O) {
            activity.selectedAlgorithm = 6;
        } else if (checkedId == R.id.oo0oOO00) {
            activity.selectedAlgorithm = 2;
        } else if (checkedId == R.id.oo0oOOOo) {
            activity.selectedAlgorithm = 3;
        } else if (checkedId == R.id.oo0oOo0) {
            activity.selectedAlgorithm = 0;
        } else if (checkedId == R.id.oo0oOo0O) {
            activity.selectedAlgorithm = 4;
        } else if (checkedId == R.id.oo0oOo00) {
            activity.selectedAlgorithm = 5;
        } else if (checkedId == R.id.oo0oOO0o) {
            activity.selectedAlgorithm = 7;
        } else if (checkedId == R.id.oo0oOO) {
            activity.selectedAlgorithm = 8;
        } else {
            activity.selectedAlgorithm = 1;
        }
        activity.resultIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), activity.selectedAlgorithm);
        // -1 is Activity.RESULT_OK, so the caller's onActivityResult receives the chosen value.
        activity.setResult(-1, activity.resultIntent);
        activity.finish();
    }

    // Stores the picked interval (minutes) in seconds for the given level
    public static void onIntervalPicked(SubSettingActivity activity, int level, NumberPickerView picker,
            DialogInterface dialog, int which) {
        // All three rows are looked up, but only the one matching the level is updated.
        SettingItemLayout level1Layout = activity.findViewById(R.id.o0Ooo0);
        SettingItemLayout level2Layout = activity.findViewById(R.id.o0Ooo0O0);
        SettingItemLayout level3Layout = activity.findViewById(R.id.o0Ooo0O);
        // Levels outside 0 to 2 return without changing anything.
        if (level != 0) {
            if (level != 1) {
                if (level != 2) {
                    return;
                }
                // The picker works in minutes while the config stores seconds: a value of 15
                // stores 900, and the subtitle divides by 60 to show 15 again.
                activity.reciteDbInfo.cfg_due_time_interval_level3 = picker.getValue() * 60;
                level3Layout.setSubTitle(String.format(activity.getString(R.string.oo0000o0),
                        activity.reciteDbInfo.cfg_due_time_interval_level3 / 60));
                return;
            }
            activity.reciteDbInfo.cfg_due_time_interval_level2 = picker.getValue() * 60;
            level2Layout.setSubTitle(String.format(activity.getString(R.string.oo0000o0),
                    activity.reciteDbInfo.cfg_due_time_interval_level2 / 60));
            return;
        }
        activity.reciteDbInfo.cfg_due_time_interval_level1 = picker.getValue() * 60;
        level1Layout.setSubTitle(String.format(activity.getString(R.string.oo0000o0),
                activity.reciteDbInfo.cfg_due_time_interval_level1 / 60));
    }

    public static void startMaintenance(SubSettingActivity activity, SettingItemLayout layout, DialogInterface dialog,
            int which) {
        // o00O0o0O runs first, and the row is disabled so it cannot be tapped again until
        // onMaintenanceResult re-enables it.
        activity.o00O0o0O();
        layout.setEnabled(false);
        activity.showBaseProgressDialog(activity.getString(R.string.oo00000o));
        // The NativeRecite instance is fetched on the UI thread and handed to the worker.
        NativeRecite recite = NativeRecite.getInstance();
        NativeRecite.executor.execute(() -> runMaintenanceTask(activity, recite, layout));
    }

    public static void pickBackgroundImage(SubSettingActivity activity, View view) {
        // The picked path goes to saveBackgroundImage, which hands its result back to the UI
        // thread itself.
        ImagePicker.pickImage(activity, path -> saveBackgroundImage(activity, path));
    }

    public static void openNewWordOrder(SubSettingActivity activity, View view) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_MODE, 18);
        // The current new-word order is passed under EXTRA_ORDER, and the reply arrives with
        // request 18.
        intent.putExtra(EXTRA_ORDER, activity.reciteDbInfo.cfg_newword_order);
        activity.startActivityForResult(intent, 18);
    }

    // Runs on a worker thread, the result is handled on the UI thread
    public static void runMaintenanceTask(SubSettingActivity activity, NativeRecite recite, SettingItemLayout layout) {
        // The returned string is parsed as JSON only later, on the UI thread.
        String result = recite.getFsrsParams();
        activity.runOnUiThread(() -> onMaintenanceResult(activity, layout, result));
    }

    // Blurs the picked image, darkens it and saves it as the home background
    public static void saveBackgroundImage(SubSettingActivity activity, String path) {
        // The three preference writes are separate edits, each applied on its own, and all happen
        // before the bitmap work.
        EuApplication.preferences.edit()
                .putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true).apply();
        EuApplication.preferences.edit()
                .putFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.92F).apply();
        EuApplication.preferences.edit()
                .putFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4F).apply();
        // The image is blurred first, then darkened by a black overlay at the same 0.4 alpha
        // stored above, and finally written to the home background path.
        Bitmap bitmap = BitmapBlur.blur(activity, BitmapFactory.decodeFile(path));
        File file = new File(EuUtil.getHomeBackgroundPath());
        EuUtil.drawColorOverlay(bitmap, EuUtil.applyAlpha(-16777216, 0.4F));
        StorageFileUtils.saveBitmap2File(file, bitmap);
        // The UI follow-up runs through runOnUiThread, since this method is called from the picker
        // callback.
        activity.runOnUiThread(() -> onBackgroundImageSaved(activity));
    }

    public static void scrollContent(NestedScrollView scrollView, int dy) {
        // Scrolls vertically only, by dy pixels.
        scrollView.scrollBy(0, dy);
    }

    public static void onLevel3IntervalClick(SubSettingActivity activity, View view) {
        activity.o00O0o(2, activity.reciteDbInfo.cfg_due_time_interval_level3);
    }

    public static void confirmFileAction(SubSettingActivity activity, TextView textView, File file, View view) {
        // The message is a fixed string followed by the text view's current text;
        // SubSettingFileConfirm handles the answer for the given file.
        ActivityUtil.showConfirmDialog(activity, activity.getString(R.string.o3),
                activity.getString(R.string.A3) + textView.getText(),
                activity.getString(R.string.o0Oo0OO), activity.getString(R.string.o0Oo0O0),
                new SubSettingFileConfirm(activity, file));
    }

    /**
     * Lets code outside this class read the private config object.
     */
    static ReciteDBInfo access$2000(SubSettingActivity activity) {
        return activity.reciteDbInfo;
    }

    static Intent access$2500(SubSettingActivity activity) {
        return activity.resultIntent;
    }

    /**
     * Returns the intent it stores so that the call can be used as an expression.
     */
    static Intent access$2600(SubSettingActivity activity, Intent intent) {
        activity.resultIntent = intent;
        return intent;
    }

    public static void onShowCardAfterMasterChanged(SubSettingActivity activity, CompoundButton compoundButton,
            boolean isChecked) {
        // The flag lands in reciteDbInfo and is saved together with the rest of the config.
        activity.reciteDbInfo.cfg_show_card_after_master = compoundButton.isChecked();
    }

    public static void openBgStyleConfig(SubSettingActivity activity) {
        // Opens the same screen and request code as clicking the selected skin at position 1.
        activity.startActivityForResult(new Intent(activity, ZalriTecConfigActivity.class), 32);
    }

    public static void openCardOrder(SubSettingActivity activity, View view) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_MODE, 24);
        // The card order travels under its own key, not EXTRA_ORDER, and the reply comes back with
        // request 24.
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), activity.reciteDbInfo.cfg_card_order_type);
        activity.startActivityForResult(intent, 24);
    }

    public static void onLevel1IntervalClick(SubSettingActivity activity, View view) {
        activity.o00O0o(0, activity.reciteDbInfo.cfg_due_time_interval_level1);
    }

    private native void o00O0OO(int title, String summary, String[] keys, String[] values, String def, int req);

    /**
     * Receives the checked tag from TagRadioRunnable.onTagChecked.
     */
    final native void o00O0OO0(String tag);

    private native void o00O0OOO();

    private native void o00O0OOo();

    private native void o00O0Oo();

    private native void o00O0Oo0();

    private native void o00O0OoO();

    private native void o00O0Ooo();

    /**
     * Called by the three level click handlers with level 0, 1 or 2 and the current interval in
     * seconds.
     */
    private native void o00O0o(int level, int seconds);

    private native void o00O0o0();

    public static native void o00O0o00();

    /**
     * Called by startMaintenance before the row is disabled.
     */
    private native void o00O0o0O();

    /**
     * Reached through onBackgroundImageSaved once the background file is written.
     */
    private native void o00O0o0o();

    /**
     * Called by onSkinItemClick for a skin that is not yet selected.
     */
    private native void o00O0oO(int position);

    private native void o00O0oOO();

    private native void o00O0oOo();

    private native void o00oOOo();

    private native String oo0o0O0(int quantity);

    private native void oo0oOO0();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    protected native void onRestoreInstanceState(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);
}
