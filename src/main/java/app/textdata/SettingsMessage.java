/*
 * Message with several flags, a level, a ratio, a boolean list and a SettingsOptions field, built
 * on MessageBase. dispatch takes the method kind as a number and returns one fixed result per
 * kind; the field table places SettingsKind.INSTANCE and SettingsMode.INSTANCE among its entries.
 */
package app.textdata;

public final class SettingsMessage extends MessageBase implements MessageView {
    static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    /**
     * Starts as MessageBase's empty boolean list rather than null.
     */
    private BooleanValues flags_ = MessageBase.emptyBooleanValues();
    /**
     * Defaults to 1, not 0, so a fresh message reads level 1.
     */
    private int level_ = 1;
    private boolean locked_;
    /**
     * No initializer, so options_ stays null until set.
     */
    private SettingsOptions options_;
    private float ratio_;
    private boolean visible_;

    private SettingsMessage() {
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
                return new SettingsMessage();
            case 5:
                return new SettingsBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", SettingsKind.INSTANCE, "", "", "", SettingsMode.INSTANCE, "", "", ""};
                return MessageBase.buildInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        MessageBase.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
