/*
 * Supplies one shared ObjectEncoder for TimingEvent values, paired with an ObjectEncoderContext at
 * encode time. Its two descriptors are built once in the static initializer: stageId as field 1
 * and device as field 2.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class StageEventEncoder implements ObjectEncoder {
    /**
     * The one instance callers use; the constructor is private.
     */
    static final StageEventEncoder INSTANCE = new StageEventEncoder();
    private static final FieldDescriptor deviceKey;
    private static final FieldDescriptor stageIdKey;

    static {
        // Each number is set on a FieldNumberProperty before build() and stays fixed from class
        // load onward.
        FieldDescriptor.Builder stageIdBuilder = FieldDescriptor.builder("stageId");
        FieldNumberProperty stageIdNumber = new FieldNumberProperty();
        stageIdNumber.setNumber(1);
        stageIdKey = stageIdBuilder.withProperty(stageIdNumber.build()).build();
        FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
        FieldNumberProperty deviceNumber = new FieldNumberProperty();
        deviceNumber.setNumber(2);
        deviceKey = deviceBuilder.withProperty(deviceNumber.build()).build();
    }

    private StageEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimingEvent timingEvent = (TimingEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
