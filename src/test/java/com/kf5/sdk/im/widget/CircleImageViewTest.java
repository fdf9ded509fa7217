/*
 * Checks, in a Robolectric run with native graphics, that the round avatar view paints its
 * drawable inside a filled circle ringed by a coloured border and leaves the corners transparent.
 * It also checks that the view rejects another scale type and rejects bounds adjustment.
 */
package com.kf5.sdk.im.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The support chat's round avatar: the picture clipped to a circle inside its border ring; only centre crop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleImageViewTest {

    @Test
    public void drawsACircleInsideItsBorderAndRefusesOtherScaling() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleImageView view = new CircleImageView(activity);
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        view.setBorderWidth(4);
        view.setBorderColor(Color.RED);
        // Laying the view out at 100 by 100 gives a 50-pixel radius. With a 4-pixel border the
        // test expects y = 2 (48 from the centre) to be in the ring and y = 8 (42 from the centre)
        // to be in the picture.
        view.layout(0, 0, 100, 100);
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        assertEquals(Color.BLUE, out.getPixel(50, 50));
        assertEquals(Color.BLUE, out.getPixel(50, 8));
        assertEquals(Color.RED, out.getPixel(50, 2));
        // The point (3,3) is about 66 pixels from the centre (47 on each axis), outside the
        // circle. Nothing is painted there, so its alpha stays 0.
        assertEquals(0, Color.alpha(out.getPixel(3, 3)));

        // Each setter must throw IllegalArgumentException; reaching fail() means the call was
        // accepted.
        try {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            view.setAdjustViewBounds(true);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        activity.finish();
    }
}
