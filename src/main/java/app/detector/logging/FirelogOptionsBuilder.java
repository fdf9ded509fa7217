/*
 * Collects a library name, a Firelog on/off switch and an event type, then builds
 * MLKitLoggingOptions once all three are present. If any is absent, build throws instead.
 */
package app.detector.logging;

final class FirelogOptionsBuilder extends CommonOptionsBuilder
{
    private boolean enableFirelog;
    private int firelogEventType;
    private String libraryName;
    /**
     * Records which setters have been called: bit 0x1 for setEnableFirelog and bit 0x2 for
     * setFirelogEventType. A bit records the call, not the value, so passing false or 0 still
     * counts as set.
     */
    private byte initBits;
    
    @Override
    public final CommonOptionsBuilder setEnableFirelog(final boolean b) {
        this.enableFirelog = b;
        this.initBits |= 0x1;
        return this;
    }
    
    @Override
    public final CommonOptionsBuilder setFirelogEventType(final int firelogEventType) {
        this.firelogEventType = firelogEventType;
        this.initBits |= 0x2;
        return this;
    }
    
    /**
     * No bit is set here; build treats a null libraryName as missing, so passing null leaves the
     * property unset.
     */
    public final CommonOptionsBuilder setLibraryName(final String libraryName) {
        this.libraryName = libraryName;
        return this;
    }
    
    @Override
    public final EncoderConfig build() {
        // A value of 3 means both bits are set. For example, calling only setEnableFirelog leaves
        // initBits at 1 and falls through to the error.
        if (this.initBits == 3) {
            final String libraryName = this.libraryName;
            if (libraryName != null) {
                return new MLKitLoggingOptions(libraryName, this.enableFirelog, this.firelogEventType, null);
            }
        }
        // Each missing property is appended with a leading space. For example, setting only
        // enableFirelog gives "Missing required properties: libraryName firelogEventType".
        final StringBuilder sb = new StringBuilder();
        if (this.libraryName == null) {
            sb.append(" libraryName");
        }
        if ((this.initBits & 0x1) == 0x0) {
            sb.append(" enableFirelog");
        }
        if ((this.initBits & 0x2) == 0x0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException(String.valueOf("Missing required properties:".concat(String.valueOf(sb))));
    }
}
