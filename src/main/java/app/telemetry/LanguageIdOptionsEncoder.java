/*
 * Writes a ConfidenceResult into an ObjectEncoderContext under three threshold descriptors built
 * once in the static initializer: identifyLanguageConfidenceThreshold as field 1,
 * identifyAllLanguagesConfidenceThreshold as field 2 and confidenceThreshold as field 3. Only
 * field 3 takes data from the input; fields 1 and 2 are always added with null.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageIdOptionsEncoder implements ObjectEncoder {
    /**
     * The one instance callers use; the constructor is private.
     */
    static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();
    private static final FieldDescriptor confidenceThresholdKey;
    private static final FieldDescriptor identifyAllLanguagesConfidenceThresholdKey;
    private static final FieldDescriptor identifyLanguageConfidenceThresholdKey;

    static {
        FieldDescriptor.Builder identifyLanguageBuilder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        FieldNumberProperty identifyLanguageNumber = new FieldNumberProperty();
        identifyLanguageNumber.setNumber(1);
        identifyLanguageConfidenceThresholdKey = identifyLanguageBuilder.withProperty(identifyLanguageNumber.build()).build();
        FieldDescriptor.Builder identifyAllLanguagesBuilder = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
        FieldNumberProperty identifyAllLanguagesNumber = new FieldNumberProperty();
        identifyAllLanguagesNumber.setNumber(2);
        identifyAllLanguagesConfidenceThresholdKey = identifyAllLanguagesBuilder.withProperty(identifyAllLanguagesNumber.build()).build();
        FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.builder("confidenceThreshold");
        FieldNumberProperty confidenceThresholdNumber = new FieldNumberProperty();
        confidenceThresholdNumber.setNumber(3);
        confidenceThresholdKey = confidenceThresholdBuilder.withProperty(confidenceThresholdNumber.build()).build();
    }

    private LanguageIdOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ConfidenceResult confidenceResult = (ConfidenceResult) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields 1 and 2 get null on every call, whatever the input holds; how a null value is
        // written is up to the context.
        objectEncoderContext.add(identifyLanguageConfidenceThresholdKey, null);
        objectEncoderContext.add(identifyAllLanguagesConfidenceThresholdKey, null);
        // Field 3 takes the input's confidence, so a result whose getConfidence returns 0.5 ends
        // with 0.5 under confidenceThreshold.
        objectEncoderContext.add(confidenceThresholdKey, confidenceResult.getConfidence());
    }
}
