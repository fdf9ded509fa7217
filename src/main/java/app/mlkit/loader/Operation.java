/*
 * Base for a processing step that turns a Marker-typed input into a result on a worker thread; the
 * constructors hand either no executor or a SerialExecutor to TaskRunner.
 */
package app.mlkit.loader;

import annotations.NonNull;
import annotations.WorkerThread;
import app.annotation.InternalApi;
import errors.MlKitException;

/**
 * 负责处理原始输入数据并生成输出的操作。
 *
 */
@InternalApi
public abstract class Operation<T, S extends Marker> extends TaskRunner {
    public Operation() {
        super();
    }

    @InternalApi
    protected Operation(@NonNull SerialExecutor executor) {
        super(executor);
    }

    @WorkerThread
    @InternalApi
    @NonNull
    public abstract T process(@NonNull S input) throws MlKitException;
}
