// Stand-in for Play services' sign-in API (a sign-in service, not rebuilt here): the API key that
// GoogleApiClient.Builder looks its sign-in options up under, and the sign-in client builder it
// hands on. Nobody is signed in: the builder builds no client (Api.ClientBuilder's default throws).
package app.signin;

import app.api.Api;

public final class ApiDefaults {
    public static final Api.ClientBuilder<Api.Client, SignInOptions> defaultClientBuilder =
            new Api.ClientBuilder<Api.Client, SignInOptions>() {
            };

    public static final Api<SignInOptions> API =
            new Api<>("SignIn.API", defaultClientBuilder, new Api.ClientKey<Api.Client>());

    private ApiDefaults() {
    }
}
