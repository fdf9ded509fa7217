package app.textdata;

public final class BooleanMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    static final BooleanMessage DEFAULT_INSTANCE = new BooleanMessage();
    private byte value = 2;
    private ProtobufList unknownFields3 = GeneratedMessage.emptyFieldSet();
    
    private BooleanMessage() {
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(BooleanMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return value;
            case 1:
            default:
                this.value = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = { "", BooleanValue.class };
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BooleanMessage();
            case 4:
                return new BooleanMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
