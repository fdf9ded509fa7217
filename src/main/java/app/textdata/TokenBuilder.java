/*
 * Builder for TokenMessage that starts from its default instance; the TokenSource argument is
 * never read.
 */
package app.textdata;

public final class TokenBuilder extends GeneratedBuilder implements MessageView {
    // unused; always throws
    private TokenBuilder() {
        super(null);
        throw null;
    }

    TokenBuilder(TokenSource marker) {
        super(TokenMessage.DEFAULT_INSTANCE);
    }
}
