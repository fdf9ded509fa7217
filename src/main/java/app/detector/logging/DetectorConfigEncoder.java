/*
 * Supplies one shared ObjectEncoder for ValueHolder2 values, plus five static field descriptors
 * that describe a detector's configuration. In tag order these are detectorMode,
 * personDetectionMode, landmarkDetectionMode, preferredHardwareConfigs and runConfig, each paired
 * with a property built from its tag number.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorConfigEncoder implements ObjectEncoder {
    static final DetectorConfigEncoder INSTANCE;
    private static final FieldDescriptor landmarkDetectionModeDescriptor;
    private static final FieldDescriptor detectorModeDescriptor;
    private static final FieldDescriptor preferredHardwareConfigsDescriptor;
    private static final FieldDescriptor personDetectionModeDescriptor;
    private static final FieldDescriptor runConfigDescriptor;

    private DetectorConfigEncoder() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The value must be a ValueHolder2 and the context an ObjectEncoderContext, or these casts
        // throw ClassCastException.
        final ValueHolder2 valueHolder2 = (ValueHolder2)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        // The private constructor leaves this INSTANCE as the only encoder object of this class.
        INSTANCE = new DetectorConfigEncoder();
        // Tags 1 through 5 are given in this block's order, which differs from the order the
        // fields are declared above.
        detectorModeDescriptor = FieldDescriptor.builder("detectorMode").withProperty(new TagBuilder().setTag(1).build()).build();
        personDetectionModeDescriptor = FieldDescriptor.builder("personDetectionMode").withProperty(new TagBuilder().setTag(2).build()).build();
        landmarkDetectionModeDescriptor = FieldDescriptor.builder("landmarkDetectionMode").withProperty(new TagBuilder().setTag(3).build()).build();
        preferredHardwareConfigsDescriptor = FieldDescriptor.builder("preferredHardwareConfigs").withProperty(new TagBuilder().setTag(4).build()).build();
        runConfigDescriptor = FieldDescriptor.builder("runConfig").withProperty(new TagBuilder().setTag(5).build()).build();
    }
}
