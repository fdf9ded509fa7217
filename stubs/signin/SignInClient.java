// Stand-in for Play services' sign-in client (a sign-in service, not rebuilt here): the calls that
// SignInCoordinator makes on the client that the sign-in API's builder gives it.
package signin;

import app.api.Api;
import signininternal.SignInBase;

public interface SignInClient extends Api.Client {
    void connect();

    void signIn(SignInBase callbacks);
}
