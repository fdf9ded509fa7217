/*
 * Protobuf lite message holding one repeated field whose elements are of type PublicMessage. The
 * library routes instance creation, schema building and builder creation through dynamicMethod,
 * and the static block registers the shared default instance so the runtime can look it up by
 * class.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;


public final class ChannelInfo extends GeneratedMessageLite<ChannelInfo, SwitchBuilder> implements MessageLiteOrBuilder {
    static final ChannelInfo DEFAULT_INSTANCE = new ChannelInfo();

    private ChannelInfo() {
    }

    /**
     * Starts as the library's shared empty list rather than null, so a message with no labels
     * still has a list to read.
     */
    private Internal.ProtobufList labels_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
        // Switches on the plain ordinal of methodKind, because the +1 and -1 cancel.
        switch (method - 1) {
            case 0:
                // Reports initialized (1) unconditionally.
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        PublicMessage .class,
                };
                String info = "";
                // The PublicMessage class entry tells the runtime which message type to create for
                // list elements when parsing.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new ChannelInfo();
            }
            case 4: {
                return new
                        SwitchBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Unhandled kinds, including storing an initialization result, yield null.
                return null;
            }
        }
    }
    static  {
        GeneratedMessageLite.registerDefaultInstance(ChannelInfo.class, DEFAULT_INSTANCE);
    }
}
