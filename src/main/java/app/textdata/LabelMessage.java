/*
 * Protobuf-lite message with text, a float weight, a visible flag and a oneof stored in value_,
 * whose member is named by valueCase_. dynamicMethod maps the runtime's method kind to a result:
 * initialized state, the default instance, a fresh message or LabelBuilder, or a field table built
 * from DEFAULT_INSTANCE.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelMessage extends GeneratedMessageLite<LabelMessage, LabelBuilder> implements MessageLiteOrBuilder {
    static final LabelMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String text_ = "";
    private float weight_;
    private int valueCase_ = 0;
    private Object value_;
    private boolean visible_;

    private LabelMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        // The ordinal is shifted so the cases start at 1; for example ordinal 2 becomes 3 and
        // returns the field table.
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:
                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new LabelMessage();
            case 5:
                return new LabelBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        // Created before registration so the registered object and DEFAULT_INSTANCE are the same.
        DEFAULT_INSTANCE = new LabelMessage();
        GeneratedMessageLite.registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
    }
}
