/*
 * Checks that a newly built AiWriterWebView keeps both file-URL cross-access settings off, so a
 * page loaded from a file cannot read other local files or reach other origins.
 */
package com.altatro.dict.dsbridge;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiWriterWebViewTest {

    @Test
    public void aFilePageReachesNoOtherFileNorOrigin() {
        // Only the constructor runs here, and the two assertions read the settings it leaves on
        // the WebView.
        WebSettings settings = new AiWriterWebView(RuntimeEnvironment.getApplication()).getSettings();
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
    }
}
