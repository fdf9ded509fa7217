package me.dm7.barcodescanner.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.activity.QRCodeCaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job: the QR scanner screen's camera frames. A frame with no code asks the camera for the next one;
 * a landscape frame holding a QR code is turned upright for the portrait screen, cropped to the
 * finder and decoded, and its text goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ZXingScannerViewTest {

    @Test
    public void aBlankFrameAsksForTheNextAndAQrCodeFrameEndsTheScan() throws Exception {
        ActivityController<QRCodeCaptureActivity> controller = Robolectric.buildActivity(QRCodeCaptureActivity.class).setup();
        QRCodeCaptureActivity screen = controller.get();
        ZXingScannerView scanner = (ZXingScannerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // startCamera opens the camera on its own thread and lays out the preview and finder after.
        for (int i = 0; i < 200 && scanner.getChildCount() == 0; i++) {
            // Each round waits up to 10 ms and idles the main looper, which runs what the camera
            // thread posted back; 200 rounds give up after about two seconds.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int width = 320;
        int height = 480;
        // The exact 320 by 480 portrait size gives the finder a frame to crop to.
        scanner.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        scanner.layout(0, 0, width, height);

        // The sensor gives landscape frames: height by width.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(height, width);
        camera.setParameters(parameters);

        // An NV21 frame is width*height*3/2 bytes, here 320*480*3/2 = 230400. All zeros carries no
        // code, so the screen must stay open.
        scanner.onPreviewFrame(new byte[width * height * 3 / 2], camera);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        // This reaches the scanner only if the blank frame left it registered as the camera's
        // preview callback. The frame is 480 wide and 320 high, matching the preview size.
        shadowOf(camera).invokePreviewCallback(qrFrame(height, width, "https://example.org/scan?id=7"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The extra's name is a hidden string, which decodes to "".
        assertEquals("https://example.org/scan?id=7", shadowOf(screen).getResultIntent().getStringExtra(""));
        controller.pause().stop().destroy();
    }

    /** A white NV21 frame with the code drawn at its centre. */
    private static byte[] qrFrame(int frameWidth, int frameHeight, String text) throws Exception {
        // With the 150 by 150 size asked for, the code sits at left (480-150)/2 = 165 and top
        // (320-150)/2 = 85.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 150, 150);
        byte[] frame = new byte[frameWidth * frameHeight * 3 / 2];
        // NV21 puts the Y plane first, so only those width*height bytes are made white; the chroma
        // bytes stay zero.
        Arrays.fill(frame, 0, frameWidth * frameHeight, (byte) 255);
        int left = (frameWidth - code.getWidth()) / 2;
        int top = (frameHeight - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Dark modules become black luminance bytes; each row is frameWidth bytes
                    // long.
                    frame[(top + y) * frameWidth + left + x] = 0;
                }
            }
        }
        return frame;
    }
}
