package app.telemetry;

import java.io.IOException;

/**
 * Encodes an ImageInfo as fourteen tagged fields through the shared stateless instance.
 */
final class AppInfoEncoder implements encoding.ValueEncoder {
    static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    private AppInfoEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The value must be an ImageInfo; anything else fails with ClassCastException before any
        // field is added.
        ImageInfo info = (ImageInfo) value;
        encoding.EncoderContext context = (encoding.EncoderContext) encoderContext;
        // Fields are added in tag order, one to fourteen; the tag, not the position, identifies
        // each field in the output.
        context.add(appId, info.getAppId());
        context.add(appVersion, info.getAppVersion());
        // This field is always written as null regardless of the input, so it never carries data
        // from the value.
        context.add(firebaseProjectId, null);

        context.add(mlSdkVersion, info.getMlSdkVersion());
        context.add(tfliteSchemaVersion, info.getTfliteSchemaVersion());

        // Always null, like firebaseProjectId; nothing from the input reaches this field.
        context.add(gcmSenderId, null);

        // Always null, so the api key field never carries a value from the ImageInfo.
        context.add(apiKey, null);

        context.add(languages, info.getLanguages());
        context.add(mlSdkInstanceId, info.getMlSdkInstanceId());
        context.add(isClearcutClient, info.getIsClearcutClient());
        context.add(isStandaloneMlkit, info.getIsStandaloneMlkit());
        context.add(isJsonLogging, info.getIsJsonLogging());
        context.add(buildLevel, info.getBuildLevel());
        context.add(optionalModuleVersion, info.getOptionalModuleVersion());
    }

    private static final encoding.Field appId;
    private static final encoding.Field appVersion;
    private static final encoding.Field firebaseProjectId;
    private static final encoding.Field mlSdkVersion;
    private static final encoding.Field tfliteSchemaVersion;
    private static final encoding.Field gcmSenderId;
    private static final encoding.Field apiKey;
    private static final encoding.Field languages;
    private static final encoding.Field mlSdkInstanceId;
    private static final encoding.Field isClearcutClient;
    private static final encoding.Field isStandaloneMlkit;
    private static final encoding.Field isJsonLogging;
    private static final encoding.Field buildLevel;
    private static final encoding.Field optionalModuleVersion;

    static {
        encoding.Field.Builder appIdBuilder = encoding.Field.builder("appId");
        IntValueBuilder appIdTag = new IntValueBuilder();
        appIdTag.setTag(1);
        appId = appIdBuilder.withProperty(appIdTag.build()).build();
        encoding.Field.Builder appVersionBuilder = encoding.Field.builder("appVersion");
        IntValueBuilder appVersionTag = new IntValueBuilder();
        appVersionTag.setTag(2);
        appVersion = appVersionBuilder.withProperty(appVersionTag.build()).build();
        encoding.Field.Builder firebaseProjectIdBuilder = encoding.Field.builder("firebaseProjectId");
        IntValueBuilder firebaseProjectIdTag = new IntValueBuilder();
        firebaseProjectIdTag.setTag(3);
        firebaseProjectId = firebaseProjectIdBuilder.withProperty(firebaseProjectIdTag.build()).build();
        encoding.Field.Builder mlSdkVersionBuilder = encoding.Field.builder("mlSdkVersion");
        IntValueBuilder mlSdkVersionTag = new IntValueBuilder();
        mlSdkVersionTag.setTag(4);
        mlSdkVersion = mlSdkVersionBuilder.withProperty(mlSdkVersionTag.build()).build();
        encoding.Field.Builder tfliteSchemaVersionBuilder = encoding.Field.builder("tfliteSchemaVersion");
        IntValueBuilder tfliteSchemaVersionTag = new IntValueBuilder();
        tfliteSchemaVersionTag.setTag(5);
        tfliteSchemaVersion = tfliteSchemaVersionBuilder.withProperty(tfliteSchemaVersionTag.build()).build();
        encoding.Field.Builder gcmSenderIdBuilder = encoding.Field.builder("gcmSenderId");
        IntValueBuilder gcmSenderIdTag = new IntValueBuilder();
        gcmSenderIdTag.setTag(6);
        gcmSenderId = gcmSenderIdBuilder.withProperty(gcmSenderIdTag.build()).build();
        encoding.Field.Builder apiKeyBuilder = encoding.Field.builder("apiKey");
        IntValueBuilder apiKeyTag = new IntValueBuilder();
        apiKeyTag.setTag(7);
        apiKey = apiKeyBuilder.withProperty(apiKeyTag.build()).build();
        encoding.Field.Builder languagesBuilder = encoding.Field.builder("languages");
        IntValueBuilder languagesTag = new IntValueBuilder();
        languagesTag.setTag(8);
        languages = languagesBuilder.withProperty(languagesTag.build()).build();
        encoding.Field.Builder mlSdkInstanceIdBuilder = encoding.Field.builder("mlSdkInstanceId");
        IntValueBuilder mlSdkInstanceIdTag = new IntValueBuilder();
        mlSdkInstanceIdTag.setTag(9);
        mlSdkInstanceId = mlSdkInstanceIdBuilder.withProperty(mlSdkInstanceIdTag.build()).build();
        encoding.Field.Builder isClearcutClientBuilder = encoding.Field.builder("isClearcutClient");
        IntValueBuilder isClearcutClientTag = new IntValueBuilder();
        isClearcutClientTag.setTag(10);
        isClearcutClient = isClearcutClientBuilder.withProperty(isClearcutClientTag.build()).build();
        encoding.Field.Builder isStandaloneMlkitBuilder = encoding.Field.builder("isStandaloneMlkit");
        IntValueBuilder isStandaloneMlkitTag = new IntValueBuilder();
        isStandaloneMlkitTag.setTag(11);
        isStandaloneMlkit = isStandaloneMlkitBuilder.withProperty(isStandaloneMlkitTag.build()).build();
        encoding.Field.Builder isJsonLoggingBuilder = encoding.Field.builder("isJsonLogging");
        IntValueBuilder isJsonLoggingTag = new IntValueBuilder();
        isJsonLoggingTag.setTag(12);
        isJsonLogging = isJsonLoggingBuilder.withProperty(isJsonLoggingTag.build()).build();
        encoding.Field.Builder buildLevelBuilder = encoding.Field.builder("buildLevel");
        IntValueBuilder buildLevelTag = new IntValueBuilder();
        buildLevelTag.setTag(13);
        buildLevel = buildLevelBuilder.withProperty(buildLevelTag.build()).build();
        encoding.Field.Builder optionalModuleVersionBuilder = encoding.Field.builder("optionalModuleVersion");
        IntValueBuilder optionalModuleVersionTag = new IntValueBuilder();
        optionalModuleVersionTag.setTag(14);
        optionalModuleVersion = optionalModuleVersionBuilder.withProperty(optionalModuleVersionTag.build()).build();
    }
}
