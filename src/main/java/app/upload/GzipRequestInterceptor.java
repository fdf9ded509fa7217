/*
 * Rewrites outgoing requests so their body is sent gzip-compressed through GzipRequestBody, with a
 * "Content-Encoding: gzip" header added. Requests that have no body, or that already declare a
 * Content-Encoding, pass through unchanged, so a body is never compressed twice.
 */
package app.upload;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

public final class GzipRequestInterceptor implements Interceptor
{

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request originalReq = chain.request();
        if (originalReq.body() == null || originalReq.header("Content-Encoding") != null)
        {
            return chain.proceed(originalReq);
        }
    
        final Request.Builder builder = originalReq.newBuilder().header("Content-Encoding", "gzip");
        final String method = originalReq.method();
        final RequestBody bodyProp = originalReq.body();
        final RequestBody body = new GzipRequestBody(bodyProp);
        // Rebuilding with the original method swaps in the wrapped body and keeps the URL and the
        // other headers.
        final Request request = builder.method(method, body).build();
        return chain.proceed(request);
        
    }
    
}
