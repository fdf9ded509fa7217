/*
 * Wraps each new thread's work so the thread first gets its own empty ArrayDeque in
 * SequentialExecutor.localDeque, which execute and drain there rely on.
 */
package app.mlkit.loader;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadFactory;

/**
 * 添加初始化代码的 ThreadFactory 包装器，该代码初始化 SequentialExecutor 使用的 ThreadLocal。
 */
public final class TaskThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public TaskThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable command) {
        Runnable wrapped =
                () -> {
                    // Set once per thread, before the worker loop starts.
                    SequentialExecutor.localDeque.set(new ArrayDeque<>());
                    command.run();
                };
        return delegate.newThread(wrapped);
    }
}
