/*
 * One shared instance keeps the registered observers and passes every change of a download task to
 * each of them in the order they were added. notifyStart sets the task's state to running before
 * the same broadcast.
 */
package com.altatro.recite.support.service.download;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the download service's changes to the screens that watch them. */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Copy-on-write lets an observer remove itself during a notify without breaking the loop, and
     * addIfAbsent keeps one observer from being called twice.
     */
    private final CopyOnWriteArrayList<DownloadObserver> observers = new CopyOnWriteArrayList<>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(DownloadObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void deleteObserver(DownloadObserver observer) {
        observers.remove(observer);
    }

    public void notifyStart(DownloadTask task) {
        task.setResult(DownloadService.STATE_RUNNING);
        notifyUpdate(task);
    }

    public void notifyUpdate(DownloadTask task) {
        for (DownloadObserver observer : observers) {
            observer.onDownloadUpdate(task);
        }
    }
}
