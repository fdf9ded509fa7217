/*
 * Singleton ObjectEncoder for StrategyHolder values, reached only through INSTANCE because the
 * constructor is private. The static initializer builds two FieldDescriptors:
 * handwritingRecognitionStrategy with number 1 and recognitionSchedulingStrategy with number 2.
 * Each number is set on its own new FieldBuilder and attached to the descriptor as a property.
 * encode casts its arguments to StrategyHolder and ObjectEncoderContext.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class StrategyEncoder implements ObjectEncoder {
    static final StrategyEncoder INSTANCE = new StrategyEncoder();

    private StrategyEncoder() {
    }

    static {
        FieldDescriptor.Builder handwritingRecognitionStrategyBuilder = FieldDescriptor.builder("handwritingRecognitionStrategy");
        FieldBuilder handwritingRecognitionStrategyBuilder2 = new FieldBuilder();
        handwritingRecognitionStrategyBuilder2.setNumber(1);
        handwritingRecognitionStrategyBuilder.withProperty(handwritingRecognitionStrategyBuilder2.build()).build();
        FieldDescriptor.Builder recognitionSchedulingStrategyBuilder = FieldDescriptor.builder("recognitionSchedulingStrategy");
        FieldBuilder recognitionSchedulingStrategyBuilder2 = new FieldBuilder();
        recognitionSchedulingStrategyBuilder2.setNumber(2);
        recognitionSchedulingStrategyBuilder.withProperty(recognitionSchedulingStrategyBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value of any other type, or a different context type, raises ClassCastException at
        // these casts.
        StrategyHolder StrategyHolder = (StrategyHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
