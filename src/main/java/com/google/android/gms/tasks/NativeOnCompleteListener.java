/*
 * Forwards the completion of an app.task Task to native code. OooO0O0 attaches a new listener that
 * holds a native handle, and onComplete reduces the task to a result, two flags and an error
 * message before calling the native method with that handle.
 */
package com.google.android.gms.tasks;

import annotation.NonNull;
import annotation.Nullable2;
import keep.KeepForNative;

import app.task.OnCompleteListener;
import app.task.Task;

@KeepForNative
public class NativeOnCompleteListener implements OnCompleteListener<Object> {
	private final long OooO00o;

	@KeepForNative
	public NativeOnCompleteListener(long nativeHandle) {
		this.OooO00o = nativeHandle;
	}

	@KeepForNative
	public static void OooO0O0(@NonNull Task<Object> task, long nativeHandle) {
		task.addOnCompleteListener(new NativeOnCompleteListener(nativeHandle));
	}

	public @KeepForNative native void nativeOnComplete(long nativeHandle, @Nullable2 Object result, boolean successful, boolean canceled, @Nullable2 String errorMessage);

	@Override
	@KeepForNative
	public void onComplete(@NonNull Task<Object> task) {
		String error = null;
		Object result = null;
		if (task.isSuccessful()) {
			result = task.getResult();
		} else if (!task.isCanceled()) {
			Throwable exception = task.getException();
			if (exception != null) {
				error = exception.getMessage();
			}
		}

		this.nativeOnComplete(this.OooO00o, result, task.isSuccessful(), task.isCanceled(), error);
	}
}
