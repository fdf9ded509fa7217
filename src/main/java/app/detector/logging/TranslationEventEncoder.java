/*
 * Serializes a record cast to DetectorOptionsRecord through the Firebase encoders ObjectEncoder
 * interface from one shared instance. Its static initializer builds three FieldDescriptors,
 * language, durationMs and errorCode, tagged 1, 2 and 3 in that order.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class TranslationEventEncoder implements ObjectEncoder {

	/**
	 * This instance is created before the static block assigns the descriptors, which works only
	 * while the private constructor reads none of them.
	 */
	static final TranslationEventEncoder INSTANCE = new TranslationEventEncoder();
	private static final FieldDescriptor LANGUAGE;
	private static final FieldDescriptor DURATION_MS;
	private static final FieldDescriptor ERROR_CODE;
	
	private TranslationEventEncoder() {
	}

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		// Both casts throw ClassCastException unless the caller passes a DetectorOptionsRecord and
		// an ObjectEncoderContext.
		DetectorOptionsRecord record = (DetectorOptionsRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
		TagBuilder languageTag = new TagBuilder();
		languageTag.setTag(1);
		LANGUAGE = languageBuilder.withProperty(languageTag.build()).build();
		FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
		TagBuilder durationMsTag = new TagBuilder();
		durationMsTag.setTag(2);
		DURATION_MS = durationMsBuilder.withProperty(durationMsTag.build()).build();
		FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
		TagBuilder errorCodeTag = new TagBuilder();
		errorCodeTag.setTag(3);
		ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
	}
}
