/*
 * Collects six parts of a client configuration through chained setters, each of which stores its
 * argument and returns the same builder. build then passes the builder itself to a ClientConfig
 * constructor. Package-level static getters expose each stored field by builder reference. No
 * setter or build checks its input, so any part that was never set stays null.
 */
package app.inference.log;

public final class ClientBuilder {
    private DownloadLogEvent networkInfo;
    private ClientInfo clientInfo;
    private TimeSource timeSource;
    private SettingsSnapshot logSource;
    private EventEncoder encoder;
    private LogRecord transport;

    /**
     * Returns the field stored by setEncoder, despite the getter's name.
     */
    static EventEncoder getTransport(ClientBuilder builder) {
        return builder.encoder;
    }

    static SettingsSnapshot getLogSource(ClientBuilder builder) {
        return builder.logSource;
    }

    static TimeSource getTimeSource(ClientBuilder builder) {
        return builder.timeSource;
    }

    static ClientInfo getClientInfo(ClientBuilder builder) {
        return builder.clientInfo;
    }

    static DownloadLogEvent getNetworkInfo(ClientBuilder builder) {
        return builder.networkInfo;
    }

    /**
     * Returns the field stored by setTransport, despite the getter's name.
     */
    static LogRecord getEncoder(ClientBuilder builder) {
        return builder.transport;
    }

    /**
     * Every setter overwrites its field, so calling one twice keeps only the last value.
     */
    public final ClientBuilder setNetworkInfo(DownloadLogEvent downloadLogEvent) {
        this.networkInfo = downloadLogEvent;
        return this;
    }

    public final ClientBuilder setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public final ClientBuilder setEncoder(EventEncoder eventEncoder) {
        this.encoder = eventEncoder;
        return this;
    }

    public final ClientBuilder setLogSource(SettingsSnapshot settingsSnapshot) {
        this.logSource = settingsSnapshot;
        return this;
    }

    public final ClientBuilder setTimeSource(TimeSource timeSource) {
        this.timeSource = timeSource;
        return this;
    }

    public final ClientBuilder setTransport(LogRecord logRecord) {
        this.transport = logRecord;
        return this;
    }

    /**
     * Hands over this builder and null rather than copies of the fields.
     */
    public final ClientConfig build() {
        return new ClientConfig(this, null);
    }
}
