package app.detector.logging;

import static org.junit.Assert.assertArrayEquals;

import com.google.common.collect.ImmutableList;

import org.junit.Test;

/**
 * A vision log event's protobuf form, as ProtoLogEventWriter.toBytes builds it: the ImageDetectionResult
 * (LogEventEncoder) with its InferenceSummary (MlSdkLogEncoder, the encoder that EncoderRegistry pairs with it) and
 * its event name, through RegistryBuilder's MessageEncoder.
 */
public class LogEventEncoderTest {

    @Test
    public void theEventWritesItsSummaryUnderTagOneAndItsNameUnderTagTwo() {
        RegistryBuilder registry = new RegistryBuilder();
        // Both encoders are needed. The summary is a nested message, and a class without an
        // encoder fails the encode.
        registry.registerEncoder(ImageDetectionResult.class, LogEventEncoder.INSTANCE);
        registry.registerEncoder(InferenceSummary.class, MlSdkLogEncoder.INSTANCE);

        // The count of -1 is written with its sign bit cleared, as 0x7FFFFFFF, which takes five
        // varint bytes: FF FF FF FF 07.
        InferenceSummary summary = new EventOptionsBuilder()
                .setName("m").setType("h").setSource("d").setOptions(ImmutableList.of("en")).setLabel("r")
                .setCached(Boolean.TRUE).setVerbose(Boolean.FALSE).setEnabled(true).setCount(-1)
                .build();
        ImageDetectionResult event = new ConfigBuilder().setOptions(summary).setCallback(EventType.ODML_IMAGE).build();

        // The nested length 26 is 9 + 7 + 4 + 6 bytes from the lines below. Changing any value
        // changes it.
        assertArrayEquals(new byte[]{
                0x0A, 26,                                   // systemInfo (1), 26 bytes:
                0x0A, 1, 'm', 0x12, 1, 'h', 0x22, 1, 'd',   //   name (1), type (2), source (4); 3 stays empty
                0x42, 2, 'e', 'n', 0x4A, 1, 'r',            //   options (8), label (9)
                0x50, 1, 0x60, 1,                           //   cached (10), enabled (12); verbose (11) false
                0x68, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x07, // count (13): sign bit cleared
                0x10, 1,                                    // eventName (2): ODML_IMAGE
        }, registry.build().encode(event));
    }
}
