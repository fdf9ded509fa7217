/*
 * Turns an ImageDetectionResult into a structured log record by writing it field by field into a
 * Firebase ObjectEncoderContext. Each field is a static FieldDescriptor that pairs a name with a
 * protobuf tag number. The descriptor helper builds these descriptors once, when the class is
 * initialized. encode then adds all 90 of them in the order they are declared. Only three fields
 * take values from the event: the client info, the event type and the stats. Every other field is
 * passed null.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * A stateless, single-instance encoder. The descriptors are static and final, and encode keeps no
 * state between calls, so the one INSTANCE can be shared by any number of encoding passes.
 */
final class LogEventEncoder implements ObjectEncoder {
    /**
     * Created before the descriptor fields below it, because static fields are initialized in the
     * order they are written. This is harmless only because the constructor never reads a
     * descriptor. If the constructor ever used one, it would see null at that point.
     */
    static final LogEventEncoder INSTANCE = new LogEventEncoder();
    /**
     * Each descriptor below has a distinct tag. The 90 tags cover 1 to 93 except 38, 41 and 43. In
     * protobuf output the tag, not the declaration order or the name, identifies the field, so
     * changing a tag number changes what a reader of the encoded bytes sees.
     */
    private static final FieldDescriptor systemInfo = descriptor("systemInfo", 1);
    private static final FieldDescriptor eventName = descriptor("eventName", 2);
    /**
     * Declaration order does not follow tag order. Here tag 37 comes right after tag 2, and tag 61
     * follows it. encode adds fields in this same declaration order, so an encoder that writes in
     * call order emits tags in this sequence rather than in ascending order.
     */
    private static final FieldDescriptor isThickClient = descriptor("isThickClient", 37);
    private static final FieldDescriptor clientType = descriptor("clientType", 61);
    /**
     * A new field needs two edits kept in step: a descriptor here with an unused tag, and a
     * matching context.add call in encode. A descriptor with no add call is never written.
     */
    private static final FieldDescriptor modelDownloadLogEvent = descriptor("modelDownloadLogEvent", 3);
    private static final FieldDescriptor customModelLoadLogEvent = descriptor("customModelLoadLogEvent", 20);
    private static final FieldDescriptor customModelInferenceLogEvent = descriptor("customModelInferenceLogEvent", 4);
    private static final FieldDescriptor customModelCreateLogEvent = descriptor("customModelCreateLogEvent", 29);
    private static final FieldDescriptor onDeviceFaceDetectionLogEvent = descriptor("onDeviceFaceDetectionLogEvent", 5);
    private static final FieldDescriptor onDeviceFaceLoadLogEvent = descriptor("onDeviceFaceLoadLogEvent", 59);
    private static final FieldDescriptor onDeviceTextDetectionLogEvent = descriptor("onDeviceTextDetectionLogEvent", 6);
    private static final FieldDescriptor onDeviceTextDetectionLoadLogEvent = descriptor("onDeviceTextDetectionLoadLogEvent", 79);
    private static final FieldDescriptor onDeviceBarcodeDetectionLogEvent = descriptor("onDeviceBarcodeDetectionLogEvent", 7);
    private static final FieldDescriptor onDeviceBarcodeLoadLogEvent = descriptor("onDeviceBarcodeLoadLogEvent", 58);
    private static final FieldDescriptor onDeviceImageLabelCreateLogEvent = descriptor("onDeviceImageLabelCreateLogEvent", 48);
    private static final FieldDescriptor onDeviceImageLabelLoadLogEvent = descriptor("onDeviceImageLabelLoadLogEvent", 49);
    private static final FieldDescriptor onDeviceImageLabelDetectionLogEvent = descriptor("onDeviceImageLabelDetectionLogEvent", 18);
    private static final FieldDescriptor onDeviceObjectCreateLogEvent = descriptor("onDeviceObjectCreateLogEvent", 26);
    private static final FieldDescriptor onDeviceObjectLoadLogEvent = descriptor("onDeviceObjectLoadLogEvent", 27);
    private static final FieldDescriptor onDeviceObjectInferenceLogEvent = descriptor("onDeviceObjectInferenceLogEvent", 28);
    private static final FieldDescriptor onDevicePoseDetectionLogEvent = descriptor("onDevicePoseDetectionLogEvent", 44);
    private static final FieldDescriptor onDeviceSegmentationLogEvent = descriptor("onDeviceSegmentationLogEvent", 45);
    private static final FieldDescriptor onDeviceSmartReplyLogEvent = descriptor("onDeviceSmartReplyLogEvent", 19);
    private static final FieldDescriptor onDeviceLanguageIdentificationLogEvent = descriptor("onDeviceLanguageIdentificationLogEvent", 21);
    private static final FieldDescriptor onDeviceTranslationLogEvent = descriptor("onDeviceTranslationLogEvent", 22);
    private static final FieldDescriptor cloudFaceDetectionLogEvent = descriptor("cloudFaceDetectionLogEvent", 8);
    private static final FieldDescriptor cloudCropHintDetectionLogEvent = descriptor("cloudCropHintDetectionLogEvent", 9);
    private static final FieldDescriptor cloudDocumentTextDetectionLogEvent = descriptor("cloudDocumentTextDetectionLogEvent", 10);
    private static final FieldDescriptor cloudImagePropertiesDetectionLogEvent = descriptor("cloudImagePropertiesDetectionLogEvent", 11);
    private static final FieldDescriptor cloudImageLabelDetectionLogEvent = descriptor("cloudImageLabelDetectionLogEvent", 12);
    private static final FieldDescriptor cloudLandmarkDetectionLogEvent = descriptor("cloudLandmarkDetectionLogEvent", 13);
    private static final FieldDescriptor cloudLogoDetectionLogEvent = descriptor("cloudLogoDetectionLogEvent", 14);
    private static final FieldDescriptor cloudSafeSearchDetectionLogEvent = descriptor("cloudSafeSearchDetectionLogEvent", 15);
    private static final FieldDescriptor cloudTextDetectionLogEvent = descriptor("cloudTextDetectionLogEvent", 16);
    private static final FieldDescriptor cloudWebSearchDetectionLogEvent = descriptor("cloudWebSearchDetectionLogEvent", 17);
    private static final FieldDescriptor automlImageLabelingCreateLogEvent = descriptor("automlImageLabelingCreateLogEvent", 23);
    private static final FieldDescriptor automlImageLabelingLoadLogEvent = descriptor("automlImageLabelingLoadLogEvent", 24);
    private static final FieldDescriptor automlImageLabelingInferenceLogEvent = descriptor("automlImageLabelingInferenceLogEvent", 25);
    private static final FieldDescriptor isModelDownloadedLogEvent = descriptor("isModelDownloadedLogEvent", 39);
    private static final FieldDescriptor deleteModelLogEvent = descriptor("deleteModelLogEvent", 40);
    private static final FieldDescriptor aggregatedAutomlImageLabelingInferenceLogEvent = descriptor("aggregatedAutomlImageLabelingInferenceLogEvent", 30);
    private static final FieldDescriptor aggregatedCustomModelInferenceLogEvent = descriptor("aggregatedCustomModelInferenceLogEvent", 31);
    private static final FieldDescriptor aggregatedOnDeviceFaceDetectionLogEvent = descriptor("aggregatedOnDeviceFaceDetectionLogEvent", 32);
    private static final FieldDescriptor aggregatedOnDeviceBarcodeDetectionLogEvent = descriptor("aggregatedOnDeviceBarcodeDetectionLogEvent", 33);
    private static final FieldDescriptor aggregatedOnDeviceImageLabelDetectionLogEvent = descriptor("aggregatedOnDeviceImageLabelDetectionLogEvent", 34);
    private static final FieldDescriptor aggregatedOnDeviceObjectInferenceLogEvent = descriptor("aggregatedOnDeviceObjectInferenceLogEvent", 35);
    private static final FieldDescriptor aggregatedOnDeviceTextDetectionLogEvent = descriptor("aggregatedOnDeviceTextDetectionLogEvent", 36);
    private static final FieldDescriptor aggregatedOnDevicePoseDetectionLogEvent = descriptor("aggregatedOnDevicePoseDetectionLogEvent", 46);
    private static final FieldDescriptor aggregatedOnDeviceSegmentationLogEvent = descriptor("aggregatedOnDeviceSegmentationLogEvent", 47);
    /**
     * The only descriptor whose name lacks the LogEvent suffix. Names are used as given by the
     * encoder, so a name-keyed encoding such as JSON would use this exact spelling.
     */
    private static final FieldDescriptor pipelineAccelerationInferenceEvents = descriptor("pipelineAccelerationInferenceEvents", 69);
    private static final FieldDescriptor remoteConfigLogEvent = descriptor("remoteConfigLogEvent", 42);
    /**
     * Tag 50. This is the one optional sub-event that encode fills with real data, the event's
     * stats. All the other sub-event descriptors receive null.
     */
    private static final FieldDescriptor inputImageConstructionLogEvent = descriptor("inputImageConstructionLogEvent", 50);
    private static final FieldDescriptor leakedHandleEvent = descriptor("leakedHandleEvent", 51);
    private static final FieldDescriptor cameraSourceLogEvent = descriptor("cameraSourceLogEvent", 52);
    private static final FieldDescriptor imageLabelOptionalModuleLogEvent = descriptor("imageLabelOptionalModuleLogEvent", 53);
    private static final FieldDescriptor languageIdentificationOptionalModuleLogEvent = descriptor("languageIdentificationOptionalModuleLogEvent", 54);
    private static final FieldDescriptor faceDetectionOptionalModuleLogEvent = descriptor("faceDetectionOptionalModuleLogEvent", 60);
    private static final FieldDescriptor documentDetectionOptionalModuleLogEvent = descriptor("documentDetectionOptionalModuleLogEvent", 85);
    private static final FieldDescriptor documentCroppingOptionalModuleLogEvent = descriptor("documentCroppingOptionalModuleLogEvent", 86);
    private static final FieldDescriptor documentEnhancementOptionalModuleLogEvent = descriptor("documentEnhancementOptionalModuleLogEvent", 87);
    private static final FieldDescriptor nlClassifierOptionalModuleLogEvent = descriptor("nlClassifierOptionalModuleLogEvent", 55);
    private static final FieldDescriptor nlClassifierClientLibraryLogEvent = descriptor("nlClassifierClientLibraryLogEvent", 56);
    private static final FieldDescriptor accelerationAllowlistLogEvent = descriptor("accelerationAllowlistLogEvent", 57);
    private static final FieldDescriptor toxicityDetectionCreateEvent = descriptor("toxicityDetectionCreateEvent", 62);
    private static final FieldDescriptor toxicityDetectionLoadEvent = descriptor("toxicityDetectionLoadEvent", 63);
    private static final FieldDescriptor toxicityDetectionInferenceEvent = descriptor("toxicityDetectionInferenceEvent", 64);
    private static final FieldDescriptor barcodeDetectionOptionalModuleLogEvent = descriptor("barcodeDetectionOptionalModuleLogEvent", 65);
    private static final FieldDescriptor customImageLabelOptionalModuleLogEvent = descriptor("customImageLabelOptionalModuleLogEvent", 66);
    private static final FieldDescriptor codeScannerScanApiEvent = descriptor("codeScannerScanApiEvent", 67);
    private static final FieldDescriptor codeScannerOptionalModuleEvent = descriptor("codeScannerOptionalModuleEvent", 68);
    private static final FieldDescriptor onDeviceExplicitContentCreateLogEvent = descriptor("onDeviceExplicitContentCreateLogEvent", 70);
    private static final FieldDescriptor onDeviceExplicitContentLoadLogEvent = descriptor("onDeviceExplicitContentLoadLogEvent", 71);
    private static final FieldDescriptor onDeviceExplicitContentInferenceLogEvent = descriptor("onDeviceExplicitContentInferenceLogEvent", 72);
    private static final FieldDescriptor aggregatedOnDeviceExplicitContentLogEvent = descriptor("aggregatedOnDeviceExplicitContentLogEvent", 73);
    private static final FieldDescriptor onDeviceFaceMeshCreateLogEvent = descriptor("onDeviceFaceMeshCreateLogEvent", 74);
    private static final FieldDescriptor onDeviceFaceMeshLoadLogEvent = descriptor("onDeviceFaceMeshLoadLogEvent", 75);
    private static final FieldDescriptor onDeviceFaceMeshLogEvent = descriptor("onDeviceFaceMeshLogEvent", 76);
    private static final FieldDescriptor aggregatedOnDeviceFaceMeshLogEvent = descriptor("aggregatedOnDeviceFaceMeshLogEvent", 77);
    private static final FieldDescriptor smartReplyOptionalModuleLogEvent = descriptor("smartReplyOptionalModuleLogEvent", 78);
    private static final FieldDescriptor textDetectionOptionalModuleLogEvent = descriptor("textDetectionOptionalModuleLogEvent", 80);
    private static final FieldDescriptor onDeviceImageQualityAnalysisCreateLogEvent = descriptor("onDeviceImageQualityAnalysisCreateLogEvent", 81);
    private static final FieldDescriptor onDeviceImageQualityAnalysisLoadLogEvent = descriptor("onDeviceImageQualityAnalysisLoadLogEvent", 82);
    private static final FieldDescriptor onDeviceImageQualityAnalysisLogEvent = descriptor("onDeviceImageQualityAnalysisLogEvent", 83);
    private static final FieldDescriptor aggregatedOnDeviceImageQualityAnalysisLogEvent = descriptor("aggregatedOnDeviceImageQualityAnalysisLogEvent", 84);
    private static final FieldDescriptor imageQualityAnalysisOptionalModuleLogEvent = descriptor("imageQualityAnalysisOptionalModuleLogEvent", 88);
    private static final FieldDescriptor imageCaptioningOptionalModuleLogEvent = descriptor("imageCaptioningOptionalModuleLogEvent", 89);
    private static final FieldDescriptor onDeviceImageCaptioningCreateLogEvent = descriptor("onDeviceImageCaptioningCreateLogEvent", 90);
    private static final FieldDescriptor onDeviceImageCaptioningLoadLogEvent = descriptor("onDeviceImageCaptioningLoadLogEvent", 91);
    private static final FieldDescriptor onDeviceImageCaptioningInferenceLogEvent = descriptor("onDeviceImageCaptioningInferenceLogEvent", 92);
    private static final FieldDescriptor aggregatedOnDeviceImageCaptioningInferenceLogEvent = descriptor("aggregatedOnDeviceImageCaptioningInferenceLogEvent", 93);

    /**
     * Private, so INSTANCE is the only way to obtain this encoder. The body stays empty, which
     * keeps the early creation of INSTANCE independent of the descriptor fields.
     */
    private LogEventEncoder() {
    }

    // Builds a field descriptor that carries the given protobuf tag.
    private static FieldDescriptor descriptor(String name, int tag) {
        // The name given to the builder is the field name used by name-based encoders. The tag is
        // attached separately as a property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        // A new TagBuilder is created for every descriptor, so no builder state is carried from
        // one field's tag to the next.
        TagBuilder protobufTag = new TagBuilder();
        // Records the numeric field tag. For example, descriptor("eventName", 2) gives a
        // descriptor whose attached property carries 2.
        protobufTag.tag(tag);
        // The built tag object is attached as a descriptor property, which is where protobuf-aware
        // encoders look up the field number. The descriptor is then frozen by build().
        return builder.withProperty(protobufTag.build()).build();
    }

    /**
     * Implements the raw ObjectEncoder signature, so both parameters arrive as Object and are cast
     * at the start of the method.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an ImageDetectionResult. Any other type fails with a
        // ClassCastException before anything is added to the context.
        ImageDetectionResult event = (ImageDetectionResult) obj;
        // The second argument must be the ObjectEncoderContext that receives the fields. A wrong
        // type also fails here, before any write.
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // The values written for systemInfo and eventName come straight from the event's getters.
        // Encoding them further is left to whatever encoders the context has for those value
        // types.
        context.add(systemInfo, event.getClientInfo());
        // Tag 2 carries the event type. Together with tag 1 and tag 50, it is one of only three
        // fields in this method that take data from the event.
        context.add(eventName, event.getEventType());
        // From here on, most fields are passed null. Whether a null field is left out or written
        // as an explicit null depends on the encoder context that receives it. This method sends
        // every field either way, so the shape of the record stays the same for every event.
        context.add(isThickClient, null);
        context.add(clientType, null);
        context.add(modelDownloadLogEvent, null);
        context.add(customModelLoadLogEvent, null);
        context.add(customModelInferenceLogEvent, null);
        context.add(customModelCreateLogEvent, null);
        context.add(onDeviceFaceDetectionLogEvent, null);
        context.add(onDeviceFaceLoadLogEvent, null);
        context.add(onDeviceTextDetectionLogEvent, null);
        context.add(onDeviceTextDetectionLoadLogEvent, null);
        context.add(onDeviceBarcodeDetectionLogEvent, null);
        context.add(onDeviceBarcodeLoadLogEvent, null);
        context.add(onDeviceImageLabelCreateLogEvent, null);
        context.add(onDeviceImageLabelLoadLogEvent, null);
        context.add(onDeviceImageLabelDetectionLogEvent, null);
        context.add(onDeviceObjectCreateLogEvent, null);
        context.add(onDeviceObjectLoadLogEvent, null);
        context.add(onDeviceObjectInferenceLogEvent, null);
        context.add(onDevicePoseDetectionLogEvent, null);
        context.add(onDeviceSegmentationLogEvent, null);
        context.add(onDeviceSmartReplyLogEvent, null);
        context.add(onDeviceLanguageIdentificationLogEvent, null);
        context.add(onDeviceTranslationLogEvent, null);
        context.add(cloudFaceDetectionLogEvent, null);
        context.add(cloudCropHintDetectionLogEvent, null);
        context.add(cloudDocumentTextDetectionLogEvent, null);
        context.add(cloudImagePropertiesDetectionLogEvent, null);
        context.add(cloudImageLabelDetectionLogEvent, null);
        context.add(cloudLandmarkDetectionLogEvent, null);
        context.add(cloudLogoDetectionLogEvent, null);
        context.add(cloudSafeSearchDetectionLogEvent, null);
        context.add(cloudTextDetectionLogEvent, null);
        context.add(cloudWebSearchDetectionLogEvent, null);
        context.add(automlImageLabelingCreateLogEvent, null);
        context.add(automlImageLabelingLoadLogEvent, null);
        context.add(automlImageLabelingInferenceLogEvent, null);
        context.add(isModelDownloadedLogEvent, null);
        context.add(deleteModelLogEvent, null);
        context.add(aggregatedAutomlImageLabelingInferenceLogEvent, null);
        context.add(aggregatedCustomModelInferenceLogEvent, null);
        context.add(aggregatedOnDeviceFaceDetectionLogEvent, null);
        context.add(aggregatedOnDeviceBarcodeDetectionLogEvent, null);
        context.add(aggregatedOnDeviceImageLabelDetectionLogEvent, null);
        context.add(aggregatedOnDeviceObjectInferenceLogEvent, null);
        context.add(aggregatedOnDeviceTextDetectionLogEvent, null);
        context.add(aggregatedOnDevicePoseDetectionLogEvent, null);
        context.add(aggregatedOnDeviceSegmentationLogEvent, null);
        context.add(pipelineAccelerationInferenceEvents, null);
        context.add(remoteConfigLogEvent, null);
        // The stats from the event go under tag 50, between the null remoteConfigLogEvent (tag 42)
        // and leakedHandleEvent (tag 51). This is the only place where event content reaches one
        // of the sub-event fields.
        context.add(inputImageConstructionLogEvent, event.getStats());
        // The remaining add calls continue in declaration order with null values. The 88 lines
        // from here to the end plus the two lines before stats account for all 87 null fields.
        context.add(leakedHandleEvent, null);
        context.add(cameraSourceLogEvent, null);
        context.add(imageLabelOptionalModuleLogEvent, null);
        context.add(languageIdentificationOptionalModuleLogEvent, null);
        context.add(faceDetectionOptionalModuleLogEvent, null);
        context.add(documentDetectionOptionalModuleLogEvent, null);
        context.add(documentCroppingOptionalModuleLogEvent, null);
        context.add(documentEnhancementOptionalModuleLogEvent, null);
        context.add(nlClassifierOptionalModuleLogEvent, null);
        context.add(nlClassifierClientLibraryLogEvent, null);
        context.add(accelerationAllowlistLogEvent, null);
        context.add(toxicityDetectionCreateEvent, null);
        context.add(toxicityDetectionLoadEvent, null);
        context.add(toxicityDetectionInferenceEvent, null);
        context.add(barcodeDetectionOptionalModuleLogEvent, null);
        context.add(customImageLabelOptionalModuleLogEvent, null);
        context.add(codeScannerScanApiEvent, null);
        context.add(codeScannerOptionalModuleEvent, null);
        context.add(onDeviceExplicitContentCreateLogEvent, null);
        context.add(onDeviceExplicitContentLoadLogEvent, null);
        context.add(onDeviceExplicitContentInferenceLogEvent, null);
        context.add(aggregatedOnDeviceExplicitContentLogEvent, null);
        context.add(onDeviceFaceMeshCreateLogEvent, null);
        context.add(onDeviceFaceMeshLoadLogEvent, null);
        context.add(onDeviceFaceMeshLogEvent, null);
        context.add(aggregatedOnDeviceFaceMeshLogEvent, null);
        context.add(smartReplyOptionalModuleLogEvent, null);
        context.add(textDetectionOptionalModuleLogEvent, null);
        context.add(onDeviceImageQualityAnalysisCreateLogEvent, null);
        context.add(onDeviceImageQualityAnalysisLoadLogEvent, null);
        context.add(onDeviceImageQualityAnalysisLogEvent, null);
        context.add(aggregatedOnDeviceImageQualityAnalysisLogEvent, null);
        context.add(imageQualityAnalysisOptionalModuleLogEvent, null);
        context.add(imageCaptioningOptionalModuleLogEvent, null);
        context.add(onDeviceImageCaptioningCreateLogEvent, null);
        context.add(onDeviceImageCaptioningLoadLogEvent, null);
        context.add(onDeviceImageCaptioningInferenceLogEvent, null);
        // Last of the 90 add calls, one for each descriptor. Nothing is written after it, so any
        // field added at the end of the declarations needs its own call after this one.
        context.add(aggregatedOnDeviceImageCaptioningInferenceLogEvent, null);
    }
}
