/*
 * Singleton object encoder for EqualityStubTwo values. Its static initializer builds three field
 * descriptors numbered 3, 4 and 5: languageOption, isUsingLegacyApi and sdkVersion. No descriptor
 * here takes number 1 or 2.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SdkInfoEncoder implements ObjectEncoder {
    static final SdkInfoEncoder INSTANCE;
    private static final FieldDescriptor languageOptionDescriptor;
    private static final FieldDescriptor isUsingLegacyApiDescriptor;
    private static final FieldDescriptor sdkVersionDescriptor;

    static {
        // The constructor is private, so INSTANCE, made here, is the only encoder object of this
        // class.
        SdkInfoEncoder sdkInfoEncoder = new SdkInfoEncoder();
        INSTANCE = sdkInfoEncoder;
        // languageOption starts at field number 3 rather than 1, and each later field adds one.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("languageOption");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(3);
        languageOptionDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        builder = FieldDescriptor.builder("isUsingLegacyApi");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(4);
        isUsingLegacyApiDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
        // sdkVersion takes 5, the highest number in this set.
        builder = FieldDescriptor.builder("sdkVersion");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setValue(5);
        sdkVersionDescriptor = builder.withProperty(fieldNumberProperty3.build()).build();
    }

    private SdkInfoEncoder() {
    }

    @Override
    public final void encode(Object object1, Object object2) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        final EqualityStubTwo equalityStubTwo = (EqualityStubTwo) object1;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
