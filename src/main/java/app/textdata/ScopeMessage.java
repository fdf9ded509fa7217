package app.textdata;

public final class ScopeMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    static final ScopeMessage DEFAULT_INSTANCE = new ScopeMessage();
    private int bitField;
    private long timestamp;
    private InferenceCommonEvent commonEvent;
    private ScopeConfig config;
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String kind = "";
    private ProtobufList items = GeneratedMessage.emptyFieldSet();
    private String title = "";
    private ByteString payload;
    private String source = "";
    private ProtobufList tags = GeneratedMessage.emptyFieldSet();
    private ProtobufList values = GeneratedMessage.emptyFieldSet();
    private ByteString data;
    private String label = "";
    private int index;
    private int level;

    private ScopeMessage() {
        ByteString byteString = ByteString.EMPTY;
        this.payload = byteString;
        this.data = byteString;
    }

    static {
        GeneratedMessage.registerDefaultInstance(ScopeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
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
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScopeMessage();
            case 4:
                return new ScopeMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
