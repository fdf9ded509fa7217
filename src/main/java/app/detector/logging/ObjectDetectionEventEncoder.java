/*
 * Serializes an object-detection record through the Firebase encoders ObjectEncoder interface from
 * one shared instance. A static initializer builds four FieldDescriptors, tagged 1 through 4 in
 * order: inferenceCommonLogEvent, imageInfo, detectorOptions and objectInfos.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ObjectDetectionEventEncoder implements ObjectEncoder {

	/**
	 * This instance is created before the static block assigns the descriptors, which works only
	 * while the private constructor reads none of them.
	 */
	static final ObjectDetectionEventEncoder INSTANCE = new ObjectDetectionEventEncoder();
	private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
	private static final FieldDescriptor IMAGE_INFO;
	private static final FieldDescriptor DETECTOR_OPTIONS;
	private static final FieldDescriptor OBJECT_INFOS;
	
	private ObjectDetectionEventEncoder() {
	}

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		// Both casts throw ClassCastException unless the caller passes an ObjectDetectionRecord
		// and an ObjectEncoderContext.
		ObjectDetectionRecord record = (ObjectDetectionRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		// Each descriptor is built the same way: name it, set its tag on a fresh TagBuilder, then
		// attach the built tag as a property. The tags here run from 1 to 4 with no repeats.
		FieldDescriptor.Builder commonEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
		TagBuilder commonEventTag = new TagBuilder();
		commonEventTag.setTag(1);
		INFERENCE_COMMON_LOG_EVENT = commonEventBuilder.withProperty(commonEventTag.build()).build();
		FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
		TagBuilder imageInfoTag = new TagBuilder();
		imageInfoTag.setTag(2);
		IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
		FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
		TagBuilder detectorOptionsTag = new TagBuilder();
		detectorOptionsTag.setTag(3);
		DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
		FieldDescriptor.Builder objectInfosBuilder = FieldDescriptor.builder("objectInfos");
		TagBuilder objectInfosTag = new TagBuilder();
		objectInfosTag.setTag(4);
		OBJECT_INFOS = objectInfosBuilder.withProperty(objectInfosTag.build()).build();
	}
}
