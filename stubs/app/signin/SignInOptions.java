// Stand-in for Play services' sign-in client options (a sign-in service, not rebuilt here): the
// options of ApiDefaults.API, with the default that GoogleApiClient.Builder uses when none are given.
package app.signin;

import app.api.Api;

public final class SignInOptions implements Api.ApiOptions.Optional {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
