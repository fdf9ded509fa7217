/*
 * Protobuf lite message carrying one repeated field of TextRecord messages. The library asks
 * dynamicMethod for the schema, a fresh instance, a ChannelListBuilder or the shared default. The
 * default is registered at class load so lookups by class find it.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ChannelList extends GeneratedMessageLite<ChannelList, ChannelListBuilder> implements MessageLiteOrBuilder {
    static final ChannelList DEFAULT_INSTANCE = new ChannelList();

    private ChannelList() {
    }

    /**
     * The shared empty list is used until elements are added, so an unset list is never null.
     */
    private Internal.ProtobufList channels_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
        // The +1 and -1 cancel, so each case matches a MethodToInvoke ordinal directly.
        switch (method - 1) {
            case 0:
                // Returns 1: the message is treated as initialized.
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        TextRecord .class,
                };
                String info = "";
                // TextRecord.class names the element type for the repeated field, and the objects
                // must stay in step with info.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new ChannelList();
            }
            case 4: {
                return new
                        ChannelListBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Any other kind, such as storing an initialization result, returns null.
                return null;
            }
        }
    }
    static  {
        GeneratedMessageLite.registerDefaultInstance(ChannelList.class, DEFAULT_INSTANCE);
    }
}
