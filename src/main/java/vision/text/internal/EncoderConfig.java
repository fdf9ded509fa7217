/*
 * Supplies a Configurator that fills an encoder registry, with one ObjectEncoder per model class.
 * Each pair is a registerEncoder call on the EncoderConfig passed in. Keys are Class objects and
 * values are the INSTANCE singletons of the encoder classes, so configure creates no encoders. The
 * pairing is set by these calls alone, and the words and numbers in key and encoder names do not
 * line up: Type9 maps to InferenceEventEncoder4 and RunConfig to ConfigEncoder. A model class with
 * no call here gets no encoder from this configurator.
 */
package vision.text.internal;

/**
 * Implements the Firebase encoders Configurator interface, whose single configure method receives
 * the registry to fill.
 */
public final class EncoderConfig implements com.google.firebase.encoders.config.Configurator {
    /**
     * Typed as Configurator, so callers reach only configure. The private constructor below keeps
     * this the only instance the class makes.
     */
    public static final com.google.firebase.encoders.config.Configurator INSTANCE = new EncoderConfig();

    private EncoderConfig() {
    }

    /**
     * Each call binds one class to one encoder, and no call reads another's result. To add a model
     * class, add one call that names its Class and its encoder's INSTANCE. The registry is keyed
     * by that Class object.
     */
    @Override
    public final void configure(com.google.firebase.encoders.config.EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(TextRecognizerComponents.class, Type1Encoder
                .INSTANCE);
        encoderConfig.registerEncoder(ModelMetadata.class, AppInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResultHolderD.class, Type3Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type4.class, Type4Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type5.class, Type5Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type6.class, Type6Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type7.class, Type7Encoder.INSTANCE);
        encoderConfig.registerEncoder(ImmutableEntryList.class, Type8Encoder.INSTANCE);
        // The numbered InferenceEventEncoder names do not follow registration order. Type9 gets
        // the 4, InferenceEvent the 3, Type48 the 2 and Type110 the plain one.
        encoderConfig.registerEncoder(Type9.class, InferenceEventEncoder4.INSTANCE);
        encoderConfig.registerEncoder(Type10.class, ErrorStatusEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type11.class, Type11Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type12.class, Type12Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type13.class, Type13Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type14.class, Type14Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type15.class, Type15Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type16.class, Type16Encoder.INSTANCE);
        // ErrorCodeEncoder2 serves Type17, while the plain ErrorCodeEncoder serves
        // MetadataProvider a few lines below.
        encoderConfig.registerEncoder(Type17.class, ErrorCodeEncoder2.INSTANCE);
        encoderConfig.registerEncoder(InferenceEvent.class, InferenceEventEncoder3.INSTANCE);
        encoderConfig.registerEncoder(LanguageOptions.class, LanguageOptionsEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(MetadataProvider.class, ErrorCodeEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type21.class, Type21Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type22.class, Type22Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type23.class, Type23Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type24.class, Type24Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type25.class, Type25Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type26.class, Type26Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type27.class, Type27Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type28.class, Type28Encoder.INSTANCE);
        encoderConfig.registerEncoder(IdentityStub.class, Type29Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type30.class, Type30Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type31.class, Type31Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type32.class, Type32Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type33.class, Type33Encoder.INSTANCE);
        encoderConfig.registerEncoder(NullSafeEqualityHolder.class, Type34Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderF.class, CommonLogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type36.class, Type36Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type37.class, Type37Encoder.INSTANCE);
        // EmptyMarkerF declares no members, so Type38Encoder gets an object with no state to read.
        // Only the class chooses this encoder.
        encoderConfig.registerEncoder(EmptyMarkerF.class, Type38Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type39.class, Type39Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type40.class, Type40Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type41.class, Type41Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type42.class, Type42Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type43.class, Type43Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type44.class, Type44Encoder.INSTANCE);
        encoderConfig.registerEncoder(TranslateOptions.class, TranslateOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(InferenceCommonLogEventData.class,
                InferenceCommonLogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type48.class, InferenceEventEncoder2.INSTANCE);
        encoderConfig.registerEncoder(Type49.class, Type49Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type50.class, Type50Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyPlaceholderA.class, InferenceParamsEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type52.class, Type52Encoder.INSTANCE);
        encoderConfig.registerEncoder(ResultHolderC.class, Type53Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type54.class, Type54Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type55.class, Type55Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type56.class, Type56Encoder.INSTANCE);
        encoderConfig.registerEncoder(InferenceEventsMarkerTwo.class, Type57Encoder
                .INSTANCE);
        // EmptyMarkerQ2 has no fields, so what Type58Encoder writes cannot depend on the
        // instance's state.
        encoderConfig.registerEncoder(EmptyMarkerQ2.class, Type58Encoder.INSTANCE);
        encoderConfig.registerEncoder(ModelEventsMarkerP.class, Type59Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderC2.class, Type60Encoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedHolderKb.class, Type61Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type62.class, Type62Encoder.INSTANCE);
        encoderConfig.registerEncoder(ValueKey.class, Type63Encoder.INSTANCE);
        encoderConfig.registerEncoder(DurationStatsData.class, DurationStatsEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type65.class, Type65Encoder.INSTANCE);
        encoderConfig.registerEncoder(ResultHolderA.class, Type66Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderM1.class, MetricsEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(EqualityHolder.class, Type68Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type69.class, Type69Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type70.class, Type70Encoder.INSTANCE);
        encoderConfig.registerEncoder(InferenceStats.class, InferenceStatsEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type72.class, Type72Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyPlaceholderX1.class, Type73Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type74.class, Type74Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type75.class, Type75Encoder.INSTANCE);
        encoderConfig.registerEncoder(EventFields.class, Type76Encoder.INSTANCE);
        encoderConfig.registerEncoder(ResultHolderB.class, Type77Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type78.class, Type78Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type79.class, Type79Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type80.class, Type80Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderH2.class, Type81Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type82.class, Type82Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderSeven.class, Type83Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type84.class, Type84Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type85.class, Type85Encoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedHolderKh.class, Type86Encoder.INSTANCE);
        // RunConfig goes to ConfigEncoder, whose static block describes its fields name, stages
        // and runMiniBenchmark with numbers 1, 2 and 3.
        encoderConfig.registerEncoder(RunConfig.class, ConfigEncoder.INSTANCE);
        encoderConfig.registerEncoder(MhHost.class, Type88Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type89.class, Type89Encoder.INSTANCE);
        // EmptyMarkerH declares no members, so Type90Encoder is chosen by the class alone.
        encoderConfig.registerEncoder(EmptyMarkerH.class, Type90Encoder.INSTANCE);
        encoderConfig.registerEncoder(MetricSummary.class, MetricSummaryEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type92.class, Type92Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type93.class, Type93Encoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedHolderKc.class, Type94Encoder.INSTANCE);
        encoderConfig.registerEncoder(ModelEventsMarkerC.class, Type95Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type96.class, Type96Encoder.INSTANCE);
        // DetectorOptionsEncoder serves Type97, and DetectorOptionsEncoder2 serves Type111 further
        // down.
        encoderConfig.registerEncoder(Type97.class, DetectorOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type98.class, Type98Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type99.class, EventErrorEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type100.class, Type100Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type101.class, Type101Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type102.class, ErrorEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelEventsMarkerB.class, Type103Encoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type104.class, Type104Encoder.INSTANCE);
        encoderConfig.registerEncoder(EventTypeErrorData.class, EventTypeErrorEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type106.class, Type106Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type107.class, LanguageEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type108.class, LanguageDurationEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type109.class, Type109Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type110.class, InferenceEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type111.class, DetectorOptionsEncoder2.INSTANCE);
        encoderConfig.registerEncoder(Type112.class, Type112Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type113.class, TextDetectionEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type114.class, Type114Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderFive.class, ErrorDurationEncoder3
                .INSTANCE);
        encoderConfig.registerEncoder(Type116.class, Type116Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type117.class, Type117Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type118.class, Type118Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderE2.class, Type119Encoder.INSTANCE);
        encoderConfig.registerEncoder(ValueHolderOne.class, Type120Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type121.class, Type121Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type122.class, Type122Encoder.INSTANCE);
        // LogEventEncoder serves InferenceEventsMarkerOne, while LogEventEncoder2 serves Type167.
        encoderConfig.registerEncoder(InferenceEventsMarkerOne.class, LogEventEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type124.class, Type124Encoder.INSTANCE);
        // EmptyMarkerG has no fields, so Type125Encoder receives a stateless instance.
        encoderConfig.registerEncoder(EmptyMarkerG.class, Type125Encoder.INSTANCE);
        encoderConfig.registerEncoder(ModelEventsMarkerG.class, ModelLanguageEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type127.class, TextDetectorEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelOptionsC.class, Type128Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type129.class, OptionsErrorEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type130.class, OptionsTypeEncoder.INSTANCE);
        // ErrorDurationEncoder2 serves Type131. The plain ErrorDurationEncoder serves Type139 and
        // ErrorDurationEncoder3 serves EmptyHolderFive.
        encoderConfig.registerEncoder(Type131.class, ErrorDurationEncoder2.INSTANCE);
        encoderConfig.registerEncoder(ModelOptionsB.class, Type132Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type133.class, Type133Encoder.INSTANCE);
        encoderConfig.registerEncoder(LogEventData.class, LogEventKeyEncoder.INSTANCE);
        encoderConfig.registerEncoder(ImageEventData.class, ImageEventEncoder.INSTANCE);
        // OptionsErrorEncoder2 serves Type136, and OptionsErrorEncoder serves Type129 above.
        encoderConfig.registerEncoder(Type136.class, OptionsErrorEncoder2.INSTANCE);
        encoderConfig.registerEncoder(Type137.class, Type137Encoder.INSTANCE);
        // EmptyMarkerE declares no members, so Type138Encoder is chosen by the class alone.
        encoderConfig.registerEncoder(EmptyMarkerE.class, Type138Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type139.class, ErrorDurationEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type140.class, Type140Encoder.INSTANCE);
        // EmptyMarkerQ1 has no fields, so Type141Encoder receives a stateless instance.
        encoderConfig.registerEncoder(EmptyMarkerQ1.class, Type141Encoder.INSTANCE);
        encoderConfig.registerEncoder(ValueHolderThree.class, ErrorColdCallImageEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(Type143.class, ErrorOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyPlaceholderD.class,
                OptionsErrorDurationEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type145.class, Type145Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderG1.class, Type146Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type147.class, Type147Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type148.class, Type148Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type149.class, ErrorEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type150.class, Type150Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type151.class, Type151Encoder.INSTANCE);
        // ErrorEventEncoder2 serves Type152, and ErrorEventEncoder serves Type149 just above.
        encoderConfig.registerEncoder(Type152.class, ErrorEventEncoder2.INSTANCE);
        encoderConfig.registerEncoder(ModelOptionsA.class, Type153Encoder.INSTANCE);
        encoderConfig.registerEncoder(ErrorDetailsData.class, ErrorDetailsEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(ParamsEventData.class, ParamsEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type156.class, Type156Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderOne.class, Type157Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type158.class, Type158Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type159.class, Type159Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderG2.class, Type160Encoder.INSTANCE);
        // EmptyMarkerC declares no members, so Type161Encoder is chosen by the class alone.
        encoderConfig.registerEncoder(EmptyMarkerC.class, Type161Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type162.class, Type162Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type163.class, Type163Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type164.class, Type164Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type165.class, Type165Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type166.class, AreaEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type167.class, LogEventEncoder2.INSTANCE);
        encoderConfig.registerEncoder(Type168.class, Type168Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type169.class, Type169Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type170.class, Type170Encoder.INSTANCE);
        encoderConfig.registerEncoder(ValueHolderTwo.class, Type171Encoder.INSTANCE);
        // InferenceStatsEncoder2 serves Type172, while InferenceStatsEncoder serves
        // InferenceStats.
        encoderConfig.registerEncoder(Type172.class, InferenceStatsEncoder2.INSTANCE);
        encoderConfig.registerEncoder(Type173.class, Type173Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type174.class, Type174Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type175.class, Type175Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type176.class, StrategyEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type177.class, Type177Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type178.class, Type178Encoder.INSTANCE);
        encoderConfig.registerEncoder(ModelEventsMarkerD.class, Type179Encoder.INSTANCE);
        // EmptyMarkerD has no fields, so Type180Encoder receives a stateless instance.
        encoderConfig.registerEncoder(EmptyMarkerD.class, Type180Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderD2.class, Type181Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolderFour.class, SegmentationSampleEncoder
                .INSTANCE);
        encoderConfig.registerEncoder(ReservedHolderKd.class, Type183Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type184.class, StatusEncoder.INSTANCE);
        encoderConfig.registerEncoder(Type185.class, Type185Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type186.class, Type186Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type187.class, Type187Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type188.class, Type188Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type189.class, Type189Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type190.class, Type190Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type191.class, Type191Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type192.class, Type192Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type193.class, Type193Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type194.class, Type194Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type195.class, Type195Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type196.class, Type196Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type197.class, Type197Encoder.INSTANCE);
        encoderConfig.registerEncoder(IdentityStubTwo.class, Type198Encoder.INSTANCE);
        encoderConfig.registerEncoder(Type199.class, Type199Encoder.INSTANCE);
        // EmptyMarkerB declares no members, so Type200Encoder is chosen by the class alone.
        encoderConfig.registerEncoder(EmptyMarkerB.class, Type200Encoder.INSTANCE);
    }
}
