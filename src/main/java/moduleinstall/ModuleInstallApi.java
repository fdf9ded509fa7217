/*
 * Declares the module-install operations, each returning a Task for its result. Most take
 * HasFeatures varargs naming the APIs concerned. installModules instead takes a
 * ModuleInstallRequest, which may also carry a status listener and executor. registerListener
 * attaches a ModuleInstallStatusListener on its own. The interface is a KeyedApi parameterised
 * with Api.ApiOptions.NoOptions.
 */
package moduleinstall;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.api.Api;
import app.api.KeyedApi;
import com.google.android.gms.common.api.HasFeatures;
import app.task.Task;

import app.nullness.NonNull;

public interface ModuleInstallApi extends KeyedApi<Api.ApiOptions.NoOptions> {
  @NonNull
  Task<ModuleInstallIntentResponse> getInstallModulesIntent(@NonNull HasFeatures... featureArr);

  @NonNull
  Task<Void> deferredInstall(@NonNull HasFeatures... featureArr);

  @ResultIgnorabilityUnspecified
  @NonNull
  Task<ModuleInstallResponse> installModules(@NonNull ModuleInstallRequest moduleInstallRequest);

  @ResultIgnorabilityUnspecified
  @NonNull
  Task<Boolean> registerListener(@NonNull ModuleInstallStatusListener moduleInstallStatusListener);

  @NonNull
  Task<Void> deferredUninstall(@NonNull HasFeatures... featureArr);

  @NonNull
  Task<ModuleAvailabilityResponse> areModulesAvailable(@NonNull HasFeatures... featureArr);
}
