package app.textdata;

public final class FlagMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private FlagMessage2() {
    }

    static final FlagMessage2 DEFAULT_INSTANCE = new FlagMessage2();

    static {
        GeneratedMessage.registerDefaultInstance(FlagMessage2.class, DEFAULT_INSTANCE);
    }

    private byte flag = 2;
    private FieldSet options = GeneratedMessage.emptyFieldSet();

    @Override
    protected final Object dynamicMethod(int op, Object args1, Object args2) {
        switch (op - 1) {
            case 0 -> {
                return this.flag;
            }
            case 1 -> {
                this.flag = (byte) (args1 == null ? 0 : 1);
                return null;
            }
            case 2 -> {
                Object[] objectFields = {"", OptionType.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new FlagMessage2();
            }
            case 4 -> {
                return new FlagMessage2Builder(null);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
                this.flag = (byte) (args1 == null ? 0 : 1);
            }
        }
        return null;

    }

}
