/*
 * Protobuf-lite message with a repeated int list and a LinkTarget field. dynamicMethod answers
 * each runtime request by method kind: initialized state, the default instance, a fresh message or
 * LinkBuilder, or a field table built from DEFAULT_INSTANCE.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class LinkMessage extends GeneratedMessageLite<LinkMessage, LinkBuilder> implements MessageLiteOrBuilder {
    static final LinkMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts as protobuf's shared empty int list, which cannot be changed, so adding ids needs a
     * mutable copy first.
     */
    private Internal.IntList ids_ = GeneratedMessageLite.emptyIntList();
    /**
     * Has no initializer, so an unset target is null.
     */
    private LinkTarget target_;

    private LinkMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        // For example ordinal 3 becomes 4 and yields a new LinkMessage.
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:
                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new LinkMessage();
            case 5:
                return new LinkBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new LinkMessage();
        GeneratedMessageLite.registerDefaultInstance(LinkMessage.class, DEFAULT_INSTANCE);
    }
}
