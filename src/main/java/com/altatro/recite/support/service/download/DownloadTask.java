package com.altatro.recite.support.service.download;

/**
 * One queued download: a book's file at url, saved to filePath. Its state is one of DownloadService's STATE_
 * values; progress is in percent. The queue keeps tasks across starts, so the notifier is not kept with them.
 */
public class DownloadTask {
    /**
     * Gson saves these fields by name, so renaming one stops the saved queue from restoring that
     * value.
     */
    private String bookId;
    private String url;
    private String filePath;
    private long totalSize;
    private int progress;
    private int state = DownloadService.STATE_IDLE;
    /**
     * Gson leaves transient fields out, so a task loaded from the saved queue has a null notifier.
     */
    private transient DownloadNotifier notifier;

    public DownloadTask(String bookId, String url, String filePath) {
        this.bookId = bookId;
        this.url = url;
        this.filePath = filePath;
    }

    public String getBookId() {
        return bookId;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    /** The outcome of a run (DownloadService.STATE_DONE, STATE_FAILED or STATE_STOPPING) becomes the state. */
    public void setResult(int result) {
        this.state = result;
    }

    public DownloadNotifier getNotifier() {
        return notifier;
    }

    public void setNotifier(DownloadNotifier notifier) {
        this.notifier = notifier;
    }
}
