package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encodes only an error code, at tag 1. A new field would take tag 2 or higher.
 */
final class ErrorCodeEventEncoder implements ObjectEncoder {

	/**
	 * Shared stateless instance. The private constructor blocks other copies.
	 */
	static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();
	private static final FieldDescriptor ERROR_CODE;
	
	private ErrorCodeEventEncoder() {
	}

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		ErrorRecord errorRecord = (ErrorRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
		TagBuilder errorCodeTag = new TagBuilder();
		errorCodeTag.setTag(1);
		ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
	}
}
