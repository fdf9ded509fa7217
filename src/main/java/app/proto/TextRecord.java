/*
 * Protobuf lite message with a string, a repeated list and a boolean. The library reaches its
 * behaviours through dynamicMethod by MethodToInvoke ordinal and pairs it with TextRecordBuilder.
 * It is the element type used by ChannelList, and the static block registers its shared default.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class TextRecord extends GeneratedMessageLite<TextRecord, TextRecordBuilder> implements MessageLiteOrBuilder {
    static final TextRecord DEFAULT_INSTANCE = new TextRecord();

    private TextRecord() {
    }

    private int bitField0;
    /**
     * Starts as an empty string, so an unset text never reads as null.
     */
    private String text_ = "";
    /**
     * Shares the library's empty list until elements are added.
     */
    private Internal.ProtobufList tags_ = GeneratedMessageLite.emptyProtobufList();
    private boolean flagged_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        // The +1 and -1 cancel, so case numbers equal the enum ordinals.
        int method = methodKind.ordinal() + 1;
        switch (method - 1) {
            case 0:
                // Always initialized (1).
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                };
                String info = "";
                // objects is read alongside info, so entry order must stay consistent with it.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new TextRecord();
            }
            case 4: {
                return new
                        TextRecordBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // The request to store an initialization result, and any other kind, returns null.
                return null;
            }
        }
    }
    static  {
        GeneratedMessageLite.registerDefaultInstance(TextRecord.class, DEFAULT_INSTANCE);
    }
}
