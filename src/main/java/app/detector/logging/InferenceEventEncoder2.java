/*
 * Serializes an inference event record through the Firebase encoders ObjectEncoder interface from
 * one shared instance. Its static initializer builds three FieldDescriptors,
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3 in that order.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder2 implements ObjectEncoder {

	/**
	 * This instance is created before the static block assigns the descriptors, which works only
	 * while the private constructor reads none of them.
	 */
	static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
	private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
	private static final FieldDescriptor OPTIONS;
	private static final FieldDescriptor IMAGE_INFO;
	
	private InferenceEventEncoder2() {
	}

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		// Both casts throw ClassCastException unless the caller passes an InferenceEventRecord and
		// an ObjectEncoderContext.
		InferenceEventRecord record = (InferenceEventRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		FieldDescriptor.Builder commonEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
		TagBuilder commonEventTag = new TagBuilder();
		commonEventTag.setTag(1);
		INFERENCE_COMMON_LOG_EVENT = commonEventBuilder.withProperty(commonEventTag.build()).build();
		FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
		TagBuilder optionsTag = new TagBuilder();
		optionsTag.setTag(2);
		OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
		FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
		TagBuilder imageInfoTag = new TagBuilder();
		imageInfoTag.setTag(3);
		IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
	}
}
