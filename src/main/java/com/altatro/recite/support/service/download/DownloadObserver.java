package com.altatro.recite.support.service.download;

/** Told of every change of a queued download (DownloadManager). */
public interface DownloadObserver {
    /**
     * Runs on the thread that calls notifyUpdate, once per change.
     */
    void onDownloadUpdate(DownloadTask task);
}
