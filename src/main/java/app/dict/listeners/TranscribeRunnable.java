/*
 * Runnable pairing an AiTranscribeFragment with an http ResultCallback named task; both are
 * captured at construction, so run acts on the callback object given then.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeRunnable implements Runnable {
    public final AiTranscribeFragment fragment;
    public final com.altatro.io.http.ResultCallback task;

    static {
        NativeUtil.classes2Ini0(785);
    }

    @Override
    public final native void run();

    public TranscribeRunnable(AiTranscribeFragment fragment, com.altatro.io.http.ResultCallback task) {
        this.fragment = fragment;
        this.task = task;
    }
}
