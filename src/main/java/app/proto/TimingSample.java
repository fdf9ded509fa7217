/*
 * Protobuf lite message holding a float and three long values. The library calls dynamicMethod by
 * MethodToInvoke ordinal to get the schema, a new instance, a TimingSampleBuilder or the shared
 * default, and the static block registers that default by class at load time.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingSample extends GeneratedMessageLite<TimingSample, TimingSampleBuilder> implements MessageLiteOrBuilder {
    static final TimingSample DEFAULT_INSTANCE = new TimingSample();

    private TimingSample() {
    }

    private int bitField0;
    private float ratio_;
    private long startNanos_;
    private long endNanos_;
    private long elapsedNanos_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
        // Because the +1 and -1 cancel, each case label is an enum ordinal.
        switch (method - 1) {
            case 0:
                // Always reports 1, initialized, with no required-field check.
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                String info = "";
                // The five objects entries are read in step with info, so they must stay aligned.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 : {
                return new TimingSample();
            }
            case 4: {
                return new
                        TimingSampleBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Unhandled kinds, including storing an initialization result, return null.
                return null;
            }
        }
    }
    static  {
        // Runs after DEFAULT_INSTANCE is assigned, so a non-null default is registered.
        GeneratedMessageLite.registerDefaultInstance(TimingSample.class, DEFAULT_INSTANCE);
    }
}
