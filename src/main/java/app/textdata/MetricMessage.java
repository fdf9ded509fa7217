/*
 * Protobuf lite message with two string fields and one double. dynamicMethod answers runtime
 * requests by enum ordinal: it reports the message as always initialized and supplies metadata,
 * new instances, builders, or the default registered in the static block.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricMessage extends GeneratedMessageLite<MetricMessage, MetricMessageBuilder> implements MessageLiteOrBuilder {
    static final MetricMessage DEFAULT_INSTANCE = new MetricMessage();
    /**
     * Unset strings read as empty rather than null.
     */
    private String name = "";
    private String unit = "";
    private double value;
    
    private MetricMessage() {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(MetricMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                // Fixed at 1, so initialization checks always pass.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = { "", "", "" };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MetricMessage();
            case 4:
                return new MetricMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
