/*
 * Relays every result a ResultReceiver gets to the one DownloadListener given at construction; the
 * Handler passed in decides which thread runs it when results arrive through send().
 */
package com.altatro.dict.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class DictDownloadResultReceiver extends ResultReceiver {

    public static final int RESULT_FINISHED = 1;
    public static final int RESULT_PROGRESS = 2;

    private DownloadListener listener;

    public DictDownloadResultReceiver(Handler handler,DownloadListener listener) {
        super(handler);
        this.listener = listener;
    }

    public interface DownloadListener {
        void onDictEvent(int resultCode, Bundle resultData);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The listener is required here: a null one throws NullPointerException on the first
        // result.
        listener.onDictEvent(resultCode, resultData);
        super.onReceiveResult(resultCode, resultData);
    }
}
