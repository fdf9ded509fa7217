// Stand-in for Play services' module installer (a device service, not rebuilt here): what
// ModuleInstallClient hands out. With no Play services no optional module is available: the
// availability check answers "not available", and requests to install or uninstall fail with
// API_UNAVAILABLE.
package moduleinstall;

import android.content.Context;

import com.google.android.gms.common.api.HasFeatures;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import api.ApiException;
import apiinternal.ApiKey;
import app.api.Api;
import app.task.Task;
import app.task.Tasks;

public final class ModuleInstallStandIn implements ModuleInstallApi {
    /** Play services' status code for an API that is not available on the device. */
    static final int API_UNAVAILABLE = 17;

    private static final Api<Api.ApiOptions.NoOptions> API = new Api<>("ModuleInstall.API",
            new Api.ClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<Api.Client>());

    private final Context context;

    public ModuleInstallStandIn(Context context) {
        this.context = context;
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(API_UNAVAILABLE)));
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getConnectionKey() {
        return ApiKey.of(API, Api.ApiOptions.NO_OPTIONS, this.context.getPackageName());
    }

    @Override
    public Task<ModuleInstallIntentResponse> getInstallModulesIntent(HasFeatures... apis) {
        return unavailable();
    }

    @Override
    public Task<Void> deferredInstall(HasFeatures... apis) {
        return unavailable();
    }

    @Override
    public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        return unavailable();
    }

    /**
     * Registering a status listener fails the same way, so no install progress is ever reported.
     */
    @Override
    public Task<Boolean> registerListener(ModuleInstallStatusListener listener) {
        return unavailable();
    }

    @Override
    public Task<Void> deferredUninstall(HasFeatures... apis) {
        return unavailable();
    }

    @Override
    public Task<ModuleAvailabilityResponse> areModulesAvailable(HasFeatures... apis) {
        return Tasks.forResult(new ModuleAvailabilityResponse(false, ModuleAvailabilityResponse.do_.OoooOoo));
    }
}
