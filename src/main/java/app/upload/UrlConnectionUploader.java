/*
 * Performs the same tracker upload with HttpURLConnection: one POST to api/spider with the chunks
 * concatenated. Because the constructor fixes gzip to true, the body is always gzip-compressed.
 * The local code variable advances as each stage completes, so an exception is reported through
 * UploadResult.fromError with the stage where it happened. Each call opens its own connection, and
 * no state is kept between calls.
 */
package app.upload;

import app.tracker.Payload;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

public final class UrlConnectionUploader<T> implements Uploader<T>
{
    public final Payload payload;
    public final boolean gzip;
    
    public UrlConnectionUploader(Payload payload)
    {
        this.payload = payload;
        this.gzip = true;
    }
    
    // 耗时的操作, 需要放在工作线程中执行
    @Override
    public final UploadResult upload(ArrayList<byte[]> chunks)
    {
        // error code by stage: -4 while connecting, -2 while writing the body, -1 while reading the response
        int code = -4;
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL("https://spider-tracker.example/api/spider")
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(5000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.addRequestProperty("Content-Type", "application/octet-stream; charset=utf-8");
            if (gzip)
            {
                // The header has to be set before connect, because request properties can no
                // longer change once the connection is open.
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            connection.connect();
            code = -2;
            
            // Gzip-Compress
            OutputStream output = connection.getOutputStream();
            if (gzip)
            {
                // The GZIPOutputStream must be closed below to write its trailer before the
                // response is read.
                output = new GZIPOutputStream(output);
            }
            
            // payload
            ByteArrayOutputStream payloadBytes = new ByteArrayOutputStream();
            Iterator<byte[]> iterator = chunks.iterator();
            while (iterator.hasNext())
            {
                payloadBytes.write(iterator.next());
            }
            
            // 将body写入output
            output.write(payloadBytes.toByteArray());
            output.flush();
            output.close();
            code = -1;
            
            // parse response
            final int statusCode = connection.getResponseCode();
            final String statusMessage = connection.getResponseMessage();
            connection.disconnect();
            UploadResult result = new UploadResult();
            if (statusCode >= 200 && statusCode < 300)
            {
                result.success = true;
            }
            else
            {
                result.success = false;
            }
            result.code = statusCode;
            result.message = statusMessage;
            return result;
        }
        catch (Throwable e)
        {
            // The code shows the failing stage: a refused connection reports -4, a null chunk or
            // an IOException while writing reports -2, and a read timeout reports -1.
            return UploadResult.fromError(code, e);
        }
    }
    
}
