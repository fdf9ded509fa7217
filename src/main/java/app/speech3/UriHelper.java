package app.speech3;

import java.net.URI;

/** The host of a download's url, for its Host header. */
public final class UriHelper {

    private UriHelper() {
    }

    public static String hostOf(URI uri) {
        // getPort() is -1 when the url names no port: host h with port 8080 gives "h:8080", with
        // no port just "h".
        return uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
    }
}
