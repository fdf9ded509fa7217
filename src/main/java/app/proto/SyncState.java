/*
 * Protobuf lite message with three message-typed fields. It reports itself as always initialized
 * and routes schema building, instance creation and builder creation through dynamicMethod, keyed
 * by MethodToInvoke ordinal. Case 4 pairs it with SynchronizedBuilder, and the static block
 * registers the shared default so the runtime can find it by class.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import app.textdata.CenterAlignment;
import app.textdata.LeftAlignment;
import app.textdata.MeterMessage;

public final class SyncState extends GeneratedMessageLite<SyncState, SynchronizedBuilder> implements MessageLiteOrBuilder {
    static final SyncState DEFAULT_INSTANCE = new SyncState();

    private SyncState() {
    }

    private int bitField0;
    private LeftAlignment left_;
    private MeterMessage right_;
    private CenterAlignment center_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
        // The +1 and -1 cancel, leaving the switch on each kind's ordinal.
        switch (method - 1) {
            case 0:
                // Always returns 1 (initialized); no memoized state is kept.
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                };
                String info = "";
                // The four objects entries are consumed in step with info to build the schema, so
                // their order must match it.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new SyncState();
            }
            case 4: {
                // The null argument is not read; the builder starts from this class's shared
                // default.
                return new
                        SynchronizedBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Storing an initialization result and other unhandled kinds fall here and return
                // null.
                return null;
            }
        }
    }
    static  {
        // DEFAULT_INSTANCE is assigned above, so a built instance is registered.
        GeneratedMessageLite.registerDefaultInstance
                (SyncState.class, DEFAULT_INSTANCE);
    }
}
