/*
 * Defines a protobuf-lite message that holds two ints and a string, which starts empty. Its
 * default instance is built and registered once, at class load. dynamicMethod then hands that
 * instance, new instances, OcrResultBuilder builders and message info back to the protobuf
 * runtime.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Payload extends GeneratedMessageLite<Payload, OcrResultBuilder> implements MessageLiteOrBuilder {
    static final Payload DEFAULT_INSTANCE;
    private int version;
    private int confidence;
    private String language = "";

    private Payload() {
    }

    static {
        Payload payload = new Payload();
        DEFAULT_INSTANCE = payload;
        GeneratedMessageLite.registerDefaultInstance(Payload.class, payload);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        // The case number equals the MethodToInvoke ordinal. Ordinal 0 always gets 1, ordinal 1's
        // set request is dropped, and any kind not listed, such as ordinal 6, returns null.
        int operation = methodKind.ordinal() + 1;
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Payload();
            case 4:
                return new OcrResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
