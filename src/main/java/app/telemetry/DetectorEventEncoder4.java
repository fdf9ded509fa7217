/*
 * Supplies one shared ObjectEncoder for EqualityStubFour values, paired with an
 * ObjectEncoderContext when encode is called. Six field descriptors are built once in the static
 * initializer and numbered 1 to 6: errorCode, isColdCall, imageInfo, detectorOptions,
 * contourDetectedFaces and nonContourDetectedFaces. The numbering follows the order of the static
 * block, not the alphabetical order of the field declarations.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorEventEncoder4 implements ObjectEncoder {
    /**
     * Shared instance; the constructor is private, so no other can be made.
     */
    static final DetectorEventEncoder4 INSTANCE = new DetectorEventEncoder4();
    /**
     * Fields are declared alphabetically, but the number each carries is set only in the static
     * block below, so reordering these declarations changes no numbers.
     */
    private static final FieldDescriptor contourDetectedFacesKey;
    private static final FieldDescriptor detectorOptionsKey;
    private static final FieldDescriptor errorCodeKey;
    private static final FieldDescriptor imageInfoKey;
    private static final FieldDescriptor isColdCallKey;
    private static final FieldDescriptor nonContourDetectedFacesKey;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty errorCodeNumber = new FieldNumberProperty();
        errorCodeNumber.setNumber(1);
        errorCodeKey = errorCodeBuilder.withProperty(errorCodeNumber.build()).build();
        // Here isColdCall is field 2 and imageInfo is field 3, the reverse of
        // DetectionEventEncoder4, where imageInfo is 2 and isColdCall is 3; each encoder's numbers
        // stand on their own.
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        FieldNumberProperty isColdCallNumber = new FieldNumberProperty();
        isColdCallNumber.setNumber(2);
        isColdCallKey = isColdCallBuilder.withProperty(isColdCallNumber.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty imageInfoNumber = new FieldNumberProperty();
        imageInfoNumber.setNumber(3);
        imageInfoKey = imageInfoBuilder.withProperty(imageInfoNumber.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty detectorOptionsNumber = new FieldNumberProperty();
        detectorOptionsNumber.setNumber(4);
        detectorOptionsKey = detectorOptionsBuilder.withProperty(detectorOptionsNumber.build()).build();
        // The contour and non-contour descriptors take numbers 5 and 6, after detectorOptions at
        // 4.
        FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
        FieldNumberProperty contourDetectedFacesNumber = new FieldNumberProperty();
        contourDetectedFacesNumber.setNumber(5);
        contourDetectedFacesKey = contourDetectedFacesBuilder.withProperty(contourDetectedFacesNumber.build()).build();
        FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
        FieldNumberProperty nonContourDetectedFacesNumber = new FieldNumberProperty();
        nonContourDetectedFacesNumber.setNumber(6);
        nonContourDetectedFacesKey = nonContourDetectedFacesBuilder.withProperty(nonContourDetectedFacesNumber.build()).build();
    }

    private DetectorEventEncoder4() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EqualityStubFour equalityStubFour = (EqualityStubFour) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
