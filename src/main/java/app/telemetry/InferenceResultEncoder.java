/*
 * Defines the Firebase encoders field layout for a SmartReplyResultEvent: inferenceCommonLogEvent
 * 1, smartReplies 2, resultStatus 3, suggestionsCount 4 and blacklistErrorCode 5. The static
 * initializer builds the five descriptors in number order and then creates INSTANCE, the only
 * object the private constructor allows. encode receives the event and an ObjectEncoderContext as
 * Object arguments.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceResultEncoder implements ObjectEncoder {
    static final InferenceResultEncoder INSTANCE;
    /**
     * Declared before inferenceCommonLogEventField yet numbered 2. The numbers set in the static
     * block, not the order of these declarations, fix each field's number.
     */
    private static final FieldDescriptor smartRepliesField;
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor resultStatusField;
    private static final FieldDescriptor suggestionsCountField;
    private static final FieldDescriptor blacklistErrorCodeField;

    private InferenceResultEncoder() {
    }

    static {
        // Each builder gets its own FieldNumberProperty, so each descriptor carries a distinct
        // number from 1 to 5.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        inferenceCommonLogEventField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("smartReplies");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setNumber(2);
        smartRepliesField = builder2.withProperty(fieldNumberProperty2.asProperty()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("resultStatus");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setNumber(3);
        resultStatusField = builder3.withProperty(fieldNumberProperty3.asProperty()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("suggestionsCount");
        FieldNumberProperty fieldNumberProperty4 = new FieldNumberProperty();
        fieldNumberProperty4.setNumber(4);
        suggestionsCountField = builder4.withProperty(fieldNumberProperty4.asProperty()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("blacklistErrorCode");
        FieldNumberProperty fieldNumberProperty5 = new FieldNumberProperty();
        fieldNumberProperty5.setNumber(5);
        blacklistErrorCodeField = builder5.withProperty(fieldNumberProperty5.asProperty()).build();
        // Created after every descriptor is assigned, so INSTANCE never exists alongside a null
        // descriptor.
        INSTANCE = new InferenceResultEncoder();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // A null event passes this cast; any other type throws ClassCastException.
        SmartReplyResultEvent event = (SmartReplyResultEvent) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
