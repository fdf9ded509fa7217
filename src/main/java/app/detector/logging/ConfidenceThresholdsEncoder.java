/*
 * Defines a singleton ObjectEncoder for ReservedMessage6 along with three field descriptors named
 * after confidence thresholds and tagged 1, 2 and 3. The static block builds each descriptor by
 * attaching the FieldSpec that a TagBuilder produces. ObjectEncoder.fieldTag and
 * requireProtobufConfig read that property to get the field number when a field is written.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ConfidenceThresholdsEncoder implements ObjectEncoder {
	/**
	 * Shared instance; the private constructor keeps it the only one.
	 */
	static final ConfidenceThresholdsEncoder INSTANCE = new ConfidenceThresholdsEncoder();
	private static final FieldDescriptor IDENTIFY_LANGUAGE_CONFIDENCE_THRESHOLD;
	private static final FieldDescriptor IDENTIFY_ALL_LANGUAGES_CONFIDENCE_THRESHOLD;
	private static final FieldDescriptor CONFIDENCE_THRESHOLD;

	static {
		// A descriptor built without this FieldSpec property would make ObjectEncoder throw
		// EncodingException as soon as the field is written.
		FieldDescriptor.Builder of = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
		TagBuilder tagBuilder = new TagBuilder();
		tagBuilder.setTag(1);
		IDENTIFY_LANGUAGE_CONFIDENCE_THRESHOLD = of.withProperty(tagBuilder.build()).build();
		FieldDescriptor.Builder of2 = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
		TagBuilder tagBuilder2 = new TagBuilder();
		tagBuilder2.setTag(2);
		IDENTIFY_ALL_LANGUAGES_CONFIDENCE_THRESHOLD = of2.withProperty(tagBuilder2.build()).build();
		FieldDescriptor.Builder of3 = FieldDescriptor.builder("confidenceThreshold");
		TagBuilder tagBuilder3 = new TagBuilder();
		tagBuilder3.setTag(3);
		CONFIDENCE_THRESHOLD = of3.withProperty(tagBuilder3.build()).build();
	}

	private ConfidenceThresholdsEncoder() {
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		ReservedMessage6 reservedMessage6 = (ReservedMessage6) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
