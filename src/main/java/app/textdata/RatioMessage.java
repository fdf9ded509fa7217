/*
 * Message with an int numerator and a float ratio, built on MessageBase, whose dispatch takes the
 * method kind already numbered. Its builder kind returns a ConfigBuilder, and its field table
 * passes ImmutableCollectionBase.INSTANCE among the entries.
 */
package app.textdata;

public final class RatioMessage extends MessageBase implements MessageView {
    static final RatioMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int numerator_;
    /**
     * Starts at 1.0f rather than 0, so a fresh or default message reads a ratio of 1.
     */
    private float ratio_ = 1.0f;

    private RatioMessage() {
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
                return new RatioMessage();
            case 5:
                return new ConfigBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ImmutableCollectionBase.INSTANCE, ""};
                return MessageBase.buildInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }
    }

    static {

        // Created before registration so the registered default is the same object.
        DEFAULT_INSTANCE = new RatioMessage();
        MessageBase.registerDefault(RatioMessage.class, DEFAULT_INSTANCE);
    }
}
