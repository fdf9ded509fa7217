package app.textdata;

public final class RangeMessage extends MessageBase implements MessageView {
    static final RangeMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private RangeBound lower_;
    private RangeBound upper_;

    private RangeMessage() {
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
                return new RangeMessage();
            case 5:
                return new RangeBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return MessageBase.buildInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RangeMessage();
        MessageBase.registerDefault(RangeMessage.class, DEFAULT_INSTANCE);
    }
}
