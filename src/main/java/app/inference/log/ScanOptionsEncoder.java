/*
 * Singleton Firebase ObjectEncoder for ScanOptionsValue values. Its static initializer builds
 * descriptors for four fields: supportedFormats, durationMs, errorCode and allowManualInput.
 * FieldBuilder tags them 1 to 4 in that order.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ScanOptionsEncoder implements ObjectEncoder {
    /**
     * Only instance, because the private constructor blocks others.
     */
    static final ScanOptionsEncoder INSTANCE = new ScanOptionsEncoder();

    static {
        // The order here differs from DetectionRequestEncoder, which puts supportedFormats at tag
        // 2 and errorCode at tag 4, so each encoder keeps its own numbering.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("supportedFormats");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        descriptorBuilder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("durationMs");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("errorCode");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldBuilder3.build()).build();
        FieldDescriptor.Builder descriptorBuilder4 = FieldDescriptor.builder("allowManualInput");
        FieldBuilder fieldBuilder4 = new FieldBuilder();
        fieldBuilder4.tag(4);
        descriptorBuilder4.withProperty(fieldBuilder4.build()).build();
    }

    private ScanOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ScanOptionsValue scanOptionsValue = (ScanOptionsValue) obj;
        throw null;
    }
}
