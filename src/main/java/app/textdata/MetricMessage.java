package app.textdata;

public final class MetricMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    static final MetricMessage DEFAULT_INSTANCE = new MetricMessage();
    private String name = "";
    private String unit = "";
    private double value;
    
    private MetricMessage() {
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(MetricMessage.class, DEFAULT_INSTANCE);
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
                Object[] objects = { "", "", "" };
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MetricMessage();
            case 4:
                return new MetricMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
