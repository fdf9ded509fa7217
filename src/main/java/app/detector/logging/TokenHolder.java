/*
 * Holder whose one-argument constructor only delegates to the private no-argument one.
 */
package app.detector.logging;

final class TokenHolder {

    private TokenHolder() {}

    TokenHolder(final AccessToken accessToken) {
        this();
    }
}
