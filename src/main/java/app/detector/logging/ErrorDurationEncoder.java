/*
 * Defines a singleton ObjectEncoder for ReservedMessage12 with two field descriptors, errorCode
 * tagged 1 and durationMs tagged 2. The tags travel as the FieldSpec property that TagBuilder
 * builds, which ObjectEncoder reads to number the fields.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorDurationEncoder implements ObjectEncoder {
	/**
	 * Single shared instance; the private constructor prevents others.
	 */
	static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();
	private static final FieldDescriptor ERROR_CODE;
	private static final FieldDescriptor DURATION_MS;

	static {
		FieldDescriptor.Builder of = FieldDescriptor.builder("errorCode");
		TagBuilder tagBuilder = new TagBuilder();
		tagBuilder.setTag(1);
		ERROR_CODE = of.withProperty(tagBuilder.build()).build();
		FieldDescriptor.Builder of2 = FieldDescriptor.builder("durationMs");
		TagBuilder tagBuilder2 = new TagBuilder();
		tagBuilder2.setTag(2);
		DURATION_MS = of2.withProperty(tagBuilder2.build()).build();
	}

	private ErrorDurationEncoder() {
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		ReservedMessage12 reservedMessage12 = (ReservedMessage12) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
