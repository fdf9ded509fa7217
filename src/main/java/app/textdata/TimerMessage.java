package app.textdata;

public final class TimerMessage extends MessageBase implements MessageView {
    static final TimerMessage DEFAULT_INSTANCE;
    private long end_;
    private ObjectValues extras_ = MessageBase.emptyObjectValues();
    private ByteData label_ = ByteData.EMPTY;
    private long start_;

    private TimerMessage() {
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
                return new TimerMessage();
            case 5:
                return new TimerBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", "", "", CellMessage.class};
                return MessageBase.buildInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new TimerMessage();
        MessageBase.registerDefault(TimerMessage.class, DEFAULT_INSTANCE);
    }
}
