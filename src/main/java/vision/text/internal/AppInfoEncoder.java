/*
 * Writes a ModelMetadata value through the Firebase encoders API as fourteen named fields. The
 * static initializer builds one FieldDescriptor per field and keeps it in a static final. Each
 * descriptor pairs a name with a number from 1 to 14, which is set on a FieldBuilder and attached
 * to the descriptor as a property. encode casts its two arguments to ModelMetadata and
 * ObjectEncoderContext, then adds one value per descriptor in number order. Eleven of those values
 * come from metadata getters and three keys get null. The private constructor leaves INSTANCE as
 * the only object, and encode keeps no state between calls.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class AppInfoEncoder implements ObjectEncoder {
    /**
     * Shared encoder object; since the constructor is private, code outside this class can only
     * use this field.
     */
    static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    private AppInfoEncoder() {
    }

    /**
     * The key names differ from the getters paired with them in encode (appIdKey carries
     * getModelName(), appVersionKey carries getModelHash()), so trace a field by its encode line,
     * not by its name.
     */
    private static final FieldDescriptor appIdKey;
    private static final FieldDescriptor appVersionKey;
    private static final FieldDescriptor firebaseProjectIdKey;
    private static final FieldDescriptor mlSdkVersionKey;
    private static final FieldDescriptor tfliteSchemaVersionKey;
    private static final FieldDescriptor gcmSenderIdKey;
    private static final FieldDescriptor apiKeyKey;
    private static final FieldDescriptor languagesKey;
    private static final FieldDescriptor mlSdkInstanceIdKey;
    private static final FieldDescriptor isClearcutClientKey;
    private static final FieldDescriptor isStandaloneMlkitKey;
    private static final FieldDescriptor isJsonLoggingKey;
    private static final FieldDescriptor buildLevelKey;
    private static final FieldDescriptor optionalModuleVersionKey;

    static {
        // Every descriptor is built the same way: start a builder with the field name, set the
        // number on a new FieldBuilder, attach that FieldBuilder's result with withProperty, then
        // build.
        FieldDescriptor.Builder appIdBuilder = FieldDescriptor.builder("appId");
        FieldBuilder appIdBuilder2 = new FieldBuilder();
        appIdBuilder2.setNumber(1);
        appIdKey = appIdBuilder.withProperty(appIdBuilder2.build()).build();
        FieldDescriptor.Builder appVersionBuilder = FieldDescriptor.builder("appVersion");
        FieldBuilder appVersionBuilder2 = new FieldBuilder();
        appVersionBuilder2.setNumber(2);
        appVersionKey = appVersionBuilder.withProperty(appVersionBuilder2.build()).build();
        FieldDescriptor.Builder firebaseProjectIdBuilder = FieldDescriptor.builder("firebaseProjectId");
        FieldBuilder firebaseProjectIdBuilder2 = new FieldBuilder();
        firebaseProjectIdBuilder2.setNumber(3);
        firebaseProjectIdKey = firebaseProjectIdBuilder.withProperty(firebaseProjectIdBuilder2.build()).build();
        FieldDescriptor.Builder mlSdkVersionBuilder = FieldDescriptor.builder("mlSdkVersion");
        FieldBuilder mlSdkVersionBuilder2 = new FieldBuilder();
        mlSdkVersionBuilder2.setNumber(4);
        mlSdkVersionKey = mlSdkVersionBuilder.withProperty(mlSdkVersionBuilder2.build()).build();
        FieldDescriptor.Builder tfliteSchemaVersionBuilder = FieldDescriptor.builder("tfliteSchemaVersion");
        FieldBuilder tfliteSchemaVersionBuilder2 = new FieldBuilder();
        tfliteSchemaVersionBuilder2.setNumber(5);
        tfliteSchemaVersionKey = tfliteSchemaVersionBuilder.withProperty(tfliteSchemaVersionBuilder2.build()).build();
        FieldDescriptor.Builder gcmSenderIdBuilder = FieldDescriptor.builder("gcmSenderId");
        FieldBuilder gcmSenderIdBuilder2 = new FieldBuilder();
        gcmSenderIdBuilder2.setNumber(6);
        gcmSenderIdKey = gcmSenderIdBuilder.withProperty(gcmSenderIdBuilder2.build()).build();
        FieldDescriptor.Builder apiKeyBuilder = FieldDescriptor.builder("apiKey");
        FieldBuilder apiKeyBuilder2 = new FieldBuilder();
        apiKeyBuilder2.setNumber(7);
        apiKeyKey = apiKeyBuilder.withProperty(apiKeyBuilder2.build()).build();
        FieldDescriptor.Builder languagesBuilder = FieldDescriptor.builder("languages");
        FieldBuilder languagesBuilder2 = new FieldBuilder();
        languagesBuilder2.setNumber(8);
        languagesKey = languagesBuilder.withProperty(languagesBuilder2.build()).build();
        FieldDescriptor.Builder mlSdkInstanceIdBuilder = FieldDescriptor.builder("mlSdkInstanceId");
        FieldBuilder mlSdkInstanceIdBuilder2 = new FieldBuilder();
        mlSdkInstanceIdBuilder2.setNumber(9);
        mlSdkInstanceIdKey = mlSdkInstanceIdBuilder.withProperty(mlSdkInstanceIdBuilder2.build()).build();
        FieldDescriptor.Builder isClearcutClientBuilder = FieldDescriptor.builder("isClearcutClient");
        FieldBuilder isClearcutClientBuilder2 = new FieldBuilder();
        isClearcutClientBuilder2.setNumber(10);
        isClearcutClientKey = isClearcutClientBuilder.withProperty(isClearcutClientBuilder2.build()).build();
        FieldDescriptor.Builder isStandaloneMlkitBuilder = FieldDescriptor.builder("isStandaloneMlkit");
        FieldBuilder isStandaloneMlkitBuilder2 = new FieldBuilder();
        isStandaloneMlkitBuilder2.setNumber(11);
        isStandaloneMlkitKey = isStandaloneMlkitBuilder.withProperty(isStandaloneMlkitBuilder2.build()).build();
        FieldDescriptor.Builder isJsonLoggingBuilder = FieldDescriptor.builder("isJsonLogging");
        FieldBuilder isJsonLoggingBuilder2 = new FieldBuilder();
        isJsonLoggingBuilder2.setNumber(12);
        isJsonLoggingKey = isJsonLoggingBuilder.withProperty(isJsonLoggingBuilder2.build()).build();
        FieldDescriptor.Builder buildLevelBuilder = FieldDescriptor.builder("buildLevel");
        FieldBuilder buildLevelBuilder2 = new FieldBuilder();
        buildLevelBuilder2.setNumber(13);
        buildLevelKey = buildLevelBuilder.withProperty(buildLevelBuilder2.build()).build();
        // This is number 14; the numbers run 1 to 14 with no gaps or repeats, one per descriptor.
        FieldDescriptor.Builder optionalModuleVersionBuilder = FieldDescriptor.builder("optionalModuleVersion");
        FieldBuilder optionalModuleVersionBuilder2 = new FieldBuilder();
        optionalModuleVersionBuilder2.setNumber(14);
        optionalModuleVersionKey = optionalModuleVersionBuilder.withProperty(optionalModuleVersionBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts raise ClassCastException if the encoder is given another value type or
        // context type.
        ModelMetadata modelMetadata = (ModelMetadata) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The adds follow descriptor numbers 1 to 14, with exactly one add per key.
        objectEncoderContext.add(appIdKey, modelMetadata.getModelName());
        objectEncoderContext.add(appVersionKey, modelMetadata.getModelHash());
        // The keys firebaseProjectId, gcmSenderId and apiKey always receive null, because no
        // metadata getter feeds them.
        objectEncoderContext.add(firebaseProjectIdKey, (Object) null);
        objectEncoderContext.add(mlSdkVersionKey, modelMetadata.getModelPath());
        objectEncoderContext.add(tfliteSchemaVersionKey, modelMetadata.getModelUri());
        objectEncoderContext.add(gcmSenderIdKey, (Object) null);
        objectEncoderContext.add(apiKeyKey, (Object) null);
        objectEncoderContext.add(languagesKey, modelMetadata.getInputSpec());
        objectEncoderContext.add(mlSdkInstanceIdKey, modelMetadata.getLabel());
        // The last five keys take getQuantized, getFast, getCached, getWidth and getHeight in that
        // order.
        objectEncoderContext.add(isClearcutClientKey, modelMetadata.getQuantized());
        objectEncoderContext.add(isStandaloneMlkitKey, modelMetadata.getFast());
        objectEncoderContext.add(isJsonLoggingKey, modelMetadata.getCached());
        objectEncoderContext.add(buildLevelKey, modelMetadata.getWidth());
        objectEncoderContext.add(optionalModuleVersionKey, modelMetadata.getHeight());
    }
}
