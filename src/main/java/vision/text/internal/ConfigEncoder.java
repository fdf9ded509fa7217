/*
 * Encodes RunConfig values for the encoder registry, where EncoderConfig binds RunConfig to
 * INSTANCE. A static block builds field descriptors for name, stages and runMiniBenchmark,
 * numbered 1 to 3.
 */
package vision.text.internal;

import java.io.IOException;

final class ConfigEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor below makes this the only instance, and it is the one EncoderConfig
     * registers.
     */
    static final ConfigEncoder INSTANCE = new ConfigEncoder();

    private ConfigEncoder() {
    }

    /**
     * The value and the context arrive as Object and are cast here, so a value that is not a
     * RunConfig fails with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RunConfig data = (RunConfig) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // The descriptors are built here but not kept.
    static {
        // Each descriptor takes a FieldBuilder-built property that holds its number. Name gets 1,
        // stages 2 and runMiniBenchmark 3.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("name");
        FieldBuilder newBuilder = new FieldBuilder();
        newBuilder.setNumber(1);
        builder.withProperty(newBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder2 = com.google.firebase.encoders.FieldDescriptor.builder("stages");
        FieldBuilder newBuilder2 = new FieldBuilder();
        newBuilder2.setNumber(2);
        builder2.withProperty(newBuilder2.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder3 = com.google.firebase.encoders.FieldDescriptor.builder("runMiniBenchmark");
        FieldBuilder newBuilder3 = new FieldBuilder();
        newBuilder3.setNumber(3);
        builder3.withProperty(newBuilder3.build()).build();
    }
}
