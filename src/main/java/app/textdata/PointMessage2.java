/*
 * Protobuf lite message holding an int and a float. dynamicMethod switches on the enum ordinal to
 * report the message as always initialized, build schema metadata from DEFAULT_INSTANCE, create
 * fresh instances or builders, or return the default registered at class load.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointMessage2 extends GeneratedMessageLite<PointMessage2, PointMessageBuilder> implements MessageLiteOrBuilder {
    static final PointMessage2 DEFAULT_INSTANCE = new PointMessage2();
    private int bits;
    private float value;
    
    private PointMessage2() {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PointMessage2.class, DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Recording an initialization result does nothing here.
                return null;
            case 2:
                Object[] objects = { "", "" };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Case 3 makes an independent empty instance and leaves DEFAULT_INSTANCE
                // untouched.
                return new PointMessage2();
            case 4:
                return new PointMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
