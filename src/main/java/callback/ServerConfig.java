package callback;

import app.callback.BaseStrings;

/** The server that the relative URL formats (AppConfig.RANK_URL_FORMAT) hang off: the API host, on this machine. */
public final class ServerConfig {
    /**
     * The value is copied when the class loads, so later changes to apiHost don't reach it.
     */
    public static String baseUrl = BaseStrings.apiHost;

    private ServerConfig() {
    }
}
