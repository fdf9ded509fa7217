/*
 * Executor that posts each runnable to a handler on the main Looper, so each runnable runs later
 * on the main thread, in posting order.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import annotation.NonNull;
import handler.LooperHandler;

final class d implements Executor {
	private final Handler OooO00o = new LooperHandler(Looper.getMainLooper());

	public d() {
	}

	@Override
	public final void execute(@NonNull Runnable runnable) {
		this.OooO00o.post(runnable);
	}
}
