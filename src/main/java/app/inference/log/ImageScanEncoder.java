/*
 * Singleton Firebase ObjectEncoder for ImageScanRequest values. Its static initializer builds a
 * FieldDescriptor for each of four fields: errorCode, imageInfo, isColdCall and params.
 * FieldBuilder tags these 1, 2, 3 and 4 in declaration order.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageScanEncoder implements ObjectEncoder {
    /**
     * Only instance, because the private constructor blocks any others.
     */
    static final ImageScanEncoder INSTANCE = new ImageScanEncoder();

    static {
        // errorCode takes tag 1 here, while some sibling encoders in this package give errorCode a
        // different tag, so tags are set per encoder.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        descriptorBuilder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("imageInfo");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("isColdCall");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldBuilder3.build()).build();
        FieldDescriptor.Builder descriptorBuilder4 = FieldDescriptor.builder("params");
        FieldBuilder fieldBuilder4 = new FieldBuilder();
        fieldBuilder4.tag(4);
        descriptorBuilder4.withProperty(fieldBuilder4.build()).build();
    }

    private ImageScanEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ImageScanRequest imageScanRequest = (ImageScanRequest) obj;
        throw null;
    }
}
