/*
 * Singleton Firebase ObjectEncoder for ScoreRecord values. Its static initializer builds
 * descriptors for scoreType with tag 1 and score with tag 2, each tag made by FieldBuilder.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ScoreEncoder implements ObjectEncoder {
    /**
     * Single shared instance, because the constructor is private.
     */
    static final ScoreEncoder INSTANCE = new ScoreEncoder();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("scoreType");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        descriptorBuilder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("score");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldBuilder2.build()).build();
    }

    private ScoreEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ScoreRecord scoreRecord = (ScoreRecord) obj;
        throw null;
    }
}
