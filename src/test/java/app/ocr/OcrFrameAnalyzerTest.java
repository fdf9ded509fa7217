/*
 * Feeds toJpegBytes a hand-built 8 by 6 YUV_420_888 frame with rotation 90 and a crop that keeps
 * rows 2 to 6. It checks only that some bytes come back rather than an exception.
 */
package app.ocr;

import static org.junit.Assert.assertNotNull;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

/**
 * OcrFrameAnalyzer.toJpegBytes on a turned camera frame whose crop (as a view port sets it) is smaller than the frame.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrFrameAnalyzerTest {

    @Test
    public void toJpegBytesTakesACroppedFrame() {
        int w = 8, h = 6;
        ImageProxy.PlaneProxy y = plane(new byte[w * h], w, 1);
        // The chroma planes are interleaved, with pixel stride 2 and row stride 8, and hold 23
        // bytes. That is one fewer than w*h/2 = 24, so the conversion has to stop at each buffer's
        // real end.
        ImageProxy.PlaneProxy u = plane(new byte[w * h / 2 - 1], w, 2);
        ImageProxy.PlaneProxy v = plane(new byte[w * h / 2 - 1], w, 2);
        ImageProxy image = new ImageProxy() {
            @Override public void close() { }
            // Rect(0, 2, 8, 6) keeps 4 of the 6 rows, so the cropped size differs from what
            // getWidth and getHeight report.
            @Override public Rect getCropRect() { return new Rect(0, 2, w, h); }
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return w; }
            @Override public int getHeight() { return h; }
            @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[]{y, u, v}; }
            @Override public ImageInfo getImageInfo() { return () -> 90; }
        };

        assertNotNull(OcrFrameAnalyzer.toJpegBytes(image));
    }

    /**
     * Each getBuffer call wraps the array afresh, so every read starts at position 0 whatever an
     * earlier read consumed.
     */
    private static ImageProxy.PlaneProxy plane(byte[] bytes, int rowStride, int pixelStride) {
        return new ImageProxy.PlaneProxy() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
        };
    }
}
