/*
 * Serializes GPU delegate details through the Firebase encoders ObjectEncoder interface from one
 * shared instance. A static initializer builds seven FieldDescriptors, tagged 1 through 7 in
 * declaration order: renderer, vendor, version, maxImages, maxSsbo, workGroupSizes and errorCode.
 * The private constructor keeps INSTANCE as the only object of this class.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class GpuDelegateInfoEncoder implements ObjectEncoder {

	/**
	 * This instance is created before the static block assigns the descriptors, which works only
	 * while the private constructor reads none of them.
	 */
	static final GpuDelegateInfoEncoder INSTANCE = new GpuDelegateInfoEncoder();
	private static final FieldDescriptor RENDERER;
	private static final FieldDescriptor VENDOR;
	private static final FieldDescriptor VERSION;
	private static final FieldDescriptor MAX_IMAGES;
	private static final FieldDescriptor MAX_SSBO;
	private static final FieldDescriptor WORK_GROUP_SIZES;
	private static final FieldDescriptor ERROR_CODE;
	
	private GpuDelegateInfoEncoder() {
	}

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		// Both casts throw ClassCastException unless the caller passes a GpuDelegateRecord and an
		// ObjectEncoderContext.
		GpuDelegateRecord gpuDelegateRecord = (GpuDelegateRecord) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}

	static {
		// Each descriptor is built the same way: name it, set its tag on a fresh TagBuilder, then
		// attach the built tag as a property. The tags here run from 1 to 7 with no repeats.
		FieldDescriptor.Builder rendererBuilder = FieldDescriptor.builder("renderer");
		TagBuilder rendererTag = new TagBuilder();
		rendererTag.setTag(1);
		RENDERER = rendererBuilder.withProperty(rendererTag.build()).build();
		FieldDescriptor.Builder vendorBuilder = FieldDescriptor.builder("vendor");
		TagBuilder vendorTag = new TagBuilder();
		vendorTag.setTag(2);
		VENDOR = vendorBuilder.withProperty(vendorTag.build()).build();
		FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
		TagBuilder versionTag = new TagBuilder();
		versionTag.setTag(3);
		VERSION = versionBuilder.withProperty(versionTag.build()).build();
		FieldDescriptor.Builder maxImagesBuilder = FieldDescriptor.builder("maxImages");
		TagBuilder maxImagesTag = new TagBuilder();
		maxImagesTag.setTag(4);
		MAX_IMAGES = maxImagesBuilder.withProperty(maxImagesTag.build()).build();
		FieldDescriptor.Builder maxSsboBuilder = FieldDescriptor.builder("maxSsbo");
		TagBuilder maxSsboTag = new TagBuilder();
		maxSsboTag.setTag(5);
		MAX_SSBO = maxSsboBuilder.withProperty(maxSsboTag.build()).build();
		FieldDescriptor.Builder workGroupSizesBuilder = FieldDescriptor.builder("workGroupSizes");
		TagBuilder workGroupSizesTag = new TagBuilder();
		workGroupSizesTag.setTag(6);
		WORK_GROUP_SIZES = workGroupSizesBuilder.withProperty(workGroupSizesTag.build()).build();
		FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
		TagBuilder errorCodeTag = new TagBuilder();
		errorCodeTag.setTag(7);
		ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
	}
}
