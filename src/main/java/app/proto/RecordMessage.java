package app.proto;

import app.textdata.FieldList;
import app.textdata.GeneratedMessage;
import app.textdata.MessageOrBuilder;

public final class RecordMessage extends GeneratedMessage implements MessageOrBuilder {
    static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    private RecordMessage() {
    }

    private int bitField0;
    private long timestamp_;
    private FieldList events_ = GeneratedMessage.emptyProtobufList();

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
                return new RecordMessage();
            }
            case 4: {
                return new
                        ConfigBuilder2(null);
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
                (RecordMessage.class, DEFAULT_INSTANCE);
    }
}
