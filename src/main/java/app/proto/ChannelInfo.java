package app.proto;

import app.textdata.FieldList;
import app.textdata.GeneratedMessage;
import app.textdata.MessageOrBuilder;

public final class ChannelInfo extends GeneratedMessage implements MessageOrBuilder {
    static final ChannelInfo DEFAULT_INSTANCE = new ChannelInfo();

    private ChannelInfo() {
    }

    private FieldList labels_ = GeneratedMessage.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        PublicMessage .class,
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new ChannelInfo();
            }
            case 4: {
                return new
                        SwitchBuilder(null);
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
                (ChannelInfo.class, DEFAULT_INSTANCE);
    }
}
