/*
 * Supplies one shared ObjectEncoder for ModuleStats values with two descriptors, deviceInfos
 * numbered 1 and errorInfo numbered 2, built once in the static initializer.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DeviceErrorLogEncoder implements ObjectEncoder {
    /**
     * Sole instance, since the constructor is private.
     */
    static final app.detector.logging.DeviceErrorLogEncoder INSTANCE = new DeviceErrorLogEncoder();
    private static final FieldDescriptor deviceInfosDescriptor;
    private static final FieldDescriptor errorInfoDescriptor;

    static {
        // Each field uses a separate TagBuilder with its own number; keep the names and numbers
        // paired when editing.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("deviceInfos");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        deviceInfosDescriptor = builder1.withProperty(tagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorInfo");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        errorInfoDescriptor = builder2.withProperty(tagBuilder2.build()).build();
    }

    private DeviceErrorLogEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value other than ModuleStats fails this cast with ClassCastException.
        ModuleStats moduleStats = (ModuleStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
