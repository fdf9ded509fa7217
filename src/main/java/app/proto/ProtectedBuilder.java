/*
 * Collects data, timestamp, codec, flags and version through chainable setters in any order, then
 * build passes them to a new ErrorDetails. Fields never set stay null or zero.
 */
package app.proto;

import app.textdata.ic_2;

public final class ProtectedBuilder {
    private byte[] data;

    private long timestamp;

    private int flags;

    private int version;
    private ic_2 codec;

    public final ProtectedBuilder setData(byte[] value) {
        // Stores the caller's array reference as given; no copy is made here.
        data = value;
        return this;
    }
    public final ProtectedBuilder setCodec(ic_2 value) {
        codec = value;
        return this;
    }
    public final ProtectedBuilder setTimestamp(long value) {
        timestamp = value;
        return this;
    }
    /**
     * Each call creates a new ErrorDetails from the current values, so the builder can be reused
     * after building.
     */
    public final ErrorDetails build() {
        return new ErrorDetails(data, timestamp, codec, flags, version);
    }
    public final ProtectedBuilder setVersion(int value) {
        version = value;
        return this;
    }
    public final ProtectedBuilder setFlags(int value) {
        flags = value;
        return this;
    }
}
