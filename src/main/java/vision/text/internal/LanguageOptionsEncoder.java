package vision.text.internal;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Writes LanguageOptions as fields tagged three to five; tags one and two are unused here.
 */
final class LanguageOptionsEncoder implements ObjectEncoder {
    static final LanguageOptionsEncoder INSTANCE = new LanguageOptionsEncoder();
    /**
     * Descriptors are built once in the static block and shared by every encode call.
     */
    private static final FieldDescriptor languageOptionDescriptor;
    private static final FieldDescriptor isUsingLegacyApiDescriptor;
    private static final FieldDescriptor sdkVersionDescriptor;

    static {
        // Tag numbers start at three, so changing them changes the encoded layout read elsewhere.
        FieldDescriptor.Builder of = FieldDescriptor.of("languageOption");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.setNumber(3);
        languageOptionDescriptor = of.tag(fieldBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.of("isUsingLegacyApi");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setNumber(4);
        isUsingLegacyApiDescriptor = of2.tag(fieldBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.of("sdkVersion");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.setNumber(5);
        sdkVersionDescriptor = of3.tag(fieldBuilder3.build()).build();
    }

    private LanguageOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LanguageOptions languageOptions = (LanguageOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Only the language option carries a value; the other two fields are always passed null.
        objectEncoderContext.add(languageOptionDescriptor, languageOptions.getLanguageOption());
        objectEncoderContext.add(isUsingLegacyApiDescriptor, null);
        objectEncoderContext.add(sdkVersionDescriptor, null);
    }
}
