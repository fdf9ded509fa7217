package app.proto;

import app.textdata.GeneratedMessage;
import app.textdata.MessageOrBuilder;

public final class BooleanFlags extends GeneratedMessage implements MessageOrBuilder {
    static final BooleanFlags DEFAULT_INSTANCE = new BooleanFlags();

    private BooleanFlags() {
    }

    private int bitField0;
    private String name_ = "";
    private boolean enabled_;

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new BooleanFlags();
            }
            case 4: {
                return new
                        BooleanFlagsBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
    static  {
        GeneratedMessage.registerDefaultInstance
                (BooleanFlags.class, DEFAULT_INSTANCE);
    }
}
