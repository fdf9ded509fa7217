/*
 * Writes a DurationStatsData value into a Firebase ObjectEncoderContext as six named, numbered
 * fields. The static initializer builds one FieldDescriptor per statistic, each given a number
 * through a FieldBuilder, running 1 to 6. encode then reads the six getters and adds them to the
 * context in that same order. Only INSTANCE is ever created, since the constructor is private, and
 * the class keeps no per-call state.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link DurationStatsData}.
 */
final class DurationStatsEncoder implements ObjectEncoder {
    /**
     * Shared encoder; its descriptors are static and fixed once class initialization finishes.
     */
    static final DurationStatsEncoder INSTANCE = new DurationStatsEncoder();

    /**
     * Descriptor for maxMs, number 1; the five fields below follow with numbers 2 through 6.
     */
    private static final FieldDescriptor MAXMS_DESCRIPTOR;

    private static final FieldDescriptor MINMS_DESCRIPTOR;

    private static final FieldDescriptor AVGMS_DESCRIPTOR;

    private static final FieldDescriptor FIRSTQUARTILEMS_DESCRIPTOR;

    private static final FieldDescriptor MEDIANMS_DESCRIPTOR;

    private static final FieldDescriptor THIRDQUARTILEMS_DESCRIPTOR;

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each field repeats one pattern: a fresh FieldBuilder gets its number, is built into a
        // property, and that property is attached to the builder for the name. The six numbers are
        // 1 to 6 with no gap or repeat.
        FieldDescriptor.Builder maxMsBuilder = FieldDescriptor.builder("maxMs");
        FieldBuilder maxMsTag = new FieldBuilder();
        maxMsTag.setNumber(1);
        MAXMS_DESCRIPTOR = maxMsBuilder.withProperty(maxMsTag.build()).build();
        FieldDescriptor.Builder minMsBuilder = FieldDescriptor.builder("minMs");
        FieldBuilder minMsTag = new FieldBuilder();
        minMsTag.setNumber(2);
        MINMS_DESCRIPTOR = minMsBuilder.withProperty(minMsTag.build()).build();
        FieldDescriptor.Builder avgMsBuilder = FieldDescriptor.builder("avgMs");
        FieldBuilder avgMsTag = new FieldBuilder();
        avgMsTag.setNumber(3);
        AVGMS_DESCRIPTOR = avgMsBuilder.withProperty(avgMsTag.build()).build();
        FieldDescriptor.Builder firstQuartileMsBuilder = FieldDescriptor.builder("firstQuartileMs");
        FieldBuilder firstQuartileMsTag = new FieldBuilder();
        firstQuartileMsTag.setNumber(4);
        FIRSTQUARTILEMS_DESCRIPTOR = firstQuartileMsBuilder.withProperty(firstQuartileMsTag.build()).build();
        FieldDescriptor.Builder medianMsBuilder = FieldDescriptor.builder("medianMs");
        FieldBuilder medianMsTag = new FieldBuilder();
        medianMsTag.setNumber(5);
        MEDIANMS_DESCRIPTOR = medianMsBuilder.withProperty(medianMsTag.build()).build();
        FieldDescriptor.Builder thirdQuartileMsBuilder = FieldDescriptor.builder("thirdQuartileMs");
        FieldBuilder thirdQuartileMsTag = new FieldBuilder();
        thirdQuartileMsTag.setNumber(6);
        THIRDQUARTILEMS_DESCRIPTOR = thirdQuartileMsBuilder.withProperty(thirdQuartileMsTag.build()).build();
    }

    @Override
    public final void encode(Object durationStats, Object context) throws IOException {
        // Both casts run before anything is written, so an argument of the wrong type raises
        // ClassCastException and leaves the context untouched.
        DurationStatsData durationStatsData = (DurationStatsData) durationStats;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Fields go in one at a time. If an add throws IOException, the fields already added stay
        // in the context and the remaining ones are skipped.
        objectEncoderContext.add(MAXMS_DESCRIPTOR, durationStatsData.getMaxMs());
        objectEncoderContext.add(MINMS_DESCRIPTOR, durationStatsData.getMinMs());
        objectEncoderContext.add(AVGMS_DESCRIPTOR, durationStatsData.getAvgMs());
        objectEncoderContext.add(FIRSTQUARTILEMS_DESCRIPTOR, durationStatsData.getFirstQuartileMs());
        objectEncoderContext.add(MEDIANMS_DESCRIPTOR, durationStatsData.getMedianMs());
        objectEncoderContext.add(THIRDQUARTILEMS_DESCRIPTOR, durationStatsData.getThirdQuartileMs());
    }

    private DurationStatsEncoder() {
    }
}
