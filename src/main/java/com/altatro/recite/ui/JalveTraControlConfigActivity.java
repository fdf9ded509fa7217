/*
 * Shows a list of game controller key settings in a RecyclerView. The constructor builds one
 * GameControllerSetting for each entry of CardTypeKeys.DEFAULT_KEY_CODES, each with an empty key
 * list, and gives that list to a BaseQuickAdapter that binds every entry to the
 * item_game_control_setting layout. The activity listens for input devices being added, changed or
 * removed, and it overrides key, generic motion, menu and lifecycle callbacks, all of them native.
 * Callback objects such as JalveTraControlTask reach the private native steps through the public
 * static wrappers, and each wrapper passes its arguments through unchanged.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;
import android.hardware.input.InputManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NonNull;
import annotations.Nullable;
import app.recite.callbacks.JalveTraControlTask;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.input.dpad.CardTypeKeys;
import app.input.dpad.DpadHandler;
import extensions.CachedViewHost;
import extensions.ViewCache;
import extensions.ViewCacheOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implementing InputManager.InputDeviceListener lets the activity be registered with the system
 * InputManager held in inputManager, and each of the three device callbacks receives only an int
 * device id.
 */
public final class JalveTraControlConfigActivity extends BaseActivity

        implements
        InputManager.InputDeviceListener,
        CachedViewHost {

    private static final int DEFAULT_VALUE = 1;
    /**
     * Assigned in the static block after NativeUtil.classes3Ini0 runs; Companion has no members
     * and only a private constructor, so this is the one instance the shown code creates.
     */
    @NonNull
    public static final Companion Companion;
    @NonNull
    private final DpadHandler stateHolder = new DpadHandler();
    /**
     * A boxed List built from CardTypeKeys.DEFAULT_KEY_CODES in the constructor, and its order
     * fixes the order of the initial settings.
     */
    @NonNull
    private final List<Integer> defaultKeyCodes;
    /**
     * A mutable list made in the constructor, and the adapter is given this same list object as
     * its data.
     */
    @NonNull
    private final List<GameControllerSetting> settings;
    @NonNull
    private final GameControllerSettingAdapter adapter;
    /**
     * The constructor does not set settingsList or emptyView, so any read before they are assigned
     * sees null.
     */
    private RecyclerView settingsList;
    private TextView emptyView;
    @Nullable
    private InputManager inputManager;
    /**
     * A JalveTraControlTask built around this activity, created once per instance.
     */
    @NonNull
    private final Runnable refreshTask;
    /**
     * Starts as a fresh ViewCache, and the field is not final, so the cache can be replaced.
     */
    @NonNull
    private ViewCache state;
    @Nullable
    private androidx.appcompat.app.AlertDialog dialog;
    /**
     * Starts at 0 because the constructor never assigns it.
     */
    private int editingIndex;

    static {
        // Static initialization finishes before any instance is created or any static wrapper is
        // called, so this call always precedes the Companion assignment.
        NativeUtil.classes3Ini0(632);
        Companion = new Companion();
    }

    /**
     * Builds the default settings before Android calls onCreate, so the adapter already has data.
     * With a default table of three key codes, for example, settings holds three entries, and each
     * has its code as the first field and an empty key list.
     */
    public JalveTraControlConfigActivity() {

        int[] keyCodes = CardTypeKeys.DEFAULT_KEY_CODES;

        // ArraysKt.toList boxes the int array into a separate List<Integer> rather than a view of
        // the array.
        this.defaultKeyCodes = ArraysKt.toList(keyCodes);
        Iterable<Integer> keyCodeList = this.defaultKeyCodes;
        // collectionSizeOrDefault returns a Collection's size and 10 for other Iterables; a List
        // is a Collection, so the capacity equals the number of default key codes.
        Collection<GameControllerSetting> collection =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyCodeList, 10));

        for (Number keyCode : keyCodeList) {
            int code = keyCode.intValue();
            // The key code goes into the field named deviceId. Mask 2 makes the three-argument
            // constructor drop the null and store an empty list instead.
            collection.add(new GameControllerSetting(code, null, 2));
        }

        // toMutableList copies the entries into a list that can later grow, shrink or have entries
        // replaced.
        this.settings = CollectionsKt.toMutableList(collection);
        // Because the adapter is an inner class, it also keeps a reference to this activity.
        this.adapter = new GameControllerSettingAdapter(this.settings);
        this.refreshTask = new JalveTraControlTask(this);
        this.state = new ViewCache();
    }

    // Static entry points for callback objects, which cannot reach the private natives below.
    public static void storeKeyCodes(JalveTraControlConfigActivity activity, int index, int selectedIndex,
            List newKeyCodes) {
        o00O00oO(activity, index, selectedIndex, newKeyCodes);
    }

    public static void onSettingItemClick(JalveTraControlConfigActivity activity, BaseQuickAdapter adapter,
            View view, int position) {
        o00O0000(activity, adapter, view, position);
    }

    public static void openEditDialog(JalveTraControlConfigActivity activity, int index) {
        o0O0ooO(activity, index);
    }

    public static void dismissDialog(JalveTraControlConfigActivity activity, androidx.appcompat.app.AlertDialog dialog,
            DialogInterface dialogInterface) {
        oOO00O(activity, dialog, dialogInterface);
    }

    public static void deleteSetting(JalveTraControlConfigActivity activity, int index) {
        o00O00O(activity, index);
    }

    public static void rebuildSettings(JalveTraControlConfigActivity activity) {
        o000ooo0(activity);
    }

    public static void chooseSetting(JalveTraControlConfigActivity activity, int index) {
        o00O00o(activity, index);
    }

    public static void applyKeyChange(JalveTraControlConfigActivity activity, int selectedIndex) {
        o000ooo(activity, selectedIndex);
    }

    public static boolean handleSettingTouch(JalveTraControlConfigActivity activity, View view, MotionEvent event) {
        return o00O00o0(activity, view, event);
    }

    public static boolean handleDialogKey(JalveTraControlConfigActivity activity, DialogInterface dialogInterface,
            int keyCode, KeyEvent event) {
        return o00O00(activity, dialogInterface, keyCode, event);
    }

    public static void confirmEdit(JalveTraControlConfigActivity activity, androidx.appcompat.app.AlertDialog dialog,
            int index, int selectedIndex, DialogInterface dialogInterface) {
        o00O00OO(activity, dialog, index, selectedIndex, dialogInterface);
    }

    public static void cancelDialog(JalveTraControlConfigActivity activity, DialogInterface dialogInterface,
            int which) {
        o00O0(activity, dialogInterface, which);
    }

    public static void handleSettingsScroll(JalveTraControlConfigActivity activity,
            LinearLayoutManager layoutManager, int dx, int dy) {
        o000oooo(activity, layoutManager, dx, dy);
    }

    /**
     * Unlike the other wrappers, this one takes the index before the activity, matching the
     * parameter order of o00O00Oo.
     */
    public static void startEdit(int index, JalveTraControlConfigActivity activity, int selectedIndex,
            androidx.appcompat.app.AlertDialog dialog, View view) {
        o00O00Oo(index, activity, selectedIndex, dialog, view);
    }

    private final native void o00();

    private static final native void o000ooo(JalveTraControlConfigActivity activity, int selectedIndex);

    private static final native void o000ooo0(JalveTraControlConfigActivity activity);

    private final native void o000oooO(int index);

    private static final native void o000oooo(JalveTraControlConfigActivity activity,
            LinearLayoutManager layoutManager, int dx, int dy);

    private static final native void o00O0(JalveTraControlConfigActivity activity, DialogInterface dialogInterface,
            int which);

    private static final native boolean o00O00(JalveTraControlConfigActivity activity,
            DialogInterface dialogInterface, int keyCode, KeyEvent event);

    private final native void o00O000();

    private static final native void o00O0000(JalveTraControlConfigActivity activity, BaseQuickAdapter adapter,
            View view, int position);

    private final native void o00O000o(int index, int selectedIndex);

    private static final native void o00O00O(JalveTraControlConfigActivity activity, int index);

    private static final native void o00O00OO(JalveTraControlConfigActivity activity,
            androidx.appcompat.app.AlertDialog dialog, int index, int selectedIndex, DialogInterface dialogInterface);

    private static final native void o00O00Oo(int index, JalveTraControlConfigActivity activity, int selectedIndex,
            androidx.appcompat.app.AlertDialog dialog, View view);

    private static final native void o00O00o(JalveTraControlConfigActivity activity, int index);

    private static final native boolean o00O00o0(JalveTraControlConfigActivity activity, View view,
            MotionEvent event);

    private static final native void o00O00oO(JalveTraControlConfigActivity activity, int index,
            int selectedIndex, List newKeyCodes);

    private final native void o00O0O0(androidx.appcompat.app.AlertDialog dialog);

    private final native void o00O0O00();

    private final native void o00oOoo();

    private static final native void o0O0ooO(JalveTraControlConfigActivity activity, int index);

    private static final native void oOO00O(JalveTraControlConfigActivity activity,
            androidx.appcompat.app.AlertDialog dialog, DialogInterface dialogInterface);

    private final native void oo00o();

    /**
     * Overriding dispatch at activity level routes every key event for this window through this
     * method before normal view handling.
     */
    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    /**
     * The result is nullable, so callers must check it before using the view.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner owner, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    /**
     * Generic motion events on Android include joystick and gamepad axis input, which is not
     * delivered as key events.
     */
    @Override
    public native boolean onGenericMotionEvent(MotionEvent event);

    @Override
    public native void onInputDeviceAdded(int deviceId);

    @Override
    public native void onInputDeviceChanged(int deviceId);

    @Override
    public native void onInputDeviceRemoved(int deviceId);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    public static final class Companion {
        private Companion() {}
    }

    /**
     * An inner class, so each adapter instance is tied to the activity that created it;
     * selectedIndex starts at 0.
     */
    private final class GameControllerSettingAdapter extends BaseQuickAdapter<JalveTraControlConfigActivity.GameControllerSetting, BaseViewHolder> {
        private int selectedIndex;

        static {
            NativeUtil.classes3Ini0(163);
        }

        public GameControllerSettingAdapter(List<JalveTraControlConfigActivity.GameControllerSetting> data) {
            // BaseQuickAdapter inflates each row from item_game_control_setting and calls convert
            // with the row holder and its setting.
            super(R.layout.item_game_control_setting, data);
        }

        @Override
        protected native void convert(BaseViewHolder baseViewHolder, GameControllerSetting gameControllerSetting);

        public final native void OooOooo(int index);
    }

    /**
     * Pairs an int stored as deviceId with a list of key codes. deviceId is fixed after
     * construction, while keyCodes is not final and can be replaced.
     */
    private static final class GameControllerSetting {
        private final int deviceId;
        @NonNull
        private List<Integer> keyCodes;

        static {
            NativeUtil.classes3Ini0(126);
        }

        /**
         * Stores the list reference as given, so if a caller keeps a mutable list and changes it,
         * this setting sees the change.
         */
        public GameControllerSetting(int deviceId, @NonNull List<Integer> keyCodes) {
            this.deviceId = deviceId;
            this.keyCodes = keyCodes;
        }

        /**
         * A set bit keeps the setting's own value and a clear bit takes the argument: bit 1
         * selects deviceId and bit 2 selects keyCodes. With mask 2, the passed deviceId goes to
         * OooO0OO together with the setting's current list.
         */
        public static JalveTraControlConfigActivity.GameControllerSetting copy$default(
                JalveTraControlConfigActivity.GameControllerSetting setting, int deviceId, List keyCodes,
                int mask) {
            return setting.OooO0OO((mask & 1) != 0 ? setting.deviceId : deviceId,
                    (mask & 2) != 0 ? setting.keyCodes : keyCodes);
        }

        // Bit 2 of the mask replaces the key list with an empty one.
        public GameControllerSetting(int deviceId, List keyCodes, int mask) {
            // Bit 1 is never tested here, so deviceId always comes from the argument; with mask 0
            // the given list, null included, is passed on unchanged.
            this(deviceId, (mask & 2) != 0 ? CollectionsKt.emptyList() : keyCodes);
        }

        public final native int OooO00o();

        @NonNull
        public final native List<Integer> OooO0O0();

        @NonNull
        public final native JalveTraControlConfigActivity.GameControllerSetting OooO0OO(int deviceId,
                List<Integer> keyCodes);

        @NonNull
        public final native List<Integer> OooO0o();

        public final native int OooO0o0();

        public final native void OooO0oO(List<Integer> keyCodes);

        @Override
        public native boolean equals(Object other);

        @Override
        public native int hashCode();

        @Override
        @NonNull
        public native String toString();
    }
}
