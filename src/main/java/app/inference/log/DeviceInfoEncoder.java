/*
 * A singleton ObjectEncoder that takes a DeviceInfoContainer and an ObjectEncoderContext. Its
 * static initializer creates INSTANCE and then builds two field descriptors, deviceInfos and
 * errorInfo, whose FieldBuilder properties carry tags 1 and 2.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DeviceInfoEncoder implements ObjectEncoder {
    static final DeviceInfoEncoder INSTANCE;

    static {
        INSTANCE = new DeviceInfoEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("deviceInfos");
        FieldBuilder fb1 = new FieldBuilder();
        fb1.tag(1);
        builder.withProperty(fb1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorInfo");
        FieldBuilder fb2 = new FieldBuilder();
        fb2.tag(2);
        builder2.withProperty(fb2.build()).build();
    }

    /**
     * The constructor is private, so the static initializer's INSTANCE is the shared encoder.
     */
    private DeviceInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // An argument of any other type fails these casts with ClassCastException.
        DeviceInfoContainer deviceInfoContainer = (DeviceInfoContainer) obj;
        ObjectEncoderContext context2 = (ObjectEncoderContext) context;
        throw null;
    }
}
