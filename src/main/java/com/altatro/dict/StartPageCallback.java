/*
 * Handles a start page result for a DictApi; onResult and onFailure are declared native. The
 * static saveStartPageConfig saves the DictStartPageContent and copies selected content.config
 * entries into EuApplication.preferences. It then passes update notices to UpdateNoticeSelector
 * and sends a local broadcast when bookmarks are present.
 */
package com.altatro.dict;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import broadcast.LocalBroadcastHelper;
import app.callback.AppConfig;
import app.callback.EncodedStrings;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.speech3.UpdateNoticeSelector;

import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.model.DictLansaRexModel;

import java.util.ArrayList;

class StartPageCallback implements ResultCallback<DictStartPageContent> {
    final DictApi dictApi;
    static {
        NativeUtil.classes2Ini0(493);
    }
    StartPageCallback(final DictApi api) {
        this.dictApi = api;
    }
    @Override
    public native void onResult(final DictStartPageContent content);
    @Override
    public native void onFailure(int code, Exception e);
    /**
     * Needs a content with a non-null config and a non-null callback. A null callback fails at the
     * notice step, after the preferences have been written.
     */
    public static void saveStartPageConfig(StartPageCallback startPageCallback, final DictStartPageContent content) {
        content.saveToStatic();
        DictApi.applyStartPage(content);
        // If get returns null or an empty string, TextUtils.isEmpty skips the write, so any
        // earlier stored value stays.
        String config = content.config.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(config)) {
            EuApplication.preferences.edit()
                    .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config)
                    .apply();
        }
        String key = AppConfig.startConfigKey;
        String value = content.config.get(key);
        if (!TextUtils.isEmpty(value)) {
            // Each block commits its own editor with apply. apply updates the in-memory
            // preferences at once and writes to disk in the background.
            EuApplication.preferences.edit()
                    .putString(key, value)
                    .apply();
        }

        String key2 = AppConfig.startExtraKey;
        String value2 = content.config.get(key2);
        if (!TextUtils.isEmpty(value2)) {
            EuApplication.preferences.edit()
                    .putString(key2, value2)
                    .apply();
        }

        String key3 = AppConfig.startIntKey;
        String value3 = content.config.get(key3);
        // This parse runs outside the try. A value such as "12a" throws NumberFormatException and
        // ends the method before the notice and broadcast steps; "30" is stored as the int 30.
        if (!TextUtils.isEmpty(value3)) {
            EuApplication.preferences.edit()
                    .putInt(key3, Integer.parseInt(value3))
                    .apply();
        }

        // Unlike the blocks above, these values are written even when null, and putString with
        // null removes that key. The third read goes to encodedKeyOne and the second to
        // encodedKeyTwo. Any exception is printed and swallowed, so the later steps still run.
        try {
            String firstValue = content.config.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String valueForKeyTwo = content.config.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String valueForKeyOne = content.config.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EuApplication.preferences.edit()
                    .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue)
                    .putString(EncodedStrings.encodedKeyOne, valueForKeyOne)
                    .putString(EncodedStrings.encodedKeyTwo, valueForKeyTwo)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        UpdateNoticeSelector.pickNotice(startPageCallback.dictApi.appContext2, content.app_update_notices);

        final ArrayList<DictLansaRexModel> jsBookmarks = content.bookmarks;
        // Broadcasts only when the bookmark list is non-null and non-empty.
        if (jsBookmarks != null && !jsBookmarks.isEmpty()) {
            LocalBroadcastHelper.getInstance(startPageCallback.dictApi.appContext2)
                    .send(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
