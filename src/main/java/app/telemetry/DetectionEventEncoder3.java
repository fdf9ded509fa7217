/*
 * Encodes a ModelMetadata into ten numbered fields through an ObjectEncoderContext, using
 * descriptors built once when the class initializes. Only the first three fields take values from
 * the metadata; the other seven are added with null on every call. The static block creates the
 * shared INSTANCE first, then builds the descriptors with numbers 1 to 10 in declaration order.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectionEventEncoder3 implements ObjectEncoder {

    /**
     * Assigned in the static block before any descriptor is built. The constructor touches no
     * descriptor, so that order is harmless.
     */
    static final DetectionEventEncoder3 INSTANCE;

    private static final FieldDescriptor DURATION_MS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor AUTO_MANAGE_MODEL_ON_BACKGROUND_DESCRIPTOR;
    private static final FieldDescriptor AUTO_MANAGE_MODEL_ON_LOW_MEMORY_DESCRIPTOR;
    private static final FieldDescriptor IS_NN_API_ENABLED_DESCRIPTOR;
    private static final FieldDescriptor EVENTS_COUNT_DESCRIPTOR;
    private static final FieldDescriptor OTHER_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor REMOTE_CONFIG_VALUE_FOR_ACCELERATION_DESCRIPTOR;
    private static final FieldDescriptor IS_ACCELERATED_DESCRIPTOR;

    private DetectionEventEncoder3() {
    }

    /**
     * Both arguments are cast without checks. A wrong object type fails with ClassCastException
     * before anything is added to the context.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelMetadata metadata = (ModelMetadata) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Each value lands under whichever descriptor it is passed with. So durationMs (number 1)
        // receives getTimestamp, errorCode (2) receives getModelInfo and isColdCall (3) receives
        // getEnabled.
        context.add(DURATION_MS_DESCRIPTOR, metadata.getTimestamp());
        context.add(ERROR_CODE_DESCRIPTOR, metadata.getModelInfo());
        context.add(IS_COLD_CALL_DESCRIPTOR, metadata.getEnabled());
        // Fields 4 through 10 always receive null here. What happens to a null value is decided by
        // the context implementation.
        context.add(AUTO_MANAGE_MODEL_ON_BACKGROUND_DESCRIPTOR, null);
        context.add(AUTO_MANAGE_MODEL_ON_LOW_MEMORY_DESCRIPTOR, null);
        context.add(IS_NN_API_ENABLED_DESCRIPTOR, null);
        context.add(EVENTS_COUNT_DESCRIPTOR, null);
        context.add(OTHER_ERRORS_DESCRIPTOR, null);
        context.add(REMOTE_CONFIG_VALUE_FOR_ACCELERATION_DESCRIPTOR, null);
        context.add(IS_ACCELERATED_DESCRIPTOR, null);
    }

    static {
        DetectionEventEncoder3 encoder = new DetectionEventEncoder3();
        INSTANCE = encoder;
        // Each group of four lines builds one descriptor: the name, then a FieldNumberProperty set
        // to the next number, attached with withProperty before build. For example, the third
        // group yields isColdCall with number 3.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("durationMs");
        FieldNumberProperty builder2 = new FieldNumberProperty();
        builder2.setNumber(1);
        DURATION_MS_DESCRIPTOR = builder1.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        FieldNumberProperty builder4 = new FieldNumberProperty();
        builder4.setNumber(2);
        ERROR_CODE_DESCRIPTOR = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isColdCall");
        FieldNumberProperty builder6 = new FieldNumberProperty();
        builder6.setNumber(3);
        IS_COLD_CALL_DESCRIPTOR = builder5.withProperty(builder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("autoManageModelOnBackground");
        FieldNumberProperty builder8 = new FieldNumberProperty();
        builder8.setNumber(4);
        AUTO_MANAGE_MODEL_ON_BACKGROUND_DESCRIPTOR = builder7.withProperty(builder8.build()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("autoManageModelOnLowMemory");
        FieldNumberProperty builder10 = new FieldNumberProperty();
        builder10.setNumber(5);
        AUTO_MANAGE_MODEL_ON_LOW_MEMORY_DESCRIPTOR = builder9.withProperty(builder10.build()).build();
        FieldDescriptor.Builder builder11 = FieldDescriptor.builder("isNnApiEnabled");
        FieldNumberProperty builder12 = new FieldNumberProperty();
        builder12.setNumber(6);
        IS_NN_API_ENABLED_DESCRIPTOR = builder11.withProperty(builder12.build()).build();
        FieldDescriptor.Builder builder13 = FieldDescriptor.builder("eventsCount");
        FieldNumberProperty builder14 = new FieldNumberProperty();
        builder14.setNumber(7);
        EVENTS_COUNT_DESCRIPTOR = builder13.withProperty(builder14.build()).build();
        FieldDescriptor.Builder builder15 = FieldDescriptor.builder("otherErrors");
        FieldNumberProperty builder16 = new FieldNumberProperty();
        builder16.setNumber(8);
        OTHER_ERRORS_DESCRIPTOR = builder15.withProperty(builder16.build()).build();
        FieldDescriptor.Builder builder17 = FieldDescriptor.builder("remoteConfigValueForAcceleration");
        FieldNumberProperty builder18 = new FieldNumberProperty();
        builder18.setNumber(9);
        REMOTE_CONFIG_VALUE_FOR_ACCELERATION_DESCRIPTOR = builder17.withProperty(builder18.build()).build();
        // Number 10 is the last one used. A new field would take 11 and also need a matching add
        // call in encode.
        FieldDescriptor.Builder builder19 = FieldDescriptor.builder("isAccelerated");
        FieldNumberProperty builder20 = new FieldNumberProperty();
        builder20.setNumber(10);
        IS_ACCELERATED_DESCRIPTOR = builder19.withProperty(builder20.build()).build();
    }
}
