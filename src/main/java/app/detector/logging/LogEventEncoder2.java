/*
 * Defines a singleton ObjectEncoder for PlaceholderBase with three field descriptors: logEventKey,
 * eventCount and inferenceDurationStats, tagged 1, 2 and 3. Each tag is carried by the FieldSpec
 * property that TagBuilder builds, which is how ObjectEncoder finds the field number to write.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LogEventEncoder2 implements ObjectEncoder {
	/**
	 * Single shared instance; the private constructor prevents other instances.
	 */
	static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
	private static final FieldDescriptor LOG_EVENT_KEY;
	private static final FieldDescriptor EVENT_COUNT;
	private static final FieldDescriptor INFERENCE_DURATION_STATS;

	static {
		FieldDescriptor.Builder of = FieldDescriptor.builder("logEventKey");
		TagBuilder tagBuilder = new TagBuilder();
		tagBuilder.setTag(1);
		LOG_EVENT_KEY = of.withProperty(tagBuilder.build()).build();
		FieldDescriptor.Builder of2 = FieldDescriptor.builder("eventCount");
		TagBuilder tagBuilder2 = new TagBuilder();
		tagBuilder2.setTag(2);
		EVENT_COUNT = of2.withProperty(tagBuilder2.build()).build();
		FieldDescriptor.Builder of3 = FieldDescriptor.builder("inferenceDurationStats");
		TagBuilder tagBuilder3 = new TagBuilder();
		tagBuilder3.setTag(3);
		INFERENCE_DURATION_STATS = of3.withProperty(tagBuilder3.build()).build();
	}

	private LogEventEncoder2() {
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		PlaceholderBase placeholderBase = (PlaceholderBase) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
