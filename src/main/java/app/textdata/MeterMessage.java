package app.textdata;

public final class MeterMessage extends MessageBase implements MessageView {
    static final MeterMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private float scale_;
    private long value_;

    private MeterMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object param, Object extra) {
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:
                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new MeterMessage();
            case 5:
                return new MeterBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return MessageBase.buildInfo(DEFAULT_INSTANCE, "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MeterMessage();
        MessageBase.registerDefault(MeterMessage.class, DEFAULT_INSTANCE);
    }
}
