/*
 * Serializes an ImageInfo object field by field through the Firebase encoders ObjectEncoder
 * interface, using one shared stateless instance. A static initializer builds fourteen
 * FieldDescriptors, each pairing a field name with a FieldNumberProperty tag from 1 to 14. encode
 * later passes each descriptor with its value to the ObjectEncoderContext in tag order. Three
 * descriptors are always written with a null value instead of a value read from the ImageInfo.
 * Every descriptor is assigned once during class initialization and shared by all encode calls.
 */
package app.telemetry;

import java.io.IOException;

final class AppInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Single shared instance; the class keeps no per-call state, so one object can serve every
     * encode call. It is created before the static block below assigns the descriptors, which is
     * harmless only because the constructor reads none of them.
     */
    static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    /**
     * Private so that the INSTANCE field is the only way to obtain this encoder.
     */
    private AppInfoEncoder() {
    }

    /**
     * Writes the ImageInfo into the context one descriptor at a time, with the add calls in the
     * same order as tags 1 through 14. Any IOException raised by the context propagates to the
     * caller unchanged.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The caller must pass an ImageInfo; any other type fails here with a ClassCastException
        // before anything is written, while a null value passes the cast and fails at the first
        // getter call.
        ImageInfo info = (ImageInfo) value;
        // The context parameter is typed as Object, so it is cast to ObjectEncoderContext to reach
        // its add methods.
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
        context.add(appId, info.getAppId());
        context.add(appVersion, info.getAppVersion());
        // Tag 3 is always added with a null value rather than anything taken from the ImageInfo;
        // the same holds for tags 6 and 7 below.
        context.add(firebaseProjectId, null);

        context.add(mlSdkVersion, info.getMlSdkVersion());
        context.add(tfliteSchemaVersion, info.getTfliteSchemaVersion());

        context.add(gcmSenderId, null);

        context.add(apiKey, null);

        context.add(languages, info.getLanguages());
        context.add(mlSdkInstanceId, info.getMlSdkInstanceId());
        context.add(isClearcutClient, info.getIsClearcutClient());
        context.add(isStandaloneMlkit, info.getIsStandaloneMlkit());
        context.add(isJsonLogging, info.getIsJsonLogging());
        context.add(buildLevel, info.getBuildLevel());
        context.add(optionalModuleVersion, info.getOptionalModuleVersion());
    }

    /**
     * Descriptors naming each encoded field; all are assigned exactly once in the static block
     * below and reused by every encode call.
     */
    private static final com.google.firebase.encoders.FieldDescriptor appId;
    private static final com.google.firebase.encoders.FieldDescriptor appVersion;
    private static final com.google.firebase.encoders.FieldDescriptor firebaseProjectId;
    private static final com.google.firebase.encoders.FieldDescriptor mlSdkVersion;
    private static final com.google.firebase.encoders.FieldDescriptor tfliteSchemaVersion;
    private static final com.google.firebase.encoders.FieldDescriptor gcmSenderId;
    private static final com.google.firebase.encoders.FieldDescriptor apiKey;
    private static final com.google.firebase.encoders.FieldDescriptor languages;
    private static final com.google.firebase.encoders.FieldDescriptor mlSdkInstanceId;
    private static final com.google.firebase.encoders.FieldDescriptor isClearcutClient;
    private static final com.google.firebase.encoders.FieldDescriptor isStandaloneMlkit;
    private static final com.google.firebase.encoders.FieldDescriptor isJsonLogging;
    private static final com.google.firebase.encoders.FieldDescriptor buildLevel;
    private static final com.google.firebase.encoders.FieldDescriptor optionalModuleVersion;

    static {
        // Each descriptor follows the same three steps: start a builder with the field name, set
        // the tag on a new FieldNumberProperty, then attach that property and build. For example
        // appId gets the name appId and tag 1. The existing tags run 1 to 14 with no repeats, so a
        // new field needs both a descriptor here with an unused tag and a matching add call in
        // encode.
        com.google.firebase.encoders.FieldDescriptor.Builder appIdBuilder = com.google.firebase.encoders.FieldDescriptor.builder("appId");
        FieldNumberProperty appIdTag = new FieldNumberProperty();
        appIdTag.setTag(1);
        appId = appIdBuilder.withProperty(appIdTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder appVersionBuilder = com.google.firebase.encoders.FieldDescriptor.builder("appVersion");
        FieldNumberProperty appVersionTag = new FieldNumberProperty();
        appVersionTag.setTag(2);
        appVersion = appVersionBuilder.withProperty(appVersionTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder firebaseProjectIdBuilder = com.google.firebase.encoders.FieldDescriptor.builder("firebaseProjectId");
        FieldNumberProperty firebaseProjectIdTag = new FieldNumberProperty();
        firebaseProjectIdTag.setTag(3);
        firebaseProjectId = firebaseProjectIdBuilder.withProperty(firebaseProjectIdTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder mlSdkVersionBuilder = com.google.firebase.encoders.FieldDescriptor.builder("mlSdkVersion");
        FieldNumberProperty mlSdkVersionTag = new FieldNumberProperty();
        mlSdkVersionTag.setTag(4);
        mlSdkVersion = mlSdkVersionBuilder.withProperty(mlSdkVersionTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder tfliteSchemaVersionBuilder = com.google.firebase.encoders.FieldDescriptor.builder("tfliteSchemaVersion");
        FieldNumberProperty tfliteSchemaVersionTag = new FieldNumberProperty();
        tfliteSchemaVersionTag.setTag(5);
        tfliteSchemaVersion = tfliteSchemaVersionBuilder.withProperty(tfliteSchemaVersionTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder gcmSenderIdBuilder = com.google.firebase.encoders.FieldDescriptor.builder("gcmSenderId");
        FieldNumberProperty gcmSenderIdTag = new FieldNumberProperty();
        gcmSenderIdTag.setTag(6);
        gcmSenderId = gcmSenderIdBuilder.withProperty(gcmSenderIdTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder apiKeyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("apiKey");
        FieldNumberProperty apiKeyTag = new FieldNumberProperty();
        apiKeyTag.setTag(7);
        apiKey = apiKeyBuilder.withProperty(apiKeyTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder languagesBuilder = com.google.firebase.encoders.FieldDescriptor.builder("languages");
        FieldNumberProperty languagesTag = new FieldNumberProperty();
        languagesTag.setTag(8);
        languages = languagesBuilder.withProperty(languagesTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder mlSdkInstanceIdBuilder = com.google.firebase.encoders.FieldDescriptor.builder("mlSdkInstanceId");
        FieldNumberProperty mlSdkInstanceIdTag = new FieldNumberProperty();
        mlSdkInstanceIdTag.setTag(9);
        mlSdkInstanceId = mlSdkInstanceIdBuilder.withProperty(mlSdkInstanceIdTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder isClearcutClientBuilder = com.google.firebase.encoders.FieldDescriptor.builder("isClearcutClient");
        FieldNumberProperty isClearcutClientTag = new FieldNumberProperty();
        isClearcutClientTag.setTag(10);
        isClearcutClient = isClearcutClientBuilder.withProperty(isClearcutClientTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder isStandaloneMlkitBuilder = com.google.firebase.encoders.FieldDescriptor.builder("isStandaloneMlkit");
        FieldNumberProperty isStandaloneMlkitTag = new FieldNumberProperty();
        isStandaloneMlkitTag.setTag(11);
        isStandaloneMlkit = isStandaloneMlkitBuilder.withProperty(isStandaloneMlkitTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder isJsonLoggingBuilder = com.google.firebase.encoders.FieldDescriptor.builder("isJsonLogging");
        FieldNumberProperty isJsonLoggingTag = new FieldNumberProperty();
        isJsonLoggingTag.setTag(12);
        isJsonLogging = isJsonLoggingBuilder.withProperty(isJsonLoggingTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder buildLevelBuilder = com.google.firebase.encoders.FieldDescriptor.builder("buildLevel");
        FieldNumberProperty buildLevelTag = new FieldNumberProperty();
        buildLevelTag.setTag(13);
        buildLevel = buildLevelBuilder.withProperty(buildLevelTag.build()).build();
        // Last descriptor, tag 14, matching the final add call in encode.
        com.google.firebase.encoders.FieldDescriptor.Builder optionalModuleVersionBuilder = com.google.firebase.encoders.FieldDescriptor.builder("optionalModuleVersion");
        FieldNumberProperty optionalModuleVersionTag = new FieldNumberProperty();
        optionalModuleVersionTag.setTag(14);
        optionalModuleVersion = optionalModuleVersionBuilder.withProperty(optionalModuleVersionTag.build()).build();
    }
}
