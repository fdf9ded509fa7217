package app.textdata;

public final class PointMessage extends MessageBase implements MessageView {
    static final PointMessage DEFAULT_INSTANCE;
    private float x_;
    private float y_;

    private PointMessage() {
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
                return new PointMessage();
            case 5:
                return new PointBuilder(null);

            case 3:
                Object[] fieldInfo = {"", ""};
                return MessageBase.buildInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:

                return null;
        }

    }

    static {

        DEFAULT_INSTANCE = new PointMessage();
        MessageBase.registerDefault(PointMessage.class, DEFAULT_INSTANCE);
    }
}
