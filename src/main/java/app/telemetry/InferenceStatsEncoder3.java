/*
 * Singleton object encoder for EmptyMessageA values. Its static initializer builds eight field
 * descriptors, numbered 1 to 8 in declaration order: inferenceCommonLogEvent, options,
 * inputLength, outputLength, loadDictionaryErrorCode, translateResultStatusCode, status and
 * downloadHttpResponseCode. The first two names and numbers are the same as in
 * InferenceCommonLogEventEncoder. All descriptors are static and final, so they are built once
 * during class initialization and shared by the single INSTANCE.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceStatsEncoder3 implements ObjectEncoder {
    static final InferenceStatsEncoder3 INSTANCE;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor inputLengthDescriptor;
    private static final FieldDescriptor outputLengthDescriptor;
    private static final FieldDescriptor loadDictionaryErrorCodeDescriptor;
    private static final FieldDescriptor translateResultStatusCodeDescriptor;
    private static final FieldDescriptor statusDescriptor;
    private static final FieldDescriptor downloadHttpResponseCodeDescriptor;

    static {
        // The constructor is private, so INSTANCE, assigned here, is the only object of this
        // class.
        InferenceStatsEncoder3 inferenceStatsEncoder3 = new InferenceStatsEncoder3();
        INSTANCE = inferenceStatsEncoder3;
        // Each field repeats the same steps: a builder is started with the name, a new
        // FieldNumberProperty gets the number, and the built property is attached before the
        // descriptor is built.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        // options takes number 2 here, the same as in InferenceCommonLogEventEncoder.
        builder = FieldDescriptor.builder("options");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        optionsDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
        // inputLength and outputLength take the consecutive numbers 3 and 4.
        builder = FieldDescriptor.builder("inputLength");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setValue(3);
        inputLengthDescriptor = builder.withProperty(fieldNumberProperty3.build()).build();
        builder = FieldDescriptor.builder("outputLength");
        FieldNumberProperty fieldNumberProperty4 = new FieldNumberProperty();
        fieldNumberProperty4.setValue(4);
        outputLengthDescriptor = builder.withProperty(fieldNumberProperty4.build()).build();
        // loadDictionaryErrorCode takes 5 and translateResultStatusCode takes 6, continuing the
        // sequence without gaps.
        builder = FieldDescriptor.builder("loadDictionaryErrorCode");
        FieldNumberProperty fieldNumberProperty5 = new FieldNumberProperty();
        fieldNumberProperty5.setValue(5);
        loadDictionaryErrorCodeDescriptor = builder.withProperty(fieldNumberProperty5.build()).build();
        builder = FieldDescriptor.builder("translateResultStatusCode");
        FieldNumberProperty fieldNumberProperty6 = new FieldNumberProperty();
        fieldNumberProperty6.setValue(6);
        translateResultStatusCodeDescriptor = builder.withProperty(fieldNumberProperty6.build()).build();
        builder = FieldDescriptor.builder("status");
        FieldNumberProperty fieldNumberProperty7 = new FieldNumberProperty();
        fieldNumberProperty7.setValue(7);
        statusDescriptor = builder.withProperty(fieldNumberProperty7.build()).build();
        // downloadHttpResponseCode closes the sequence as number 8, after status at 7.
        builder = FieldDescriptor.builder("downloadHttpResponseCode");
        FieldNumberProperty fieldNumberProperty8 = new FieldNumberProperty();
        fieldNumberProperty8.setValue(8);
        downloadHttpResponseCodeDescriptor = builder.withProperty(fieldNumberProperty8.build()).build();
    }

    private InferenceStatsEncoder3() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        EmptyMessageA emptyMessageA = (EmptyMessageA) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
