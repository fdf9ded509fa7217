/*
 * Immutable protobuf lite message with a string field and a boolean field, driven by the library
 * through dynamicMethod. Each MethodToInvoke kind gets an initialization flag, a schema, a new
 * instance, a builder or the shared default. The static block registers that shared default with
 * GeneratedMessageLite.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BooleanFlags extends GeneratedMessageLite<BooleanFlags, BooleanFlagsBuilder> implements MessageLiteOrBuilder {
    static final BooleanFlags DEFAULT_INSTANCE = new BooleanFlags();

    private BooleanFlags() {
    }

    private int bitField0;
    private String name_ = "";
    private boolean enabled_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        // Adding 1 and subtracting it again leaves the switch on the plain ordinal of methodKind,
        // so each case number is that kind's position in the library enum.
        int method = methodKind.ordinal() + 1;
        switch (method - 1) {
            case 0:
                // Always reports the message as initialized (1); no required-field check is made.
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                String info = "";
                // The runtime reads objects in step with info when it builds the schema, so the
                // two must stay aligned.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new BooleanFlags();
            }
            case 4: {
                return new
                        BooleanFlagsBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // The request to store an initialization result, and any other kind, returns null
                // and keeps nothing.
                return null;
            }
        }
    }
    static  {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned and a
        // non-null default is registered.
        GeneratedMessageLite.registerDefaultInstance(BooleanFlags.class, DEFAULT_INSTANCE);
    }
}
