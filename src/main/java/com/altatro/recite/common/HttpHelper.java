package com.altatro.recite.common;

import com.altatro.dict.AccountService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import app.speech3.AccessTokenUtil;

/**
 * The recite module's HTTP settings: the user agent that its requests send, the authorization of a request and the
 * size of a file on the server.
 */
public final class HttpHelper {
    private static HttpHelper instance;

    public final String userAgent;

    private HttpHelper() {
        userAgent = AccountService.getInstance().getUserAgent();
    }

    /**
     * Synchronized so that threads calling first at the same time still share one instance; the
     * user agent is read from AccountService only once.
     */
    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    /** The token that the server expects in the Authorization header for this address. */
    public static String buildAuthorization(URI uri) {
        return AccessTokenUtil.createToken(uri);
    }

    /** The size the server gives for the file at url (a HEAD request), or 0 when it gives none. */
    public static long getRemoteSize(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("HEAD");
            connection.setRequestProperty("User-Agent", getInstance().userAgent);
            // Asks for an uncompressed response, so the reported length is the file's own size and
            // not a compressed one.
            connection.setRequestProperty("Accept-Encoding", "identity");
            // A token that cannot be built only leaves the Authorization header out; the size is
            // still requested.
            try {
                connection.setRequestProperty("Authorization", buildAuthorization(new URI(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.connect();
            // getContentLength gives -1 when the server sends no length or it does not fit an int;
            // that becomes 0.
            long size = connection.getContentLength();
            return size > 0 ? size : 0;
        } finally {
            // In finally, so the connection is released even when connect or the read throws.
            connection.disconnect();
        }
    }
}
