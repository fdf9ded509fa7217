/*
 * Keeps a single ObjectEncoder for ReservedMessage11 together with one field descriptor, named api
 * and tagged 1, which is built once when the class is initialised.
 */
package app.detector.logging;

import java.io.IOException;

final class ApiEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final ApiEncoder INSTANCE = new ApiEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor apiField;

    private ApiEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedMessage11 reservedMessage11 = (ReservedMessage11) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        // The builder takes the field name, and the tag number is attached as a property that
        // TagBuilder builds.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("api");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        apiField = keyBuilder.withProperty(tagBuilder.build()).build();
    }
}
