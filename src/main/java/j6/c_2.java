/*
 * Builds a one-step asynchronous chain. subscribe calls the step's OooO00o with a completion
 * callback; once the step calls it, the completion actions run in the order added. subscribe
 * returns a PlayTask, and after that task is disposed a late completion or error is ignored.
 * o000O0oo makes a copy whose completion is pushed back by a delay on a shared daemon thread,
 * carrying over the actions and handlers registered so far.
 */
package j6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import reactive.PlayTask;

/**
 * A chain of word-card playback steps: a step (f_2) runs when the chain is subscribed and reports to the completion
 * end (e_2) once its sound or text has played; then the chain's completion actions run, in the order they were added.
 * An error thrown by the step or by an action goes to the error handlers.
 */
public class c_2<T> implements h_2 {
    /**
     * Created lazily on the first delayed completion and shared by all chains; its thread is a
     * daemon, so pending delays do not keep the JVM alive.
     */
    private static ScheduledExecutorService delays;
    private final f_2 step;
    private final List<Action> doneActions = new ArrayList<>();
    private final List<Consumer<Throwable>> errorHandlers = new ArrayList<>();

    private c_2(f_2 step) {
        this.step = step;
    }

    /** A chain of the one step given. */
    public static <T> c_2<T> o000O0(f_2 step) {
        return new c_2<>(step);
    }

    /** A chain that completes at once. */
    public static <T> c_2<T> o000oo0() {
        // The step completes at once, so subscribe runs the actions before it returns.
        return new c_2<>(e_2::onComplete);
    }

    /** A chain that hands on the item and completes at once. */
    public static <T> c_2<T> o0o0Oo(T item) {
        return new c_2<>(e_2::onComplete);
    }

    /** This chain, completing the given time after its step did. */
    public c_2<T> o000O0oo(long time, TimeUnit unit) {
        // The wrapped step's callback does not complete the chain directly: it schedules
        // end::onComplete, for example 300 ms later on the playback-delay thread, so the actions
        // run on that thread.
        c_2<T> delayed = new c_2<>(end -> step.OooO00o(() -> scheduler().schedule(end::onComplete, time, unit)));
        // The lists are copied at this moment, so actions or handlers added to this chain
        // afterwards do not reach the delayed one.
        delayed.doneActions.addAll(doneActions);
        delayed.errorHandlers.addAll(errorHandlers);
        return delayed;
    }

    public c_2<T> onComplete(Action action) {
        // onComplete and o000o0O0 both append and return this chain, so calls can be strung
        // together.
        doneActions.add(action);
        return this;
    }

    public c_2<T> o000o0O0(Action action) {
        return onComplete(action);
    }

    public c_2<T> onError(Consumer<Throwable> handler) {
        errorHandlers.add(handler);
        return this;
    }

    public PlayTask subscribe() {
        PlayTask task = new PlayTask();
        // Guards against the step calling back more than once: only the call that wins the
        // compare-and-set runs the actions.
        AtomicBoolean done = new AtomicBoolean();
        try {
            step.OooO00o(() -> {
                if (!task.isDisposed() && done.compareAndSet(false, true)) {
                    complete(task);
                }
            });
        } catch (Throwable e) {
            // Only a throw during the step's own call lands here; action failures are handled in
            // complete.
            fail(task, e);
        }
        return task;
    }

    public PlayTask o00oooO() {
        return subscribe();
    }

    private void complete(PlayTask task) {
        for (Action action : doneActions) {
            try {
                action.run();
            } catch (Throwable e) {
                // The first failing action stops the rest, so actions after it never run.
                fail(task, e);
                return;
            }
        }
    }

    private void fail(PlayTask task, Throwable e) {
        if (task.isDisposed()) {
            return;
        }
        if (errorHandlers.isEmpty()) {
            // With no handlers the error is rethrown, wrapped if checked, to whoever called
            // subscribe or invoked the completion callback.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        for (Consumer<Throwable> handler : errorHandlers) {
            // Every handler receives the same error, in the order it was registered.
            handler.accept(e);
        }
    }

    private static synchronized ScheduledExecutorService scheduler() {
        if (delays == null) {
            delays = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "playback-delay");
                thread.setDaemon(true);
                return thread;
            });
        }
        return delays;
    }

    /** A completion action. */
    public interface Action {
        void run() throws Throwable;
    }
}
