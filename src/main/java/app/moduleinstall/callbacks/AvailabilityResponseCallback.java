/*
 * Receives a module availability reply and hands its status and possibly null response to
 * ApiResultHelper.setResult, to settle the task it was built with.
 */
package app.moduleinstall.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import annotation.Nullable2;
import apiinternal.ApiResultHelper;
import app.task.TaskCompletionSource;

final class AvailabilityResponseCallback extends ModuleInstallCallbacksAdapter {

  final TaskCompletionSource taskSource;

  AvailabilityResponseCallback(
      com.google.android.gms.common.moduleinstall.internal.catch_ client, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onAvailabilityResponse(
      Status status,
      @Nullable2 ModuleAvailabilityResponse response) {
    // Every other callback method still throws, from ModuleInstallCallbacksAdapter.
    ApiResultHelper.setResult(status, response, taskSource);
  }
}
