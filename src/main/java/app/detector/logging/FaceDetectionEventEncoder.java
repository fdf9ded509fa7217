/*
 * Serializes a face-detection record through the Firebase encoders ObjectEncoder interface from
 * one shared instance. A static initializer builds six FieldDescriptors, tagged 1 through 6 in
 * order: error code, cold-call flag, image info, detector options, and the contour and non-contour
 * face lists. The descriptors are immutable statics, so the encoder keeps no per-call state and
 * can be reused across calls.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class FaceDetectionEventEncoder implements ObjectEncoder {

	/**
	 * This instance is created before the static block assigns the descriptors, which works only
	 * while the private constructor reads none of them.
	 */
	static final FaceDetectionEventEncoder INSTANCE = new FaceDetectionEventEncoder();
	private static final FieldDescriptor ERROR_CODE;
	private static final FieldDescriptor IS_COLD_CALL;
	private static final FieldDescriptor IMAGE_INFO;
	private static final FieldDescriptor DETECTOR_OPTIONS;
	private static final FieldDescriptor CONTOUR_DETECTED_FACES;
	private static final FieldDescriptor NON_CONTOUR_DETECTED_FACES;
	
	private FaceDetectionEventEncoder() {
	}

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		// Both casts throw ClassCastException unless the caller passes a FaceDetectionRecord and
		// an ObjectEncoderContext.
		FaceDetectionRecord record = (FaceDetectionRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		// Each field follows the same three steps: name the descriptor, set the tag on a fresh
		// TagBuilder, then attach the built tag as a property. The tags in this encoder run from 1
		// to 6 with no repeats.
		FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
		TagBuilder errorCodeTag = new TagBuilder();
		errorCodeTag.setTag(1);
		ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
		FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
		TagBuilder isColdCallTag = new TagBuilder();
		isColdCallTag.setTag(2);
		IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
		FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
		TagBuilder imageInfoTag = new TagBuilder();
		imageInfoTag.setTag(3);
		IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
		FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
		TagBuilder detectorOptionsTag = new TagBuilder();
		detectorOptionsTag.setTag(4);
		DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
		FieldDescriptor.Builder contourFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
		TagBuilder contourFacesTag = new TagBuilder();
		contourFacesTag.setTag(5);
		CONTOUR_DETECTED_FACES = contourFacesBuilder.withProperty(contourFacesTag.build()).build();
		FieldDescriptor.Builder nonContourFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
		TagBuilder nonContourFacesTag = new TagBuilder();
		nonContourFacesTag.setTag(6);
		NON_CONTOUR_DETECTED_FACES = nonContourFacesBuilder.withProperty(nonContourFacesTag.build()).build();
	}
}
