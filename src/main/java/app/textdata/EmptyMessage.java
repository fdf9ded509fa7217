package app.textdata;

public final class EmptyMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    private ProtobufList unknownFields2 = GeneratedMessage.emptyFieldSet();
    
    private EmptyMessage() {
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = { "", AppContext.class };
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
