/*
 * Holds one shared ObjectEncoder, reached through INSTANCE, for ValueKey values, with seven static
 * field descriptors named errorCode through detectedBarcodeValueTypes. The descriptors are built
 * once when the class initializes. Each gets a number from 1 to 7, set through TagBuilder in
 * declaration order. They live in final static fields that every encode call shares.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class BarcodeScanEncoder implements ObjectEncoder {
    /**
     * The only instance: the private constructor keeps other code from creating more, so all users
     * share this object and its descriptors.
     */
    static final app.detector.logging.BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor hasResultDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor detectedBarcodeFormatsDescriptor;
    private static final FieldDescriptor detectedBarcodeValueTypesDescriptor;

    static {
        // Each descriptor follows the same three steps: start a builder with the field name, set a
        // number on a fresh TagBuilder, and attach what TagBuilder builds through withProperty.
        // Names and numbers pair one to one here (errorCode 1, hasResult 2, on to
        // detectedBarcodeValueTypes 7). Keep them paired when adding or reordering fields.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        errorCodeDescriptor = builder1.withProperty(tagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("hasResult");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        hasResultDescriptor = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        isColdCallDescriptor = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageInfo");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        imageInfoDescriptor = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("options");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setTag(5);
        optionsDescriptor = builder5.withProperty(tagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("detectedBarcodeFormats");
        TagBuilder tagBuilder6 = new TagBuilder();
        tagBuilder6.setTag(6);
        detectedBarcodeFormatsDescriptor = builder6.withProperty(tagBuilder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("detectedBarcodeValueTypes");
        TagBuilder tagBuilder7 = new TagBuilder();
        tagBuilder7.setTag(7);
        detectedBarcodeValueTypesDescriptor = builder7.withProperty(tagBuilder7.build()).build();
    }

    private BarcodeScanEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value arrives as a plain Object and is cast first, as is the context on the next
        // line; a value that is not a ValueKey fails the cast with ClassCastException.
        ValueKey valueKey = (ValueKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
