/*
 * Defines how a ModelStatsEvent is laid out for the Firebase encoders library, with seven
 * descriptors numbered 1 to 7: durationMs, handledErrors, partiallyHandledErrors, unhandledErrors,
 * modelNamespace, delegateFilter and httpResponseCode. Everything is built in the static
 * initializer, which creates the single INSTANCE only after the last descriptor. The private
 * constructor rules out any other instance, and encode takes the event and an ObjectEncoderContext
 * as plain Objects.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModelStatsEncoder implements ObjectEncoder {
    static final ModelStatsEncoder INSTANCE;
    private static final FieldDescriptor durationMsField;
    private static final FieldDescriptor handledErrorsField;
    private static final FieldDescriptor partiallyHandledErrorsField;
    private static final FieldDescriptor unhandledErrorsField;
    private static final FieldDescriptor modelNamespaceField;
    private static final FieldDescriptor delegateFilterField;
    private static final FieldDescriptor httpResponseCodeField;

    private ModelStatsEncoder() {
    }

    static {
        // Each of the seven blocks follows the same three steps: name the field, set its number on
        // a new FieldNumberProperty, then attach the property and build. Adding a field means
        // repeating these steps with the next free number, 8, and declaring a matching static
        // field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        durationMsField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("handledErrors");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setNumber(2);
        handledErrorsField = builder2.withProperty(fieldNumberProperty2.asProperty()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("partiallyHandledErrors");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setNumber(3);
        partiallyHandledErrorsField = builder3.withProperty(fieldNumberProperty3.asProperty()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("unhandledErrors");
        FieldNumberProperty fieldNumberProperty4 = new FieldNumberProperty();
        fieldNumberProperty4.setNumber(4);
        unhandledErrorsField = builder4.withProperty(fieldNumberProperty4.asProperty()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("modelNamespace");
        FieldNumberProperty fieldNumberProperty5 = new FieldNumberProperty();
        fieldNumberProperty5.setNumber(5);
        modelNamespaceField = builder5.withProperty(fieldNumberProperty5.asProperty()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("delegateFilter");
        FieldNumberProperty fieldNumberProperty6 = new FieldNumberProperty();
        fieldNumberProperty6.setNumber(6);
        delegateFilterField = builder6.withProperty(fieldNumberProperty6.asProperty()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("httpResponseCode");
        FieldNumberProperty fieldNumberProperty7 = new FieldNumberProperty();
        fieldNumberProperty7.setNumber(7);
        httpResponseCodeField = builder7.withProperty(fieldNumberProperty7.asProperty()).build();
        // Assigned last, so INSTANCE is only reachable once all seven descriptors are set.
        INSTANCE = new ModelStatsEncoder();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // The cast throws ClassCastException for any object that is not a ModelStatsEvent; null
        // passes the cast.
        ModelStatsEvent event = (ModelStatsEvent) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
