/*
 * Exposes two methods to page JavaScript: an MD5 hex digest of a string, and an HTTP proxy. The
 * proxy runs a request described by a JSON object through an OkHttp client and answers through a
 * JsResultHandler with a JSON string. The client is built on the first request and then reused, so
 * its disk cache, DNS resolver and interceptor are shared by all later calls. The inner
 * interceptor replaces a compressed response body with a decompressing stream before the body is
 * read.
 */
package com.altatro.dict.dsbridge;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.util.JniApi;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.util.Marker;
import app.util.StorageFileUtils;

import app.codec.Decryptor;

import handlers.JsResultHandler;

import app.speech3.AppUtils;

import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

@Marker
public class JsBridgeApi {

    /**
     * Created lazily by onAjaxRequest; null until the first request.
     */
    private OkHttpClient okHttpClient;

    @JavascriptInterface
    public String md5(Object hash) {
        // The argument has to be a String, or the cast throws.
        String original = (String) hash;
        return AppUtils.md5Hex(original);
    }

    @JavascriptInterface
    public void onAjaxRequest(Object msg, final JsResultHandler handler) {
        JSONObject jsonObject = (JSONObject) msg;
        // Collects the reply fields; it starts with one key set to 0 and is turned into JSON on
        // each completion path.
        Map asyncResult = new HashMap();
        asyncResult.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        try {
            if (okHttpClient == null) {
                // 100 * 1024 * 1024 gives a 104,857,600-byte disk cache; connections that take
                // more than 5 seconds to open end in onFailure.
                okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(new GzipInterceptor())
                        .dns(DictCloudApi.dnsResolver)
                        .cache(new Cache(StorageFileUtils.getOkHttpCacheDir(JniApi.getAppContext(), Decryptor.decrypt(new byte[]{}, new byte[]{})), 100 * 1024 * 1024))
                        .connectTimeout(5000, TimeUnit.MILLISECONDS)
                        .build();
            }
            // The response body is Base64-encoded in the reply only when the request's data-type
            // field equals one specific value; otherwise it is read as text.
            boolean isBinaryData = false;
            String dataTypeObj = null;
            if (jsonObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                dataTypeObj = jsonObject.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                if (dataTypeObj != null) {
                    isBinaryData = dataTypeObj.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // Stays empty unless a header matches the content-type name, in which case
            // MediaType.parse gets that header's value for the POST body.
            String contentTypeString = "";
            Request.Builder requestBuilder = new Request.Builder();
            String url = jsonObject.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            requestBuilder.url(url);
            //header
            JSONObject headers = jsonObject.getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // Every header is copied to the request; a matching one, compared ignoring case, is
            // also remembered, and if several match, the last one read wins.
            for (Iterator iterator = headers.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                String value = headers.getString(key);
                if (key.equalsIgnoreCase(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    contentTypeString = value;
                }
                requestBuilder.addHeader(key, value);
            }
            // post data
            if (jsonObject.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})).equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // A body is attached only when the method field equals one value; otherwise the
                // builder's default GET is used.
                RequestBody body = RequestBody.create(MediaType.parse(contentTypeString), jsonObject.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                requestBuilder.post(body);
            }
            // A final copy is needed because the anonymous Callback can only capture effectively
            // final locals, and isBinaryData is reassigned.
            final boolean isBinary = isBinaryData;
            Request request = requestBuilder.build();
            // enqueue returns at once; the handler is completed later on an OkHttp worker thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures, including the connect timeout, store the exception message
                    // and complete with the map as JSON.
                    asyncResult.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), e.getMessage());
                    handler.complete(new JSONObject(asyncResult).toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Response body = response;
                    // Base64.DEFAULT inserts line breaks into long output; in both branches the
                    // whole body is read into memory.
                    String content = isBinary ? Base64.encodeToString(body.body().bytes(), Base64.DEFAULT) : body.body().string();
                    asyncResult.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), content);
                    asyncResult.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), body.code());
                    asyncResult.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), body.message());
                    // Each header name maps to a list of its values, which JSONObject writes as an
                    // array.
                    Map<String, List<String>> headerMap = body.headers().toMultimap();
                    asyncResult.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), headerMap);
                    handler.complete(new JSONObject(asyncResult).toString());
                }
            });
        } catch (Exception e) {
            // Errors while building the request, such as a missing url or headers field throwing
            // JSONException, are reported through the handler in the same shape instead of
            // reaching the page as an exception.
            asyncResult.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), e.getMessage());
            handler.complete(new JSONObject(asyncResult).toString());
        }
    }

    /**
     * Added as an application interceptor, so it replaces the final response before the callback
     * reads the body.
     */
    class GzipInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            return decompressResponse(response);
        }

        private Response decompressResponse(Response response) throws IOException {
            // Responses without a body are passed through untouched.
            if (response.body() == null) {
                return response;
            }

            String contentEncoding = response.headers().get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // only gzip-encoded bodies are unwrapped
            if (contentEncoding == null || !contentEncoding.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return response;
            }
            // the unzipped body's length is not known ahead (the header gives the zipped one)
            long contentLength = -1L;
            // Decompression happens lazily as the buffered source is read.
            GzipSource responseBody = new GzipSource(response.body().source());

            // Builds an unchanged copy of the headers, so the encoding and length headers still
            // describe the compressed data.
            Headers headers = response.headers()
                    .newBuilder()
                    .build();

            // Keeps status, message and request from the original response and swaps only the
            // body.
            return response.newBuilder()
                    .headers(headers)
                    .body(new RealResponseBody(response.body().contentType().toString(), contentLength, Okio.buffer(responseBody)))
                    .build();
        }
    }
}
