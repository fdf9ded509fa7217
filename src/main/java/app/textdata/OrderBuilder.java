/*
 * Builder for OrderMessage that starts from its default instance; the ErrorOptionsRecord argument
 * is never read.
 */
package app.textdata;

public final class OrderBuilder extends GeneratedBuilder implements MessageView {
    // unused; always throws
    private OrderBuilder() {
        super(null);
        throw null;
    }

    OrderBuilder(ErrorOptionsRecord marker) {
        super(OrderMessage.DEFAULT_INSTANCE);
    }
}
