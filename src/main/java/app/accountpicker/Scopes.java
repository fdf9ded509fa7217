/*
 * Holds one internal string constant naming an auth scope; the private constructor stops anyone
 * creating instances.
 */
package app.accountpicker;

import app.annotation.InternalApi;
import app.internal.Keep;
import app.meta.NotNull;

@InternalApi
@Keep
public class Scopes {

    @NotNull
    @InternalApi
    public static final String GAMES_FIRST_PARTY_SCOPE = "https://www.googleapis.com/auth/games.firstparty";

    private Scopes() {
    }
}
