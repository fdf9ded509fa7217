package com.altatro.dict;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EldeNorWidgetModel;
import com.altatro.io.http.BooleanCallback;

import app.callback.ResultCallback;

/**
 * The app's remote configuration, check-in state, widget content and file downloads, handed on to DictApi; the
 * check-in that it fetches is kept in NativeSettings for the widgets and the reminder.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private volatile String downloadTag = "";

    public static ConfigManager getInstance() {
        return instance;
    }

    public void loadConfig() {
        DictApi.getInstance().fetchConfig(null, null);
    }

    public void loadEldeNorWidget(ResultCallback<EldeNorWidgetModel> callback) {
        DictApi.getInstance().fetchEldeNor(callback);
    }

    public void refreshCheckIn() {
        DictApi.getInstance().fetchCheckIn(new ResultCallback<CheckInResponse>() {
            @Override
            public void onResult(CheckInResponse result) {
                if (result != null) {
                    NativeSettings.saveCheckInResponse(result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    /** Names the downloads that follow (their worker thread carries the tag). */
    public void setDownloadTag(String tag) {
        downloadTag = tag;
    }

    /**
     * Downloads url to path on a worker thread; the listener (may be null) hears the progress, the callback whether
     * the file was written.
     */
    public void downloadFile(final String url, final String path, final BooleanCallback callback,
                             final DictCloudApi.ProgressListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                String message = "";
                try {
                    ok = DictCloudApi.downloadFile(url, path, listener != null ? listener
                            : (bytesRead, contentLength, done) -> {
                            });
                } catch (Exception e) {
                    ok = false;
                    message = String.valueOf(e.getMessage());
                }
                callback.onResult(ok, message);
            }
        }, downloadTag).start();
    }
}
