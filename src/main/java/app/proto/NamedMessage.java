/*
 * Declares a protobuf-lite message whose dynamicMethod serves the library. It supplies the
 * initialized flag, message info from a three-entry objects array, a fresh instance, a
 * NamedMessageBuilder or the default registered in the static initializer.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedMessage extends GeneratedMessageLite<NamedMessage, NamedMessageBuilder> implements MessageLiteOrBuilder {
    static final NamedMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NamedMessage();
        GeneratedMessageLite.registerDefaultInstance(NamedMessage.class, DEFAULT_INSTANCE);
    }

    private int flags_;
    private boolean enabled_;

    private NamedMessage() {
    }

    /**
     * Although it is declared after the static block and the constructor, this initializer still
     * runs in every constructor call, so the default instance also gets a non-null name_.
     */
    private String name_ = "";
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        // Adding one matches enum ordinals to the cases; for example, ordinal 5 (get default
        // instance) is case 6, and unlisted kinds return null.
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {
                        "",
                        "",
                        "",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new NamedMessage();
            case 5:
                return new NamedMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
