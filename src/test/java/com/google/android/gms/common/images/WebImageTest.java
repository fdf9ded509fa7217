/*
 * Tests WebImage's JSON and parcel forms. An image read from JSON must survive toJson and a parcel
 * round trip, equal and with the same hash. Missing JSON keys fall back to defaults, while a
 * negative size or a null URL is refused.
 */
package com.google.android.gms.common.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A web image read from and written to JSON, and sent through a parcel. */
@RunWith(RobolectricTestRunner.class)
public class WebImageTest {

    @Test
    public void jsonAndParcelRoundTrips() throws Exception {
        WebImage image = new WebImage(new JSONObject("{\"url\":\"https://example.com/a.png\",\"width\":64,\"height\":32}"));
        assertEquals(Uri.parse("https://example.com/a.png"), image.getUrl());
        assertEquals(64, image.getWidth());
        assertEquals(32, image.getHeight());
        // toString writes "Image", then width x height, then the URL.
        assertEquals("Image 64x32 https://example.com/a.png", image.toString());
        // Rebuilding from toJson gives an equal image, so the JSON form keeps URL, width and
        // height.
        assertEquals(image, new WebImage(image.toJson()));

        Parcel parcel = Parcel.obtain();
        image.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WebImage read = WebImage.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(image, read);
        // Equal images must also share a hash, so the read copy can replace the original as a map
        // key.
        assertEquals(image.hashCode(), read.hashCode());
    }

    @Test
    public void partialJsonAndBadSizes() throws Exception {
        // With no "url" the image gets Uri.EMPTY, and a missing height becomes 0.
        WebImage image = new WebImage(new JSONObject("{\"width\":10}"));
        assertEquals(Uri.EMPTY, image.getUrl());
        assertEquals(10, image.getWidth());
        assertEquals(0, image.getHeight());
        try {
            // A height of -1 is refused even though the URL is present.
            new WebImage(new JSONObject("{\"url\":\"https://example.com/a.png\",\"height\":-1}"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A null URL is refused, whatever the sizes.
            new WebImage(null, 1, 1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
