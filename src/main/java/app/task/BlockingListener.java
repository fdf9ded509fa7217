/*
 * Lets a thread block until a task reports success, failure or cancellation. Each of the three
 * callbacks counts down the same latch, and await returns once that has happened.
 */
package app.task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import annotation.NonNull;

final class BlockingListener<T> implements TaskOutcomeListener<T> {
    /**
     * The count starts at one, so the first callback of any kind releases every waiter, and later
     * callbacks have no further effect.
     */
    private final CountDownLatch latch;

    private BlockingListener() {
        this.latch = new CountDownLatch(1);
    }

    BlockingListener(ConstructorAccessTag tag) {
        this();
    }

    @Override
    public final void onSuccess(T t) {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    /**
     * Returns false if the timeout passes before any callback has counted the latch down.
     */
    public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }
}
