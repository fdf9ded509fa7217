/*
 * Singleton ObjectEncoder for AreaHolder values, reached through INSTANCE because the constructor
 * is private. The static initializer builds a FieldDescriptor named userSelectedArea with number
 * 1, set through a FieldBuilder. encode casts its two arguments to AreaHolder and
 * ObjectEncoderContext.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AreaEncoder implements ObjectEncoder {
    static final AreaEncoder INSTANCE = new AreaEncoder();

    private AreaEncoder() {
    }

    static {
        FieldDescriptor.Builder userSelectedAreaBuilder = FieldDescriptor.builder("userSelectedArea");
        FieldBuilder userSelectedAreaBuilder2 = new FieldBuilder();
        userSelectedAreaBuilder2.setNumber(1);
        userSelectedAreaBuilder.withProperty(userSelectedAreaBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AreaHolder userSelectedAreaHolder = (AreaHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
