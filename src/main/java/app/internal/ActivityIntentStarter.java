/*
 * Starts an activity for a result through the held LifecycleFragment when the dismissing click
 * listener's action runs.
 */
package app.internal;

import android.content.Intent;

import apiinternal.LifecycleFragment;

final class ActivityIntentStarter extends DismissingClickListener {
  final Intent intent;
  final LifecycleFragment activity;

  ActivityIntentStarter(Intent intent, LifecycleFragment activity, int requestCode) {
    super();
    this.intent = intent;
    this.activity = activity;
  }

  @Override
  public final void performAction() {
    // A null intent makes the action do nothing.
    if (intent != null) {
      activity.startActivityForResult(intent, 2);
    }
  }
}
