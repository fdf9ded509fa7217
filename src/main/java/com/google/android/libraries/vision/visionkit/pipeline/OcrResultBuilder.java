/*
 * Protobuf-lite builder for Payload, seeded with Payload.DEFAULT_INSTANCE. Payload's dynamicMethod
 * creates it by passing null to the Void constructor, because the no-argument one is private.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OcrResultBuilder extends GeneratedMessageLite.Builder<Payload, OcrResultBuilder> implements MessageLiteOrBuilder {
    private OcrResultBuilder() {
        super(Payload.DEFAULT_INSTANCE);
    }

    OcrResultBuilder(Void switchMap) {
        super(Payload.DEFAULT_INSTANCE);
    }
}
