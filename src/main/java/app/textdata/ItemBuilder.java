/*
 * Protobuf-lite builder for ItemMessage that starts from ItemMessage.DEFAULT_INSTANCE; its Void
 * argument can only be null and is never read.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder extends GeneratedMessageLite.Builder<ItemMessage, ItemBuilder> implements MessageLiteOrBuilder {
    // unused; always throws
    private ItemBuilder() {
        super(null);
        throw null;
    }

    ItemBuilder(Void marker) {
        super(ItemMessage.DEFAULT_INSTANCE);
    }
}
