package app.textdata;

public final class RangeMessage3 extends GeneratedMessage implements MessageOrBuilder {
    private RangeMessage3() {
    }

    static final RangeMessage3 DEFAULT_INSTANCE = new RangeMessage3();

    static {
        GeneratedMessage.registerDefaultInstance(RangeMessage3.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private int rangeStart;
    private int rangeEnd;
    private int rangeStep;
    private int rangeCount;
    private ValueList startValues = GeneratedMessage.emptyIntList();
    private ValueList endValues = GeneratedMessage.emptyIntList();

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
                Object[] objectFields = {"", "", "", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new RangeMessage3();
            }
            case 4 -> {
                return new RangeMessage3Builder(null);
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
