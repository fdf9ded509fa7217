package app.telemetry;

import java.io.IOException;

/**
 * Encodes a DetectionEvent through one shared stateless instance.
 */
final class DetectionEventEncoder implements encoding.ValueEncoder {
    static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    private DetectionEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of another type fails with ClassCastException before the throw.
        DetectionEvent event = (DetectionEvent) value;
        encoding.EncoderContext context = (encoding.EncoderContext) encoderContext;
        // Every call throws here after the casts, so no detection field is ever written.
        throw null;
    }

    private static final encoding.Field errorCode;
    private static final encoding.Field hasResult;
    private static final encoding.Field isColdCall;
    private static final encoding.Field imageInfo;
    private static final encoding.Field detectorOptions;

    static {
        encoding.Field.Builder errorCodeBuilder = encoding.Field.builder("errorCode");
        IntValueBuilder errorCodeTag = new IntValueBuilder();
        errorCodeTag.setTag(1);
        errorCode = errorCodeBuilder
                .withProperty(errorCodeTag.build())
                .build();
        encoding.Field.Builder hasResultBuilder = encoding.Field.builder("hasResult");
        IntValueBuilder hasResultTag = new IntValueBuilder();
        hasResultTag.setTag(2);
        hasResult = hasResultBuilder
                .withProperty(hasResultTag.build())
                .build();
        encoding.Field.Builder isColdCallBuilder = encoding.Field.builder("isColdCall");
        IntValueBuilder isColdCallTag = new IntValueBuilder();
        isColdCallTag.setTag(3);
        isColdCall = isColdCallBuilder
                .withProperty(isColdCallTag.build())
                .build();
        encoding.Field.Builder imageInfoBuilder = encoding.Field.builder("imageInfo");
        IntValueBuilder imageInfoTag = new IntValueBuilder();
        imageInfoTag.setTag(4);
        imageInfo = imageInfoBuilder
                .withProperty(imageInfoTag.build())
                .build();
        encoding.Field.Builder detectorOptionsBuilder = encoding.Field.builder("detectorOptions");
        IntValueBuilder detectorOptionsTag = new IntValueBuilder();
        detectorOptionsTag.setTag(5);
        detectorOptions = detectorOptionsBuilder
                .withProperty(detectorOptionsTag.build())
                .build();
    }
}
