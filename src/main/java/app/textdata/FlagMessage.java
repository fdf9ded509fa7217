package app.textdata;

public final class FlagMessage extends MessageBase implements MessageView {
    static final FlagMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int id_;
    private byte memoizedIsInitialized = 2;
    private int value_;

    private FlagMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object param, Object extra) {
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance;
        // any other kind stores the init state
        switch (method) {
            case 1:
                return memoizedIsInitialized;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new FlagMessage();
            case 5:
                return new PreferenceStore(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return MessageBase.buildInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                memoizedIsInitialized = param == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new FlagMessage();
        MessageBase.registerDefault(FlagMessage.class, DEFAULT_INSTANCE);
    }
}
