/*
 * Claims a SerialExecutor for the current thread for one task; close releases the claim and
 * schedules the next task.
 */
package app.mlkit.loader;

import java.io.Closeable;

import com.google.android.gms.common.internal.Preconditions;

/**
 * 任务运行时的一次性占位符类，用于检测重复使用
 * 跨多个线程的共享资源。
 */
final class ThreadGuard implements Closeable {
    final SerialExecutor resource;

    /**
     * 开始使用资源，并记录当前运行线程；资源已被其他线程占用时检查失败。
     */
    ThreadGuard(SerialExecutor resource, EmptyHolder emptyHolder) {
        this.resource = resource;
        // If another thread is already recorded, the check throws IllegalStateException.
        Preconditions.checkState(
                SerialExecutor.getRunningThread(resource).getAndSet(Thread.currentThread()) == null);
    }

    /**
     * 清除运行线程并调度下一个任务。
     */
    @Override
    public final void close() {
        // Clearing first lets the next task's guard find the slot empty.
        SerialExecutor.getRunningThread(resource).set(null);
        SerialExecutor.scheduleNext(resource);
    }
}
