/*
 * Builder for TaskMessage that starts from its default instance; the TaskSource argument is never
 * read.
 */
package app.textdata;

public final class TaskBuilder extends GeneratedBuilder implements MessageView {
    // unused; always throws
    private TaskBuilder() {
        super(null);
        throw null;
    }

    TaskBuilder(TaskSource marker) {
        super(TaskMessage.DEFAULT_INSTANCE);
    }
}
