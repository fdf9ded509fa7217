/*
 * Protobuf lite message with scalar, string, byte, repeated and nested message fields, including
 * an InferenceCommonEvent and a ScopeConfig. Unlike the simpler messages here, it caches the
 * outcome of initialization checks, so dynamicMethod both reads and records that flag. Schema
 * metadata comes from an 18-entry array whose class entries name message types the schema needs;
 * the remaining cases supply instances, builders and the shared default.
 */
package app.textdata;

import app.telemetry.InferenceCommonEvent;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ScopeMessage extends GeneratedMessageLite<ScopeMessage, ScopeMessageBuilder> implements MessageLiteOrBuilder {
    static final ScopeMessage DEFAULT_INSTANCE = new ScopeMessage();
    private int bitField;
    private long timestamp;
    private InferenceCommonEvent commonEvent;
    private ScopeConfig config;
    /**
     * 2 means unchecked; it is later set to 1 when a check passes or 0 when it fails.
     */
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String kind = "";
    /**
     * Repeated fields start as the shared empty list rather than null.
     */
    private Internal.ProtobufList items = GeneratedMessageLite.emptyProtobufList();
    private String title = "";
    private ByteString payload;
    private String source = "";
    private Internal.ProtobufList tags = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList values = GeneratedMessageLite.emptyProtobufList();
    private ByteString data;
    private String label = "";
    private int index;
    private int level;

    private ScopeMessage() {
        // ByteString values are immutable, so both byte fields can point at the same empty one.
        ByteString byteString = ByteString.EMPTY;
        this.payload = byteString;
        this.data = byteString;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ScopeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int methodToInvoke = methodKind.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                // A non-null arg0 records a pass and a null one records a fail, matching how
                // isInitializedRecursive-style callers pass the message or null.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[18];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = ScopeEntry.class;
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                objects[14] = "";
                objects[15] = "";
                objects[16] = "";
                objects[17] = HeaderMessage.class;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScopeMessage();
            case 4:
                return new ScopeMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
