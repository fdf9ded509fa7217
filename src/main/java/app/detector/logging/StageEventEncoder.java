/*
 * Supplies one shared ObjectEncoder for StageEvent values with two FieldDescriptor constants,
 * stageId as tag 1 and device as tag 2, built once in the static initializer.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class StageEventEncoder implements ObjectEncoder {
    static final StageEventEncoder INSTANCE;
    private static final FieldDescriptor STAGE_ID_DESCRIPTOR;
    private static final FieldDescriptor DEVICE_DESCRIPTOR;

    /**
     * Private; the static INSTANCE is the only object.
     */
    private StageEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The raw interface hands over Object; a value that is not a StageEvent throws
        // ClassCastException at this cast.
        StageEvent stageEvent = (StageEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        StageEventEncoder stageEventEncoder = new StageEventEncoder();
        INSTANCE = stageEventEncoder;
        FieldDescriptor.Builder field1Descriptor = FieldDescriptor.builder("stageId");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        FieldDescriptor field = field1Descriptor.withProperty(tagBuilder.build()).build();
        STAGE_ID_DESCRIPTOR = field;
        // device is tag 2 here but tag 4 in DeviceInfoEncoder; each encoder numbers its own
        // fields.
        FieldDescriptor.Builder field2Descriptor = FieldDescriptor.builder("device");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        FieldDescriptor field2 = field2Descriptor.withProperty(tagBuilder2.build()).build();
        DEVICE_DESCRIPTOR = field2;
    }
}
