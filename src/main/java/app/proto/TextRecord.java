package app.proto;

import app.textdata.FieldList;
import app.textdata.GeneratedMessage;
import app.textdata.MessageOrBuilder;

public final class TextRecord extends GeneratedMessage implements MessageOrBuilder {
    static final TextRecord DEFAULT_INSTANCE = new TextRecord();

    private TextRecord() {
    }

    private int bitField0;
    private String text_ = "";
    private FieldList tags_ = GeneratedMessage.emptyProtobufList();
    private boolean flagged_;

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
                        "",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new TextRecord();
            }
            case 4: {
                return new
                        TextRecordBuilder(null);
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
                (TextRecord.class, DEFAULT_INSTANCE);
    }
}
