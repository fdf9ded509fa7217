/*
 * Turns an InferenceSummary into fourteen named fields on an ObjectEncoderContext through the
 * shared INSTANCE encoder. Static descriptors name each field; they are built once at class
 * initialization and numbered 1 to 14 in declaration order through TagBuilder. The encode method
 * then adds one value per descriptor in that same order. Eleven fields take values from
 * InferenceSummary getters. The other three, firebaseProjectId, gcmSenderId and apiKey, are always
 * given null.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class MlSdkLogEncoder implements ObjectEncoder {
    /**
     * Only instance; the private constructor stops other code from creating encoders.
     */
    static final app.detector.logging.MlSdkLogEncoder INSTANCE = new MlSdkLogEncoder();
    /**
     * One descriptor per output field; the context receives the descriptor itself, so its name
     * string and number identify the field, not the Java field name.
     */
    private static final FieldDescriptor appIdDescriptor;
    private static final FieldDescriptor appVersionDescriptor;
    private static final FieldDescriptor firebaseProjectIdDescriptor;
    private static final FieldDescriptor mlSdkVersionDescriptor;
    private static final FieldDescriptor tfliteSchemaVersionDescriptor;
    private static final FieldDescriptor gcmSenderIdDescriptor;
    private static final FieldDescriptor apiKeyDescriptor;
    private static final FieldDescriptor languagesDescriptor;
    private static final FieldDescriptor mlSdkInstanceIdDescriptor;
    private static final FieldDescriptor isClearcutClientDescriptor;
    private static final FieldDescriptor isStandaloneMlkitDescriptor;
    private static final FieldDescriptor isJsonLoggingDescriptor;
    private static final FieldDescriptor buildLevelDescriptor;
    private static final FieldDescriptor optionalModuleVersionDescriptor;

    static {
        // Every descriptor below repeats one pattern: builder with the field name, a fresh
        // TagBuilder set to the field's number, and withProperty to attach the built result.
        // Numbers run 1 to 14 with no gaps or repeats, matching declaration order.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("appId");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        appIdDescriptor = builder1.withProperty(tagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("appVersion");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        appVersionDescriptor = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("firebaseProjectId");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        firebaseProjectIdDescriptor = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("mlSdkVersion");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        mlSdkVersionDescriptor = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("tfliteSchemaVersion");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setTag(5);
        tfliteSchemaVersionDescriptor = builder5.withProperty(tagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("gcmSenderId");
        TagBuilder tagBuilder6 = new TagBuilder();
        tagBuilder6.setTag(6);
        gcmSenderIdDescriptor = builder6.withProperty(tagBuilder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("apiKey");
        TagBuilder tagBuilder7 = new TagBuilder();
        tagBuilder7.setTag(7);
        apiKeyDescriptor = builder7.withProperty(tagBuilder7.build()).build();
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("languages");
        TagBuilder tagBuilder8 = new TagBuilder();
        tagBuilder8.setTag(8);
        languagesDescriptor = builder8.withProperty(tagBuilder8.build()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("mlSdkInstanceId");
        TagBuilder tagBuilder9 = new TagBuilder();
        tagBuilder9.setTag(9);
        mlSdkInstanceIdDescriptor = builder9.withProperty(tagBuilder9.build()).build();
        FieldDescriptor.Builder builder10 = FieldDescriptor.builder("isClearcutClient");
        TagBuilder tagBuilder10 = new TagBuilder();
        tagBuilder10.setTag(10);
        isClearcutClientDescriptor = builder10.withProperty(tagBuilder10.build()).build();
        FieldDescriptor.Builder builder11 = FieldDescriptor.builder("isStandaloneMlkit");
        TagBuilder tagBuilder11 = new TagBuilder();
        tagBuilder11.setTag(11);
        isStandaloneMlkitDescriptor = builder11.withProperty(tagBuilder11.build()).build();
        FieldDescriptor.Builder builder12 = FieldDescriptor.builder("isJsonLogging");
        TagBuilder tagBuilder12 = new TagBuilder();
        tagBuilder12.setTag(12);
        isJsonLoggingDescriptor = builder12.withProperty(tagBuilder12.build()).build();
        FieldDescriptor.Builder builder13 = FieldDescriptor.builder("buildLevel");
        TagBuilder tagBuilder13 = new TagBuilder();
        tagBuilder13.setTag(13);
        buildLevelDescriptor = builder13.withProperty(tagBuilder13.build()).build();
        FieldDescriptor.Builder builder14 = FieldDescriptor.builder("optionalModuleVersion");
        TagBuilder tagBuilder14 = new TagBuilder();
        tagBuilder14.setTag(14);
        optionalModuleVersionDescriptor = builder14.withProperty(tagBuilder14.build()).build();
    }

    private MlSdkLogEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value must be an InferenceSummary and the context an ObjectEncoderContext; a wrong
        // type raises ClassCastException before any field is added.
        InferenceSummary inferenceSummary = (InferenceSummary) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Descriptor names and getter names differ: appId carries getModelName() and appVersion
        // carries getModelHash(); the pairing here, not the names, decides what each field holds.
        objectEncoderContext.add(appIdDescriptor, inferenceSummary.getModelName());
        objectEncoderContext.add(appVersionDescriptor, inferenceSummary.getModelHash());
        // Number 3 gets a null literal, not a getter value; how a null field is written depends on
        // the context implementation.
        objectEncoderContext.add(firebaseProjectIdDescriptor, null);
        // mlSdkVersion takes getDeviceId() and tfliteSchemaVersion takes getSessionId().
        objectEncoderContext.add(mlSdkVersionDescriptor, inferenceSummary.getDeviceId());
        objectEncoderContext.add(tfliteSchemaVersionDescriptor, inferenceSummary.getSessionId());
        // Numbers 6 and 7 are both set to null, like number 3.
        objectEncoderContext.add(gcmSenderIdDescriptor, null);
        objectEncoderContext.add(apiKeyDescriptor, null);
        // languages takes getOptions(), and mlSdkInstanceId on the next line takes
        // getRuntimeName().
        objectEncoderContext.add(languagesDescriptor, inferenceSummary.getOptions());
        objectEncoderContext.add(mlSdkInstanceIdDescriptor, inferenceSummary.getRuntimeName());
        // Numbers 10 to 12 take getColdStart(), getAccelerated() and getNnApiEnabled(), in that
        // order.
        objectEncoderContext.add(isClearcutClientDescriptor, inferenceSummary.getColdStart());
        objectEncoderContext.add(isStandaloneMlkitDescriptor, inferenceSummary.getAccelerated());
        objectEncoderContext.add(isJsonLoggingDescriptor, inferenceSummary.getNnApiEnabled());
        // buildLevel takes getBatchSize() and optionalModuleVersion takes getEventCount(); each
        // add call binds to an overload chosen by the getter's declared return type.
        objectEncoderContext.add(buildLevelDescriptor, inferenceSummary.getBatchSize());
        objectEncoderContext.add(optionalModuleVersionDescriptor, inferenceSummary.getEventCount());
    }
}
