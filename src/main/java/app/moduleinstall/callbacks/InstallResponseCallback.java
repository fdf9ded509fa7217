/*
 * Receives an install reply and passes its status and possibly null ModuleInstallResponse to
 * ApiResultHelper.setResult for the task given at construction. The other callback methods keep
 * the adapter's throwing defaults.
 */
package app.moduleinstall.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;
import apiinternal.ApiResultHelper;
import app.task.TaskCompletionSource;

final class InstallResponseCallback extends ModuleInstallCallbacksAdapter {
  final TaskCompletionSource taskSource;

  InstallResponseCallback(com.google.android.gms.common.moduleinstall.internal.catch_ client, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onInstallResponse(Status status, @Nullable2 ModuleInstallResponse response) {
    ApiResultHelper.setResult(status, response, taskSource);
  }
}
