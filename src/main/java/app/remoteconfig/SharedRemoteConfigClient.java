/*
 * Remote-config event logger tied to a component named "shared-remote-config"; each of its three
 * methods logs one event type together with the caller's RequestTimer.
 */
package app.remoteconfig;

import android.content.Context;
import app.mlkit.loader.ModelPrefs;

public final class SharedRemoteConfigClient extends RemoteConfigEventLogger {

    public SharedRemoteConfigClient(Context context) {
        // The same name labels both the transport's ComponentSpec and the component, and
        // ModelPrefs and the transport are built from the same Context.
        super(new RemoteConfigComponent(
                context,
                new ModelPrefs(context),
                new RemoteConfigTransport(context,
                        ComponentSpec.named("shared-remote-config").build()),
                "shared-remote-config"));
    }

    public final void activate(RequestTimer timer) {
        logEvent(ConfigEventType.REMOTE_CONFIG_ACTIVATE, timer);
    }

    public final void fetch(RequestTimer timer) {
        logEvent(ConfigEventType.REMOTE_CONFIG_FETCH, timer);
    }

    public final void forceFetch(RequestTimer timer) {
        logEvent(ConfigEventType.REMOTE_CONFIG_FRC_FETCH, timer);
    }
}
