package app.textdata;

public final class ItemMessage extends GeneratedMessage implements MessageOrBuilder {
    private ItemMessage() {
    }

    static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private ItemInfo info;
    private MetricMessage payload;

    @Override
    protected final Object dynamicMethod(int op, Object args1, Object args2) {
        switch (op - 1) {
            case 0 -> {
                byte isInit = 1;
                return isInit;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                Object[] objectFields = {"", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new ItemMessage();
            }
            case 4 -> {
                return new ItemMessageBuilder(null);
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
