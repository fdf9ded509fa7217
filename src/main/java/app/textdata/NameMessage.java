package app.textdata;

public final class NameMessage extends GeneratedMessage implements MessageOrBuilder {
    private NameMessage() {
    }

    static final NameMessage DEFAULT_INSTANCE = new NameMessage();

    static {
        GeneratedMessage.registerDefaultInstance(NameMessage.class, DEFAULT_INSTANCE);
    }

    private String firstName = "";
    private String secondName = "";
    private int bitField;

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
                return new NameMessage();
            }
            case 4 -> {
                return new NameMessageBuilder(null);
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
