/*
 * Message with three int counters and an int list, built on MessageBase rather than directly on
 * GeneratedMessageLite. dispatch receives the method kind already as a number, so unlike the
 * GeneratedMessageLite classes there is no ordinal shift here. The field table passes
 * CountersConverter.INSTANCE along with the other entries.
 */
package app.textdata;

public final class CountersMessage extends MessageBase implements MessageView {
    static final CountersMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private int peak_;
    private int total_;
    /**
     * Starts as MessageBase's empty int list rather than null, so an untouched message can read
     * the list without a null check.
     */
    private IntValues values_ = MessageBase.emptyIntValues();

    private CountersMessage() {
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
                return new CountersMessage();
            case 5:
                return new CountersBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", "", "", "", CountersConverter.INSTANCE};
                return MessageBase.buildInfo(DEFAULT_INSTANCE, "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new CountersMessage();
        MessageBase.registerDefault(CountersMessage.class, DEFAULT_INSTANCE);
    }
}
