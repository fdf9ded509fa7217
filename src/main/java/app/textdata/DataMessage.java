package app.textdata;

public final class DataMessage extends GeneratedMessage implements MessageOrBuilder {
    private DataMessage() {
    }

    static final DataMessage DEFAULT_INSTANCE = new DataMessage();

    static {
        GeneratedMessage.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private String text = "";
    private Payload payload;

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
                return new DataMessage();
            }
            case 4 -> {
                return new DataMessageBuilder(null);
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
