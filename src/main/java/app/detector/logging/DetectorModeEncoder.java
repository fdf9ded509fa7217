package app.detector.logging;

import java.io.IOException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encodes a DetectorMode with three descriptors tagged 1 to 3, created once when the class loads.
 */
final class DetectorModeEncoder implements ObjectEncoder {
    static final DetectorModeEncoder INSTANCE = new DetectorModeEncoder();
    private static final FieldDescriptor detectorMode;
    private static final FieldDescriptor streamSmoothingRatio;
    private static final FieldDescriptor rawSizeMaskEnabled;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A mismatched registry entry fails at these casts with ClassCastException.
        DetectorMode mode = (DetectorMode) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws NullPointerException, so no mode is encoded.
        throw null;
    }

    private DetectorModeEncoder() {
    }

    static {
        FieldDescriptor.Builder detectorModeBuilder = FieldDescriptor.of("detectorMode");
        TagBuilder detectorModeTag = new TagBuilder();
        detectorModeTag.setTag(1);
        detectorMode = detectorModeBuilder.tag(detectorModeTag.build()).build();
        // The wire name "streamModeSmoothingRatio" differs from the Java field name, and only the
        // string and tag reach readers.
        FieldDescriptor.Builder streamSmoothingRatioBuilder = FieldDescriptor.of("streamModeSmoothingRatio");
        TagBuilder streamSmoothingRatioTag = new TagBuilder();
        streamSmoothingRatioTag.setTag(2);
        streamSmoothingRatio = streamSmoothingRatioBuilder.tag(streamSmoothingRatioTag.build()).build();
        FieldDescriptor.Builder rawSizeMaskEnabledBuilder = FieldDescriptor.of("rawSizeMaskEnabled");
        TagBuilder rawSizeMaskEnabledTag = new TagBuilder();
        rawSizeMaskEnabledTag.setTag(3);
        rawSizeMaskEnabled = rawSizeMaskEnabledBuilder.tag(rawSizeMaskEnabledTag.build()).build();
    }
}
