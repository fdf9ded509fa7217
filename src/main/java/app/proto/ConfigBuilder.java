/*
 * Builder for ConfigMessage whose setLevel calls OooOOO0(), then hands the value and the o0O0oO0
 * field, cast to ConfigMessage, to ConfigMessage.access$2400, returning this for chaining.
 */
package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class ConfigBuilder extends zt_2
        implements pv_2 {

    private ConfigBuilder() {
        super(null);
        throw null;
    }

    public final ConfigBuilder setLevel(int value) {
        OooOOO0();
        ConfigMessage.access$2400((ConfigMessage) this.o0O0oO0, value);
        return this;
    }

    ConfigBuilder(OrdinalMap4 aux) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
