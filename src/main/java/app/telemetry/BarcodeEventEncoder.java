/*
 * Defines one shared ObjectEncoder whose encode method takes a PackageMarker and an
 * ObjectEncoderContext. Its seven field descriptors are built once, in the static initializer,
 * when the class loads. Each descriptor joins a field name to a FieldNumberProperty holding a
 * number from 1 to 7, in the same order as the constant declarations. Callers reach the encoder
 * only through INSTANCE, because the constructor is private.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class BarcodeEventEncoder implements ObjectEncoder {

    /**
     * Created by the field initializer before the static block runs. The order does not matter
     * because the empty constructor reads no descriptor.
     */
    static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    /**
     * Each descriptor below is final and assigned once in the static block. Adding a field means
     * declaring a constant here and building it there with an unused number.
     */
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor HAS_RESULT_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor DETECTED_BARCODE_FORMATS_DESCRIPTOR;
    private static final FieldDescriptor DETECTED_BARCODE_VALUE_TYPES_DESCRIPTOR;

    private BarcodeEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PackageMarker marker = (PackageMarker) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Starts the builder for errorCode. The FieldNumberProperty from the next two lines gives
        // it number 1, and withProperty attaches that property before the final build.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        FieldNumberProperty builder2 = new FieldNumberProperty();
        builder2.setNumber(1);
        ERROR_CODE_DESCRIPTOR = builder1.withProperty(builder2.build()).build();

        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("hasResult");
        FieldNumberProperty builder4 = new FieldNumberProperty();
        builder4.setNumber(2);
        HAS_RESULT_DESCRIPTOR = builder3.withProperty(builder4.build()).build();

        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isColdCall");
        FieldNumberProperty builder6 = new FieldNumberProperty();
        builder6.setNumber(3);
        IS_COLD_CALL_DESCRIPTOR = builder5.withProperty(builder6.build()).build();

        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty builder8 = new FieldNumberProperty();
        builder8.setNumber(4);
        IMAGE_INFO_DESCRIPTOR = builder7.withProperty(builder8.build()).build();

        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("options");
        FieldNumberProperty builder10 = new FieldNumberProperty();
        builder10.setNumber(5);
        OPTIONS_DESCRIPTOR = builder9.withProperty(builder10.build()).build();

        // Field 6. With field 7 below, these are the highest numbers in this encoder, so a new
        // field would take 8.
        FieldDescriptor.Builder builder11 = FieldDescriptor.builder("detectedBarcodeFormats");
        FieldNumberProperty builder12 = new FieldNumberProperty();
        builder12.setNumber(6);
        DETECTED_BARCODE_FORMATS_DESCRIPTOR = builder11.withProperty(builder12.build()).build();

        FieldDescriptor.Builder builder13 = FieldDescriptor.builder("detectedBarcodeValueTypes");
        FieldNumberProperty builder14 = new FieldNumberProperty();
        builder14.setNumber(7);
        DETECTED_BARCODE_VALUE_TYPES_DESCRIPTOR = builder13.withProperty(builder14.build()).build();
    }
}
