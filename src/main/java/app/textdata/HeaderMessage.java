package app.textdata;

public final class HeaderMessage extends MessageBase implements MessageView {
    static final HeaderMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ByteData data_ = ByteData.EMPTY;
    private String description_ = "";
    private String name_ = "";
    private int valueCase_ = 0;
    private Object value_;

    @Override
    protected final Object dispatch(int method, Object param, Object extra) {
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:

                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;

            case 4:
                return new HeaderMessage();
            case 5:
                return new HeaderBuilder(null);
            case 3:
                Object[] fieldInfo = {"", "", "", "", "", HeaderTextValue.class, HeaderNumberValue.class, ""};
                return MessageBase.buildInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }

    }

    private HeaderMessage() {
    }

    static {
        DEFAULT_INSTANCE = new HeaderMessage();
        MessageBase.registerDefault(HeaderMessage.class, DEFAULT_INSTANCE);
    }
}
