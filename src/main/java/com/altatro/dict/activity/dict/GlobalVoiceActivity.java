/*
 * Lists pronunciations in a VoiceAdapter, with play and vote actions on each row. The activity
 * owns the list, a map of checked flags, the current voice url and a loading view. Row listeners
 * and callbacks in the package reach these through the access$ helpers, and access$2800 forwards a
 * pronounce, position and url to playVoice. Each row listener keeps the adapter plus either a
 * fixed position or a ViewHolder.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.Pronounce;

import java.util.HashMap;
import java.util.List;

import app.speech3.ListPrefs;
import app.speech3.MapFactory;

public class GlobalVoiceActivity extends BaseActivity {
    private VoiceAdapter adapter;
    private String currentVoiceUrl;
    private View loadingView;
    /**
     * Starts empty; access$2400 replaces the whole list rather than its contents, so code that
     * kept the old reference keeps seeing the old items.
     */
    private List<Pronounce> pronounces = ListPrefs.createArrayList();
    /**
     * HashMap keys use Pronounce's equals and hashCode, so two equal Pronounce objects share one
     * checked flag.
     */
    private HashMap<Pronounce, Boolean> pronounceChecked = MapFactory.newHashMap();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onDestroy();

    static {
        NativeUtil.classes2Ini0(396);
    }

    static View access$2000(GlobalVoiceActivity activity) {
        return activity.loadingView;
    }

    static List access$2400(GlobalVoiceActivity activity, List pronounces) {
        activity.pronounces = pronounces;
        return pronounces;
    }

    static List access$2500(GlobalVoiceActivity activity) {
        return activity.pronounces;
    }

    static VoiceAdapter access$2600(GlobalVoiceActivity activity) {
        return activity.adapter;
    }

    static HashMap access$2700(GlobalVoiceActivity activity) {
        return activity.pronounceChecked;
    }

    static void access$2800(GlobalVoiceActivity activity, Pronounce pronounce, int position, String url) {
        activity.playVoice(pronounce, position, url);
    }

    static String access$2900(GlobalVoiceActivity activity) {
        return activity.currentVoiceUrl;
    }

    private native void loadPronounces();

    private native void refreshAdapter();

    private native void playVoice(Pronounce pronounce, int position, String url);

    /**
     * Inner class, so each adapter reaches the fields of its own activity; the private constructor
     * limits creation to code inside GlobalVoiceActivity.
     */
    class VoiceAdapter extends BaseAdapter {
        static {
            NativeUtil.classes2Ini0(1473);
        }

        @Override
        public native boolean areAllItemsEnabled();

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        @Override
        public native boolean isEnabled(int position);

        private VoiceAdapter() {
        }

        /**
         * Holds references to one row's child views, from the flag icon and speaker button to the
         * vote areas and accent text.
         */
        class ViewHolder {
            View actionArea;
            View container;
            View divider;
            View speakerButton;
            ImageView flagIcon;
            TextView titleText;
            ProgressBar loadingBar;
            TextView labelText;
            ImageView playIcon;
            View voteUpArea;
            View voteDownArea;
            TextView voteCountText;
            TextView accentText;

            private ViewHolder() {
            }
        }
    }
}
