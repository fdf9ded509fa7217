/*
 * Protobuf lite message of tuning settings, made of two booleans plus floats and ints, most of
 * them with non-zero defaults. dynamicMethod dispatches on the enum ordinal to report the message
 * as always initialized, build metadata, create instances or builders, or return the default
 * registered at class load.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TuningMessage extends GeneratedMessageLite<TuningMessage, TuningMessageBuilder> implements MessageLiteOrBuilder {
    static final TuningMessage DEFAULT_INSTANCE = new TuningMessage();
    private int bitField;
    private boolean enabled;
    /**
     * Non-zero defaults live in field initializers, so DEFAULT_INSTANCE and each instance made by
     * case 3 start with them: a fresh message reads rate 0.05, window 10 and maxIterations 200
     * before anything is set.
     */
    private float rate = 0.05f;
    private boolean verbose;
    private float momentum = 0.5f;
    private int window = 10;
    private int maxIterations = 200;
    private float threshold = 0.8f;
    private int depth = 4;
    private int batchSize = 10;
    private float learningRate = 0.2f;
    private float decay = 0.1f;
    
    private TuningMessage() {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(TuningMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Goes through the private constructor, so the field initializer defaults apply.
                return new TuningMessage();
            case 4:
                return new TuningMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
