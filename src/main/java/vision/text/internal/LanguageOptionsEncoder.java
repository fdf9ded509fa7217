/*
 * Writes LanguageOptions into a Firebase ObjectEncoderContext as three numbered fields. At class
 * load, the static block builds descriptors for languageOption, isUsingLegacyApi and sdkVersion,
 * numbered 3, 4 and 5 rather than starting at 1, and keeps them in static finals. Then encode adds
 * the option's language value and two null values under those descriptors.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageOptionsEncoder implements ObjectEncoder {
    static final LanguageOptionsEncoder INSTANCE = new LanguageOptionsEncoder();
    /**
     * These descriptors are built once and shared by every encode call on the single instance.
     */
    private static final FieldDescriptor languageOptionDescriptor;
    private static final FieldDescriptor isUsingLegacyApiDescriptor;
    private static final FieldDescriptor sdkVersionDescriptor;

    static {
        FieldDescriptor.Builder of = FieldDescriptor.builder("languageOption");
        FieldBuilder fieldBuilder = new FieldBuilder();
        // Numbering starts at 3 here, so the three fields carry tags 3, 4 and 5.
        fieldBuilder.setNumber(3);
        languageOptionDescriptor = of.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("isUsingLegacyApi");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setNumber(4);
        isUsingLegacyApiDescriptor = of2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.builder("sdkVersion");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.setNumber(5);
        sdkVersionDescriptor = of3.withProperty(fieldBuilder3.build()).build();
    }

    private LanguageOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LanguageOptions languageOptions = (LanguageOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Only languageOption is read from the input object.
        objectEncoderContext.add(languageOptionDescriptor, languageOptions.getLanguageOption());
        // Both isUsingLegacyApi and sdkVersion are added as null whatever the input holds.
        objectEncoderContext.add(isUsingLegacyApiDescriptor, null);
        objectEncoderContext.add(sdkVersionDescriptor, null);
    }
}
