/*
 * Encodes UseCasesEvent objects as a Firebase encoders ObjectEncoder through one shared INSTANCE,
 * which the private constructor keeps unique. The static block describes a single useCases field
 * numbered 1. encode casts its arguments to UseCasesEvent and ObjectEncoderContext, failing with
 * ClassCastException on other types.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class UseCasesEncoder implements ObjectEncoder {
    static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    // The field descriptor is built here but not kept.
    static {
        FieldDescriptor.Builder useCases = FieldDescriptor.builder("useCases");
        FieldBuilder useCasesProperty = new FieldBuilder();
        useCasesProperty.setNumber(1);
        useCases.withProperty(useCasesProperty.build()).build();
    }

    private UseCasesEncoder() {
    }

    @Override
    public final void encode(Object eventType, Object obj) throws IOException {
        UseCasesEvent event = (UseCasesEvent) eventType;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        throw null;
    }
}
