/*
 * Encodes an MlLogEvent through the Firebase encoders API. The static initializer builds 76
 * FieldDescriptors, one for each field that can be written. Each descriptor pairs a field name
 * with a field number, which is stored in a FieldNumberProperty and attached to the descriptor.
 * The descriptors are kept in static finals and shared by the single INSTANCE. The encode method
 * casts its two arguments, then hands every descriptor to the ObjectEncoderContext in a fixed
 * order, along with either a value read from the event or null. Class initialization finishes
 * building the descriptors before any caller can obtain INSTANCE and call encode.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Implements the raw ObjectEncoder type, so encode receives two plain Objects and has to cast them
 * itself. The class is final and package-private, so only code in app.telemetry can reach it or
 * its INSTANCE.
 */
final class LogEventEncoder2 implements ObjectEncoder {

  /**
   * Static initializers run in textual order, so this line runs before the static block below
   * assigns any descriptor. At that point every descriptor field is still null, so the constructor
   * must never read them. Callers share this one instance.
   */
  static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

  /**
   * Field declarations, the blocks in the static initializer and the add calls in encode all
   * follow the same order. The numeric field numbers do not: systemInfo is 1, but isThickClient,
   * declared third, is 37.
   */
  private static final FieldDescriptor systemInfo;
  private static final FieldDescriptor eventName;
  private static final FieldDescriptor isThickClient;
  private static final FieldDescriptor clientType;
  private static final FieldDescriptor modelDownloadLogEvent;
  private static final FieldDescriptor customModelLoadLogEvent;
  private static final FieldDescriptor customModelInferenceLogEvent;
  private static final FieldDescriptor customModelCreateLogEvent;
  private static final FieldDescriptor onDeviceFaceDetectionLogEvent;
  private static final FieldDescriptor onDeviceFaceLoadLogEvent;
  private static final FieldDescriptor onDeviceTextDetectionLogEvent;
  private static final FieldDescriptor onDeviceTextDetectionLoadLogEvent;
  private static final FieldDescriptor onDeviceBarcodeDetectionLogEvent;
  private static final FieldDescriptor onDeviceBarcodeLoadLogEvent;
  private static final FieldDescriptor onDeviceImageLabelCreateLogEvent;
  private static final FieldDescriptor onDeviceImageLabelLoadLogEvent;
  private static final FieldDescriptor onDeviceImageLabelDetectionLogEvent;
  private static final FieldDescriptor onDeviceObjectCreateLogEvent;
  private static final FieldDescriptor onDeviceObjectLoadLogEvent;
  private static final FieldDescriptor onDeviceObjectInferenceLogEvent;
  private static final FieldDescriptor onDevicePoseDetectionLogEvent;
  private static final FieldDescriptor onDeviceSegmentationLogEvent;
  private static final FieldDescriptor onDeviceSmartReplyLogEvent;
  private static final FieldDescriptor onDeviceLanguageIdentificationLogEvent;
  private static final FieldDescriptor onDeviceTranslationLogEvent;
  private static final FieldDescriptor cloudFaceDetectionLogEvent;
  private static final FieldDescriptor cloudCropHintDetectionLogEvent;
  private static final FieldDescriptor cloudDocumentTextDetectionLogEvent;
  private static final FieldDescriptor cloudImagePropertiesDetectionLogEvent;
  private static final FieldDescriptor cloudImageLabelDetectionLogEvent;
  private static final FieldDescriptor cloudLandmarkDetectionLogEvent;
  private static final FieldDescriptor cloudLogoDetectionLogEvent;
  private static final FieldDescriptor cloudSafeSearchDetectionLogEvent;
  private static final FieldDescriptor cloudTextDetectionLogEvent;
  private static final FieldDescriptor cloudWebSearchDetectionLogEvent;
  private static final FieldDescriptor automlImageLabelingCreateLogEvent;
  private static final FieldDescriptor automlImageLabelingLoadLogEvent;
  private static final FieldDescriptor automlImageLabelingInferenceLogEvent;
  private static final FieldDescriptor isModelDownloadedLogEvent;
  private static final FieldDescriptor deleteModelLogEvent;
  private static final FieldDescriptor aggregatedAutomlImageLabelingInferenceLogEvent;
  private static final FieldDescriptor aggregatedCustomModelInferenceLogEvent;
  private static final FieldDescriptor aggregatedOnDeviceFaceDetectionLogEvent;
  private static final FieldDescriptor aggregatedOnDeviceBarcodeDetectionLogEvent;
  private static final FieldDescriptor aggregatedOnDeviceImageLabelDetectionLogEvent;
  private static final FieldDescriptor aggregatedOnDeviceObjectInferenceLogEvent;
  private static final FieldDescriptor aggregatedOnDeviceTextDetectionLogEvent;
  private static final FieldDescriptor aggregatedOnDevicePoseDetectionLogEvent;
  private static final FieldDescriptor aggregatedOnDeviceSegmentationLogEvent;
  private static final FieldDescriptor pipelineAccelerationInferenceEvents;
  private static final FieldDescriptor remoteConfigLogEvent;
  private static final FieldDescriptor inputImageConstructionLogEvent;
  private static final FieldDescriptor leakedHandleEvent;
  private static final FieldDescriptor cameraSourceLogEvent;
  private static final FieldDescriptor imageLabelOptionalModuleLogEvent;
  private static final FieldDescriptor languageIdentificationOptionalModuleLogEvent;
  private static final FieldDescriptor faceDetectionOptionalModuleLogEvent;
  private static final FieldDescriptor nlClassifierOptionalModuleLogEvent;
  private static final FieldDescriptor nlClassifierClientLibraryLogEvent;
  private static final FieldDescriptor accelerationAllowlistLogEvent;
  private static final FieldDescriptor toxicityDetectionCreateEvent;
  private static final FieldDescriptor toxicityDetectionLoadEvent;
  private static final FieldDescriptor toxicityDetectionInferenceEvent;
  private static final FieldDescriptor barcodeDetectionOptionalModuleLogEvent;
  private static final FieldDescriptor customImageLabelOptionalModuleLogEvent;
  private static final FieldDescriptor codeScannerScanApiEvent;
  private static final FieldDescriptor codeScannerOptionalModuleEvent;
  private static final FieldDescriptor onDeviceExplicitContentCreateLogEvent;
  private static final FieldDescriptor onDeviceExplicitContentLoadLogEvent;
  private static final FieldDescriptor onDeviceExplicitContentInferenceLogEvent;
  private static final FieldDescriptor aggregatedOnDeviceExplicitContentLogEvent;
  private static final FieldDescriptor onDeviceSelfieFaceCreateLogEvent;
  private static final FieldDescriptor onDeviceSelfieFaceLoadLogEvent;
  private static final FieldDescriptor onDeviceSelfieFaceLogEvent;
  private static final FieldDescriptor aggregatedOnDeviceSelfieFaceLogEvent;
  private static final FieldDescriptor smartReplyOptionalModuleLogEvent;

  static {
    // Both locals are reassigned by every block below. Each block does the same three steps: start
    // a builder with the field name, set a field number on a new FieldNumberProperty, then attach
    // the built property and build the descriptor. Adding a field means copying one block,
    // declaring its static final and adding a matching call in encode.
    FieldDescriptor.Builder builder;
    FieldNumberProperty property;

    // Worked example of the pattern: the name systemInfo and field number 1 end up in one
    // FieldDescriptor, and encode later passes it together with the value from getSystemInfo.
    builder = FieldDescriptor.builder("systemInfo");
    property = new FieldNumberProperty();
    property.setFieldNumber(1);
    systemInfo = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("eventName");
    property = new FieldNumberProperty();
    property.setFieldNumber(2);
    eventName = builder.withProperty(property.build()).build();

    // Numbers across all blocks are unique: each of 1 to 79 is assigned at most once, and 38, 41
    // and 43 are not assigned. That gives exactly 76 numbers for 76 descriptors. A new descriptor
    // needs a number outside this set, or two names would share one number.
    builder = FieldDescriptor.builder("isThickClient");
    property = new FieldNumberProperty();
    property.setFieldNumber(37);
    isThickClient = builder.withProperty(property.build()).build();

    // clientType gets 61 even though it is declared fourth. It is one of the few descriptors whose
    // value encode reads from the event.
    builder = FieldDescriptor.builder("clientType");
    property = new FieldNumberProperty();
    property.setFieldNumber(61);
    clientType = builder.withProperty(property.build()).build();

    // modelDownloadLogEvent takes 3, the next number after eventName. Numbers 3 to 7 go to the
    // first block of each event family, and the cloud family later takes 8 to 17.
    builder = FieldDescriptor.builder("modelDownloadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(3);
    modelDownloadLogEvent = builder.withProperty(property.build()).build();

    // customModelLoadLogEvent (20) sits between customModelInferenceLogEvent (4) and
    // customModelCreateLogEvent (29). Blocks are grouped by the event family in the name, not by
    // number, throughout the initializer.
    builder = FieldDescriptor.builder("customModelLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(20);
    customModelLoadLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("customModelInferenceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(4);
    customModelInferenceLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("customModelCreateLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(29);
    customModelCreateLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceFaceDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(5);
    onDeviceFaceDetectionLogEvent = builder.withProperty(property.build()).build();

    // The face load event uses 59, while face detection just above uses 5. Related events
    // therefore cannot be found by numeric neighbours, so search by name when editing a family.
    builder = FieldDescriptor.builder("onDeviceFaceLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(59);
    onDeviceFaceLoadLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceTextDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(6);
    onDeviceTextDetectionLogEvent = builder.withProperty(property.build()).build();

    // 79 is the highest field number in the initializer, even though this block is near the top.
    // The next number never assigned above this range is 80.
    builder = FieldDescriptor.builder("onDeviceTextDetectionLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(79);
    onDeviceTextDetectionLoadLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceBarcodeDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(7);
    onDeviceBarcodeDetectionLogEvent = builder.withProperty(property.build()).build();

    // The barcode load event takes 58, next to the face load event's 59, although the two are
    // declared far apart.
    builder = FieldDescriptor.builder("onDeviceBarcodeLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(58);
    onDeviceBarcodeLoadLogEvent = builder.withProperty(property.build()).build();

    // The image label create and load blocks use the consecutive numbers 48 and 49. Image label
    // detection, declared just after them, uses 18.
    builder = FieldDescriptor.builder("onDeviceImageLabelCreateLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(48);
    onDeviceImageLabelCreateLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceImageLabelLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(49);
    onDeviceImageLabelLoadLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceImageLabelDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(18);
    onDeviceImageLabelDetectionLogEvent = builder.withProperty(property.build()).build();

    // The object create, load and inference blocks take 26, 27 and 28 in declaration order.
    builder = FieldDescriptor.builder("onDeviceObjectCreateLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(26);
    onDeviceObjectCreateLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceObjectLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(27);
    onDeviceObjectLoadLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceObjectInferenceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(28);
    onDeviceObjectInferenceLogEvent = builder.withProperty(property.build()).build();

    // Pose detection and segmentation take 44 and 45. Their aggregated descriptors further down
    // take 46 and 47.
    builder = FieldDescriptor.builder("onDevicePoseDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(44);
    onDevicePoseDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceSegmentationLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(45);
    onDeviceSegmentationLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceSmartReplyLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(19);
    onDeviceSmartReplyLogEvent = builder.withProperty(property.build()).build();

    // Field number 21 is the number under which encode writes the result of
    // getLanguageIdentificationLogEvent.
    builder = FieldDescriptor.builder("onDeviceLanguageIdentificationLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(21);
    onDeviceLanguageIdentificationLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceTranslationLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(22);
    onDeviceTranslationLogEvent = builder.withProperty(property.build()).build();

    // The ten cloud descriptors take the unbroken run 8 through 17 in declaration order. A cloud
    // field added here cannot use 18, which onDeviceImageLabelDetectionLogEvent already holds.
    builder = FieldDescriptor.builder("cloudFaceDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(8);
    cloudFaceDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudCropHintDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(9);
    cloudCropHintDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudDocumentTextDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(10);
    cloudDocumentTextDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudImagePropertiesDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(11);
    cloudImagePropertiesDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudImageLabelDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(12);
    cloudImageLabelDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudLandmarkDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(13);
    cloudLandmarkDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudLogoDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(14);
    cloudLogoDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudSafeSearchDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(15);
    cloudSafeSearchDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudTextDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(16);
    cloudTextDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cloudWebSearchDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(17);
    cloudWebSearchDetectionLogEvent = builder.withProperty(property.build()).build();

    // The three automl image labeling blocks take 23, 24 and 25. The aggregated automl inference
    // descriptor below takes 30.
    builder = FieldDescriptor.builder("automlImageLabelingCreateLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(23);
    automlImageLabelingCreateLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("automlImageLabelingLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(24);
    automlImageLabelingLoadLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("automlImageLabelingInferenceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(25);
    automlImageLabelingInferenceLogEvent = builder.withProperty(property.build()).build();

    // isModelDownloadedLogEvent and deleteModelLogEvent take 39 and 40. Number 38, just below
    // them, is assigned to no descriptor in this class.
    builder = FieldDescriptor.builder("isModelDownloadedLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(39);
    isModelDownloadedLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("deleteModelLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(40);
    deleteModelLogEvent = builder.withProperty(property.build()).build();

    // The aggregated descriptors from here through the text detection one take the run 30 to 36 in
    // declaration order.
    builder = FieldDescriptor.builder("aggregatedAutomlImageLabelingInferenceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(30);
    aggregatedAutomlImageLabelingInferenceLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedCustomModelInferenceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(31);
    aggregatedCustomModelInferenceLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedOnDeviceFaceDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(32);
    aggregatedOnDeviceFaceDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedOnDeviceBarcodeDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(33);
    aggregatedOnDeviceBarcodeDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedOnDeviceImageLabelDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(34);
    aggregatedOnDeviceImageLabelDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedOnDeviceObjectInferenceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(35);
    aggregatedOnDeviceObjectInferenceLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedOnDeviceTextDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(36);
    aggregatedOnDeviceTextDetectionLogEvent = builder.withProperty(property.build()).build();

    // Aggregated pose and segmentation continue at 46 and 47, just above their non-aggregated
    // counterparts at 44 and 45, rather than after 36.
    builder = FieldDescriptor.builder("aggregatedOnDevicePoseDetectionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(46);
    aggregatedOnDevicePoseDetectionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedOnDeviceSegmentationLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(47);
    aggregatedOnDeviceSegmentationLogEvent = builder.withProperty(property.build()).build();

    // pipelineAccelerationInferenceEvents takes 69 although it is declared before
    // remoteConfigLogEvent at 42. The numbers 41 and 43 on either side of 42 are not assigned.
    builder = FieldDescriptor.builder("pipelineAccelerationInferenceEvents");
    property = new FieldNumberProperty();
    property.setFieldNumber(69);
    pipelineAccelerationInferenceEvents = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("remoteConfigLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(42);
    remoteConfigLogEvent = builder.withProperty(property.build()).build();

    // Input image construction, leaked handle, camera source and the first two optional module
    // blocks run 50 to 54 in order.
    builder = FieldDescriptor.builder("inputImageConstructionLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(50);
    inputImageConstructionLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("leakedHandleEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(51);
    leakedHandleEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("cameraSourceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(52);
    cameraSourceLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("imageLabelOptionalModuleLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(53);
    imageLabelOptionalModuleLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("languageIdentificationOptionalModuleLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(54);
    languageIdentificationOptionalModuleLogEvent = builder.withProperty(property.build()).build();

    // faceDetectionOptionalModuleLogEvent takes 60, which falls out of sequence between 54 and 55
    // in declaration order.
    builder = FieldDescriptor.builder("faceDetectionOptionalModuleLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(60);
    faceDetectionOptionalModuleLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("nlClassifierOptionalModuleLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(55);
    nlClassifierOptionalModuleLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("nlClassifierClientLibraryLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(56);
    nlClassifierClientLibraryLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("accelerationAllowlistLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(57);
    accelerationAllowlistLogEvent = builder.withProperty(property.build()).build();

    // The toxicity create, load and inference blocks take 62 to 64. The blocks after them continue
    // without a gap to 68.
    builder = FieldDescriptor.builder("toxicityDetectionCreateEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(62);
    toxicityDetectionCreateEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("toxicityDetectionLoadEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(63);
    toxicityDetectionLoadEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("toxicityDetectionInferenceEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(64);
    toxicityDetectionInferenceEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("barcodeDetectionOptionalModuleLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(65);
    barcodeDetectionOptionalModuleLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("customImageLabelOptionalModuleLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(66);
    customImageLabelOptionalModuleLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("codeScannerScanApiEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(67);
    codeScannerScanApiEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("codeScannerOptionalModuleEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(68);
    codeScannerOptionalModuleEvent = builder.withProperty(property.build()).build();

    // The explicit content and selfie face blocks run from 70 to 77 without a gap. Each group ends
    // with its aggregated descriptor, at 73 and 77.
    builder = FieldDescriptor.builder("onDeviceExplicitContentCreateLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(70);
    onDeviceExplicitContentCreateLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceExplicitContentLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(71);
    onDeviceExplicitContentLoadLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceExplicitContentInferenceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(72);
    onDeviceExplicitContentInferenceLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedOnDeviceExplicitContentLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(73);
    aggregatedOnDeviceExplicitContentLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceSelfieFaceCreateLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(74);
    onDeviceSelfieFaceCreateLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceSelfieFaceLoadLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(75);
    onDeviceSelfieFaceLoadLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("onDeviceSelfieFaceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(76);
    onDeviceSelfieFaceLogEvent = builder.withProperty(property.build()).build();

    builder = FieldDescriptor.builder("aggregatedOnDeviceSelfieFaceLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(77);
    aggregatedOnDeviceSelfieFaceLogEvent = builder.withProperty(property.build()).build();

    // This is the last block and takes 78. Number 79 already belongs to
    // onDeviceTextDetectionLoadLogEvent, so appending after this block starts at 80.
    builder = FieldDescriptor.builder("smartReplyOptionalModuleLogEvent");
    property = new FieldNumberProperty();
    property.setFieldNumber(78);
    smartReplyOptionalModuleLogEvent = builder.withProperty(property.build()).build();
  }

  /**
   * The constructor is private, so INSTANCE is the only instance this class creates. The
   * constructor holds no state, which is why it does no harm that it runs before the descriptors
   * are assigned.
   */
  private LogEventEncoder2() {}

  // Only systemInfo, eventName, clientType and the language identification event carry
  // values; every other field is written as null.
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // These casts throw ClassCastException if encode is given anything other than an MlLogEvent
    // and an ObjectEncoderContext. The raw interface gives no compile-time check on the argument
    // types.
    MlLogEvent mlLogEvent = (MlLogEvent) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
    // Fields are added in declaration order, so systemInfo (1) goes first and clientType (61) goes
    // fourth, ahead of modelDownloadLogEvent (3). The field numbers travel with the descriptors,
    // not with the order of the calls.
    encoderContext.add(systemInfo, mlLogEvent.getSystemInfo());
    encoderContext.add(eventName, mlLogEvent.getEventName());
    // isThickClient is passed an explicit null rather than being left out, so the context receives
    // every one of the 76 descriptors on each call. How a null value is written or skipped is left
    // to the context's implementation.
    encoderContext.add(isThickClient, (Object) null);
    encoderContext.add(clientType, mlLogEvent.getClientType());
    // This long run of null adds keeps exactly one add per descriptor. A descriptor built above
    // but given no add here would never reach the context, so each new field needs its own line in
    // this method.
    encoderContext.add(modelDownloadLogEvent, (Object) null);
    encoderContext.add(customModelLoadLogEvent, (Object) null);
    encoderContext.add(customModelInferenceLogEvent, (Object) null);
    encoderContext.add(customModelCreateLogEvent, (Object) null);
    encoderContext.add(onDeviceFaceDetectionLogEvent, (Object) null);
    encoderContext.add(onDeviceFaceLoadLogEvent, (Object) null);
    encoderContext.add(onDeviceTextDetectionLogEvent, (Object) null);
    encoderContext.add(onDeviceTextDetectionLoadLogEvent, (Object) null);
    encoderContext.add(onDeviceBarcodeDetectionLogEvent, (Object) null);
    encoderContext.add(onDeviceBarcodeLoadLogEvent, (Object) null);
    encoderContext.add(onDeviceImageLabelCreateLogEvent, (Object) null);
    encoderContext.add(onDeviceImageLabelLoadLogEvent, (Object) null);
    encoderContext.add(onDeviceImageLabelDetectionLogEvent, (Object) null);
    encoderContext.add(onDeviceObjectCreateLogEvent, (Object) null);
    encoderContext.add(onDeviceObjectLoadLogEvent, (Object) null);
    encoderContext.add(onDeviceObjectInferenceLogEvent, (Object) null);
    encoderContext.add(onDevicePoseDetectionLogEvent, (Object) null);
    encoderContext.add(onDeviceSegmentationLogEvent, (Object) null);
    encoderContext.add(onDeviceSmartReplyLogEvent, (Object) null);
    // The value is passed on exactly as the getter returns it. Whatever that is, null included,
    // reaches the context under field number 21.
    encoderContext.add(onDeviceLanguageIdentificationLogEvent, mlLogEvent.getLanguageIdentificationLogEvent());
    encoderContext.add(onDeviceTranslationLogEvent, (Object) null);
    // All ten cloud descriptors, numbers 8 to 17, receive null in one consecutive run.
    encoderContext.add(cloudFaceDetectionLogEvent, (Object) null);
    encoderContext.add(cloudCropHintDetectionLogEvent, (Object) null);
    encoderContext.add(cloudDocumentTextDetectionLogEvent, (Object) null);
    encoderContext.add(cloudImagePropertiesDetectionLogEvent, (Object) null);
    encoderContext.add(cloudImageLabelDetectionLogEvent, (Object) null);
    encoderContext.add(cloudLandmarkDetectionLogEvent, (Object) null);
    encoderContext.add(cloudLogoDetectionLogEvent, (Object) null);
    encoderContext.add(cloudSafeSearchDetectionLogEvent, (Object) null);
    encoderContext.add(cloudTextDetectionLogEvent, (Object) null);
    encoderContext.add(cloudWebSearchDetectionLogEvent, (Object) null);
    encoderContext.add(automlImageLabelingCreateLogEvent, (Object) null);
    encoderContext.add(automlImageLabelingLoadLogEvent, (Object) null);
    encoderContext.add(automlImageLabelingInferenceLogEvent, (Object) null);
    encoderContext.add(isModelDownloadedLogEvent, (Object) null);
    encoderContext.add(deleteModelLogEvent, (Object) null);
    encoderContext.add(aggregatedAutomlImageLabelingInferenceLogEvent, (Object) null);
    encoderContext.add(aggregatedCustomModelInferenceLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDeviceFaceDetectionLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDeviceBarcodeDetectionLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDeviceImageLabelDetectionLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDeviceObjectInferenceLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDeviceTextDetectionLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDevicePoseDetectionLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDeviceSegmentationLogEvent, (Object) null);
    // The pipeline acceleration descriptor (69) is added between the aggregated entries and
    // remoteConfigLogEvent (42), the same position it has among the declarations.
    encoderContext.add(pipelineAccelerationInferenceEvents, (Object) null);
    encoderContext.add(remoteConfigLogEvent, (Object) null);
    encoderContext.add(inputImageConstructionLogEvent, (Object) null);
    encoderContext.add(leakedHandleEvent, (Object) null);
    encoderContext.add(cameraSourceLogEvent, (Object) null);
    encoderContext.add(imageLabelOptionalModuleLogEvent, (Object) null);
    encoderContext.add(languageIdentificationOptionalModuleLogEvent, (Object) null);
    encoderContext.add(faceDetectionOptionalModuleLogEvent, (Object) null);
    encoderContext.add(nlClassifierOptionalModuleLogEvent, (Object) null);
    encoderContext.add(nlClassifierClientLibraryLogEvent, (Object) null);
    encoderContext.add(accelerationAllowlistLogEvent, (Object) null);
    // The toxicity and code scanner descriptors, numbers 62 to 68, are added in one unbroken run.
    encoderContext.add(toxicityDetectionCreateEvent, (Object) null);
    encoderContext.add(toxicityDetectionLoadEvent, (Object) null);
    encoderContext.add(toxicityDetectionInferenceEvent, (Object) null);
    encoderContext.add(barcodeDetectionOptionalModuleLogEvent, (Object) null);
    encoderContext.add(customImageLabelOptionalModuleLogEvent, (Object) null);
    encoderContext.add(codeScannerScanApiEvent, (Object) null);
    encoderContext.add(codeScannerOptionalModuleEvent, (Object) null);
    encoderContext.add(onDeviceExplicitContentCreateLogEvent, (Object) null);
    encoderContext.add(onDeviceExplicitContentLoadLogEvent, (Object) null);
    encoderContext.add(onDeviceExplicitContentInferenceLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDeviceExplicitContentLogEvent, (Object) null);
    encoderContext.add(onDeviceSelfieFaceCreateLogEvent, (Object) null);
    encoderContext.add(onDeviceSelfieFaceLoadLogEvent, (Object) null);
    encoderContext.add(onDeviceSelfieFaceLogEvent, (Object) null);
    encoderContext.add(aggregatedOnDeviceSelfieFaceLogEvent, (Object) null);
    // This last add passes null for number 78. encode returns nothing and keeps no state of its
    // own, so the same INSTANCE is used for every event.
    encoderContext.add(smartReplyOptionalModuleLogEvent, (Object) null);
  }
}
