package app.textdata;

public final class PointMessage2 extends GeneratedMessage implements MessageLiteOrBuilder {
    static final PointMessage2 DEFAULT_INSTANCE = new PointMessage2();
    private int bits;
    private float value;
    
    private PointMessage2() {
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(PointMessage2.class, DEFAULT_INSTANCE);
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
                Object[] objects = { "", "" };
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PointMessage2();
            case 4:
                return new PointMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
