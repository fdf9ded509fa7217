package com.altatro.dict;

import android.app.Activity;

import com.altatro.io.http.BooleanCallback;

/**
 * What CustomizeStore.syncWithProgress hands to the cloud sync: passes the sync's result on to the
 * caller's callback on the activity's UI thread.
 */
public class SyncProgressListener implements BooleanCallback {
	private final Activity activity;
	private final BooleanCallback callback;

	public SyncProgressListener(Activity activity, BooleanCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onResult(final boolean success, final String message) {
		// With no callback the result is dropped; otherwise it is delivered on the activity's UI
		// thread, so the callback may touch views.
		if (callback == null)
			return;
		activity.runOnUiThread(() -> callback.onResult(success, message));
	}
}
