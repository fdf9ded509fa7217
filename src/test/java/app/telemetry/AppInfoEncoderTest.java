package app.telemetry;

import static org.junit.Assert.assertArrayEquals;

import com.google.common.collect.ImmutableList;

import org.junit.Test;

/**
 * An ML Kit log event's system info in protobuf form: the ImageInfo that OptionalModuleLogger's LogOptions build,
 * after LogEventBytesWriter.serialize has set its logging flags, through AppInfoEncoder on the
 * MappingEncoderConfig registry that serialize uses.
 */
public class AppInfoEncoderTest {

    @Test
    public void theSystemInfoWritesItsFieldsUnderTheirTagsAndNeverTheProjectKeys() {
        // Field mapping shown by the bytes below: model name "1" goes to mlSdkVersion, event name
        // "NA" to tfliteSchemaVersion, and source 10 to buildLevel.
        LogOptions options = new LogOptions()
                .setPackageName("p").setAppVersion("7").setLanguageTags(ImmutableList.of("en-US"))
                .setStandalone(true).setEventName("NA").setModelName("1").setInstanceId("i")
                .setSource(10).setModuleVersion(2)
                // serialize's own settings, here for format 0 (JSON logging); never anonymized
                .setEnabled(true).setAnonymized(Boolean.FALSE);
        MappingEncoderConfig config = new MappingEncoderConfig();
        // Only ImageInfo's encoder is registered, so the bytes are exactly what it writes.
        config.registerEncoder(ImageInfo.class, AppInfoEncoder.INSTANCE);

        // Each tag byte is field number shifted left three, OR wire type. For example, 0x0A =
        // 1<<3|2, a length-prefixed field, and 0x58 = 11<<3|0, a varint. Empty strings and false
        // flags are not written.
        assertArrayEquals(new byte[]{
                0x0A, 1, 'p', 0x12, 1, '7',                 // appId (1), appVersion (2); 3 (project id) empty
                0x22, 1, '1', 0x2A, 2, 'N', 'A',            // mlSdkVersion (4), tfliteSchemaVersion (5); 6, 7 empty
                0x42, 5, 'e', 'n', '-', 'U', 'S',           // languages (8)
                0x4A, 1, 'i',                               // mlSdkInstanceId (9); clearcut (10) false
                0x58, 1, 0x60, 1,                           // isStandaloneMlkit (11), isJsonLogging (12)
                0x68, 10, 0x70, 2,                          // buildLevel (13), optionalModuleVersion (14)
        }, config.build().encode(options.buildImageInfo()));
    }
}
