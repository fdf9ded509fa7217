/*
 * Downloads a URL to a local file on a background executor, resuming onto an existing partial file
 * and reporting progress, success or failure through DownloadListener2. download calls
 * openResponse to run the request, then writeToFile to stream the body to disk, and finally clears
 * the shared call and cancelled fields. cancel sets cancelled and aborts call. The write loop and
 * the notify helpers both check that flag, so a cancelled download ends without a callback.
 */
package app.speech3;

import android.content.Context;

import com.altatro.dict.DictApi;
import com.altatro.dict.DictCloudApi;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import app.callback.StringDecoder;
import app.env.EuApplication;
import app.util.AppExecutor;

public class FileDownloader {
    private OkHttpClient client;
    /**
     * Holds the running call so cancel can abort a blocking execute or read; it is null between
     * downloads.
     */
    private Call call;
    private String userAgent;
    private boolean cancelled = false;

    public FileDownloader(Context context) {
        this.userAgent = DictApi.getInstance().getUserAgent();

        client = new OkHttpClient.Builder()
                .dns(DictCloudApi.dnsResolver)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    // Corps de la réponse + existingLength (0 si fresh)
    private static class ResponseInfo {
        final ResponseBody body;
        final long existingLength;
        ResponseInfo(ResponseBody body, long existingLength) {
            this.body = body;
            this.existingLength = existingLength;
        }
    }

    // Helpers centralisés pour les callbacks (ignorés après annulation)
    private void notifySuccess(DownloadListener2 listener, String path) {
        if (listener != null && !cancelled) listener.onSuccess(path);
    }

    private void notifyFailure(DownloadListener2 listener, String message) {
        if (listener != null && !cancelled) listener.onFailure(message);
    }

    /**
     * Returns the body and the byte offset where writing resumes. It throws on status 400 or
     * above, which download reports through onFailure with a message such as "HTTP 404".
     */
    private ResponseInfo openResponse(String url, File destination) throws Exception {
        long existingLength = destination.exists() ? destination.length() : 0L;

        // The URL itself is the preferences key; with nothing stored, an empty string is sent.
        String etag = EuApplication.preferences.getString(url, "");

        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .header(StringDecoder.route(new byte[]{}, new byte[]{}), userAgent)
                .header(StringDecoder.route(new byte[]{}, new byte[]{}), userAgent)
                .header(StringDecoder.route(new byte[]{}, new byte[]{}), UriHelper.hostOf(new URI(url)))
                .header(StringDecoder.route(new byte[]{}, new byte[]{}), etag);

        // This extra header, whose value embeds the current file length, is sent only when a
        // non-empty file is already on disk.
        if (existingLength > 0) {
            requestBuilder.header(StringDecoder.route(new byte[]{}, new byte[]{}),
                    StringDecoder.route(new byte[]{}, new byte[]{}) + existingLength + StringDecoder.route(new byte[]{}, new byte[]{}));
        }

        Request request = requestBuilder.build();
        call = client.newCall(request);
        Response response = call.execute();
        if (response.code() >= 400) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        // A 200 reply despite a partial file means the full body is coming, so the offset drops to
        // 0 and writeToFile overwrites instead of appending.
        if (existingLength > 0 && response.code() == 200) {
            existingLength = 0;
        }

        // Any value in this response header is saved under the URL and sent back on the next
        // request for it.
        String etagres = response.header(StringDecoder.route(new byte[]{}, new byte[]{}));
        if (etagres != null) {
            EuApplication.preferences.edit().putString(url, etagres).apply();
        }

        return new ResponseInfo(response.body(), existingLength);
    }

    /**
     * @return true si écriture complète sans annulation
     */
    private boolean writeToFile(InputStream input, File destination,
                                long existingLength, long totalLength,
                                DownloadListener2 listener) throws IOException {
        File parentDir = destination.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }

        // The try closes both streams on every exit, including the early return on cancel.
        try (InputStream in = input;
             BufferedOutputStream out = new BufferedOutputStream(
                     new FileOutputStream(destination, existingLength > 0))) {

            byte[] buffer = new byte[8192];
            int bytesRead;
            long downloaded = existingLength;
            int count = 0;
            // Starts below 0 so the first computed progress is always sent.
            float lastsend = -1;

            while ((bytesRead = in.read(buffer)) != -1) {
                if (cancelled) return false;
                out.write(buffer, 0, bytesRead);
                downloaded += bytesRead;
                // Progress is checked every 50 reads. For example, with 400,000 of 1,000,000 bytes
                // written, 40.0 is sent if it exceeds the last value sent; with a total of 0, 100
                // is sent each time.
                if (++count % 50 == 0) {
                    if (totalLength != 0) {
                        float progress = downloaded * 100.0f / totalLength;
                        if (progress > lastsend && listener != null) {
                            listener.onProgress(progress);
                            lastsend = progress;
                        }
                    } else if (listener != null) {
                        listener.onProgress(100F);
                    }
                }
            }

            out.flush();
            return true;
        }
    }

    /**
     * The flag is set before the call is cancelled, so the exception this causes in the worker is
     * not passed to onFailure.
     */
    public void cancel() {
        cancelled = true;
        if (call != null) call.cancel();
    }

    public void download(final String url, final String outputFile, final DownloadListener2 listener) {
        AppExecutor.instance.execute(() -> {
            try {
                File destination = new File(outputFile);
                ResponseInfo info = openResponse(url, destination);

                ResponseBody responseBody = info.body;
                if (responseBody == null) {
                    notifyFailure(listener, StringDecoder.route(new byte[]{}, new byte[]{}));
                    return;
                }

                // Adding the resume offset makes the total cover the whole file, so progress
                // continues from the earlier percentage.
                long totalLength = responseBody.contentLength() + info.existingLength;
                boolean success = writeToFile(responseBody.byteStream(), destination,
                        info.existingLength, totalLength, listener);

                if (success) {
                    notifySuccess(listener, outputFile);
                } else {
                    notifyFailure(listener, StringDecoder.route(new byte[]{}, new byte[]{}));
                }

            } catch (Exception e) {
                e.printStackTrace();
                notifyFailure(listener, e.getMessage());
            } finally {
                // These are reset in finally so the next download on this instance starts
                // uncancelled, including after a cancelled run.
                call = null;
                cancelled = false;
            }
        });
    }

    public interface DownloadListener2 {
        void onFailure(String t);
        void onProgress(Float i);
        void onSuccess(String t);
    }
}
