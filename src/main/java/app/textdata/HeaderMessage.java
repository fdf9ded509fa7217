/*
 * Protobuf-lite message with a bytes field, two string fields and a oneof held in value_, whose
 * active member is named by valueCase_. dynamicMethod answers runtime requests by method kind. The
 * field table lists HeaderTextValue and HeaderNumberValue classes among its entries; these can
 * only belong to the oneof, since the other fields are plain strings and bytes.
 */
package app.textdata;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderMessage extends GeneratedMessageLite<HeaderMessage, HeaderBuilder> implements MessageLiteOrBuilder {
    static final HeaderMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Bytes and strings start empty rather than null, so an unset field reads as empty.
     */
    private ByteString data_ = ByteString.EMPTY;
    private String description_ = "";
    private String name_ = "";
    /**
     * 0 means no oneof member is set, which matches value_ starting as null.
     */
    private int valueCase_ = 0;
    private Object value_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:

                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;

            case 4:
                return new HeaderMessage();
            case 5:
                return new HeaderBuilder(null);
            case 3:
                Object[] fieldInfo = {"", "", "", "", "", HeaderTextValue.class, HeaderNumberValue.class, ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }

    }

    private HeaderMessage() {
    }

    static {
        DEFAULT_INSTANCE = new HeaderMessage();
        GeneratedMessageLite.registerDefaultInstance(HeaderMessage.class, DEFAULT_INSTANCE);
    }
}
