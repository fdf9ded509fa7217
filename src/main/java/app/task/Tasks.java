/*
 * Static helpers that make tasks already complete, run a Callable on an executor into a task,
 * block until a task completes, combine many tasks into one, and wrap a task with a timeout.
 * Blocking waits and whenAllCollection attach one outcome listener to the success, failure and
 * cancel hooks of each task via addListeners; whenAllDone and whenAllResults build on
 * whenAllCollection and add a continuation. Null or empty inputs give a task already successful
 * with null or an empty list.
 */
package app.task;

import android.os.Looper;

import app.annotation.NonNull;
import app.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;
import android.os.Handler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {

	private Tasks() {}

	/**
	 * Fails fast on the main thread or where blocking is not allowed; otherwise returns the result
	 * or throws ExecutionException or CancellationException through getResultOrThrow.
	 */
	public static <TResult> TResult await(@NonNull Task<TResult> task) throws ExecutionException, InterruptedException {
		Preconditions.checkNotMainThread();
		Preconditions.checkBlockingAllowed();
		Preconditions.checkNotNull(task, "Task must not be null");
		// An already complete task is read directly, skipping listener registration.
		if (task.isComplete())
			return (TResult) getResultOrThrow(task);

		BlockingListener latch = new BlockingListener(null);
		addListeners(task, latch);
		latch.await();

		return (TResult) getResultOrThrow(task);
	}

	public static <TResult> TResult awaitWithTimeout(@NonNull Task<TResult> task, long timeout, @NonNull TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
		Preconditions.checkNotMainThread();
		Preconditions.checkBlockingAllowed();
		Preconditions.checkNotNull(task, "Task must not be null");
		Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
		if (task.isComplete())
			return (TResult) getResultOrThrow(task);

		BlockingListener latch = new BlockingListener(null);
		addListeners(task, latch);
		// A false return from the timed wait becomes a TimeoutException; the task itself is not
		// canceled here.
		if (!latch.await(timeout, timeUnit))
			throw new TimeoutException("Timed out waiting for Task");

		return (TResult) getResultOrThrow(task);
	}

	@Deprecated
	@NonNull
	public static <TResult> Task<TResult> call(@NonNull Callable<TResult> callable) {
		return callOn(TaskExecutors.MAIN_THREAD_EXECUTOR, callable);
	}

	@Deprecated
	@NonNull
	public static <TResult> Task<TResult> callOn(@NonNull Executor executor, @NonNull Callable<TResult> callable) {
		Preconditions.checkNotNull(executor, "Executor must not be null");
		Preconditions.checkNotNull(callable, "Callback must not be null");
		// The task is returned before the callable runs; CallableRunnable later completes it with
		// the value or the thrown exception.
		PendingTask<TResult> task = new PendingTask();
		executor.execute(new CallableRunnable(task, callable));

		return task;
	}

	@NonNull
	public static <TResult> Task<TResult> forException(@NonNull Exception exception) {
		// setException throws on a null exception, so forException(null) fails instead of
		// returning a task.
		PendingTask<TResult> task = new PendingTask();
		task.setException(exception);

		return task;
	}

	@NonNull
	public static <TResult> Task<TResult> forCanceled() {
		PendingTask<TResult> task = new PendingTask();
		task.cancel();
		return task;
	}

	@NonNull
	public static <TResult> Task<TResult> forResult(TResult result) {
		PendingTask<TResult> task = new PendingTask();
		task.setResult(result);

		return task;
	}

	@NonNull
	public static Task<Void> whenAll(@Nullable Task<?>... tasks) {
		if (tasks == null || tasks.length == 0)
			return forResult(null);

		return whenAllCollection(Arrays.asList(tasks));
	}

	@NonNull
	public static Task<Void> whenAllCollection(@Nullable Collection<? extends Task<?>> tasks) {
		if (tasks == null || tasks.isEmpty())
			return forResult(null);

		// Every element is checked before any listener is attached, so a null element fails
		// without leaving listeners on the other tasks.
		for (Task<?> task : tasks) {
			if (task == null)
				throw new NullPointerException("null tasks are not accepted");
		}

		PendingTask<Void> result = new PendingTask();
		// One listener instance, created with the task count, is attached to every input; e.g.
		// three tasks give a count of 3.
		CountingListener listener = new CountingListener(tasks.size(), result);

		for (Task<?> task : tasks)
			addListeners(task, listener);

		return result;
	}

	@NonNull
	public static Task<List<Task<?>>> whenAllDone(@Nullable Collection<? extends Task<?>> tasks) {
		return whenAllDone(TaskExecutors.MAIN_THREAD_EXECUTOR, tasks);
	}

	@NonNull
	public static Task<List<Task<?>>> whenAllDone(@NonNull Executor executor, @Nullable Collection<? extends Task<?>> tasks) {
		if (tasks == null || tasks.isEmpty())
			return forResult(Collections.emptyList());

		// The combined task from whenAllCollection is continued on executor with a
		// WhenAllContinuation built from the original collection.
		return whenAllCollection(tasks).continueWithTask(executor, new WhenAllContinuation(tasks));
	}

	@NonNull
	public static Task<List<Task<?>>> whenAllDone(@NonNull Executor executor, @Nullable Task<?>... tasks) {
		if (tasks == null || tasks.length == 0)
			return forResult(Collections.emptyList());

		return whenAllDone(executor, Arrays.asList(tasks));
	}

	@NonNull
	public static <TResult> Task<List<TResult>> whenAllResults(@Nullable Collection<? extends Task> tasks) {
		return whenAllResults(TaskExecutors.MAIN_THREAD_EXECUTOR, tasks);
	}

	@NonNull
	public static Task<List<Task<?>>> whenAllDone(@Nullable Task<?>... tasks) {
		if (tasks == null || tasks.length == 0)
			return forResult(Collections.emptyList());

		return whenAllDone(Arrays.asList(tasks));
	}

	@NonNull
	public static <TResult> Task<List<TResult>> whenAllResults(@NonNull Executor executor, @Nullable Collection<? extends Task> tasks) {
		if (tasks == null || tasks.isEmpty())
			return forResult(Collections.emptyList());

		// The raw cast lets a collection of raw Task types reach whenAllCollection;
		// CollectResultsContinuation runs on executor once the combined task completes.
		return whenAllCollection((Collection) tasks).continueWith(executor, new CollectResultsContinuation(tasks));
	}

	@NonNull
	public static <TResult> Task<List<TResult>> whenAllResults(@NonNull Executor executor, @Nullable Task... tasks) {
		if (tasks == null || tasks.length == 0)
			return forResult(Collections.emptyList());

		return whenAllResults(executor, Arrays.asList(tasks));
	}

	@NonNull
	public static <T> Task<T> withTimeout(@NonNull Task<T> task, long timeout, @NonNull TimeUnit timeUnit) {
		Preconditions.checkNotNull(task, "Task must not be null");
		// Zero or negative timeouts are rejected.
		Preconditions.checkArgument(timeout > 0L, "Timeout must be positive");
		Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");

		CancellationToken timeoutRef = new CancellationToken();
		// Both TimeoutRunnable and TimeoutCallback complete timeoutTask only through its trySet
		// methods, and the callback cancels timeoutRef when the source is canceled.
		TaskCompletionSource timeoutTask = new TaskCompletionSource(timeoutRef);

		Handler handler = new Handler(Looper.getMainLooper());

		// Fails the returned task with a TimeoutException unless the source task completes first.
		TimeoutRunnable timeoutRunnable = new TimeoutRunnable(timeoutTask);
		// toMillis truncates, so e.g. 1500 microseconds gives a 1 ms delay.
		handler.postDelayed(timeoutRunnable, timeUnit.toMillis(timeout));

		TimeoutCallback timeoutCallback = new TimeoutCallback(handler, timeoutTask, timeoutRef);
		// On completion the callback clears the handler's pending posts and copies the source
		// outcome into timeoutTask.
		task.addOnCompleteListener(timeoutCallback);

		return timeoutTask.getTask();
	}

	@NonNull
	public static <TResult> Task<List<TResult>> whenAllResults(@Nullable Task... tasks) {
		if (tasks == null || tasks.length == 0)
			return forResult(Collections.emptyList());

		return whenAllResults(Arrays.asList(tasks));
	}

	private static Object getResultOrThrow(@NonNull Task task) throws ExecutionException {
		// Success is checked before cancellation; any other completed state is treated as a
		// failure and its exception wrapped in ExecutionException.
		if (task.isSuccessful())
			return task.getResult();

		if (task.isCanceled())
			throw new CancellationException("Task is already canceled");

		throw new ExecutionException(task.getException());
	}

	private static void addListeners(Task task, TaskOutcomeListener l) {
		Executor executor = TaskExecutors.DIRECT_EXECUTOR;
		// The same listener object goes on all three hooks, so it sees success, failure or
		// cancellation, with callbacks run on the direct executor.
		task.addOnSuccessListener(executor, l);
		task.addOnFailureListener(executor, l);
		task.addOnCanceledListener(executor, l);
	}

}
