/*
 * Supplies the Firebase encoders library with its table of encoders for this package's message
 * classes by implementing Configurator. The library hands configure an EncoderConfig builder, and
 * each registerEncoder call there binds one Class key to one encoder object that writes instances
 * of that class when encoding runs. The table holds 200 pairs and each key class appears once, so
 * no call here replaces another and their order does not change the result. The class keeps no
 * state, so one shared INSTANCE serves every builder.
 */
package app.remoteconfig;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

// Maps every logged message type to the encoder that writes it.
public final class EncoderRegistry implements Configurator {
    /**
     * The single shared configurator; configure touches only its argument, so applying this object
     * to several builders leaves nothing behind in it.
     */
    public static final Configurator INSTANCE = new EncoderRegistry();

    /**
     * Private so that INSTANCE is the only instance; there is nothing to set up because the class
     * has no instance fields.
     */
    private EncoderRegistry() {
    }

    /**
     * Registers the whole table on the given builder in one pass and neither reads nor removes
     * entries the builder already holds. Each call passes an encoder's shared INSTANCE, so
     * configure creates no encoder objects, and calling it again registers the same objects again.
     */
    @Override
    public final void configure(EncoderConfig builder) {
        // Two naming shapes appear in this table: a key with a Data suffix paired with the
        // INSTANCE of the class named without it, as on this line, and a key X paired with
        // XEncoder.INSTANCE, as on the next; the builder treats both alike, as a Class key and an
        // encoder object.
        builder.registerEncoder(SingleOptionsValueData.class, SingleOptionsValue.INSTANCE);
        builder.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        builder.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        builder.registerEncoder(LanguageListData.class, LanguageList.INSTANCE);
        builder.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        builder.registerEncoder(SdkInfo.class, SdkInfoEncoder.INSTANCE);
        builder.registerEncoder(ApiRecordData.class, ApiRecord.INSTANCE);
        builder.registerEncoder(ApiCallInfo.class, ApiCallInfoEncoder.INSTANCE);
        builder.registerEncoder(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
        // ReservedTypeF, like ReservedTypeA, C, D and E, is an empty final class with no fields,
        // yet it still gets its own entry, paired with an encoder named after it.
        builder.registerEncoder(ReservedTypeF.class, ReservedTypeFEncoder.INSTANCE);
        builder.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        builder.registerEncoder(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
        builder.registerEncoder(LoadStats.class, LoadStatsEncoder.INSTANCE);
        builder.registerEncoder(InitStats.class, InitStatsEncoder.INSTANCE);
        builder.registerEncoder(CallStats.class, CallStatsEncoder.INSTANCE);
        builder.registerEncoder(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
        builder.registerEncoder(MemoryStats.class, MemoryStatsEncoder.INSTANCE);
        builder.registerEncoder(CpuStats.class, CpuStatsEncoder.INSTANCE);
        builder.registerEncoder(GpuStats.class, GpuStatsEncoder.INSTANCE);
        builder.registerEncoder(BatteryStats.class, BatteryStatsEncoder.INSTANCE);
        builder.registerEncoder(NetworkStats.class, NetworkStatsEncoder.INSTANCE);
        builder.registerEncoder(StorageStats.class, StorageStatsEncoder.INSTANCE);
        builder.registerEncoder(CacheStats.class, CacheStatsEncoder.INSTANCE);
        builder.registerEncoder(FrameStats.class, FrameStatsEncoder.INSTANCE);
        // FirelogOptionsImplData, FirelogOptionsData and FirelogOptionsBaseData are three separate
        // keys, each bound to its own encoder, so editing one of these lines changes the writer
        // for that class alone.
        builder.registerEncoder(FirelogOptionsImplData.class, FirelogOptionsImpl.INSTANCE);
        builder.registerEncoder(InputInfo.class, InputInfoEncoder.INSTANCE);
        builder.registerEncoder(OutputInfo.class, OutputInfoEncoder.INSTANCE);
        builder.registerEncoder(ImageSize.class, ImageSizeEncoder.INSTANCE);
        builder.registerEncoder(ImageFormat.class, ImageFormatEncoder.INSTANCE);
        builder.registerEncoder(RotationInfo.class, RotationInfoEncoder.INSTANCE);
        builder.registerEncoder(CropRegion.class, CropRegionEncoder.INSTANCE);
        builder.registerEncoder(ReservedTypeC.class, ReservedTypeCEncoder.INSTANCE);
        builder.registerEncoder(BoundingBox.class, BoundingBoxEncoder.INSTANCE);
        builder.registerEncoder(LandmarkInfo.class, LandmarkInfoEncoder.INSTANCE);
        builder.registerEncoder(ContourInfo.class, ContourInfoEncoder.INSTANCE);
        builder.registerEncoder(ClassificationInfo.class, ClassificationInfoEncoder.INSTANCE);
        builder.registerEncoder(ClickHandlerHolderData.class, ClickHandlerHolder.INSTANCE);
        builder.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
        builder.registerEncoder(ReservedTypeE.class, ReservedTypeEEncoder.INSTANCE);
        builder.registerEncoder(TranslationInfo.class, TranslationInfoEncoder.INSTANCE);
        builder.registerEncoder(LanguageTag.class, LanguageTagEncoder.INSTANCE);
        builder.registerEncoder(TextBlockInfo.class, TextBlockInfoEncoder.INSTANCE);
        builder.registerEncoder(TextLineInfo.class, TextLineInfoEncoder.INSTANCE);
        builder.registerEncoder(TextElementInfo.class, TextElementInfoEncoder.INSTANCE);
        // NameValuePair holds two nullable strings read through getters annotated ProtoField with
        // tag 1 for the name and tag 2 for the value.
        builder.registerEncoder(NameValuePair.class, NameValuePairEncoder.INSTANCE);
        builder.registerEncoder(BarcodeInfo.class, BarcodeInfoEncoder.INSTANCE);
        builder.registerEncoder(BarcodeFormatInfo.class, BarcodeFormatInfoEncoder.INSTANCE);
        builder.registerEncoder(FaceInfo.class, FaceInfoEncoder.INSTANCE);
        builder.registerEncoder(PoseInfo.class, PoseInfoEncoder.INSTANCE);
        builder.registerEncoder(SegmentationInfo.class, SegmentationInfoEncoder.INSTANCE);
        builder.registerEncoder(ObjectInfo.class, ObjectInfoEncoder.INSTANCE);
        builder.registerEncoder(TrackingInfo.class, TrackingInfoEncoder.INSTANCE);
        builder.registerEncoder(SmartReplyInfo.class, SmartReplyInfoEncoder.INSTANCE);
        builder.registerEncoder(EntityInfo.class, EntityInfoEncoder.INSTANCE);
        builder.registerEncoder(DigitalInkInfo.class, DigitalInkInfoEncoder.INSTANCE);
        builder.registerEncoder(SubjectInfo.class, SubjectInfoEncoder.INSTANCE);
        builder.registerEncoder(ImageInferenceRecordData.class, ImageInferenceRecord.INSTANCE);
        builder.registerEncoder(InferenceTiming.class, InferenceTimingEncoder.INSTANCE);
        builder.registerEncoder(InferenceResult.class, InferenceResultEncoder.INSTANCE);
        builder.registerEncoder(ItemHolderData.class, ItemHolder.INSTANCE);
        // DetectorOptionsData here and DetectorOptionsRecordData further down are distinct keys
        // with distinct encoders, as are ModelOptionsData and ModelOptionsValueData; keep each
        // pair's lines apart when editing, since swapping them swaps the writers.
        builder.registerEncoder(DetectorOptionsData.class, DetectorOptions.INSTANCE);
        builder.registerEncoder(AcceleratorInfo.class, AcceleratorInfoEncoder.INSTANCE);
        builder.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        builder.registerEncoder(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
        builder.registerEncoder(ScannerInfo.class, ScannerInfoEncoder.INSTANCE);
        builder.registerEncoder(ScannerResult.class, ScannerResultEncoder.INSTANCE);
        builder.registerEncoder(DocumentInfo.class, DocumentInfoEncoder.INSTANCE);
        builder.registerEncoder(DocumentResult.class, DocumentResultEncoder.INSTANCE);
        builder.registerEncoder(CameraInfo.class, CameraInfoEncoder.INSTANCE);
        builder.registerEncoder(CameraConfig.class, CameraConfigEncoder.INSTANCE);
        builder.registerEncoder(FocusInfo.class, FocusInfoEncoder.INSTANCE);
        builder.registerEncoder(ExposureInfo.class, ExposureInfoEncoder.INSTANCE);
        builder.registerEncoder(ZoomInfo.class, ZoomInfoEncoder.INSTANCE);
        builder.registerEncoder(FlashInfo.class, FlashInfoEncoder.INSTANCE);
        builder.registerEncoder(ImageInfoRecordData.class, ImageInfoRecord.INSTANCE);
        builder.registerEncoder(InferenceCommonEventData.class, InferenceCommonEvent.INSTANCE);
        builder.registerEncoder(PreviewInfo.class, PreviewInfoEncoder.INSTANCE);
        builder.registerEncoder(CaptureInfo.class, CaptureInfoEncoder.INSTANCE);
        builder.registerEncoder(RecordingInfo.class, RecordingInfoEncoder.INSTANCE);
        builder.registerEncoder(AudioEngineData.class, AudioEngine.INSTANCE);
        builder.registerEncoder(UploadInfo.class, UploadInfoEncoder.INSTANCE);
        builder.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        builder.registerEncoder(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
        builder.registerEncoder(RetryInfo.class, RetryInfoEncoder.INSTANCE);
        builder.registerEncoder(QuotaInfo.class, QuotaInfoEncoder.INSTANCE);
        builder.registerEncoder(ThrottleInfo.class, ThrottleInfoEncoder.INSTANCE);
        builder.registerEncoder(ConsentInfo.class, ConsentInfoEncoder.INSTANCE);
        builder.registerEncoder(PrivacyInfo.class, PrivacyInfoEncoder.INSTANCE);
        builder.registerEncoder(PermissionInfo.class, PermissionInfoEncoder.INSTANCE);
        builder.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        builder.registerEncoder(ServerInfo.class, ServerInfoEncoder.INSTANCE);
        builder.registerEncoder(EndpointInfo.class, EndpointInfoEncoder.INSTANCE);
        builder.registerEncoder(ExperimentInfo.class, ExperimentInfoEncoder.INSTANCE);
        builder.registerEncoder(FeatureFlag.class, FeatureFlagEncoder.INSTANCE);
        builder.registerEncoder(RolloutInfo.class, RolloutInfoEncoder.INSTANCE);
        builder.registerEncoder(BuildInfo.class, BuildInfoEncoder.INSTANCE);
        builder.registerEncoder(VersionInfo.class, VersionInfoEncoder.INSTANCE);
        builder.registerEncoder(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
        builder.registerEncoder(OsInfo.class, OsInfoEncoder.INSTANCE);
        builder.registerEncoder(ReservedTypeA.class, ReservedTypeAEncoder.INSTANCE);
        builder.registerEncoder(LocaleInfo.class, LocaleInfoEncoder.INSTANCE);
        builder.registerEncoder(ModelOptionsData.class, ModelOptions.INSTANCE);
        builder.registerEncoder(TimezoneInfo.class, TimezoneInfoEncoder.INSTANCE);
        builder.registerEncoder(DetectorOptionsRecordData.class, DetectorOptionsRecord.INSTANCE);
        builder.registerEncoder(ErrorCodeData.class, ErrorCode.INSTANCE);
        builder.registerEncoder(ScreenInfo.class, ScreenInfoEncoder.INSTANCE);
        builder.registerEncoder(DisplayInfo.class, DisplayInfoEncoder.INSTANCE);
        builder.registerEncoder(OrientationInfo.class, OrientationInfoEncoder.INSTANCE);
        builder.registerEncoder(SensorInfo.class, SensorInfoEncoder.INSTANCE);
        builder.registerEncoder(ChipsetInfo.class, ChipsetInfoEncoder.INSTANCE);
        builder.registerEncoder(ThermalInfo.class, ThermalInfoEncoder.INSTANCE);
        builder.registerEncoder(PowerInfo.class, PowerInfoEncoder.INSTANCE);
        builder.registerEncoder(ConnectivityInfo.class, ConnectivityInfoEncoder.INSTANCE);
        builder.registerEncoder(BandwidthInfo.class, BandwidthInfoEncoder.INSTANCE);
        builder.registerEncoder(TransferStats.class, TransferStatsEncoder.INSTANCE);
        builder.registerEncoder(CompressionInfo.class, CompressionInfoEncoder.INSTANCE);
        builder.registerEncoder(EncryptionInfo.class, EncryptionInfoEncoder.INSTANCE);
        builder.registerEncoder(IntegrityInfo.class, IntegrityInfoEncoder.INSTANCE);
        builder.registerEncoder(ChecksumInfo.class, ChecksumInfoEncoder.INSTANCE);
        builder.registerEncoder(SignatureInfo.class, SignatureInfoEncoder.INSTANCE);
        builder.registerEncoder(CertificateInfo.class, CertificateInfoEncoder.INSTANCE);
        builder.registerEncoder(AuthInfo.class, AuthInfoEncoder.INSTANCE);
        builder.registerEncoder(TokenInfo.class, TokenInfoEncoder.INSTANCE);
        builder.registerEncoder(AccountInfo.class, AccountInfoEncoder.INSTANCE);
        builder.registerEncoder(UserSettings.class, UserSettingsEncoder.INSTANCE);
        builder.registerEncoder(AppSettings.class, AppSettingsEncoder.INSTANCE);
        builder.registerEncoder(ModelSettings.class, ModelSettingsEncoder.INSTANCE);
        builder.registerEncoder(RuntimeSettings.class, RuntimeSettingsEncoder.INSTANCE);
        builder.registerEncoder(QueueInfo.class, QueueInfoEncoder.INSTANCE);
        builder.registerEncoder(FirelogOptionsData.class, FirelogOptions.INSTANCE);
        builder.registerEncoder(BatchInfo.class, BatchInfoEncoder.INSTANCE);
        builder.registerEncoder(FirelogOptionsBaseData.class, FirelogOptionsBase.INSTANCE);
        builder.registerEncoder(SchedulerInfo.class, SchedulerInfoEncoder.INSTANCE);
        builder.registerEncoder(TaskInfo.class, TaskInfoEncoder.INSTANCE);
        builder.registerEncoder(JobInfo.class, JobInfoEncoder.INSTANCE);
        builder.registerEncoder(WorkerInfo.class, WorkerInfoEncoder.INSTANCE);
        builder.registerEncoder(ExecutorInfo.class, ExecutorInfoEncoder.INSTANCE);
        builder.registerEncoder(BufferInfo.class, BufferInfoEncoder.INSTANCE);
        builder.registerEncoder(TensorInfo.class, TensorInfoEncoder.INSTANCE);
        builder.registerEncoder(ShapeInfo.class, ShapeInfoEncoder.INSTANCE);
        builder.registerEncoder(DataTypeInfo.class, DataTypeInfoEncoder.INSTANCE);
        builder.registerEncoder(NotificationHelperData.class, NotificationHelper.INSTANCE);
        builder.registerEncoder(ArgChecksData.class, ArgChecks.INSTANCE);
        builder.registerEncoder(ModelLanguageRecordData.class, ModelLanguageRecord.INSTANCE);
        builder.registerEncoder(ErrorOptionsRecordData.class, ErrorOptionsRecord.INSTANCE);
        builder.registerEncoder(QuantizationInfo.class, QuantizationInfoEncoder.INSTANCE);
        builder.registerEncoder(OperatorInfo.class, OperatorInfoEncoder.INSTANCE);
        builder.registerEncoder(GraphInfo.class, GraphInfoEncoder.INSTANCE);
        builder.registerEncoder(NodeInfo.class, NodeInfoEncoder.INSTANCE);
        builder.registerEncoder(EdgeInfo.class, EdgeInfoEncoder.INSTANCE);
        builder.registerEncoder(AudioInfo.class, AudioInfoEncoder.INSTANCE);
        builder.registerEncoder(PronunciationEvaluatorData.class, PronunciationEvaluator.INSTANCE);
        builder.registerEncoder(SpeechInfo.class, SpeechInfoEncoder.INSTANCE);
        builder.registerEncoder(TranscriptInfo.class, TranscriptInfoEncoder.INSTANCE);
        builder.registerEncoder(ImageInfoData.class, ImageInfo.INSTANCE);
        builder.registerEncoder(PhonemeInfo.class, PhonemeInfoEncoder.INSTANCE);
        builder.registerEncoder(WordInfo.class, WordInfoEncoder.INSTANCE);
        builder.registerEncoder(SentenceInfo.class, SentenceInfoEncoder.INSTANCE);
        builder.registerEncoder(ParagraphInfo.class, ParagraphInfoEncoder.INSTANCE);
        builder.registerEncoder(PageInfo.class, PageInfoEncoder.INSTANCE);
        // ReservedTypeB is the one ReservedType key whose encoder, Options.INSTANCE, does not
        // carry the key's name, so no ReservedTypeBEncoder exists to search for; this line is
        // where that pairing is set.
        builder.registerEncoder(ReservedTypeB.class, Options.INSTANCE);
        builder.registerEncoder(LayoutInfo.class, LayoutInfoEncoder.INSTANCE);
        builder.registerEncoder(RegionInfo.class, RegionInfoEncoder.INSTANCE);
        builder.registerEncoder(PointInfo.class, PointInfoEncoder.INSTANCE);
        builder.registerEncoder(PolygonInfo.class, PolygonInfoEncoder.INSTANCE);
        builder.registerEncoder(ColorInfo.class, ColorInfoEncoder.INSTANCE);
        builder.registerEncoder(HistogramInfo.class, HistogramInfoEncoder.INSTANCE);
        builder.registerEncoder(ScoreInfo.class, ScoreInfoEncoder.INSTANCE);
        builder.registerEncoder(ThresholdInfo.class, ThresholdInfoEncoder.INSTANCE);
        builder.registerEncoder(CalibrationInfo.class, CalibrationInfoEncoder.INSTANCE);
        builder.registerEncoder(MetricInfo.class, MetricInfoEncoder.INSTANCE);
        builder.registerEncoder(CounterInfo.class, CounterInfoEncoder.INSTANCE);
        builder.registerEncoder(GaugeInfo.class, GaugeInfoEncoder.INSTANCE);
        builder.registerEncoder(TimerInfo.class, TimerInfoEncoder.INSTANCE);
        builder.registerEncoder(SpanInfo.class, SpanInfoEncoder.INSTANCE);
        builder.registerEncoder(TraceInfo.class, TraceInfoEncoder.INSTANCE);
        builder.registerEncoder(LogLevelInfo.class, LogLevelInfoEncoder.INSTANCE);
        builder.registerEncoder(DiagnosticInfo.class, DiagnosticInfoEncoder.INSTANCE);
        builder.registerEncoder(CrashInfo.class, CrashInfoEncoder.INSTANCE);
        builder.registerEncoder(ExceptionInfo.class, ExceptionInfoEncoder.INSTANCE);
        builder.registerEncoder(WarningInfo.class, WarningInfoEncoder.INSTANCE);
        builder.registerEncoder(AlertInfo.class, AlertInfoEncoder.INSTANCE);
        builder.registerEncoder(SubjectScreenHelperData.class, SubjectScreenHelper.INSTANCE);
        builder.registerEncoder(NotificationInfo.class, NotificationInfoEncoder.INSTANCE);
        builder.registerEncoder(MessageInfo.class, MessageInfoEncoder.INSTANCE);
        builder.registerEncoder(ChannelInfo.class, ChannelInfoEncoder.INSTANCE);
        builder.registerEncoder(TopicInfo.class, TopicInfoEncoder.INSTANCE);
        builder.registerEncoder(ReservedTypeD.class, ReservedTypeDEncoder.INSTANCE);
        builder.registerEncoder(SubscriptionInfo.class, SubscriptionInfoEncoder.INSTANCE);
        builder.registerEncoder(PublisherInfo.class, PublisherInfoEncoder.INSTANCE);
        builder.registerEncoder(SourceInfo.class, SourceInfoEncoder.INSTANCE);
        builder.registerEncoder(TargetInfo.class, TargetInfoEncoder.INSTANCE);
        builder.registerEncoder(RouteInfo.class, RouteInfoEncoder.INSTANCE);
        builder.registerEncoder(PathInfo.class, PathInfoEncoder.INSTANCE);
        builder.registerEncoder(FileInfo.class, FileInfoEncoder.INSTANCE);
        builder.registerEncoder(DirectoryInfo.class, DirectoryInfoEncoder.INSTANCE);
        builder.registerEncoder(ArchiveInfo.class, ArchiveInfoEncoder.INSTANCE);
        builder.registerEncoder(PackageDetails.class, PackageDetailsEncoder.INSTANCE);
        builder.registerEncoder(ResourceInfo.class, ResourceInfoEncoder.INSTANCE);
        // Last entry; a new message class needs one more call in this method, because a class with
        // no line here gets no encoder from this configurator.
        builder.registerEncoder(ModelOptionsValueData.class, ModelOptionsValue.INSTANCE);
    }
}
