/*
 * Supplies the firebase encoders Configurator that binds telemetry value classes to the
 * ObjectEncoder that writes each one. Only one instance exists, INSTANCE. Its configure method
 * makes one registerEncoder call per class, each passing the encoder's shared static INSTANCE.
 * Which encoder handles a type is decided by the pairing listed here, not by any likeness between
 * class and encoder names.
 */
package app.telemetry;


/**
 * Implements the library interface by its qualified name because this class's own simple name,
 * EncoderConfig, clashes with the library's EncoderConfig type that configure receives.
 */
public final class EncoderConfig implements com.google.firebase.encoders.config.Configurator {

   /**
    * Typed as the library Configurator and backed by a private constructor, so this field holds
    * the only instance of the class.
    */
   public static final com.google.firebase.encoders.config.Configurator INSTANCE = new EncoderConfig();

   private EncoderConfig() {
   }

   @Override
   public final void configure(com.google.firebase.encoders.config.EncoderConfig encoderConfig) {
       // The first argument is the value class and the second the encoder instance; in the
       // encoders shown, encode casts its value to exactly the class registered here, so the two
       // must agree or encoding fails with ClassCastException.
       encoderConfig.registerEncoder(MlLogEvent.class, LogEventEncoder2.INSTANCE);
       encoderConfig.registerEncoder(ModelDescriptor2.class, AppInfoEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelDownloadRecord.class, ModelDownloadEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelLoadRecord.class, ModelLoadRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelCreateRecord.class, ModelCreateRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelUnloadRecord.class, ModelUnloadRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelLoadingOptions.class, ModelLoadingEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelCacheRecord.class, ModelCacheRecordEncoder.INSTANCE);
       // Here and in many later lines the encoder's name does not echo the value class, as with
       // ModelMetadata and DetectionEventEncoder3; the pairing, not the name, is what holds.
       encoderConfig.registerEncoder(ModelMetadata.class, DetectionEventEncoder3.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageE.class, ErrorEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelInfoRecord.class, ModelInfoRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelHolderRecord.class, ModelHolderRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(DetectionResultMessage.class, FaceDetectionEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageB.class, FaceDetectorOptionsEncoder2.INSTANCE);
       // ValueKey, which overrides equals and hashCode, is written by ImageStatsEncoder.
       encoderConfig.registerEncoder(ValueKey.class, ImageStatsEncoder.INSTANCE);
       encoderConfig.registerEncoder(ValueHolderA.class, FaceDetectorOptionsEncoder.INSTANCE);
       encoderConfig.registerEncoder(DetectionResultMessageTwo.class, ErrorCodeEncoder3.INSTANCE);
       encoderConfig.registerEncoder(EmptyMarkerFour.class, TextRecognitionEventEncoder.INSTANCE);
         encoderConfig.registerEncoder(EqualityStubTwo.class, SdkInfoEncoder.INSTANCE);
       encoderConfig.registerEncoder(PlaceholderHolderOne.class, ErrorCodeEncoder2.INSTANCE);
       // Traced pairing: BarcodeScanEncoder's encode casts its value to BarcodeDetectionEvent,
       // matching this line, and that encoder carries five tagged descriptors, from
       // inferenceCommonLogEvent at 1 to imageInfo at 5.
       encoderConfig.registerEncoder(BarcodeDetectionEvent.class, BarcodeScanEncoder.INSTANCE);
       encoderConfig.registerEncoder(EqualityStubThree.class, FormatEncoder.INSTANCE);
       encoderConfig.registerEncoder(DetectionSessionEvent.class, DetectionSessionEncoder.INSTANCE);
       encoderConfig.registerEncoder(ReservedTypeC.class, DetectorErrorEncoder3.INSTANCE);
       encoderConfig.registerEncoder(EventKey.class, LabelerOptionsEncoder.INSTANCE);
       encoderConfig.registerEncoder(DetectorInitEvent.class, DetectorInitEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ReservedTypeG.class, LabelingEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageC2.class, DetectorErrorEncoder.INSTANCE);
       encoderConfig.registerEncoder(ValueHolderB.class, DetectorOptionsEncoder2.INSTANCE);
       encoderConfig.registerEncoder(CodeAnalysisEvent.class, CodeAnalysisEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelEvent.class, ModelEventRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(ClassificationLabel.class, ClassificationLabelEncoder.INSTANCE);
       encoderConfig.registerEncoder(FaceDetectionRecord.class, FaceDetectionRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelKey.class, ModelKeyEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelLoadEvent.class, ModelLoadEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
       encoderConfig.registerEncoder(PlaceholderThree.class, InferenceResultEncoder.INSTANCE);
       encoderConfig.registerEncoder(ImageSizeEvent.class, ConfidenceEncoder.INSTANCE);
       encoderConfig.registerEncoder(ErrorCode.class, LanguageIdentificationEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ConfidenceResult.class, LanguageIdOptionsEncoder.INSTANCE);
         encoderConfig.registerEncoder(OptionsHolder.class, IdentifiedLanguageEncoder.INSTANCE);
         encoderConfig.registerEncoder(LanguageResult.class, LanguageConfidenceEncoder.INSTANCE);
       encoderConfig.registerEncoder(LanguageList.class, IdentifiedLanguagesEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageA.class, InferenceStatsEncoder3.INSTANCE);
       // ScanResultEvent and, further down, ScanEvent are both empty final classes, and each uses
       // its own encoder: ScanResultEncoder and ScanEncoder.
       encoderConfig.registerEncoder(ScanResultEvent.class, ScanResultEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelOptionsMessageTwo.class, ModelInitEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelConfig.class, ModelConfigEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelDownloadEvent2.class, InferenceCommonLogEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelOptionsMessage.class, ImageInferenceEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ReservedTypeF.class, InferenceEventEncoder3.INSTANCE);
       encoderConfig.registerEncoder(ReservedTypeA.class, InferenceEventEncoder2.INSTANCE);
       encoderConfig.registerEncoder(ModelDownloadEvent3.class, ImageInferenceEncoder2.INSTANCE);
       encoderConfig.registerEncoder(ModelInfoEvent2.class, ModelEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(PlaceholderOne.class, ImageLogEncoder.INSTANCE);
       encoderConfig.registerEncoder(PlaceholderSix.class, InferenceLogEncoder.INSTANCE);
       encoderConfig.registerEncoder(ImageInferenceRecord.class, ImageInferenceEncoder.INSTANCE);
       // ErrorEventEncoder casts to ErrorEvent and declares a single errorCode descriptor with tag
       // 1.
       encoderConfig.registerEncoder(ErrorEvent.class, ErrorEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(RemoteModelEvent2.class, RemoteModelOptionsEncoder.INSTANCE);
       encoderConfig.registerEncoder(ScanEvent.class, ScanEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelInfoMessageTwo.class, ModelInfoEncoder2.INSTANCE);
       encoderConfig.registerEncoder(ModelResult.class, ModelResultEncoder.INSTANCE);
       encoderConfig.registerEncoder(LogEventMessage.class, InferenceStatsEncoder2.INSTANCE);
       encoderConfig.registerEncoder(EqualityStubOne.class, DetectionEventEncoder2.INSTANCE);
       encoderConfig.registerEncoder(DetectorRecord.class, DetectorRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMarker.class, InferenceLogEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelOptions2.class, ModelOptionsEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelStats.class, LogEventStatsEncoder3.INSTANCE);
       encoderConfig.registerEncoder(EqualityStubFour.class, DetectorEventEncoder4.INSTANCE);
       encoderConfig.registerEncoder(ReservedRecord.class, LogEventStatsEncoder.INSTANCE);
       encoderConfig.registerEncoder(PackageMarker.class, BarcodeEventEncoder.INSTANCE);
         encoderConfig.registerEncoder(EmptyMarkerOne.class, LogEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ProtectedRecord.class, ErrorLogEncoder.INSTANCE);
         encoderConfig.registerEncoder(LogEventSummary.class, StatsLogEncoder.INSTANCE);
         // ImplementsHolder is paired with DetectionEventEncoder, one of four encoders whose names
         // start with DetectionEventEncoder; the numeric suffixes mark separate classes, each with
         // its own registration.
         encoderConfig.registerEncoder(ImplementsHolder.class, DetectionEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageF2.class, InferenceStatsEncoder.INSTANCE);
       encoderConfig.registerEncoder(InferenceEvent.class, InferenceEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(InferenceRecord.class, InferenceRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(OpaqueValue.class, OpaqueValueEncoder.INSTANCE);
       encoderConfig.registerEncoder(ResultCallback.class, ResultCallbackEncoder.INSTANCE);
         // PlaybackHelper is bound to Language.INSTANCE, which must be an ObjectEncoder accepting
         // PlaybackHelper for this call to compile.
         encoderConfig.registerEncoder(PlaybackHelper.class, Language.INSTANCE);
       encoderConfig.registerEncoder(ModelOptionsEvent.class, PipelineTraceEncoder.INSTANCE);
       // DeviceInfoRecord goes to DeviceInfoEncoder2, whose encode casts to DeviceInfoRecord and
       // which defines ten descriptors tagged 1 to 10; DeviceInfoHolder on the next line uses the
       // separate DeviceInfoEncoder.
       encoderConfig.registerEncoder(DeviceInfoRecord.class, DeviceInfoEncoder2.INSTANCE);
       encoderConfig.registerEncoder(DeviceInfoHolder.class, DeviceInfoEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelDescriptor.class, ModelDescriptorEncoder.INSTANCE);
       encoderConfig.registerEncoder(LogEventHolder.class, GpuInfoEncoder.INSTANCE);
       encoderConfig.registerEncoder(ReservedTypeI.class, ModelInfoEncoder.INSTANCE);
       encoderConfig.registerEncoder(ReservedTypeE.class, BenchmarkConfigEncoder.INSTANCE);
       encoderConfig.registerEncoder(TimingEvent.class, StageEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelCacheEvent.class, SourceErrorEncoder.INSTANCE);
         encoderConfig.registerEncoder(ResultHolder.class, ResultEncoder.INSTANCE);
         encoderConfig.registerEncoder(MetricsHolder.class, MetricsEncoder.INSTANCE);
         encoderConfig.registerEncoder(PlaceholderFour.class, PlaceholderEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageH.class, DurationStatsEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelInfoMessage.class, ImageInfoEncoder3.INSTANCE);
       encoderConfig.registerEncoder(PlaceholderTwo.class, ApiEncoder.INSTANCE);
       encoderConfig.registerEncoder(CameraPreviewMessage.class, CameraPreviewEncoder.INSTANCE);
       // DetectorEvent is handled by DetectorEventEncoder3, not by DetectorEventEncoder, which
       // casts to ReservedTypeD and is registered for that class further down.
       encoderConfig.registerEncoder(DetectorEvent.class, DetectorEventEncoder3.INSTANCE);
       encoderConfig.registerEncoder(ReservedTypeB.class, ErrorEventEncoder2.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageA2.class, OptionsEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageB2.class, EmptyMessageB2Encoder.INSTANCE);
       encoderConfig.registerEncoder(ImageStatsRecord.class, ImageStatsRecordEncoder.INSTANCE);
       encoderConfig.registerEncoder(PlaceholderEight.class, ModelStatsEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageD2.class, EmptyMessageD2Encoder.INSTANCE);
       // ModelDownloadEvent, ModelDownloadEvent2 and ModelDownloadEvent3 each have their own
       // encoder: ModelDownloadEventEncoder here, and InferenceCommonLogEventEncoder and
       // ImageInferenceEncoder2 above.
       encoderConfig.registerEncoder(ModelDownloadEvent.class, ModelDownloadEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageE2.class, EmptyMessageE2Encoder.INSTANCE);
       // RemoteModelEvent goes to DetectorEventEncoder2, while RemoteModelEvent2 above goes to
       // RemoteModelOptionsEncoder; a class and its numbered variant are separate registrations.
       encoderConfig.registerEncoder(RemoteModelEvent.class, DetectorEventEncoder2.INSTANCE);
       // EmptyMessageF is bound to PlayerEngine.INSTANCE, which must be an ObjectEncoder accepting
       // EmptyMessageF for this line to compile.
       encoderConfig.registerEncoder(EmptyMessageF.class, PlayerEngine.INSTANCE);
       encoderConfig.registerEncoder(EmptyMessageC.class, EmptyMessageCEncoder.INSTANCE);
       encoderConfig.registerEncoder(EmptyMarkerSix.class, EmptyMarkerSixEncoder.INSTANCE);
       encoderConfig.registerEncoder(ErrorRecord.class, ErrorCodeEncoder.INSTANCE);
       encoderConfig.registerEncoder(ModelSizeEvent.class, ErrorTimingEncoder.INSTANCE);
       encoderConfig.registerEncoder(ImageInfo.class, ImageInfoEncoder2.INSTANCE);
       encoderConfig.registerEncoder(PlaceholderSeven.class, LogEventStatsEncoder2.INSTANCE);
       encoderConfig.registerEncoder(DetectionEvent.class, DetectionEventEncoder4.INSTANCE);
       encoderConfig.registerEncoder(DetectorErrorHolder.class, DetectorErrorEncoder2.INSTANCE);
       encoderConfig.registerEncoder(MetricKey.class, MetricKeyEncoder.INSTANCE);
       // ReservedTypeD and ReservedTypeH map to DetectorEventEncoder and ImageInfoEncoder; both
       // encoders cast to exactly these classes, so swapping the two pairings would throw
       // ClassCastException on first use.
       encoderConfig.registerEncoder(ReservedTypeD.class, DetectorEventEncoder.INSTANCE);
       encoderConfig.registerEncoder(ReservedTypeH.class, ImageInfoEncoder.INSTANCE);
       encoderConfig.registerEncoder(EventRecord.class, EventRecordEncoder.INSTANCE);
       // NotNull is registered as a value class like the rest and paired with NotNullEncoder.
       encoderConfig.registerEncoder(NotNull.class, NotNullEncoder.INSTANCE);
       encoderConfig.registerEncoder(ErrorOptionsRecord.class, OptionsErrorEncoder.INSTANCE);
       // This is the last registration; a new value class needs its own line here, since a class
       // not listed gets no encoder from this configuration.
       encoderConfig.registerEncoder(ModelLanguageRecord.class, ModelLanguageEncoder.INSTANCE);
   }
}
