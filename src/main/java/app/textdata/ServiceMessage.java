package app.textdata;

public final class ServiceMessage extends GeneratedMessage implements MessageOrBuilder {
    private ServiceMessage() {
    }

    static final ServiceMessage DEFAULT_INSTANCE = new ServiceMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ServiceMessage.class, DEFAULT_INSTANCE);
    }

    private FieldSet options = GeneratedMessage.emptyFieldSet();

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
                Object[] objectFields = {"", ServiceOptionType.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new ServiceMessage();
            }
            case 4 -> {
                return new ServiceMessageBuilder(null);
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
