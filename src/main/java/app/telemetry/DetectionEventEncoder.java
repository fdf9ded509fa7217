/*
 * Holds a stateless ObjectEncoder for DetectionEvent objects together with five FieldDescriptors:
 * errorCode, hasResult, isColdCall, imageInfo and detectorOptions, tagged 1 to 5 in that order.
 * The descriptors are built once in the static initializer using the same
 * name-plus-FieldNumberProperty pattern as the other encoders in this package.
 */
package app.telemetry;

import java.io.IOException;

final class DetectionEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance; the private constructor below keeps it the only one.
     */
    static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    private DetectionEventEncoder() {
    }

    /**
     * Casts its arguments to DetectionEvent and ObjectEncoderContext; a value of any other type
     * fails with ClassCastException at the first cast.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        DetectionEvent event = (DetectionEvent) value;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Field descriptors for the DetectionEvent message, assigned once in the static block and
     * never reassigned.
     */
    private static final com.google.firebase.encoders.FieldDescriptor errorCode;
    private static final com.google.firebase.encoders.FieldDescriptor hasResult;
    private static final com.google.firebase.encoders.FieldDescriptor isColdCall;
    private static final com.google.firebase.encoders.FieldDescriptor imageInfo;
    private static final com.google.firebase.encoders.FieldDescriptor detectorOptions;

    static {
        // The builder chains here are split across lines but follow the same steps as elsewhere:
        // name, tag property, build. For example isColdCall is tag 3.
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldNumberProperty errorCodeTag = new FieldNumberProperty();
        errorCodeTag.setTag(1);
        errorCode = errorCodeBuilder
                .withProperty(errorCodeTag.build())
                .build();
        com.google.firebase.encoders.FieldDescriptor.Builder hasResultBuilder = com.google.firebase.encoders.FieldDescriptor.builder("hasResult");
        FieldNumberProperty hasResultTag = new FieldNumberProperty();
        hasResultTag.setTag(2);
        hasResult = hasResultBuilder
                .withProperty(hasResultTag.build())
                .build();
        com.google.firebase.encoders.FieldDescriptor.Builder isColdCallBuilder = com.google.firebase.encoders.FieldDescriptor.builder("isColdCall");
        FieldNumberProperty isColdCallTag = new FieldNumberProperty();
        isColdCallTag.setTag(3);
        isColdCall = isColdCallBuilder
                .withProperty(isColdCallTag.build())
                .build();
        com.google.firebase.encoders.FieldDescriptor.Builder imageInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        FieldNumberProperty imageInfoTag = new FieldNumberProperty();
        imageInfoTag.setTag(4);
        imageInfo = imageInfoBuilder
                .withProperty(imageInfoTag.build())
                .build();
        com.google.firebase.encoders.FieldDescriptor.Builder detectorOptionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty detectorOptionsTag = new FieldNumberProperty();
        detectorOptionsTag.setTag(5);
        detectorOptions = detectorOptionsBuilder
                .withProperty(detectorOptionsTag.build())
                .build();
    }
}
