/*
 * Holds one shared ObjectEncoder along with five FieldDescriptors for the Firebase encoders
 * library. Each descriptor is built once at class load from a field name and a property made by
 * TagBuilder. Tags run from 1 to 5 in the order the static block builds them, not the order the
 * fields are declared, so detectorOptions gets 1 and otherErrors gets 5. Callers reach the encoder
 * only through INSTANCE, because the constructor is private.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEventEncoder2 implements ObjectEncoder {

    /**
     * INSTANCE is created before the static block below runs, so the constructor must not read any
     * descriptor field, because each one is still null at that point.
     */
    static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodesDescriptor;
    private static final FieldDescriptor loggingInitializationMsDescriptor;
    private static final FieldDescriptor otherErrorsDescriptor;
    private static final FieldDescriptor totalInitializationMsDescriptor;

    static {
        // Tag numbers are typed in by hand. Renaming or reordering a field leaves its number
        // unchanged unless the matching setTag call is edited too.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("detectorOptions");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        detectorOptionsDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCodes");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        errorCodesDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("totalInitializationMs");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        totalInitializationMsDescriptor = builder4.withProperty(TagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("loggingInitializationMs");
        TagBuilder TagBuilder5 = new TagBuilder();
        TagBuilder5.setTag(4);
        loggingInitializationMsDescriptor = builder5.withProperty(TagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("otherErrors");
        TagBuilder TagBuilder6 = new TagBuilder();
        TagBuilder6.setTag(5);
        otherErrorsDescriptor = builder6.withProperty(TagBuilder6.build()).build();
    }

    private DetectorEventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException when the caller passes anything other than a
        // ReservedHolderSeven and an ObjectEncoderContext.
        ReservedHolderSeven reservedHolderSeven = (ReservedHolderSeven) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
