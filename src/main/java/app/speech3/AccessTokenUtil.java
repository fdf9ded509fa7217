package app.speech3;

import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * The access token that requests to the app's servers carry for a url (signed by the native library), and whether a
 * downloaded file is still the one that a url serves. The callers name the token under several names.
 */
public final class AccessTokenUtil {

    private AccessTokenUtil() {
    }

    public static String getAccessToken(URI uri) {
        // Signs the url's full string form; the two other arguments are always empty here.
        return JniApi.signWebAPIUrl(uri.toString(), "", "");
    }

    /**
     * Same token as getAccessToken; the methods below are the same.
     */
    public static String createToken(URI uri) {
        return getAccessToken(uri);
    }

    public static String getUriValue(URI uri) {
        return getAccessToken(uri);
    }

    public static String fromUri(URI uri) {
        return getAccessToken(uri);
    }

    public static String extractToken(URI uri) {
        return getAccessToken(uri);
    }

    /**
     * Whether target holds what url serves now: the server answers "not modified" since the file was written, or
     * gives the file's length. False when the file is missing or empty, or the server can't be asked.
     */
    public static boolean isUpToDate(String url, File target) {
        // An empty file never counts as up to date.
        if (!target.exists() || target.length() == 0) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // HEAD asks for headers only, so no body is downloaded.
            connection.setRequestMethod("HEAD");
            // Lets the server answer 304 when the resource hasn't changed since the file was
            // written.
            connection.setIfModifiedSince(target.lastModified());
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return true;
            }
            // getContentLengthLong() is -1 when the server sends no length, which never equals a
            // non-empty file's length; any other code counts as stale.
            return code == HttpURLConnection.HTTP_OK && connection.getContentLengthLong() == target.length();
        } catch (IOException e) {
            // Network errors and a malformed url both count as not up to date.
            return false;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early returns.
                connection.disconnect();
            }
        }
    }

    public static boolean isDownloaded(String url, File target) {
        return isUpToDate(url, target);
    }
}
