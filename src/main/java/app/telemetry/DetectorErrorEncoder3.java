/*
 * Singleton object encoder for ReservedTypeC values. Its static initializer builds two field
 * descriptors once and keeps them in private static fields: detectorOptions, numbered 1, and
 * errorCode, numbered 2.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorErrorEncoder3 implements ObjectEncoder {
    static final DetectorErrorEncoder3 INSTANCE;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // The constructor is private, so this block creates the only instance, and it does so
        // before any descriptor is built.
        DetectorErrorEncoder3 detectorErrorEncoder3 = new DetectorErrorEncoder3();
        INSTANCE = detectorErrorEncoder3;
        // Each descriptor pairs a field name with a FieldNumberProperty carrying its number, and
        // the same builder variable is reused for the next name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        detectorOptionsDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        errorCodeDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
    }

    private DetectorErrorEncoder3() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        ReservedTypeC reservedTypeC = (ReservedTypeC) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
