/*
 * Defines a singleton ObjectEncoder for ReservedMessage5 with two field descriptors,
 * detectorOptions tagged 1 and errorCode tagged 2. Each tag reaches the wire through the FieldSpec
 * that TagBuilder builds and the descriptor carries as a property.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorOptionsEncoder4 implements ObjectEncoder {
	/**
	 * Single shared instance, since the constructor is private and the encoder holds no per-call
	 * state.
	 */
	static final DetectorOptionsEncoder4 INSTANCE = new DetectorOptionsEncoder4();
	private static final FieldDescriptor DETECTOR_OPTIONS;
	private static final FieldDescriptor ERROR_CODE;

	static {
		FieldDescriptor.Builder of = FieldDescriptor.builder("detectorOptions");
		TagBuilder tagBuilder = new TagBuilder();
		tagBuilder.setTag(1);
		DETECTOR_OPTIONS = of.withProperty(tagBuilder.build()).build();
		FieldDescriptor.Builder of2 = FieldDescriptor.builder("errorCode");
		TagBuilder tagBuilder2 = new TagBuilder();
		tagBuilder2.setTag(2);
		ERROR_CODE = of2.withProperty(tagBuilder2.build()).build();
	}

	private DetectorOptionsEncoder4() {
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		ReservedMessage5 reservedMessage5 = (ReservedMessage5) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
