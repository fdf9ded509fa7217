/*
 * Abstract task type that declares how callers attach listeners (with an Activity, with an
 * Executor or with neither), read the result or the exception, query three boolean states and
 * chain continuations. The else_ and goto_ registrations, OooO, OooOO0o and every getter and state
 * query are abstract, so each subclass must supply them. The try_, case_, for_ and class_ forms
 * have bodies that throw UnsupportedOperationException unless a subclass overrides them. Every
 * registration and continuation method returns a const_, so calls can be chained.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

import annotation.NonNull;
import annotation.Nullable2;

public abstract class const_<TResult> {
	@NonNull
	public abstract const_<TResult> OooO0oO(@NonNull Activity activity, @NonNull else_ listener);

	@NonNull
	public abstract const_<TResult> OooO0oo(@NonNull else_ listener);

	@NonNull
	public abstract const_<TResult> OooOO0(@NonNull Activity activity, @NonNull goto_<? super TResult> listener);

	@NonNull
	public abstract const_<TResult> OooOO0O(@NonNull goto_<? super TResult> listener);

	/**
	 * The default bodies from here on throw, and each message names the operation, so the
	 * exception shows which call the subclass did not override.
	 */
	@NonNull
	public const_<TResult> OooO00o(@NonNull Activity activity, @NonNull try_ listener) {
		throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
	}

	@NonNull
	public const_<TResult> OooO0O0(@NonNull try_ listener) {
		throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
	}

	@NonNull
	public const_<TResult> OooO0OO(@NonNull Executor executor, @NonNull try_ listener) {
		throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
	}

	@NonNull
	public const_<TResult> OooO0Oo(@NonNull Activity activity, @NonNull case_<TResult> listener) {
		throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
	}

	@NonNull
	public const_<TResult> OooO0o(@NonNull Executor executor, @NonNull case_<TResult> listener) {
		throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
	}

	@NonNull
	public const_<TResult> OooO0o0(@NonNull case_<TResult> listener) {
		throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
	}

	@NonNull
	public abstract const_<TResult> OooO(@NonNull Executor executor, @NonNull else_ listener);

	@NonNull
	public abstract const_<TResult> OooOO0o(@NonNull Executor executor, @NonNull goto_<? super TResult> listener);

	/**
	 * Here for_ yields a TContinuationResult value, while in the task-returning forms below its
	 * output type is itself a const_.
	 */
	@NonNull
	public <TContinuationResult> const_<TContinuationResult> OooOOO(@NonNull Executor executor, @NonNull for_<TResult, TContinuationResult> continuation) {
		throw new UnsupportedOperationException("continueWith is not implemented");
	}

	@NonNull
	public <TContinuationResult> const_<TContinuationResult> OooOOO0(@NonNull for_<TResult, TContinuationResult> continuation) {
		throw new UnsupportedOperationException("continueWith is not implemented");
	}

	@NonNull
	public <TContinuationResult> const_<TContinuationResult> OooOOOO(@NonNull for_<TResult, const_<TContinuationResult>> continuation) {
		throw new UnsupportedOperationException("continueWithTask is not implemented");
	}

	@NonNull
	public <TContinuationResult> const_<TContinuationResult> OooOOOo(@NonNull Executor executor, @NonNull for_<TResult, const_<TContinuationResult>> continuation) {
		throw new UnsupportedOperationException("continueWithTask is not implemented");
	}

	@Nullable2
	public abstract Exception OooOOo0();

	public abstract TResult OooOOo();

	/**
	 * The declared throws X lets a caller name one exception type that the result getter may throw
	 * directly.
	 */
	public abstract <X extends Throwable> TResult OooOOoo(@NonNull Class<X> exceptionType) throws X;

	/**
	 * abstract_ and default_ both branch on OooOo00, and default_ then calls OooOoOO, the same
	 * call that b makes in onCanceled.
	 */
	public abstract boolean OooOo0();

	public abstract boolean OooOo00();

	public abstract boolean OooOo0O();

	/**
	 * class_ builds the next const_ from this task's result, so the type parameters tie TResult to
	 * the next task's TContinuationResult.
	 */
	@NonNull
	public <TContinuationResult> const_<TContinuationResult> OooOo(@NonNull Executor executor, @NonNull class_<TResult, TContinuationResult> successContinuation) {
		throw new UnsupportedOperationException("onSuccessTask is not implemented");
	}

	@NonNull
	public <TContinuationResult> const_<TContinuationResult> OooOo0o(@NonNull class_<TResult, TContinuationResult> successContinuation) {
		throw new UnsupportedOperationException("onSuccessTask is not implemented");
	}
}
