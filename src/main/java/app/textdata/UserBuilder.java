/*
 * Builder for UserMessage that starts from its default instance; the ImageInferenceRecord argument
 * is never read.
 */
package app.textdata;

public final class UserBuilder extends GeneratedBuilder implements MessageView {
    // unused; always throws
    private UserBuilder() {
        super(null);
        throw null;
    }

    UserBuilder(ImageInferenceRecord marker) {
        super(UserMessage.DEFAULT_INSTANCE);
    }
}
