/*
 * Declares the field layout used to encode a FaceDetectorOptionsInfo with the Firebase encoders
 * library. It has six named descriptors numbered 1 to 6: landmarkMode, classificationMode,
 * performanceMode, contourMode, isTrackingEnabled and minFaceSize. All descriptors are built once
 * in the static initializer, which ends by creating INSTANCE, the only object the private
 * constructor permits. encode receives the options object and an ObjectEncoderContext as untyped
 * arguments and casts them.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FaceDetectorOptionsEncoder implements ObjectEncoder {
    static final FaceDetectorOptionsEncoder INSTANCE;
    private static final FieldDescriptor landmarkModeField;
    private static final FieldDescriptor classificationModeField;
    private static final FieldDescriptor performanceModeField;
    private static final FieldDescriptor contourModeField;
    private static final FieldDescriptor isTrackingEnabledField;
    private static final FieldDescriptor minFaceSizeField;

    private FaceDetectorOptionsEncoder() {
    }

    static {
        // Every block below repeats one pattern: start a builder with the field name, set the
        // number on a new FieldNumberProperty, attach it and build. A new property object is made
        // for each field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("landmarkMode");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        landmarkModeField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("classificationMode");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setNumber(2);
        classificationModeField = builder2.withProperty(fieldNumberProperty2.asProperty()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("performanceMode");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setNumber(3);
        performanceModeField = builder3.withProperty(fieldNumberProperty3.asProperty()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("contourMode");
        FieldNumberProperty fieldNumberProperty4 = new FieldNumberProperty();
        fieldNumberProperty4.setNumber(4);
        contourModeField = builder4.withProperty(fieldNumberProperty4.asProperty()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isTrackingEnabled");
        FieldNumberProperty fieldNumberProperty5 = new FieldNumberProperty();
        fieldNumberProperty5.setNumber(5);
        isTrackingEnabledField = builder5.withProperty(fieldNumberProperty5.asProperty()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("minFaceSize");
        FieldNumberProperty fieldNumberProperty6 = new FieldNumberProperty();
        fieldNumberProperty6.setNumber(6);
        minFaceSizeField = builder6.withProperty(fieldNumberProperty6.asProperty()).build();
        // Set last, so INSTANCE never exists before all six descriptors.
        INSTANCE = new FaceDetectorOptionsEncoder();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // The cast throws ClassCastException if the first argument is any other type; a null
        // argument passes the cast.
        FaceDetectorOptionsInfo options = (FaceDetectorOptionsInfo) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
