/*
 * Defines a protobuf-lite message with an int, a long and a repeated list field. A single shared
 * default instance is built and registered with GeneratedMessageLite when the class loads. The
 * protobuf runtime then calls dynamicMethod to get that default, new instances, ScoreResultBuilder
 * builders and message info.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageOptions extends GeneratedMessageLite<ImageOptions, ScoreResultBuilder> implements MessageLiteOrBuilder {
    static final ImageOptions DEFAULT_INSTANCE;
    private int flags;
    private long timestamp;
    private Internal.ProtobufList extras = GeneratedMessageLite.emptyProtobufList();

    private ImageOptions() {
    }

    static {
        ImageOptions imageOptions = new ImageOptions();
        DEFAULT_INSTANCE = imageOptions;
        GeneratedMessageLite.registerDefaultInstance(ImageOptions.class, imageOptions);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        // Adding one here and subtracting one in the switch cancel out, so each case number equals
        // the MethodToInvoke ordinal.
        int operation = methodKind.ordinal() + 1;
        switch (operation - 1) {
            case 0:
                // Ordinal 0 always answers 1, so no per-instance initialisation byte is kept.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ImageOptions();
            case 4:
                return new ScoreResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
