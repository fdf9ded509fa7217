package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the QR code scanner screen hands the scanned text back to its caller and closes. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeCaptureActivityTest {

    @Test
    public void scannedTextGoesBackToTheCaller() {
        ActivityController<QRCodeCaptureActivity> controller = Robolectric.buildActivity(QRCodeCaptureActivity.class).setup();
        QRCodeCaptureActivity screen = controller.get();
        // handleResult gets by with null raw bytes and null result points; only the text is handed
        // on.
        screen.handleResult(new Result("https://example.org/login?code=42", null, null, BarcodeFormat.QR_CODE));

        assertTrue(screen.isFinishing());
        // RESULT_OK goes back, with the scanned text in the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The extra's name is a hidden string, which decodes to "".
        assertEquals("https://example.org/login?code=42", shadowOf(screen).getResultIntent().getStringExtra(""));
        controller.pause().stop().destroy();
    }
}
