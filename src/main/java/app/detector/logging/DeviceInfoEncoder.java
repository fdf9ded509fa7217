/*
 * Supplies one shared ObjectEncoder for DeviceInfo values and ten FieldDescriptor constants that
 * describe its fields by name, each with a distinct numeric tag from 1 to 10. Each descriptor is
 * made the same way: FieldDescriptor.builder takes the field name, withProperty attaches the
 * annotation that a fresh TagBuilder produces after setTag, and build finishes the descriptor. All
 * constants are assigned once in the static initializer, which runs before INSTANCE or any
 * descriptor can be read, so no caller sees a null descriptor.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DeviceInfoEncoder implements ObjectEncoder {
    static final DeviceInfoEncoder INSTANCE;
    private static final FieldDescriptor SDK_VERSION_DESCRIPTOR;
    private static final FieldDescriptor OS_BUILD_DESCRIPTOR;
    private static final FieldDescriptor BRAND_DESCRIPTOR;
    private static final FieldDescriptor DEVICE_DESCRIPTOR;
    private static final FieldDescriptor HARDWARE_DESCRIPTOR;
    private static final FieldDescriptor MANUFACTURER_DESCRIPTOR;
    private static final FieldDescriptor MODEL_DESCRIPTOR;
    private static final FieldDescriptor PRODUCT_DESCRIPTOR;
    private static final FieldDescriptor SOC_DESCRIPTOR;
    private static final FieldDescriptor SOC_META_BUILD_ID_DESCRIPTOR;

    /**
     * Private, so the instance made in the static initializer is the only one.
     */
    private DeviceInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both parameters are typed Object because ObjectEncoder is used raw; the casts throw
        // ClassCastException if given anything other than a DeviceInfo and an
        // ObjectEncoderContext.
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        DeviceInfoEncoder deviceInfoEncoder = new DeviceInfoEncoder();
        // The singleton is created before any descriptor; its constructor is empty and reads none
        // of them, so the order of these assignments does not change what the instance holds.
        INSTANCE = deviceInfoEncoder;
        FieldDescriptor.Builder field1Descriptor = FieldDescriptor.builder("sdkVersion");
        // Each field gets its own TagBuilder, so a tag set for one descriptor is never carried
        // into the next.
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        // withProperty takes an Annotation, so TagBuilder.build yields one; the tag becomes a
        // property of the descriptor rather than part of its name.
        FieldDescriptor field = field1Descriptor.withProperty(tagBuilder.build()).build();
        SDK_VERSION_DESCRIPTOR = field;
        FieldDescriptor.Builder field2Descriptor = FieldDescriptor.builder("osBuild");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        FieldDescriptor field2 = field2Descriptor.withProperty(tagBuilder2.build()).build();
        OS_BUILD_DESCRIPTOR = field2;
        FieldDescriptor.Builder field3Descriptor = FieldDescriptor.builder("brand");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        FieldDescriptor field3 = field3Descriptor.withProperty(tagBuilder3.build()).build();
        BRAND_DESCRIPTOR = field3;
        FieldDescriptor.Builder field4Descriptor = FieldDescriptor.builder("device");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        FieldDescriptor field4 = field4Descriptor.withProperty(tagBuilder4.build()).build();
        DEVICE_DESCRIPTOR = field4;
        FieldDescriptor.Builder field5Descriptor = FieldDescriptor.builder("hardware");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setTag(5);
        FieldDescriptor field5 = field5Descriptor.withProperty(tagBuilder5.build()).build();
        HARDWARE_DESCRIPTOR = field5;
        FieldDescriptor.Builder field6Descriptor = FieldDescriptor.builder("manufacturer");
        TagBuilder tagBuilder6 = new TagBuilder();
        tagBuilder6.setTag(6);
        FieldDescriptor field6 = field6Descriptor.withProperty(tagBuilder6.build()).build();
        MANUFACTURER_DESCRIPTOR = field6;
        FieldDescriptor.Builder field7Descriptor = FieldDescriptor.builder("model");
        TagBuilder tagBuilder7 = new TagBuilder();
        tagBuilder7.setTag(7);
        FieldDescriptor field7 = field7Descriptor.withProperty(tagBuilder7.build()).build();
        MODEL_DESCRIPTOR = field7;
        FieldDescriptor.Builder field8Descriptor = FieldDescriptor.builder("product");
        TagBuilder tagBuilder8 = new TagBuilder();
        tagBuilder8.setTag(8);
        FieldDescriptor field8 = field8Descriptor.withProperty(tagBuilder8.build()).build();
        PRODUCT_DESCRIPTOR = field8;
        FieldDescriptor.Builder field9Descriptor = FieldDescriptor.builder("soc");
        TagBuilder tagBuilder9 = new TagBuilder();
        tagBuilder9.setTag(9);
        FieldDescriptor field9 = field9Descriptor.withProperty(tagBuilder9.build()).build();
        SOC_DESCRIPTOR = field9;
        // Tags 1 to 10 are each used once here; a field added to this encoder needs a tag outside
        // that range to keep them distinct.
        FieldDescriptor.Builder field10Descriptor = FieldDescriptor.builder("socMetaBuildId");
        TagBuilder tagBuilder10 = new TagBuilder();
        tagBuilder10.setTag(10);
        FieldDescriptor field10 = field10Descriptor.withProperty(tagBuilder10.build()).build();
        SOC_META_BUILD_ID_DESCRIPTOR = field10;
    }
}
