/*
 * Checks EuUtil's helpers with worked values: time parsing and formatting, LRC tag stripping,
 * keyword highlighting with HTML escaping, colour hex and alpha, file extensions and URI query
 * parameters.
 */
package com.altatro.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EuUtilTest {

    @Test
    public void timesParseAndFormat() {
        // "01:23.5" is 60,000 + 23,500 = 83,500 ms; "1:02:03,04" is 3,600,000 + 120,000 + 3,040 =
        // 3,723,040 ms, so a comma is also accepted as the fraction mark.
        assertEquals(83_500, EuUtil.parseTime("01:23.5"));
        assertEquals(3_723_040, EuUtil.parseTime("1:02:03,04"));
        assertEquals(-1, EuUtil.parseTime("ab:cd"));
        // Formatting drops the milliseconds, shows an hours field for the longer time, and turns a
        // negative time into "0:00".
        assertEquals("1:23", EuUtil.formatMillis(83_500));
        assertEquals("1:02:03", EuUtil.formatMillis(3_723_040));
        assertEquals("0:00", EuUtil.formatMillis(-5));
        assertEquals("hello world", EuUtil.formatLrcText("[00:12.34]hello world"));
    }

    @Test
    public void highlightIsCaseInsensitiveAndEscapes() {
        assertEquals("<font color='#FF0000'>Cat</font> &amp; <font color='#FF0000'>cat</font>",
                EuUtil.highlightKeyword("Cat & cat", "cat", Color.RED));
        assertEquals("a&lt;b", EuUtil.highlightKeyword("a<b", "", Color.RED));
    }

    @Test
    public void coloursAndAlpha() {
        assertEquals("#00FF00", EuUtil.colorToHex(Color.GREEN));
        // 0.4 × 255 = 102 = 0x66 lands in the alpha byte; hex output has six digits for opaque
        // green but eight for this translucent one.
        assertEquals(0x6600FF00, EuUtil.applyAlpha(Color.GREEN, 0.4f));
        assertEquals("#6600FF00", EuUtil.colorToHex(EuUtil.applyAlpha(Color.GREEN, 0.4f)));
    }

    @Test
    public void filesAndQueries() {
        // The dot in "dir.v2" is not taken as an extension, and "MP3" comes back lower-cased.
        assertEquals("mp3", EuUtil.getFileExtension("dir.v2/Song.MP3"));
        assertEquals("", EuUtil.getFileExtension("dir.v2/README"));
        Map<String, String> params = EuUtil.parseQueryParams(Uri.parse("app://open?word=cat&lang=en"));
        assertEquals("cat", params.get("word"));
        assertEquals(2, params.size());
        // A mailto URI is opaque and carries no query, so the map comes back empty.
        assertEquals(0, EuUtil.parseQueryParams(Uri.parse("mailto:a@b.c")).size());
    }
}
