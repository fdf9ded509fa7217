/*
 * Builder for TypeMessage, extending bu_2 and seeded with TypeMessage's default instance. Each
 * setter builds its argument through o0000Oo0, passes the result together with the inherited
 * o0O0oO0 to a static TypeMessage accessor, and returns this so calls can be chained.
 */
package app.proto;

import app.textdata.bu_2;
import app.textdata.pi_2;
import app.textdata.pv_2;
import app.textdata.ra_2;
import app.textdata.si_2;
import app.textdata.ua_2;

public final class ExtendedBuilder extends bu_2<TypeMessage, ExtendedBuilder> implements pv_2 {
    /* synthetic */ ExtendedBuilder(DetailSwitchMap detailSwitchMap) {
        this();
    }

    private ExtendedBuilder() {
        super(TypeMessage.DEFAULT_INSTANCE);
    }

    @Deprecated
    public final ExtendedBuilder setLegacyValue(pi_2 legacyBuilder) {
        // All three setters call OooOOO0 before writing through o0O0oO0, so a new setter should
        // keep that order.
        OooOOO0();
        TypeMessage.access$2000((TypeMessage) o0O0oO0, (si_2) legacyBuilder.o0000Oo0());
        return this;
    }

    public final ExtendedBuilder setMapValue(ConfigBuilder configBuilder) {
        OooOOO0();
        TypeMessage.access$2600((TypeMessage) o0O0oO0, (ConfigMessage) configBuilder.o0000Oo0());
        return this;
    }

    public final ExtendedBuilder setFlagValue(ra_2 flagBuilder) {
        OooOOO0();
        TypeMessage.access$2500((TypeMessage) o0O0oO0, (ua_2) flagBuilder.o0000Oo0());
        return this;
    }
}
