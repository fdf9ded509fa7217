/*
 * Singleton Firebase ObjectEncoder for DetectionRequestRecord values. Its static initializer
 * builds one FieldDescriptor for each of four named fields: callingSource, supportedFormats,
 * durationMs and errorCode. Each descriptor gets a tag property from FieldBuilder, numbered 1 to 4
 * in that order.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectionRequestEncoder implements ObjectEncoder {
    /**
     * Only instance of this encoder, because the constructor is private.
     */
    static final DetectionRequestEncoder INSTANCE = new DetectionRequestEncoder();

    static {
        // The tag numbers follow the order of the fields, from callingSource at 1 to errorCode at
        // 4.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("callingSource");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        descriptorBuilder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("supportedFormats");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("durationMs");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldBuilder3.build()).build();
        FieldDescriptor.Builder descriptorBuilder4 = FieldDescriptor.builder("errorCode");
        FieldBuilder fieldBuilder4 = new FieldBuilder();
        fieldBuilder4.tag(4);
        descriptorBuilder4.withProperty(fieldBuilder4.build()).build();
    }

    private DetectionRequestEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        DetectionRequestRecord detectionRequestRecord = (DetectionRequestRecord) obj;
        throw null;
    }
}
