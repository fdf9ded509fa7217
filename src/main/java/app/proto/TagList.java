/*
 * Declares a protobuf-lite message holding one list, tags_, whose library hooks run through
 * dynamicMethod. It supplies the initialized flag, the message info, a fresh instance, a
 * TagListBuilder or the default registered in the static initializer. The message-info objects
 * include LevelMessage.class.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;


public final class TagList extends GeneratedMessageLite<TagList, TagListBuilder>
        implements MessageLiteOrBuilder {
    static final TagList DEFAULT_INSTANCE;

    static {
        TagList tagList = new TagList();
        DEFAULT_INSTANCE = tagList;
        GeneratedMessageLite.registerDefaultInstance(TagList.class, tagList);
    }

    /**
     * Starts as the library's empty list, so fresh and default instances hold an empty list, not
     * null.
     */
    private Internal.ProtobufList tags_ = GeneratedMessageLite.emptyProtobufList();


    private TagList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        // Adding one aligns ordinals with the cases; for example, ordinal 3 is case 4, which makes
        // a fresh instance, and unlisted kinds return null.
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", LevelMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new TagList();
            case 5:
                return new TagListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
