/*
 * Supplies one shared ObjectEncoder for JobPolicy values and four FieldDescriptor constants, each
 * pairing a field name with a distinct tag from 1 to 4. The static initializer builds the instance
 * and then each descriptor in tag order, using one TagBuilder per field.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class JobPolicyEncoder implements ObjectEncoder {
    static final JobPolicyEncoder INSTANCE;
    private static final FieldDescriptor IS_CHARGING_REQUIRED_DESCRIPTOR;
    private static final FieldDescriptor IS_WIFI_REQUIRED_DESCRIPTOR;
    private static final FieldDescriptor IS_DEVICE_IDLE_REQUIRED_DESCRIPTOR;
    private static final FieldDescriptor CAN_DOWNLOAD_IN_BACKGROUND_DESCRIPTOR;

    /**
     * Private constructor; the static INSTANCE is the only object.
     */
    private JobPolicyEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // ObjectEncoder is raw here, so the parameters come in as Object and are cast; other types
        // throw ClassCastException.
        JobPolicy jobPolicy = (JobPolicy) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        JobPolicyEncoder jobPolicyEncoder = new JobPolicyEncoder();
        INSTANCE = jobPolicyEncoder;
        FieldDescriptor.Builder field1Descriptor = FieldDescriptor.builder("isChargingRequired");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        // withProperty takes the Annotation that TagBuilder.build returns, so the tag is stored as
        // a property of the descriptor alongside its name.
        FieldDescriptor field = field1Descriptor.withProperty(tagBuilder.build()).build();
        IS_CHARGING_REQUIRED_DESCRIPTOR = field;
        FieldDescriptor.Builder field2Descriptor = FieldDescriptor.builder("isWifiRequired");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        FieldDescriptor field2 = field2Descriptor.withProperty(tagBuilder2.build()).build();
        IS_WIFI_REQUIRED_DESCRIPTOR = field2;
        FieldDescriptor.Builder field3Descriptor = FieldDescriptor.builder("isDeviceIdleRequired");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        FieldDescriptor field3 = field3Descriptor.withProperty(tagBuilder3.build()).build();
        IS_DEVICE_IDLE_REQUIRED_DESCRIPTOR = field3;
        FieldDescriptor.Builder field4Descriptor = FieldDescriptor.builder("canDownloadInBackground");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        // Tag 4 is the highest in this encoder; descriptor names are used exactly as written in
        // these builder calls.
        FieldDescriptor field4 = field4Descriptor.withProperty(tagBuilder4.build()).build();
        CAN_DOWNLOAD_IN_BACKGROUND_DESCRIPTOR = field4;
    }
}
