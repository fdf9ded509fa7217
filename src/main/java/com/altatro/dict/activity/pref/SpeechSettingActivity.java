/*
 * Speech settings screen: a RecyclerView of DicInfo entries that can be reordered by dragging
 * through an ItemTouchHelper, a TextToSpeech engine, and switches whose static handlers write
 * booleans to EuApplication.preferences or to SpeakerController. Lifecycle methods and most of the
 * logic are native. The static access$ methods give package code read or write access to the
 * private fields. Only the auto-play switch handler also calls back into the activity and sends a
 * local broadcast.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

import app.dailystart.BaseRecyclerAdapter;
import app.dailystart.ToggleItemHolder;
import broadcast.LocalBroadcastHelper;
import app.callback.AppConfig;
import app.callback.ItemClickListener;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.speech3.SpeakerController;

public class SpeechSettingActivity extends BaseActivity {

    public static final int REQUEST_CODE = 101;

    private RecyclerView recyclerView;

    private View emptyView;

    private ItemTouchHelper touchHelper;

    /**
     * No Java statement in this class assigns it, so it is null unless a native method sets it. It
     * is read through access$2900.
     */
    private DicInfo selectedDic;

    private TextToSpeech mTts;

    /**
     * Starts false. Package code reads it with access$3000 and writes it with access$3200.
     */
    private boolean isAutoPlay;

    private DicInfoAdapter adapter = null;

    /**
     * Starts null. access$2500 replaces it and access$2400 returns it, so code that reads it must
     * handle null before a list is set.
     */
    private ArrayList<DicInfo> dicList = null;

    /**
     * Decoded once per instance, in the constructor before onCreate, because it is a field
     * initializer.
     */
    private String defaultTitle = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(492);
    }

    /**
     * No-op handler with the (success, message) shape of a boolean result callback. Both arguments
     * are ignored.
     */
    public static void ignoreResult(boolean success, String message) {}

    /**
     * The preference is written before o00O00 runs and before the broadcast is sent. apply updates
     * the in-memory preferences at once and writes to disk in the background, so anything that
     * reads ttsKey after the broadcast already sees the new checked value.
     */
    public static void onTtsSwitchChanged(SpeechSettingActivity activity, CompoundButton button, boolean checked) {
        EuApplication.preferences.edit().putBoolean(AppConfig.ttsKey, checked).apply();
        activity.o00O00(checked);
        LocalBroadcastHelper.getInstance(activity).sendBroadcast(new Intent(AppConfig.speechSettingChangedAction));
    }

    /**
     * The clicked view is ignored, and the handler delegates to o00.
     */
    public static void onSettingsClick(SpeechSettingActivity activity, View view) {
        activity.o00();
    }

    /**
     * Stores the flag and returns. Unlike onTtsSwitchChanged, it neither calls into the activity
     * nor broadcasts, and the same holds for the handler below.
     */
    public static void onFirstOptionChanged(CompoundButton button, boolean checked) {
        EuApplication.preferences.edit().putBoolean(AppConfig.firstOptionKey, checked).apply();
    }

    public static void onSecondOptionChanged(CompoundButton button, boolean checked) {
        EuApplication.preferences.edit().putBoolean(AppConfig.secondOptionKey, checked).apply();
    }

    /**
     * Goes through the SpeakerController singleton, whereas the secondary switch calls saveFlag.
     */
    public static void onSpeakerPrimaryChanged(CompoundButton button, boolean checked) {
        SpeakerController.getInstance().saveSpeakerSetting(checked);
    }

    static RecyclerView access$2000(SpeechSettingActivity activity) {
        return activity.recyclerView;
    }

    static ArrayList access$2400(SpeechSettingActivity activity) {
        return activity.dicList;
    }

    public static void onSpeakerSecondaryChanged(CompoundButton button, boolean checked) {
        SpeakerController.getInstance().saveFlag(checked);
    }

    /**
     * Assigns the list and returns the same reference, so a caller can store and use it in one
     * expression. Passing null clears the field.
     */
    static ArrayList access$2500(SpeechSettingActivity activity, ArrayList dicList) {
        activity.dicList = dicList;
        return dicList;
    }

    static DicInfoAdapter access$2600(SpeechSettingActivity activity) {
        return activity.adapter;
    }

    static void access$2700(SpeechSettingActivity activity) {
        activity.o00oOoo();
    }

    static ItemTouchHelper access$2800(SpeechSettingActivity activity) {
        return activity.touchHelper;
    }

    static DicInfo access$2900(SpeechSettingActivity activity) {
        return activity.selectedDic;
    }

    static boolean access$3000(SpeechSettingActivity activity) {
        return activity.isAutoPlay;
    }

    static String access$3100(SpeechSettingActivity activity, DicInfo info) {
        return activity.o0O0ooO(info);
    }

    /**
     * Assigns and returns the value, in the same way as access$2500.
     */
    static boolean access$3200(SpeechSettingActivity activity, boolean isAutoPlay) {
        activity.isAutoPlay = isAutoPlay;
        return isAutoPlay;
    }

    static TextToSpeech access$3300(SpeechSettingActivity activity) {
        return activity.mTts;
    }

    private native void o00();

    private native void o00O00(boolean autoPlay);

    private native void o00O000o();

    private native void o00oOoo();

    private native String o0O0ooO(DicInfo dic);

    public native void o00O000(boolean update, DicInfo dicInfo);

    public native ArrayList<String> o00O0000();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    /**
     * Keeps the list reference it is given and does not copy it, so changes to that list are what
     * the native getItemCount and onBindViewHolder see. The constructor also registers an
     * anonymous item-click listener whose onItemClick is native.
     */
    private class DicInfoAdapter extends BaseRecyclerAdapter {

        private ArrayList<DicInfo> items;

        static {
            NativeUtil.classes2Ini0(1234);
        }

        DicInfoAdapter(ArrayList<DicInfo> items) {
            this.items = items;
            setListener(new ItemClickListener() {
                static {
                    NativeUtil.classes2Ini0(285);
                }

                @Override
                public native void onItemClick(View view, int position);
            });
        }

        @Override
        public native void onBindViewHolder(BaseRecyclerAdapter.ClickableViewHolder holder, int position);

        @Override
        public native ToggleItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public native void Oooo0O0(ArrayList<DicInfo> items);

        @Override
        public native int getItemCount();
    }

    /**
     * Both the background step and the post-execute step are native. Because the class is an inner
     * class, getOuter can return the enclosing activity for the static onResultRefresh.
     */
    class SaveSettingsTask extends AsyncTask<Object, Intent, Boolean> {

        static {
            NativeUtil.classes2Ini0(1190);
        }

        /**
         * The constructor is private, so only code in SpeechSettingActivity can create the task.
         */
        private SaveSettingsTask() {}

        /**
         * Ignores success and message and always calls o00O000(true, null) on the enclosing
         * activity.
         */
        public static void onResultRefresh(SaveSettingsTask task, boolean success, String message) {
            task.getOuter().o00O000(true, null);
        }

        @Override
        protected native Boolean doInBackground(Object... params);

        @Override
        protected native void onPostExecute(Boolean result);

        private SpeechSettingActivity getOuter() {
            return SpeechSettingActivity.this;
        }
    }

    /**
     * Inner TTS init listener, a second one besides ActivityInitListener. ignoreInitResult is a
     * no-op with the (success, message) shape.
     */
    private class SpeechInitListener implements TextToSpeech.OnInitListener {

        static {
            NativeUtil.classes2Ini0(883);
        }

        public static void ignoreInitResult(boolean success, String message) {}

        @Override
        public native void onInit(int status);
    }
}
