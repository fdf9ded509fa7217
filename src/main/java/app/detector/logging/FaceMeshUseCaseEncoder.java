/*
 * Holds the two-field layout for a FaceMeshEvent, with isFaceMeshEnabled under tag 1 and useCase
 * under tag 2, and one shared encoder INSTANCE.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class FaceMeshUseCaseEncoder implements ObjectEncoder {
    static final FaceMeshUseCaseEncoder INSTANCE = new FaceMeshUseCaseEncoder();
    private static final FieldDescriptor isFaceMeshEnabledField;
    private static final FieldDescriptor useCaseField;

    static {
        // The two descriptors are built once when the class loads and never reassigned, being
        // static finals.
        FieldDescriptor.Builder isFaceMeshEnabledBuilder = FieldDescriptor.builder("isFaceMeshEnabled");
        TagBuilder isFaceMeshEnabledTag = new TagBuilder();
        isFaceMeshEnabledTag.tag(1);
        isFaceMeshEnabledField = isFaceMeshEnabledBuilder.withProperty(isFaceMeshEnabledTag.build()).build();
        FieldDescriptor.Builder useCaseBuilder = FieldDescriptor.builder("useCase");
        TagBuilder useCaseTag = new TagBuilder();
        useCaseTag.tag(2);
        useCaseField = useCaseBuilder.withProperty(useCaseTag.build()).build();
    }

    /**
     * Private so that INSTANCE stays the single encoder; the class has no instance state to set
     * up.
     */
    private FaceMeshUseCaseEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Wrong types fail here with ClassCastException.
        FaceMeshEvent faceMeshEvent = (FaceMeshEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
