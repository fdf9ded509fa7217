/*
 * Ties cleanup actions to objects so they run after garbage collection. register wraps an object
 * in a CleanupReference bound to a shared ReferenceQueue and keeps that reference in a
 * synchronized set. create starts a daemon thread that works from the same queue and set.
 */
package app.mlkit.loader;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import annotations.NonNull;
import app.annotation.InternalApi;

/**
 * 自动调用 Runnables 来清理对象垃圾回收的管理器
 * GC'd off.
 */
public class ReferenceCleaner {
    private final ReferenceQueue referenceQueue = new ReferenceQueue();
    private final Set cleanables = Collections.synchronizedSet(new HashSet());

    private ReferenceCleaner() {
    }

    /**
     * 创建一个新的引用清理器并启动其托管线程。
     */
    @InternalApi
    @NonNull
    public static ReferenceCleaner create() {
        ReferenceCleaner out = new ReferenceCleaner();
        out.register(out, new NoOpRunnable());
        ReferenceCleaner2 managerRunnable =
                new ReferenceCleaner2(out.referenceQueue, out.cleanables);
        Thread managerThread = new Thread(managerRunnable, "MlKitCleaner");
        // As a daemon, the cleaner thread does not on its own keep the process running.
        managerThread.setDaemon(true);
        managerThread.start();
        return out;
    }

    /**
     * 用于注册对象的接口，当对象具有资源
     * 清理或一些其他逻辑。
     */
    public interface Cleanable {
        /**
         * 执行注册的清理操作。
         */
        @InternalApi
        void clean();
    }

    /**
     * 注册一个对象来监视被垃圾回收，然后调用
     * 提供了Runnable。
     *
     * The Runnable should not reference o, or it will never be GC'd.
     */
    @NonNull
    @InternalApi
    public Cleanable register(@NonNull Object o,
            @NonNull Runnable cleaningAction) {
        CleanupReference referenceWithRoots =
                new CleanupReference(o, referenceQueue, cleanables, cleaningAction, null);
        // Holding the reference in the set keeps the reference object reachable, which it must
        // stay in order to be enqueued once o is collected.
        cleanables.add(referenceWithRoots);
        return referenceWithRoots;
    }
}
