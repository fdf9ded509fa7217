/*
 * Protobuf lite message holding a long value and a repeated list. The library asks dynamicMethod
 * for each behaviour by MethodToInvoke ordinal. Case 4 pairs the message with ConfigBuilder2, and
 * the static block registers the shared default so the runtime can find it by class.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;


public final class RecordMessage extends GeneratedMessageLite<RecordMessage, ConfigBuilder2> implements MessageLiteOrBuilder {
    static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    private RecordMessage() {
    }

    private int bitField0;
    private long timestamp_;
    /**
     * Begins as the library's shared empty list, so reading an unset list gives an empty one
     * rather than null.
     */
    private Internal.ProtobufList events_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind,
                                         Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
        // Because the +1 and -1 cancel, the case labels are the enum ordinals.
        switch (method - 1) {
            case 0:
                // Always initialized (1); there is no memoized check here.
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                String info = "";
                // The runtime consumes objects alongside info, so their order must stay
                // consistent.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new RecordMessage();
            }
            case 4: {
                // Passing null selects the constructor that starts from DEFAULT_INSTANCE; the
                // no-argument one always throws.
                return new
                        ConfigBuilder2(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Storing an initialization result and any other unhandled kind return null.
                return null;
            }
        }
    }
    static  {
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }
}
