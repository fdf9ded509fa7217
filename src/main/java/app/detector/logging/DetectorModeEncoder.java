/*
 * Turns a DetectorMode into three numbered fields for the firebase-encoders framework. The static
 * initializer builds one FieldDescriptor per field, each carrying a tag property numbered 1 to 3.
 * encode receives the object together with an ObjectEncoderContext, and EncoderRegistry hands out
 * the single INSTANCE for DetectorMode.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorModeEncoder implements ObjectEncoder {
    /**
     * Shared singleton; the private constructor leaves this as the only instance.
     */
    static final DetectorModeEncoder INSTANCE = new DetectorModeEncoder();
    private static final FieldDescriptor detectorMode;
    private static final FieldDescriptor streamSmoothingRatio;
    private static final FieldDescriptor rawSizeMaskEnabled;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The framework passes untyped arguments, so both are cast here; an argument of another
        // type fails at this point with ClassCastException.
        DetectorMode mode = (DetectorMode) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorModeEncoder() {
    }

    static {
        // Each block names the output field, sets its tag number and attaches the built tag to the
        // descriptor as its property, in the order detectorMode 1, streamModeSmoothingRatio 2,
        // rawSizeMaskEnabled 3.
        FieldDescriptor.Builder detectorModeBuilder = FieldDescriptor.builder("detectorMode");
        TagBuilder detectorModeTag = new TagBuilder();
        detectorModeTag.setTag(1);
        detectorMode = detectorModeBuilder.withProperty(detectorModeTag.build()).build();
        // The descriptor name is streamModeSmoothingRatio, not the Java field name; only the
        // string reaches the encoding.
        FieldDescriptor.Builder streamSmoothingRatioBuilder = FieldDescriptor.builder("streamModeSmoothingRatio");
        TagBuilder streamSmoothingRatioTag = new TagBuilder();
        streamSmoothingRatioTag.setTag(2);
        streamSmoothingRatio = streamSmoothingRatioBuilder.withProperty(streamSmoothingRatioTag.build()).build();
        FieldDescriptor.Builder rawSizeMaskEnabledBuilder = FieldDescriptor.builder("rawSizeMaskEnabled");
        TagBuilder rawSizeMaskEnabledTag = new TagBuilder();
        rawSizeMaskEnabledTag.setTag(3);
        rawSizeMaskEnabled = rawSizeMaskEnabledBuilder.withProperty(rawSizeMaskEnabledTag.build()).build();
    }
}
