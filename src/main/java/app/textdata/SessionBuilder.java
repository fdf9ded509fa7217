/*
 * Builder for SessionMessage that starts from its default instance; the SessionSource argument is
 * never read.
 */
package app.textdata;

public final class SessionBuilder extends GeneratedBuilder implements MessageView {
    // unused; always throws
    private SessionBuilder() {
        super(null);
        throw null;
    }

    SessionBuilder(SessionSource marker) {
        super(SessionMessage.DEFAULT_INSTANCE);
    }
}
