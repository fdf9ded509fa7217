/*
 * Starts an activity for a result from the held fragment, using the caller's request code, when
 * the dismissing click action runs.
 */
package app.internal;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class FragmentIntentStarter extends DismissingClickListener {
  final Intent intent;
  final Fragment fragment;
  final int requestCode;

  FragmentIntentStarter(Intent intent, Fragment fragment, int requestCode) {
    super();
    this.intent = intent;
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  @Override
  public final void performAction() {
    // With no intent the action does nothing.
    if (intent != null) {
      fragment.startActivityForResult(intent, requestCode);
    }
  }
}
