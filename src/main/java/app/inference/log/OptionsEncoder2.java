/*
 * Singleton Firebase ObjectEncoder for ScanOptionsRecord values. Its static initializer builds
 * descriptors for options with tag 1 and errorCode with tag 2, each tag made by FieldBuilder.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsEncoder2 implements ObjectEncoder {
    /**
     * Single shared instance, because the constructor is private.
     */
    static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("options");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        descriptorBuilder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("errorCode");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldBuilder2.build()).build();
    }

    private OptionsEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ScanOptionsRecord scanOptionsRecord = (ScanOptionsRecord) obj;
        throw null;
    }
}
