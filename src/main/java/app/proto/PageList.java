/*
 * Declares a protobuf-lite message holding an int count_, a String title_ and an items_ list, each
 * read through a plain getter. parseFrom decodes bytes against the shared default instance. The
 * library drives that decoding through dynamicMethod, which supplies the message info, fresh
 * instances, a PageListBuilder and the default registered once in the static initializer.
 */
package app.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

import java.util.List;


public final class PageList extends GeneratedMessageLite<PageList, PageListBuilder>
        implements MessageLiteOrBuilder {
    static final PageList DEFAULT_INSTANCE;

    static {
        PageList pageList = new PageList();
        DEFAULT_INSTANCE = pageList;
        GeneratedMessageLite.registerDefaultInstance(PageList.class, pageList);
    }

    private int flags_;
    private int count_;

    private PageList() {
    }

    private String title_ = "";
    /**
     * Starts as the library's empty list, so a fresh instance returns an empty list, not null,
     * from getItems.
     */
    private Internal.ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Malformed input raises InvalidProtocolBufferException, and the registry is consulted for
     * extensions while decoding.
     */
    public static PageList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        // Adding one matches ordinals to the cases; for example, ordinal 4 (new builder) is case
        // 5, and unmatched kinds return null.
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", ElseMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 4:
                return new PageList();
            case 5:
                return new PageListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final int getCount() {
        return count_;
    }

    /**
     * Returns the stored list itself, not a copy, typed as a raw List.
     */
    public final List getItems() {
        return items_;
    }

    public final String getTitle() {
        return title_;
    }
}
