/*
 * Answers only onStatus, handing the status with a null result to ApiResultHelper.setResult for
 * the task given at construction. The other three replies throw through
 * ModuleInstallCallbacksAdapter.
 */
package app.moduleinstall.callbacks;

import com.google.android.gms.common.api.Status;

import apiinternal.ApiResultHelper;
import app.task.TaskCompletionSource;

final class StatusOnlyCallback extends ModuleInstallCallbacksAdapter {

  final TaskCompletionSource taskSource;

  StatusOnlyCallback(
      com.google.android.gms.common.moduleinstall.internal.catch_ client, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onStatus(Status status) {
    ApiResultHelper.setResult(status, null, taskSource);
  }
}
