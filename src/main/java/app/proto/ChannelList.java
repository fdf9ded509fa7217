package app.proto;

import app.textdata.FieldList;
import app.textdata.GeneratedMessage;
import app.textdata.MessageOrBuilder;

public final class ChannelList extends GeneratedMessage implements MessageOrBuilder {
    static final ChannelList DEFAULT_INSTANCE = new ChannelList();

    private ChannelList() {
    }

    private FieldList channels_ = GeneratedMessage.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        TextRecord .class,
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new ChannelList();
            }
            case 4: {
                return new
                        ChannelListBuilder(null);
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
                (ChannelList.class, DEFAULT_INSTANCE);
    }
}
