/*
 * Encodes an InferenceEvent into ten numbered fields: duration, error code, cold call, model
 * auto-management on background and on low memory, NNAPI, event count, other errors, remote
 * acceleration value and acceleration. The static initializer creates the descriptors once, each
 * pairing an output name with a TagBuilder property numbered 1 to 10 in declaration order. encode
 * receives the event and an ObjectEncoderContext, and EncoderRegistry binds INSTANCE to
 * InferenceEvent.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceEventEncoder implements ObjectEncoder {
    /**
     * Single shared instance handed to EncoderRegistry; the constructor is private.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    /**
     * The descriptors are static final, so they are fixed once the class initializes and every
     * encode call shares them.
     */
    private static final FieldDescriptor durationMs;
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor coldCall;
    private static final FieldDescriptor autoManageOnBackground;
    private static final FieldDescriptor autoManageOnLowMemory;
    private static final FieldDescriptor nnApiEnabled;
    private static final FieldDescriptor eventsCount;
    private static final FieldDescriptor otherErrors;
    private static final FieldDescriptor remoteAccelerationValue;
    private static final FieldDescriptor accelerated;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object; the casts throw ClassCastException when given anything
        // else.
        InferenceEvent event = (InferenceEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private InferenceEventEncoder() {
    }

    static {
        // Every block repeats three steps: start a builder with the output name, set the tag, and
        // attach the built tag as the descriptor's property. For example, durationMs gets tag 1
        // and accelerated gets tag 10.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        TagBuilder durationMsTag = new TagBuilder();
        durationMsTag.setTag(1);
        durationMs = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(2);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // The output names for the flags carry an is prefix (isColdCall, isNnApiEnabled,
        // isAccelerated) that the Java field names drop.
        FieldDescriptor.Builder coldCallBuilder = FieldDescriptor.builder("isColdCall");
        TagBuilder coldCallTag = new TagBuilder();
        coldCallTag.setTag(3);
        coldCall = coldCallBuilder.withProperty(coldCallTag.build()).build();
        // autoManageModelOnBackground and autoManageModelOnLowMemory are spelled out in full here,
        // unlike their shorter field names.
        FieldDescriptor.Builder autoManageOnBackgroundBuilder = FieldDescriptor.builder("autoManageModelOnBackground");
        TagBuilder autoManageOnBackgroundTag = new TagBuilder();
        autoManageOnBackgroundTag.setTag(4);
        autoManageOnBackground = autoManageOnBackgroundBuilder.withProperty(autoManageOnBackgroundTag.build()).build();
        FieldDescriptor.Builder autoManageOnLowMemoryBuilder = FieldDescriptor.builder("autoManageModelOnLowMemory");
        TagBuilder autoManageOnLowMemoryTag = new TagBuilder();
        autoManageOnLowMemoryTag.setTag(5);
        autoManageOnLowMemory = autoManageOnLowMemoryBuilder.withProperty(autoManageOnLowMemoryTag.build()).build();
        FieldDescriptor.Builder nnApiEnabledBuilder = FieldDescriptor.builder("isNnApiEnabled");
        TagBuilder nnApiEnabledTag = new TagBuilder();
        nnApiEnabledTag.setTag(6);
        nnApiEnabled = nnApiEnabledBuilder.withProperty(nnApiEnabledTag.build()).build();
        FieldDescriptor.Builder eventsCountBuilder = FieldDescriptor.builder("eventsCount");
        TagBuilder eventsCountTag = new TagBuilder();
        eventsCountTag.setTag(7);
        eventsCount = eventsCountBuilder.withProperty(eventsCountTag.build()).build();
        FieldDescriptor.Builder otherErrorsBuilder = FieldDescriptor.builder("otherErrors");
        TagBuilder otherErrorsTag = new TagBuilder();
        otherErrorsTag.setTag(8);
        otherErrors = otherErrorsBuilder.withProperty(otherErrorsTag.build()).build();
        // The output name remoteConfigValueForAcceleration differs from the field
        // remoteAccelerationValue; only the string reaches the encoding.
        FieldDescriptor.Builder remoteAccelerationValueBuilder = FieldDescriptor.builder("remoteConfigValueForAcceleration");
        TagBuilder remoteAccelerationValueTag = new TagBuilder();
        remoteAccelerationValueTag.setTag(9);
        remoteAccelerationValue = remoteAccelerationValueBuilder.withProperty(remoteAccelerationValueTag.build()).build();
        FieldDescriptor.Builder acceleratedBuilder = FieldDescriptor.builder("isAccelerated");
        TagBuilder acceleratedTag = new TagBuilder();
        acceleratedTag.setTag(10);
        accelerated = acceleratedBuilder.withProperty(acceleratedTag.build()).build();
    }
}
