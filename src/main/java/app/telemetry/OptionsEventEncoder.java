/*
 * Defines the Firebase encoders field layout for an OptionsEvent: options as field 1, eventType as
 * 2 and errorCode as 3. The static initializer builds the three descriptors in number order and
 * then the single INSTANCE, which the private constructor makes the only object of the class.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionsEventEncoder implements ObjectEncoder {
    static final OptionsEventEncoder INSTANCE;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor eventTypeField;
    private static final FieldDescriptor errorCodeField;

    private OptionsEventEncoder() {
    }

    static {
        // Each descriptor takes its number from its own FieldNumberProperty. Keeping the numbers 1
        // to 3 distinct keeps the fields apart in the encoded output.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        optionsField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventType");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setNumber(2);
        eventTypeField = builder2.withProperty(fieldNumberProperty2.asProperty()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setNumber(3);
        errorCodeField = builder3.withProperty(fieldNumberProperty3.asProperty()).build();
        // Created only after all three descriptors exist.
        INSTANCE = new OptionsEventEncoder();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        OptionsEvent event = (OptionsEvent) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
