package com.altatro.dict;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EldeNorWidgetModel;
import com.altatro.io.http.BooleanCallback;

import app.callback.ResultCallback;

/**
 * The app's remote configuration, check-in state, widget content and file downloads, handed on to DictCloudApi
 * (DictApi for the widget); the check-in that it fetches is kept in NativeSettings for the widgets and the reminder.
 */
public class ConfigManager {
    /**
     * Created when the class loads, so every caller shares this one manager.
     */
    private static final ConfigManager instance = new ConfigManager();

    private volatile String downloadTag = "";

    public static ConfigManager getInstance() {
        return instance;
    }

    public void loadConfig() {
        // Neither callback is given, so nothing hears the result.
        DictCloudApi.getInstance().fetchConfig(null, null);
    }

    public void loadEldeNorWidget(ResultCallback<EldeNorWidgetModel> callback) {
        DictApi.getInstance().fetchEldeNor(callback);
    }

    public void refreshCheckIn() {
        DictCloudApi.getInstance().fetchCheckIn(new ResultCallback<CheckInResponse>() {
            @Override
            public void onResult(CheckInResponse result) {
                // A null answer is not stored, and a failure does nothing, so the check-in stored
                // before stays in place.
                if (result != null) {
                    NativeSettings.saveCheckInResponse(result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    /** Names the downloads that follow. */
    public void setDownloadTag(String tag) {
        downloadTag = tag;
    }

    /** Downloads url to path; the listener (may be null) hears the progress, the callback whether it was written. */
    public void downloadFile(String url, String path, BooleanCallback callback, DictCloudApi.ProgressListener listener) {
        DictCloudApi.getInstance().downloadFile(url, path, callback, listener);
    }
}
