/*
 * Defines a protobuf-lite message holding a repeated list of LongRangeOptions, built through
 * DetailBuilder. Its static initializer registers one default instance with GeneratedMessageLite.
 * The library then calls dynamicMethod with a request ordinal and gets back the initialization
 * byte, message info, a fresh instance, a builder or the default, with null for any other ordinal.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;


public final class MapOptions extends GeneratedMessageLite<MapOptions, DetailBuilder> implements MessageLiteOrBuilder {
    static final MapOptions DEFAULT_INSTANCE;
    /**
     * Starts as the library's shared empty list, so an untouched message reads an empty list
     * rather than null.
     */
    private Internal.ProtobufList<LongRangeOptions> map_ = GeneratedMessageLite.emptyProtobufList();

    private MapOptions() {
    }

    static {
        MapOptions mapOptions = new MapOptions();
        DEFAULT_INSTANCE = mapOptions;
        GeneratedMessageLite.registerDefaultInstance(MapOptions.class, mapOptions);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke iKind, Object obj, Object obj2) {
        // The result equals the ordinal; for example, ordinal 4 returns a new DetailBuilder.
        int i = iKind.ordinal() + 1;
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        return null;
                    }
                    return new DetailBuilder(null);
                }
                return new MapOptions();
            }
            // The info objects name LongRangeOptions.class, which matches the element type of
            // map_.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", LongRangeOptions.class});
        }
        return (byte) 1;
    }
}
