package com.altatro.recite.util;

/**
 * Told of one book download (BookDownloader): its start, progress in percent, and its end. isCancelled is asked
 * while it runs; when it says yes the download stops and onCancelled is called instead of an end.
 */
public interface DownloadListener {
    void onStart();

    /**
     * Percent from 0 to 100, rising, each value at most once; never called when the size is
     * unknown.
     */
    void onProgress(int progress);

    void onSuccess();

    /** result: BookDownloader.RESULT_NO_GOLD, RESULT_NEED_LOGIN, or another failure code. */
    void onFailure(int result);

    boolean isCancelled();

    void onCancelled();
}
