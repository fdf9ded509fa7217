package app.textdata;

public final class ItemBuilder extends GeneratedBuilder implements MessageView {
    // unused; always throws
    private ItemBuilder() {
        super(null);
        throw null;
    }

    ItemBuilder(ItemSource marker) {
        super(ItemMessage.DEFAULT_INSTANCE);
    }
}
