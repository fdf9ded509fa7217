/*
 * Receives an install-intent reply and passes the status and possibly null
 * ModuleInstallIntentResponse to ApiResultHelper.setResult to settle its task. Any other reply
 * type throws through the adapter.
 */
package app.moduleinstall.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import annotation.Nullable2;
import apiinternal.ApiResultHelper;
import app.task.TaskCompletionSource;

final class IntentResponseCallback extends ModuleInstallCallbacksAdapter {
  final TaskCompletionSource taskSource;

  IntentResponseCallback(
      com.google.android.gms.common.moduleinstall.internal.catch_ client, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onIntentResponse(Status status, @Nullable2 ModuleInstallIntentResponse response) {
    ApiResultHelper.setResult(status, response, taskSource);
  }
}
