/*
 * Protobuf lite message with many scalar and message fields plus a value_ slot whose kind is
 * tracked by valueCase_. Unlike the always-initialized messages, it keeps a memoized
 * initialization byte: case 0 of dynamicMethod returns it, and the default branch overwrites it.
 * The rest of dynamicMethod supplies the schema, new instances, a PayloadBuilder and the shared
 * default, which the static block registers.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import app.textdata.ConfigKind;
import app.textdata.KindSpec;
import app.textdata.Metadata;
import app.textdata.ModeSpec;
import app.textdata.StatsBlock;

public final class DeviceProfile extends GeneratedMessageLite<DeviceProfile, PayloadBuilder> implements MessageLiteOrBuilder {
    static final DeviceProfile DEFAULT_INSTANCE = new DeviceProfile();

    private DeviceProfile() {
        // Starts with no case selected for the value_ slot.
        valueCase_ = 0;
        // 2 is neither of the values 0 and 1 that the default branch writes, so it marks that no
        // result has been stored yet.
        memoizedInitialized_ = 2;
        lastIndex_= -1;
    }

    private int lastIndex_;
    private int valueCase_;
    private Object value_;
    private byte memoizedInitialized_;
    private int bitField0;
    private boolean hasConfig_;
    private Metadata header_;
    private boolean hidden_;
    private ModeSpec mode_;
    private float pixelRatio_;
    private boolean visible_;
    private boolean locked_;
    private boolean muted_;
    private float scaleFactor_;
    private int timeoutSeconds_;
    private ConfigKind config_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
        switch (method - 1) {
            case 0:
                // Returns whatever byte is memoized: 2 before anything is stored, otherwise 0 or
                // 1.
                return memoizedInitialized_;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        StatsBlock .class,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        KindSpec .class,
                };
                String info = "";
                // StatsBlock and KindSpec are class entries the runtime needs to build those
                // message fields, and their position in objects must match info.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new DeviceProfile();
            }
            case 4: {
                return new
                        PayloadBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Stores the result passed in: a null arg0 records 0, any non-null arg0 records 1.
                // For example, a call with a Boolean leaves 1, which the next case-0 query
                // returns.
                memoizedInitialized_ = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
    static  {
        // DEFAULT_INSTANCE is assigned above, so registration receives a built instance.
        GeneratedMessageLite.registerDefaultInstance
                (DeviceProfile.class, DEFAULT_INSTANCE);
    }
}
