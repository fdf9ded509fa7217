/*
 * Supplies the firebase-encoders configuration that binds a long list of logging classes to the
 * encoder singletons that write them. A builder calls configure on the shared INSTANCE, and each
 * registerEncoder call adds one class-to-encoder pair. Encoding an object of a listed class is
 * then routed to its paired encoder. The pairing rests only on the class literal and INSTANCE
 * given in each call, whatever the two types are called.
 */
package app.detector.logging;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.config.Configurator;

public final class EncoderRegistry implements Configurator {
    /**
     * Typed as Configurator so callers see only configure; the private constructor makes this the
     * single instance.
     */
    public static final Configurator INSTANCE = new EncoderRegistry();

    @Override
    public final void configure(EncoderConfig builder) {
        // Encoders are bound by the class passed, not by how the names read: ImageDetectionResult
        // is written by LogEventEncoder.
        builder.registerEncoder(ImageDetectionResult.class, LogEventEncoder.INSTANCE);
        // InferenceSummary's getters carry @FieldSpec numbers between 1 and 14, with gaps;
        // InferenceSummaryEncoder is the encoder bound to it.
        builder.registerEncoder(InferenceSummary.class, InferenceSummaryEncoder.INSTANCE);
        builder.registerEncoder(ModelLoadEvent.class, ModelLoadEventEncoder.INSTANCE);
        // SampleKey overrides equals and hashCode but exposes no fields of its own.
        builder.registerEncoder(SampleKey.class, SampleKeyEncoder.INSTANCE);
        builder.registerEncoder(SingleOptionsValue.class, SingleOptionsValueEncoder.INSTANCE);
        builder.registerEncoder(ValueHolder.class, ValueHolderEncoder.INSTANCE);
        builder.registerEncoder(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        builder.registerEncoder(ModelOptionsHolder.class, ModelOptionsHolderEncoder.INSTANCE);
        // InferenceEvent goes to InferenceEventEncoder, whose ten descriptors are tagged 1 through
        // 10; the similarly named InferenceEventEncoder2 is bound separately, to ReservedA.
        builder.registerEncoder(InferenceEvent.class, InferenceEventEncoder.INSTANCE);
        builder.registerEncoder(ErrorSpaceEvent.class, ErrorSpaceEncoder.INSTANCE);
        builder.registerEncoder(ValueHolderD.class, TensorShapeEncoder.INSTANCE);
        builder.registerEncoder(ReservedMessage10.class, OptionsErrorEncoder.INSTANCE);
        builder.registerEncoder(DetectorInfo.class, DetectorInfoEncoder.INSTANCE);
        builder.registerEncoder(ReservedHolderNine.class, FaceOptionsEncoder.INSTANCE);
        builder.registerEncoder(EqualityHolderA.class, EqualityHolderAEncoder.INSTANCE);
        builder.registerEncoder(FaceDetectorOptions.class, FaceDetectorOptionsEncoder.INSTANCE);
        builder.registerEncoder(ImageStatsRecord.class, ImageStatsRecordEncoder.INSTANCE);
        builder.registerEncoder(ReservedMessage8.class, ReservedMessage8Encoder.INSTANCE);
        builder.registerEncoder(ValueHolderA.class, ValueHolderAEncoder.INSTANCE);
        builder.registerEncoder(ClassificationStats.class, ClassificationStatsEncoder.INSTANCE);
        // DetectorOptionsRecord is bound to BarcodeEventEncoder; the encoder that applies is
        // whatever INSTANCE appears in the call, regardless of how either name reads.
        builder.registerEncoder(DetectorOptionsRecord.class, BarcodeEventEncoder.INSTANCE);
        builder.registerEncoder(EqualityKey.class, EqualityKeyEncoder.INSTANCE);
        // ConfidenceInfo maps to ErrorCodeEncoder, and ErrorCode further down maps to
        // ImageLabelEncoder; each binding is exactly the literal given.
        builder.registerEncoder(ConfidenceInfo.class, ErrorCodeEncoder.INSTANCE);
        builder.registerEncoder(ClassificationEvent.class, DetectorOptionsErrorEncoder.INSTANCE);
        builder.registerEncoder(IdentityKey.class, IdentityKeyEncoder.INSTANCE);
        builder.registerEncoder(ReservedHolderSeven.class, ReservedHolderSevenEncoder.INSTANCE);
        builder.registerEncoder(LabelEvent.class, LabelEventEncoder.INSTANCE);
        builder.registerEncoder(ImageEventInfo.class, ImageEventInfoEncoder.INSTANCE);
        builder.registerEncoder(EqualityHolderB.class, EqualityHolderBEncoder.INSTANCE);
        builder.registerEncoder(InferenceInfo.class, InferenceInfoEncoder.INSTANCE);
        builder.registerEncoder(ObjectInfo.class, ObjectDetectionEventEncoder.INSTANCE);
        builder.registerEncoder(ErrorCode.class, ImageLabelEncoder.INSTANCE);
        builder.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
        builder.registerEncoder(TrackInfo.class, TrackInfoEncoder.INSTANCE);
        builder.registerEncoder(DetectionInfoTwo.class, ImageDetectorEncoder.INSTANCE);
        // DetectorMode is written through DetectorModeEncoder with its three tagged fields
        // detectorMode, streamModeSmoothingRatio and rawSizeMaskEnabled.
        builder.registerEncoder(DetectorMode.class, DetectorModeEncoder.INSTANCE);
        builder.registerEncoder(SmartReplyInfo.class, SmartReplyEncoder.INSTANCE);
        builder.registerEncoder(ConfidenceEvent.class, ConfidenceEncoder.INSTANCE);
        builder.registerEncoder(LanguageInfo.class, LanguageInfoEncoder.INSTANCE);
        builder.registerEncoder(ReservedMessage6.class, ReservedMessage6Encoder.INSTANCE);
        builder.registerEncoder(IdentifiedLanguage.class, IdentifiedLanguageEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderEight2.class, PlaceholderEight2Encoder.INSTANCE);
        builder.registerEncoder(ImageInfo.class, IdentifiedLanguagesEncoder.INSTANCE);
        builder.registerEncoder(CategoryInfo.class, InferenceLogEventEncoder.INSTANCE);
        builder.registerEncoder(ReservedC.class, ReservedCEncoder.INSTANCE);
        builder.registerEncoder(ReservedA.class, InferenceEventEncoder2.INSTANCE);
        builder.registerEncoder(ModelRequestOptions.class, ModelRequestOptionsEncoder.INSTANCE);
        builder.registerEncoder(ImageEventRecord.class, ImageEventEncoder.INSTANCE);
        builder.registerEncoder(ImageLogEvent.class, ImageLogEncoder.INSTANCE);
        builder.registerEncoder(ImageStatsEvent.class, ImageStatsEventEncoder.INSTANCE);
        builder.registerEncoder(OptionsEventRecord.class, OptionsEventEncoder.INSTANCE);
        builder.registerEncoder(ErrorEventRecord.class, ErrorEventRecordEncoder.INSTANCE);
        builder.registerEncoder(ModelEvent.class, ModelEventEncoder.INSTANCE);
        builder.registerEncoder(ImageInfoOptionsRecord.class, ImageInfoOptionsEncoder.INSTANCE);
        builder.registerEncoder(ImageInferenceOptions.class, ImageInferenceEncoder.INSTANCE);
        builder.registerEncoder(ImageOptionsEvent.class, ImageOptionsEncoder.INSTANCE);
        builder.registerEncoder(ReservedD.class, ReservedDEncoder.INSTANCE);
        builder.registerEncoder(ReciteBasePage.class, ReciteBasePageEncoder.INSTANCE);
        builder.registerEncoder(ReservedJ.class, ReservedJEncoder.INSTANCE);
        builder.registerEncoder(ModelStatsRecord.class, ModelStatsRecordEncoder.INSTANCE);
        builder.registerEncoder(ReservedHolderFive2.class, ReservedHolderFive2Encoder.INSTANCE);
        builder.registerEncoder(ReservedMessageReturn.class, ReservedMessageReturnEncoder.INSTANCE);
        builder.registerEncoder(DbRefreshRunnable.class, DbRefreshRunnableEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderSix2.class, InferenceDurationStatsEncoder.INSTANCE);
        // Some paired objects have names unrelated to encoding, such as UserSampleManager here and
        // CardPresenter next; each is usable only because its INSTANCE is accepted by
        // registerEncoder as an encoder.
        builder.registerEncoder(ReservedMessageSwitch.class, UserSampleManager.INSTANCE);
        builder.registerEncoder(ValueHolderB.class, CardPresenter.INSTANCE);
        builder.registerEncoder(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        builder.registerEncoder(FaceDetectionRecord.class, FaceDetectionEventEncoder.INSTANCE);
        builder.registerEncoder(DefaultRecord.class, DefaultRecordEncoder.INSTANCE);
        builder.registerEncoder(ValueKey.class, ValueKeyEncoder.INSTANCE);
        builder.registerEncoder(EmptyMarker.class, LogEventStatsEncoder.INSTANCE);
        builder.registerEncoder(ErrorDetails.class, ProtectedEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderSeven.class, PlaceholderSevenEncoder.INSTANCE);
        builder.registerEncoder(ValueHolderC.class, ValueHolderCEncoder.INSTANCE);
        builder.registerEncoder(CategoryItem2.class, CategoryItem2Encoder.INSTANCE);
        builder.registerEncoder(ByteArrayUtil.class, ByteArrayUtilEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderBase.class, PlaceholderBaseEncoder.INSTANCE);
        // DetectorEvent, like SampleKey and ModelSignature, defines only equals and hashCode;
        // DetectorEventEncoder is its encoder.
        builder.registerEncoder(DetectorEvent.class, DetectorEventEncoder.INSTANCE);
        builder.registerEncoder(InferenceDurationEvent.class, InferenceDurationEncoder.INSTANCE);
        builder.registerEncoder(DetectorEventLog.class, DetectorEventWithOptionsEncoder.INSTANCE);
        builder.registerEncoder(ReservedMessage14.class, ReservedMessage14Encoder.INSTANCE);
        // ReservedI is paired with Unit.INSTANCE, and AudioInfo below with AudioEngine.INSTANCE,
        // under the same class-literal rule.
        builder.registerEncoder(ReservedI.class, Unit.INSTANCE);
        builder.registerEncoder(BinaryRecord.class, BinaryRecordEncoder.INSTANCE);
        builder.registerEncoder(ImageAuditRecord.class, ImageAuditRecordEncoder.INSTANCE);
        builder.registerEncoder(GpuDelegateRecord.class, GpuDelegateInfoEncoder.INSTANCE);
        builder.registerEncoder(AudioInfo.class, AudioEngine.INSTANCE);
        builder.registerEncoder(ModelRecord.class, ModelRecordEncoder.INSTANCE);
        builder.registerEncoder(StatsRecord.class, StatsRecordEncoder.INSTANCE);
        builder.registerEncoder(SourceErrorEvent.class, SourceErrorEncoder.INSTANCE);
        builder.registerEncoder(ReservedMessage17.class, ReservedMessage17Encoder.INSTANCE);
        builder.registerEncoder(ReservedMessage13.class, ReservedMessage13Encoder.INSTANCE);
        builder.registerEncoder(ReservedMessage9.class, ReservedMessage9Encoder.INSTANCE);
        builder.registerEncoder(ReservedHolderEight.class, ReservedHolderEightEncoder.INSTANCE);
        builder.registerEncoder(DetectionStats.class, ImageMetadataEncoder.INSTANCE);
        builder.registerEncoder(ReservedMessage11.class, ApiEncoder.INSTANCE);
        builder.registerEncoder(ImageDetectionStats.class, ImageDetectionStatsEncoder.INSTANCE);
        builder.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        builder.registerEncoder(ModelMetadata.class, ModelMetadataEncoder.INSTANCE);
        builder.registerEncoder(EventOptions.class, EventOptionsEncoder.INSTANCE);
        builder.registerEncoder(ModelOptionsValue.class, ModelOptionsValueEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderFive.class, PlaceholderFiveEncoder.INSTANCE);
        builder.registerEncoder(ModelOptionsRecord.class, ModelOptionsRecordEncoder.INSTANCE);
        // ReservedMessage declares no members, so whatever its encoder writes cannot come from
        // fields of that class.
        builder.registerEncoder(ReservedMessage.class, ReservedMessageEncoder.INSTANCE);
        builder.registerEncoder(IdentifierInfo.class, IdentifierInfoEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderSeven2.class, PlaceholderSeven2Encoder.INSTANCE);
        builder.registerEncoder(NativeRecord.class, NativeRecordEncoder.INSTANCE);
        builder.registerEncoder(InferenceCommonRecord.class, LanguageEncoder.INSTANCE);
        builder.registerEncoder(TranslationEvent.class, TranslationEventEncoder.INSTANCE);
        builder.registerEncoder(LanguageIdOptions.class, LanguageIdOptionsEncoder.INSTANCE);
        builder.registerEncoder(DetectionOptionsRecord.class, DetectionOptionsRecordEncoder.INSTANCE);
        // ReservedMessage5 is bound to CollectionUtils.INSTANCE and ImageRecord below to
        // UiHandler.INSTANCE; the call only needs each INSTANCE to type-check as an encoder.
        builder.registerEncoder(ReservedMessage5.class, CollectionUtils.INSTANCE);
        builder.registerEncoder(ImageDetectionRecord.class, ImageDetectionRecordEncoder.INSTANCE);
        builder.registerEncoder(ImageRecord.class, UiHandler.INSTANCE);
        builder.registerEncoder(ReservedB.class, ErrorCodeEncoder2.INSTANCE);
        builder.registerEncoder(ImageInfoRecord.class, ImageInfoRecordEncoder.INSTANCE);
        builder.registerEncoder(ReservedG.class, InferenceImageEventEncoder.INSTANCE);
        builder.registerEncoder(ScopedRecord.class, EventStatsEncoder.INSTANCE);
        builder.registerEncoder(EncodedRecord.class, DetectionErrorEncoder.INSTANCE);
        builder.registerEncoder(DetectionEvent.class, DetectorOptionsEncoder2.INSTANCE);
        builder.registerEncoder(FaceMeshEvent.class, FaceMeshUseCaseEncoder.INSTANCE);
        // DetectorOptionsEvent is handled by DetectorOptionsEncoder3, which writes
        // detectorOptions, errorCode and durationMs under tags 1, 2 and 3.
        builder.registerEncoder(DetectorOptionsEvent.class, DetectorOptionsEncoder3.INSTANCE);
        builder.registerEncoder(DetectedFacesEvent.class, DetectedFacesEncoder.INSTANCE);
        builder.registerEncoder(ReservedMessageStrict.class, DurationStatsEventEncoder.INSTANCE);
        builder.registerEncoder(OpaqueValue.class, OpaqueValueEncoder.INSTANCE);
        builder.registerEncoder(OutputInfo.class, OutputInfoEncoder.INSTANCE);
        builder.registerEncoder(InputInfo.class, InputInfoEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderNine.class, TextDetectionEncoder.INSTANCE);
        builder.registerEncoder(FirelogOptions.class, DetectionTypeEncoder.INSTANCE);
        builder.registerEncoder(ClassifierInfo.class, ClassifierInfoEncoder.INSTANCE);
        // ModelSignature is bound to PronunciationEvaluator.INSTANCE; renaming either type leaves
        // the binding unchanged, but replacing the INSTANCE reference changes it.
        builder.registerEncoder(ModelSignature.class, PronunciationEvaluator.INSTANCE);
        builder.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
        builder.registerEncoder(PlaceholderSix.class, PlaceholderSixEncoder.INSTANCE);
        builder.registerEncoder(ReservedK.class, StatsEventEncoder.INSTANCE);
        builder.registerEncoder(EqualityHolderC.class, ErrorDetailsEncoder.INSTANCE);
        builder.registerEncoder(ImageLabelRecord.class, OptionsErrorEncoder2.INSTANCE);
        builder.registerEncoder(ErrorRecord.class, ErrorCodeEventEncoder.INSTANCE);
        builder.registerEncoder(TimeRecord.class, TimeRecordEncoder.INSTANCE);
        builder.registerEncoder(ReservedMessage12.class, ReservedMessage12Encoder.INSTANCE);
        builder.registerEncoder(ReservedMessage7.class, ReservedMessage7Encoder.INSTANCE);
        // ReservedL is bound to ApiException.INSTANCE under the same rule.
        builder.registerEncoder(ReservedL.class, ApiException.INSTANCE);
        // Last pair: DetectionKey is bound to UriHelper.INSTANCE, which completes the set a
        // builder receives from one configure call.
        builder.registerEncoder(DetectionKey.class, UriHelper.INSTANCE);
    }

    /**
     * Private so that INSTANCE stays the only EncoderRegistry.
     */
    private EncoderRegistry() {
    }
}
