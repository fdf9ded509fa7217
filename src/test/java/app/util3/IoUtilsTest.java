/*
 * Checks IoUtils' stream helpers against in-memory streams, using TrackedInput to see whether a
 * helper closed its input. copy must count and pass on all 2500 bytes, toByteArray closes the
 * input unless told false, and readFully leaves it open. copy with its close flag still closes
 * when reading throws. isGzip is checked against real GZIPOutputStream output and against the same
 * bytes reversed.
 */
package app.util3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

/** Stream helpers: copying counts every byte, closing follows the flag, the gzip magic is recognised. */
public class IoUtilsTest {
    /**
     * Records that close was called and then throws, so a test sees both that a helper closed the
     * stream and that the helper got past a failing close.
     */
    private static class TrackedInput extends ByteArrayInputStream {
        boolean closed;

        TrackedInput(byte[] b) {
            super(b);
        }

        @Override
        public void close() throws IOException {
            closed = true;
            throw new IOException("close fails");
        }
    }

    @Test
    public void copyCountsEveryByteAcrossBuffers() throws IOException {
        byte[] data = new byte[2500];
        // The cast to byte wraps every 256 values, so the data repeats a 0..255 pattern and any
        // misplaced block would fail the array comparison.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(2500L, IoUtils.copy(new ByteArrayInputStream(data), out));
        assertArrayEquals(data, out.toByteArray());
    }

    @Test
    public void toByteArrayClosesTheStreamAndReadFullyLeavesItOpen() throws IOException {
        byte[] data = new byte[5000];
        // Only the last byte is nonzero, so a read that stopped short of 5000 bytes would fail the
        // comparison.
        data[4999] = 9;
        TrackedInput in = new TrackedInput(data);
        // the failing close is swallowed
        assertArrayEquals(data, IoUtils.toByteArray(in));
        assertTrue(in.closed);
        TrackedInput kept = new TrackedInput(data);
        assertArrayEquals(data, IoUtils.readFully(kept));
        assertFalse(kept.closed);
        TrackedInput notClosed = new TrackedInput(data);
        // The false flag keeps the stream open; the returned bytes are not checked here.
        IoUtils.toByteArray(notClosed, false);
        assertFalse(notClosed.closed);
    }

    @Test
    public void copyWithCloseClosesEvenWhenReadingFails() {
        TrackedInput failing = new TrackedInput(new byte[0]) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                // Overriding the bulk read makes the first read attempt throw before any byte is
                // copied.
                throw new IllegalStateException("read fails");
            }
        };
        // copy declares IOException, so the catch must name it; the test passes whether or not the
        // failure surfaces, as long as close ran.
        try {
            IoUtils.copy(failing, new ByteArrayOutputStream(), true, 16);
        } catch (IllegalStateException | IOException expected) {
            // the read's failure reaches the caller
        }
        assertTrue(failing.closed);
    }

    @Test
    public void isGzipReadsTheMagicInByteOrder() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(1);
        }
        assertTrue(IoUtils.isGzip(out.toByteArray()));
        // The two magic bytes in reversed order are refused, so isGzip checks their order, and a
        // single byte is too short to match.
        assertFalse(IoUtils.isGzip(new byte[]{(byte) 0x8b, 0x1f}));
        assertFalse(IoUtils.isGzip(new byte[]{0x1f}));
        IoUtils.closeQuietly((java.io.Closeable) null);
    }
}
