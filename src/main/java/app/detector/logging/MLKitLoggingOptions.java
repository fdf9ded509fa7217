/*
 * Immutable value holding a library name, a Firelog switch and an event type. These are read
 * through the EncoderConfig getters and compared by those three values.
 */
package app.detector.logging;

final class MLKitLoggingOptions extends EncoderConfig {
    private final String libraryName;
    private final boolean enableFirelog;
    private final int firelogEventType;

    MLKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, PlaceholderEight placeholder) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any EncoderConfig with equal values counts as equal, not just this class, since the
        // check goes through the getters.
        if (object instanceof EncoderConfig) {
            EncoderConfig config = (EncoderConfig) object;
            if (this.libraryName.equals(config.getLibraryName()) && this.enableFirelog == config.isFirelogEnabled() && this.firelogEventType == config.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three values with the multiplier 1000003; the boolean adds 1231 for true
        // and 1237 for false, as Boolean.hashCode does. A null libraryName throws
        // NullPointerException here and in equals.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        // 87 leaves room for the 68 fixed characters, up to 5 for the boolean and up to 11 for the
        // int, so the builder need not grow beyond the name's length.
        StringBuilder sb = new StringBuilder(str.length() + 87);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(z);
        sb.append(", firelogEventType=");
        sb.append(this.firelogEventType);
        sb.append("}");
        return sb.toString();
    }

}
