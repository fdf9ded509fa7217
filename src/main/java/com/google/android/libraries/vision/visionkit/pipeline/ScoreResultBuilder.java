/*
 * Protobuf-lite builder for ImageOptions, seeded with ImageOptions.DEFAULT_INSTANCE. ImageOptions'
 * dynamicMethod creates it through the Void constructor, passing null, because the no-argument
 * constructor is private.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScoreResultBuilder extends GeneratedMessageLite.Builder<ImageOptions, ScoreResultBuilder> implements MessageLiteOrBuilder {
    private ScoreResultBuilder() {
        super(ImageOptions.DEFAULT_INSTANCE);
    }

    ScoreResultBuilder(Void switchMap) {
        super(ImageOptions.DEFAULT_INSTANCE);
    }
}
