/*
 * Completes its task from a reported Status: o000o000, overridden from else_.for_, passes that
 * status with a null result to ApiResultHelper.setResult.
 */
package app.moduleinstall.callbacks;

import com.google.android.gms.common.api.Status;

import apiinternal.ApiResultHelper;
import app.task.TaskCompletionSource;

final class StatusCallback extends com.google.android.gms.common.api.internal.else_.for_ {

  final TaskCompletionSource taskSource;

  StatusCallback(com.google.android.gms.common.moduleinstall.internal.catch_ client, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void o000o000(Status status) {
    ApiResultHelper.setResult(status, null, taskSource);
  }
}
