/*
 * Click action that, when performed, starts the stored intent from the stored activity for a
 * result tagged with requestCode; a null intent makes it do nothing.
 */
package app.internal;

import android.app.Activity;
import android.content.Intent;

final class ActivityStarter extends DismissingClickListener {
	final Intent intent;
	final Activity activity;
	final int requestCode;

	ActivityStarter(Intent intent, Activity activity, int requestCode) {
		this.intent = intent;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void performAction() {
		if (intent != null) {
			activity.startActivityForResult(intent, requestCode);
		}
	}
}
