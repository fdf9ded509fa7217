/*
 * Sends the chunks, concatenated, as one octet-stream POST to the tracker's api/spider endpoint
 * through OkHttp, and the gzip interceptor compresses the body on the way out. The client and its
 * timeouts are built once in the constructor and shared by every upload. upload blocks until the
 * exchange finishes. Each stage that can throw maps to its own negative code in UploadResult: -2
 * while joining chunks, -3 while creating the body, -4 while building the request and -1 while
 * sending or reading the response.
 */
package app.upload;

import app.tracker.Payload;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class OkHttpUploader<T> implements Uploader<T>
{
    public static final MediaType mediaType = MediaType.parse("application/octet-stream; charset=utf-8");
    public final String baseUrl = "https://spider-tracker.example/";
    public final OkHttpClient client;
    public final Payload payload;
    
    public OkHttpUploader(Payload payload)
    {
        this.payload = payload;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and write give up after 5 s and read after 10 s; an expired timeout throws
        // during execute and is reported as code -1.
        builder.connectTimeout(5000, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(5000, TimeUnit.MILLISECONDS);
        // gzip-compress
        builder.addInterceptor(new GzipRequestInterceptor());
        this.client = builder.build();
    }
    
    // 耗时的操作, 需要放在工作线程中执行
    @Override
    public final UploadResult upload(ArrayList<byte[]> chunks)
    {
        // payload
        byte[] payloadBytes;
        try
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Chunks are appended in list order. An empty list gives an empty body, and a null
            // element makes write throw, which gives code -2.
            Iterator<byte[]> iterator = chunks.iterator();
            while (iterator.hasNext())
            {
                stream.write(iterator.next());
            }
            payloadBytes = stream.toByteArray();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            int code = -2;
            return UploadResult.fromError(code, e);
        }
        
        // 创建RequestBody
        RequestBody body;
        try
        {
            body = RequestBody.create(mediaType, payloadBytes);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            int code = -3;
            return UploadResult.fromError(code, e);
        }
        
        // 创建Request
        Request request;
        try
        {
            request = new Request.Builder()
                    .url(baseUrl + "api/spider")
                    .post(body)
                    .build();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            int code = -4;
            return UploadResult.fromError(code, e);
        }
        
        // 发送Request
        Response response = null;
        try
        {
            // execute blocks until the response arrives. The response is closed at once because
            // only its status code and message are read afterwards.
            response = client.newCall(request).execute();
            response.close();
            
            final int code = response.code();
            final String message = response.message();
            UploadResult result = new UploadResult();
            // Any 2xx status counts as success, so 204 succeeds while 304 or 500 do not; the
            // status is kept in code either way.
            if (code >= 200 && code < 300)
            {
                result.success = true;
            }
            else
            {
                result.success = false;
            }
            result.code = code;
            result.message = message;
            return result;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            return UploadResult.fromError(-1, e);
        }
        finally
        {
            // Runs on every path, including when execute returned and a later step threw; any
            // exception from this repeat close is swallowed.
            if (response != null)
            {
                try
                {
                    response.close();
                }
                catch (Exception ignore)
                {
                }
            }
        }
    }
    
}
