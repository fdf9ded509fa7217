/*
 * Singleton Firebase ObjectEncoder for LogFormatter values. Its static initializer builds
 * descriptors for sampledSegmentations with tag 1 and actualCount with tag 2, each tag made by
 * FieldBuilder.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class SegmentationEncoder implements ObjectEncoder {
    /**
     * Only instance, because the constructor is private.
     */
    static final SegmentationEncoder INSTANCE = new SegmentationEncoder();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("sampledSegmentations");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        descriptorBuilder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("actualCount");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldBuilder2.build()).build();
    }

    private SegmentationEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        LogFormatter formatter = (LogFormatter) obj;
        throw null;
    }
}
