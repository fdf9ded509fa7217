/*
 * Provides a single shared ObjectEncoder, INSTANCE, for CameraPreviewEvent values, backed by six
 * static field descriptors from cameraSource to actualPreviewWidth. The descriptors are built once
 * during class initialization and numbered 1 to 6 through TagBuilder in the order they are
 * declared. Every encode call reads the same final fields.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class CameraPreviewEncoder implements ObjectEncoder {
    /**
     * Only instance; with the constructor private, every user shares this object.
     */
    static final app.detector.logging.CameraPreviewEncoder INSTANCE = new CameraPreviewEncoder();
    private static final FieldDescriptor cameraSourceDescriptor;
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor requestedPreviewHeightDescriptor;
    private static final FieldDescriptor requestedPreviewWidthDescriptor;
    private static final FieldDescriptor actualPreviewHeightDescriptor;
    private static final FieldDescriptor actualPreviewWidthDescriptor;

    static {
        // Pattern per field: FieldDescriptor.builder takes the name, a new TagBuilder gets the
        // number, and withProperty attaches the built result. Requested and actual sizes sit at
        // numbers 3-4 and 5-6, height before width in both pairs.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("cameraSource");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        cameraSourceDescriptor = builder1.withProperty(tagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventType");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        eventTypeDescriptor = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("requestedPreviewHeight");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        requestedPreviewHeightDescriptor = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("requestedPreviewWidth");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        requestedPreviewWidthDescriptor = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("actualPreviewHeight");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setTag(5);
        actualPreviewHeightDescriptor = builder5.withProperty(tagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("actualPreviewWidth");
        TagBuilder tagBuilder6 = new TagBuilder();
        tagBuilder6.setTag(6);
        actualPreviewWidthDescriptor = builder6.withProperty(tagBuilder6.build()).build();
    }

    private CameraPreviewEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting the value to CameraPreviewEvent is the first step, so any other type raises
        // ClassCastException; the context is cast the same way.
        CameraPreviewEvent cameraPreviewEvent = (CameraPreviewEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
