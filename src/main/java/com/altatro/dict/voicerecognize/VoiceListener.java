package com.altatro.dict.voicerecognize;

/**
 * What a voice recognition run reports: its text (partial, then final), an error code, the start and
 * end of the recording, and the input volume.
 */
public interface VoiceListener {
    void onResult(String result, String raw, boolean isFinal);

    void onError(int error);

    void onRecordStarted();

    void onRecordFinished(Integer recordData);

    void onVolumeProgress(Integer... volumes);
}
