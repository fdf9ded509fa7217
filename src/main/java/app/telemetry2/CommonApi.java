/*
 * Holds the shared client key, the client factory and the "Common.API" Api that ties them
 * together, along with the factory that issues service calls.
 */
package app.telemetry2;

import app.annotation.InternalApi;
import app.api.Api;
import app.nullability.NonNull;

public final class CommonApi {
    @NonNull
    @InternalApi
    public static final Api.ClientKey<CommonClient> clientKey = new Api.ClientKey<>();
    private static final Api.ClientBuilder clientFactory = new CommonClientFactory();
    @NonNull
    @InternalApi
    public static final Api<Api.ApiOptions.NoOptions> commonApi = new Api<>("Common.API", clientFactory, clientKey);
    public static final CommonApiFactory apiFactory = new CommonApiFactory();
}
