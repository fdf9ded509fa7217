/*
 * Receives the audio bytes of a finished speech request and exports them through StorageFileUtils,
 * taking the target file name and result callback from the owning VoiceCallback.
 */
package app.speech2;

import android.content.Context;

import com.altatro.dict.util.JniApi;

import app.util.StorageFileUtils;

import com.altatro.io.http.ResultCallback;

class AudioExportCallback implements ResultCallback<byte[]> {
    final VoiceCallback outer;

    AudioExportCallback(final VoiceCallback voiceCallback) {
        outer = voiceCallback;
    }

    @Override
    public void onResult(boolean success, byte[] bytes) {
        if (success) {
            Context context = JniApi.getAppContext();
            StorageFileUtils.exportAudio(context, outer.fileName, bytes,
                    outer.callback);
        } else if (outer.callback != null) {
            outer.callback.onResult(false, "");
        }
    }
}
