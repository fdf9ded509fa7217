/*
 * Serializes an inference image record through the Firebase encoders ObjectEncoder interface from
 * one shared instance. The static initializer builds two FieldDescriptors: inferenceCommonLogEvent
 * with tag 1 and imageInfo with tag 2.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceImageEventEncoder implements ObjectEncoder {

	/**
	 * Created before the static block runs, which is harmless because the constructor reads no
	 * descriptors.
	 */
	static final InferenceImageEventEncoder INSTANCE = new InferenceImageEventEncoder();
	private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
	private static final FieldDescriptor IMAGE_INFO;
	
	private InferenceImageEventEncoder() {
	}

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		// Both casts throw ClassCastException unless the caller passes an InferenceImageRecord and
		// an ObjectEncoderContext.
		InferenceImageRecord record = (InferenceImageRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		FieldDescriptor.Builder commonEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
		TagBuilder commonEventTag = new TagBuilder();
		commonEventTag.setTag(1);
		INFERENCE_COMMON_LOG_EVENT = commonEventBuilder.withProperty(commonEventTag.build()).build();
		FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
		TagBuilder imageInfoTag = new TagBuilder();
		imageInfoTag.setTag(2);
		IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
	}
}
