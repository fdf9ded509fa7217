package app.reactive;

import annotations.BackpressureMode;
import annotations.FlowControl;
import annotations.NeverNull;
import annotations.SchedulerHint;
import annotations.UseResult;

import callbacks.ValueConsumer;

import handles.ConnectionHandle;

import hooks.AssemblyHooks;

import internal.ArgumentChecks;
import internal.FunctionHelpers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import observers.ConnectionCapture;

import operators.AutoConnectStream;
import operators.RefCountStream;

import scheduling.SchedulerPool;

import streams.Stream;
import streams.TaskScheduler;

/**
 * A {@link Stream} whose connection to its source is started through {@link #connect()}.
 *
 * @param <T> the type of the items
 */
public abstract class ConnectableStream<T> extends Stream<T> {

    /**
     * Same as {@code share(1)}.
     */
    @SchedulerHint("none")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public Stream<T> share() {
        // With a count of 1, the connection starts on the first subscriber.
        return share(1);
    }

    /**
     * Connects once the given number of subscribers has subscribed; a non-positive number
     * connects right away. The {@code connection} callback receives the {@link ConnectionHandle}
     * of the connection.
     */
    @SchedulerHint("none")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public Stream<T> autoConnect(
            int numberOfSubscribers, @NeverNull ValueConsumer<? super ConnectionHandle> connection) {
        // Checked before the count branch, so a null callback fails even when connecting at once.
        Objects.requireNonNull(connection, "connection is null");
        // A zero or negative count connects now and calls the callback immediately. It returns
        // this stream through the connectable hook instead of a wrapper.
        if (numberOfSubscribers <= 0) {
            connect(connection);
            return AssemblyHooks.onConnectableAssembly(this);
        }
        // Connection is deferred until numberOfSubscribers have subscribed, e.g. the third
        // subscriber for a count of 3.
        return AssemblyHooks.onAssembly(new AutoConnectStream<>(this, numberOfSubscribers, connection));
    }

    /**
     * Same as {@link #autoConnect(int, ValueConsumer)} with a callback that ignores the handle.
     */
    @SchedulerHint("none")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public Stream<T> share(int numberOfSubscribers) {
        // The empty consumer discards the connection handle.
        return autoConnect(numberOfSubscribers, FunctionHelpers.emptyConsumer());
    }


    /**
     * Connects to the source and returns the handle of the connection.
     *
     * @return a {@link ConnectionHandle} of the connection
     */
    @SchedulerHint("none")
    @NeverNull
    public final ConnectionHandle connect() {
        // The handle is read as soon as connect returns, so an implementation must pass it to the
        // callback before returning.
        ConnectionCapture connector = new ConnectionCapture();
        connect(connector);
        return connector.handle;
    }

    /**
     * Same as {@code replay(subscriberCount, 0, TimeUnit.NANOSECONDS, SchedulerPool.immediate())}.
     */
    @SchedulerHint("none")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public final Stream<T> refCount(int subscriberCount) {
        // Uses a zero timeout on the immediate scheduler; the positive-count check happens in the
        // four-argument replay.
        return replay(subscriberCount, 0L, TimeUnit.NANOSECONDS, SchedulerPool.immediate());
    }

    /**
     * Same as {@link #replay(int, long, TimeUnit, TaskScheduler)} on the computation scheduler.
     */
    @SchedulerHint("io.reactivex:computation")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public final Stream<T> replay(int subscriberCount, long timeout, @NeverNull TimeUnit unit) {
        return replay(subscriberCount, timeout, unit, SchedulerPool.computation());
    }

    /**
     * Wraps this stream with the given subscriber count, timeout and scheduler.
     */
    @SchedulerHint("custom")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public final Stream<T> replay(int subscriberCount, long timeout, @NeverNull TimeUnit unit,
                                  @NeverNull TaskScheduler scheduler) {
        // subscriberCount must be positive here, unlike autoConnect, which accepts non-positive
        // counts; timeout is not checked.
        ArgumentChecks.verifyPositive(subscriberCount, "subscriberCount");
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");

        return AssemblyHooks.onAssembly(new RefCountStream<>(this, subscriberCount, timeout, unit, scheduler));
    }


    /**
     * Same as {@link #replay(int, long, TimeUnit, TaskScheduler)} with one subscriber on the
     * computation scheduler.
     */
    @SchedulerHint("io.reactivex:computation")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public final Stream<T> replay(long timeout, @NeverNull TimeUnit unit) {
        // The timeout-only overloads fix the subscriber count at 1.
        return replay(1, timeout, unit, SchedulerPool.computation());
    }

    /**
     * Same as {@link #replay(int, long, TimeUnit, TaskScheduler)} with one subscriber.
     */
    @SchedulerHint("custom")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public final Stream<T> replay(long timeout, @NeverNull TimeUnit unit, @NeverNull TaskScheduler scheduler) {
        return replay(1, timeout, unit, scheduler);
    }

    @SchedulerHint("none")
    @UseResult
    @BackpressureMode(FlowControl.PASS_THROUGH)
    @NeverNull
    public Stream<T> refCount() {
        // Unlike refCount(int), this goes straight to RefCountStream without replay's argument
        // checks.
        return AssemblyHooks.onAssembly(new RefCountStream<>(this));
    }


    /**
     * Connects to the source and hands the {@link ConnectionHandle} of the connection to the
     * given callback.
     *
     * @param connection the callback called with the {@code ConnectionHandle}
     */
    @SchedulerHint("none")
    public abstract void connect(@NeverNull ValueConsumer<? super ConnectionHandle> connection);

    @SchedulerHint("none")
    public abstract void disconnect();
}
