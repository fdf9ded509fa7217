/*
 * Supplies one shared ObjectEncoder for ModelInfoMessageTwo values, paired with an
 * ObjectEncoderContext at encode time. Three descriptors are built once in the static initializer:
 * modelType as field 1, isDownloaded as field 2 and modelName as field 3.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelInfoEncoder2 implements ObjectEncoder {
    /**
     * The one instance callers use; the private constructor stops others from being made.
     */
    static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();
    private static final FieldDescriptor isDownloadedKey;
    private static final FieldDescriptor modelNameKey;
    private static final FieldDescriptor modelTypeKey;

    static {
        // Numbers follow this block's order, not the alphabetical order of the field declarations
        // above, so modelType is 1 although it is declared last.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        FieldNumberProperty modelTypeNumber = new FieldNumberProperty();
        modelTypeNumber.setNumber(1);
        modelTypeKey = modelTypeBuilder.withProperty(modelTypeNumber.build()).build();
        FieldDescriptor.Builder isDownloadedBuilder = FieldDescriptor.builder("isDownloaded");
        FieldNumberProperty isDownloadedNumber = new FieldNumberProperty();
        isDownloadedNumber.setNumber(2);
        isDownloadedKey = isDownloadedBuilder.withProperty(isDownloadedNumber.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        FieldNumberProperty modelNameNumber = new FieldNumberProperty();
        modelNameNumber.setNumber(3);
        modelNameKey = modelNameBuilder.withProperty(modelNameNumber.build()).build();
    }

    private ModelInfoEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelInfoMessageTwo modelInfoMessageTwo = (ModelInfoMessageTwo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
