/*
 * Wraps another OkHttp request body and gzip-compresses it while it is being written, keeping the
 * wrapped body's content type.
 */
package app.upload;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;

public final class GzipRequestBody extends RequestBody
{
    public final RequestBody body;
    
    @Override
    public final long contentLength()
    {
        // -1 marks the length as unknown, because the compressed size is only known after writing.
        return -1;
    }
    
    @Override
    public final MediaType contentType()
    {
        return body.contentType();
    }
    
    @Override
    public final void writeTo(BufferedSink sink) throws IOException
    {
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        body.writeTo(gzipSink);
        // Closing flushes the compressor and writes the gzip trailer; without it the receiver gets
        // a truncated stream.
        gzipSink.close();
    }
    
    public GzipRequestBody(RequestBody body)
    {
        super();
        this.body = body;
    }
}
