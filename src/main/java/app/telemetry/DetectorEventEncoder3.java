/*
 * Singleton object encoder for ImageFormatEvent values. Its static initializer defines three field
 * descriptors, each tagged with a field number: detectorOptions 1, eventType 2 and errorCode 3.
 * The field names and numbers match DetectorErrorEncoder3 except that eventType takes number 2,
 * which moves errorCode from 2 to 3.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEventEncoder3 implements ObjectEncoder {
    static final DetectorEventEncoder3 INSTANCE;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // The private constructor leaves this block as the only place an instance is made.
        DetectorEventEncoder3 detectorEventEncoder3 = new DetectorEventEncoder3();
        INSTANCE = detectorEventEncoder3;
        // Each FieldNumberProperty is set before build() so the built property carries the number
        // given to its field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        detectorOptionsDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        builder = FieldDescriptor.builder("eventType");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        eventTypeDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setValue(3);
        errorCodeDescriptor = builder.withProperty(fieldNumberProperty3.build()).build();
    }

    private DetectorEventEncoder3() {
    }

    @Override
    public final void encode(Object object1, Object object2) throws IOException {
        // Casting to ImageFormatEvent throws ClassCastException for any other value type.
        final ImageFormatEvent imageFormatEvent = (ImageFormatEvent) object1;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
