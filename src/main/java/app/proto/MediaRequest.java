package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import app.textdata.AudioOptions;
import app.textdata.Metadata;
import app.textdata.StatsBlock;

public final class MediaRequest extends GeneratedMessageLite<MediaRequest, MediaRequestBuilder> implements MessageLiteOrBuilder {
    static final MediaRequest DEFAULT_INSTANCE = new MediaRequest();

    private MediaRequest() {
        memoizedInitialized_ = 2;
    }

    private int bitField0;
    private AudioOptions audio_;
    private Metadata video_;
    private StatsBlock stats_;
    private Metadata extras_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
        switch (method - 1) {
            case 0:
                return memoizedInitialized_;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new MediaRequest();
            }
            case 4: {
                return new
                        MediaRequestBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                memoizedInitialized_ = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    private byte memoizedInitialized_;
    static  {
        GeneratedMessageLite.registerDefaultInstance
                (MediaRequest.class, DEFAULT_INSTANCE);
    }
}
