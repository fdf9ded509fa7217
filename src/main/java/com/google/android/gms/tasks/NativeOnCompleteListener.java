package com.google.android.gms.tasks;

import annotation.NonNull;
import annotation.Nullable2;
import keep.KeepForNative;

/**
 * Bridges task completion to native code through a handle that this object stores but never frees.
 */
@KeepForNative
public class NativeOnCompleteListener implements case_<Object> {
	private final long OooO00o;

	@KeepForNative
	public NativeOnCompleteListener(long nativeHandle) {
		this.OooO00o = nativeHandle;
	}

	@KeepForNative
	public static void OooO0O0(@NonNull const_<Object> task, long nativeHandle) {
		task.OooO0o0(new NativeOnCompleteListener(nativeHandle));
	}

	public @KeepForNative native void nativeOnComplete(long nativeHandle, @Nullable2 Object result, boolean successful, boolean canceled, @Nullable2 String errorMessage);

	@Override
	@KeepForNative
	public void OooO00o(@NonNull const_<Object> task) {
		// The result is filled only on success, and the error only on failure that is not a
		// cancel; both are null otherwise.
		String error = null;
		Object result = null;
		if (task.OooOo0O()) {
			result = task.OooOOo();
		} else if (!task.OooOo00()) {
			Throwable exception = task.OooOOo0();
			if (exception != null) {
				error = exception.getMessage();
			}
		}

		this.nativeOnComplete(this.OooO00o, result, task.OooOo0O(), task.OooOo00(), error);
	}
}
