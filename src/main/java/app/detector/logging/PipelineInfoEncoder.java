/*
 * Holds a single ObjectEncoder instance with three FieldDescriptors built at class load. By build
 * order, name is tag 1, stages tag 2 and runMiniBenchmark tag 3. The constructor is private, so
 * INSTANCE is the only object of the class.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PipelineInfoEncoder implements ObjectEncoder {
    /**
     * Initialized before the static block, so the descriptors are still null during construction.
     */
    static final PipelineInfoEncoder INSTANCE = new PipelineInfoEncoder();
    private static final FieldDescriptor nameDescriptor;
    private static final FieldDescriptor runMiniBenchmarkDescriptor;
    private static final FieldDescriptor stagesDescriptor;

    static {
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("name");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        nameDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("stages");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        stagesDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("runMiniBenchmark");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        runMiniBenchmarkDescriptor = builder4.withProperty(TagBuilder4.build()).build();
    }

    private PipelineInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require a MarkerD and an ObjectEncoderContext, and throw ClassCastException
        // for any other type.
        MarkerD markerD = (MarkerD) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
