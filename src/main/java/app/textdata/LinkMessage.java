package app.textdata;

public final class LinkMessage extends MessageBase implements MessageView {
    static final LinkMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private IntValues ids_ = MessageBase.emptyIntValues();
    private LinkTarget target_;

    private LinkMessage() {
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
                return new LinkMessage();
            case 5:
                return new LinkBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return MessageBase.buildInfo(DEFAULT_INSTANCE, "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new LinkMessage();
        MessageBase.registerDefault(LinkMessage.class, DEFAULT_INSTANCE);
    }
}
