package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class ConnectionBuilder extends zt_2<ClientConfig, ConnectionBuilder> implements pv_2 {
    /* synthetic */ ConnectionBuilder(ModeSwitchMap modeSwitchMap) {
        this();
    }

    private ConnectionBuilder() {
        super(ClientConfig.DEFAULT_INSTANCE);
    }
}
