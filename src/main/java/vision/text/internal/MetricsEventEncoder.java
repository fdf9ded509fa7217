/*
 * Singleton ObjectEncoder for EmptyHolderM1 values, reached only through INSTANCE because the
 * constructor is private. The static initializer builds three FieldDescriptors: logEventKey,
 * eventCount and inferenceDurationStats. Each gets a number on its own FieldBuilder, attached to
 * the descriptor as a property. encode casts its arguments to EmptyHolderM1 and
 * ObjectEncoderContext, so other types raise ClassCastException.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MetricsEventEncoder implements ObjectEncoder {
    static final MetricsEventEncoder INSTANCE = new MetricsEventEncoder();

    static {
        // Numbers follow declaration order, 1 to 3. A fresh FieldBuilder per descriptor keeps one
        // field's number from carrying over into the next.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        FieldBuilder logEventKeyBuilder2 = new FieldBuilder();
        logEventKeyBuilder2.setNumber(1);
        logEventKeyBuilder.withProperty(logEventKeyBuilder2.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        FieldBuilder eventCountBuilder2 = new FieldBuilder();
        eventCountBuilder2.setNumber(2);
        eventCountBuilder.withProperty(eventCountBuilder2.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        FieldBuilder inferenceDurationStatsBuilder2 = new FieldBuilder();
        inferenceDurationStatsBuilder2.setNumber(3);
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsBuilder2.build()).build();
    }

    private MetricsEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHolderM1 EmptyHolder = (EmptyHolderM1) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
