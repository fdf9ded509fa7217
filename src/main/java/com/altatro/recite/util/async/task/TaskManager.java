/*
 * Hands BackgroundTasks to the pool of one lazily created instance and keeps each task in a list
 * so that cancelAll can reach it. The instance methods are synchronized, so the list and the
 * replaceable executor field change for one caller at a time.
 */
package com.altatro.recite.util.async.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs the recite screens' BackgroundTasks on a small shared pool; cancelAll stops the ones not yet done. */
public final class TaskManager {
    private static TaskManager instance;
    private ExecutorService executor = Executors.newFixedThreadPool(3);
    private final List<BackgroundTask> tasks = new ArrayList<>();

    private TaskManager() {
    }

    public static synchronized TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    public synchronized void execute(BackgroundTask task) {
        submit(task);
    }

    public synchronized Future<?> submit(BackgroundTask task) {
        // A pool closed by shutdown rejects new work, so submit swaps in a fresh three-thread
        // pool, and the manager stays usable after shutdown.
        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(3);
        }
        // Entries already cancelled are dropped before the new task is added.
        tasks.removeIf(t -> t.isCancelled());
        tasks.add(task);
        return executor.submit(task);
    }

    public synchronized void cancelAll() {
        for (BackgroundTask task : tasks) {
            task.cancel();
        }
        tasks.clear();
    }

    public synchronized void shutdown() {
        cancelAll();
        executor.shutdown();
    }
}
