/*
 * Holds one ObjectEncoder instance and three FieldDescriptors, all built once at class load. Each
 * descriptor is a name paired with a TagBuilder property: maxLabels has tag 1, confidenceThreshold
 * 2 and customLocalModelOptions 3. These numbers follow build order, not the order in which the
 * fields are declared.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class LabelOptionsEncoder implements ObjectEncoder {

    /**
     * Constructed before the descriptors below are assigned, so the constructor has to keep from
     * touching them.
     */
    static final LabelOptionsEncoder INSTANCE = new LabelOptionsEncoder();
    private static final FieldDescriptor confidenceThresholdDescriptor;
    private static final FieldDescriptor customLocalModelOptionsDescriptor;
    private static final FieldDescriptor maxLabelsDescriptor;

    static {
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("maxLabels");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        maxLabelsDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("confidenceThreshold");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        confidenceThresholdDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("customLocalModelOptions");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        customLocalModelOptionsDescriptor = builder4.withProperty(TagBuilder4.build()).build();
    }

    private LabelOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Fails with ClassCastException unless obj is an IdentityKey and obj2 is an
        // ObjectEncoderContext.
        IdentityKey identityKey = (IdentityKey) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
