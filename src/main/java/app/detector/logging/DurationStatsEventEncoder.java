/*
 * Serializes a duration-statistics record through the Firebase encoders ObjectEncoder interface
 * from one shared, stateless instance. A static initializer builds three FieldDescriptors named
 * logEventKey, eventCount and inferenceDurationStats, each carrying a TagBuilder property with
 * tags 1, 2 and 3.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DurationStatsEventEncoder implements ObjectEncoder {

	/**
	 * This instance is created before the static block assigns the descriptors, which works only
	 * while the private constructor reads none of them.
	 */
	static final DurationStatsEventEncoder INSTANCE = new DurationStatsEventEncoder();
	private static final FieldDescriptor LOG_EVENT_KEY;
	private static final FieldDescriptor EVENT_COUNT;
	private static final FieldDescriptor INFERENCE_DURATION_STATS;
	
	private DurationStatsEventEncoder() {
	}

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		// Both casts throw ClassCastException if the caller passes anything other than a
		// DurationStatsRecord and an ObjectEncoderContext.
		DurationStatsRecord record = (DurationStatsRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
		TagBuilder logEventKeyTag = new TagBuilder();
		logEventKeyTag.setTag(1);
		LOG_EVENT_KEY = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
		FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
		TagBuilder eventCountTag = new TagBuilder();
		eventCountTag.setTag(2);
		EVENT_COUNT = eventCountBuilder.withProperty(eventCountTag.build()).build();
		FieldDescriptor.Builder durationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
		TagBuilder durationStatsTag = new TagBuilder();
		durationStatsTag.setTag(3);
		INFERENCE_DURATION_STATS = durationStatsBuilder.withProperty(durationStatsTag.build()).build();
	}
}
