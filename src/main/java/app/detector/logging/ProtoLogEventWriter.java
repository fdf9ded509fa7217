/*
 * Wraps a ConfigBuilder as a LogEvent that is filled in step by step and then serialized.
 * addFrameKey and setEvent store data for the event; toBytes copies the current event options into
 * the config, builds an ImageDetectionResult and encodes it either as JSON or with the encoder
 * RegistryBuilder builds from EncoderRegistry. getModelName reads the client info's session id
 * from a fresh build of the same config.
 */
package app.detector.logging;

import app.internal.Preconditions2;
import com.google.common.base.Strings;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.UnsupportedEncodingException;

public final class ProtoLogEventWriter implements LogEvent {
    private final ConfigBuilder configBuilder;
    /**
     * Replaced by setEvent; toBytes changes whichever builder is held here before copying it into
     * the config.
     */
    private EventOptionsBuilder eventOptions;

    private ProtoLogEventWriter(ConfigBuilder configBuilder, int i) {
        this.eventOptions = new EventOptionsBuilder();
        this.configBuilder = configBuilder;
        DevProfilingFlags.getInstance();
    }

    public static LogEvent create(ConfigBuilder configBuilder) {
        return new ProtoLogEventWriter(configBuilder, 0);
    }

    @Override
    public final LogEvent addFrameKey(EventType eventType) {
        this.configBuilder.setCallback(eventType);
        return this;
    }

    @Override
    public final byte[] toBytes(int i, boolean z) {
        // Enabled is true only for format 0: 0 ^ 1 is 1, while 1 ^ 1 is 0 and 2 ^ 1 is 3.
        this.eventOptions.setEnabled(1 == (i ^ 1));
        this.eventOptions.setCached(Boolean.FALSE);
        this.configBuilder.setOptions(this.eventOptions.build());
        try {
            DevProfilingFlags.getInstance();
            // Format 0 is JSON text, anything else the binary encoding
            if (i == 0) {
                final ImageDetectionResult reserved = this.configBuilder.build();
                // Null values are left out of the JSON, and the resulting string is turned into
                // UTF-8 bytes.
                return new JsonDataEncoderBuilder().configureWith(EncoderRegistry.INSTANCE).ignoreNullValues(true).build().encode(reserved).getBytes("utf-8");
            }
            final ImageDetectionResult reserved2 = this.configBuilder.build();
            final RegistryBuilder builder = new RegistryBuilder();
            EncoderRegistry.INSTANCE.configure(builder);
            return builder.build().encode(reserved2);
        } catch (UnsupportedEncodingException e) {
            // Reached only if getBytes rejects the charset name; the checked exception is rethrown
            // unchecked with the cause kept.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final LogEvent setEvent(EventOptionsBuilder eventOptionsBuilder) {
        this.eventOptions = eventOptionsBuilder;
        return this;
    }

    @Override
    public final String getModelName() {
        // Returns "NA" when there is no client info or Strings.isNullOrEmpty finds empty its session id.
        InferenceSummary clientInfo = this.configBuilder.build().getClientInfo();
        if (clientInfo != null && !Strings.isNullOrEmpty(clientInfo.getSessionId())) {
            return Preconditions2.checkNotNull(clientInfo.getSessionId());
        }
        return "NA";
    }
}
