/*
 * Message on the app's GeneratedMessage base with a label, three ints and a bit field.
 * DEFAULT_INSTANCE is registered at class load, and its message info pairs LimitValidator and
 * IndexValidator instances with entries in the objects array.
 */
package app.textdata;

public final class StatsMessage extends GeneratedMessage implements MessageOrBuilder {
    private StatsMessage() {
    }

    static final StatsMessage DEFAULT_INSTANCE = new StatsMessage();

    static {
        GeneratedMessage.registerDefaultInstance(StatsMessage.class, DEFAULT_INSTANCE);
    }

    private String label = "";
    private int limit;
    private int startIndex;
    private int endIndex;
    private int bitField;

    @Override
    protected final Object dynamicMethod(int op, Object args1, Object args2) {
        // Here op arrives as an int, not an ordinal: op 1 selects case 0, op 6 selects case 5, and
        // any op below 1 or above 6 returns null.
        switch (op - 1) {
            case 0 -> {
                byte isInit = 1;
                return isInit;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                Object[] objectFields = {"", "", LimitValidator.INSTANCE, "", IndexValidator.INSTANCE, "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new StatsMessage();
            }
            case 4 -> {
                return new StatsMessageBuilder(null);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
            }
        }
        return null;

    }

}
