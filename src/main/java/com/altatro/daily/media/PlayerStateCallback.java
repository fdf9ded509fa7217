/*
 * Listener contract for reporting audio playback progress, failures and completion.
 */
package com.altatro.daily.media;

/**
 * 播放状态改变回调函数
 */
public interface PlayerStateCallback {
    void progressChanged(int current, int total);
    void onError(Exception ex);
    void onAudioComplete();
}
