package app.util3;

import android.os.ParcelFileDescriptor;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import javax.annotation.Nullable;

import app.annotation.InternalApi;
import app.internal.ApiMarker;
import app.internal.Preconditions2;
import app.meta.NonNull;

/**
 * Assorted stream and {@link Closeable} helpers.
 */
@InternalApi
@ApiMarker
@Deprecated
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes 'closeable', ignoring any checked exceptions. Does
     * nothing if 'closeable' is null.
     */
    @InternalApi
    public static void closeQuietly(@Nullable ParcelFileDescriptor closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed; unchecked exceptions from close still propagate.
                closeable.close();
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Closes 'closeable', ignoring any checked exceptions. Does
     * nothing if 'closeable' is null.
     */
    @InternalApi
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Copies all available bytes from the given {@link InputStream} to the given {@link OutputStream}.
     *
     * @param input  the {@code InputStream} to read from
     * @param output the {@code OutputStream} to write to
     * @return the number of bytes copied
     * @throws IOException In case of an I/O problem
     */
    @InternalApi
    @Deprecated
    @ResultIgnorabilityUnspecified
    public static long copy(@NonNull InputStream input, @NonNull OutputStream output) throws IOException {
        // Leaves both streams open and uses a 1024-byte buffer.
        return copy(input, output, false, 1024);
    }

    @InternalApi
    @Deprecated
    @ResultIgnorabilityUnspecified
    public static long copy(@NonNull InputStream input, @NonNull OutputStream output, boolean close, int bufferSize)
            throws IOException {
        // bufferSize must be positive: 0 makes read return 0 forever, and a negative size throws
        // at allocation.
        byte[] buffer = new byte[bufferSize];
        int bytesRead;
        long size = 0;

        try {
            // Loops until end of stream, so this blocks on streams that never end.
            while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {
                size += bytesRead;
                output.write(buffer, 0, bytesRead);
            }

            return size;
        } finally {
            // With close set, both streams are closed even when reading or writing throws;
            // otherwise the caller keeps ownership.
            if (close) {
                IoUtils.closeQuietly(input);
                IoUtils.closeQuietly(output);
            }
        }
    }

    @InternalApi
    public static boolean isGzip(@NonNull byte[] bytes) {
        // The gzip magic is stored little-endian, so bytes 0x1f,0x8b combine to 0x8b1f; arrays
        // shorter than two bytes give 0 and never match.
        int head = (bytes.length > 1) ? ((bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8)) : 0;
        return head == GZIPInputStream.GZIP_MAGIC;
    }

    @InternalApi
    @Deprecated
    @NonNull
    public static byte[] toByteArray(@NonNull InputStream input) throws IOException {
        // This overload closes the input stream when done.
        return toByteArray(input, true);
    }

    /**
     * Get the contents of an inputStream as a byte[].
     * <p/>
     * This low-level method requires the caller to specify if the stream has to be closed.
     *
     * @param in    the input stream to read from
     * @param close true to close the stream
     * @return the requested byte array
     * @throws IOException in case of I/O errors
     */
    @InternalApi
    @Deprecated
    @NonNull
    public static byte[] toByteArray(@NonNull InputStream in, boolean close) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out, close, 1024);
        return out.toByteArray();
    }

    /**
     * Reads all bytes from an input stream into a byte array.
     * Does not close the stream.
     *
     * @param in the input stream to read from
     * @return a byte array containing all the bytes from the stream
     * @throws IOException if an I/O error occurs
     */
    @InternalApi
    @Deprecated
    @NonNull
    public static byte[] readFully(@NonNull InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Preconditions2.checkNotNull(in);
        Preconditions2.checkNotNull(out);
        byte[] buf = new byte[4096];
        // Unlike toByteArray, this never closes the stream, and it reads in 4096-byte chunks.
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
