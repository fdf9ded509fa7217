package app.image;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The topic avatars' round picture (as AvatarLoader sets it): the picture's middle square fills the
 * view, cut to a circle of the given radius; a view not sized yet takes the picture's size and half
 * its width as the radius.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleBitmapTransformTest {

    @Test
    public void aSizedViewShowsThePicturesMiddleSquareInACircle() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(60, 60));
        // The 40 by 80 picture's middle square (rows 20 to 59, all green) is scaled by 1.5 to fill
        // 60 by 60.
        new CircleBitmapTransform(30).display(stripes(), new ImageViewAware(view), LoadedFrom.NETWORK);

        // Real pixel values here depend on the NATIVE graphics mode set on the class.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        // Both points are 26 from the centre (30, 30), inside the radius. They are green because
        // the red and blue stripes are cut off.
        assertEquals(Color.GREEN, shown.getPixel(30, 4));
        assertEquals(Color.GREEN, shown.getPixel(30, 56));
        // The corner is about 39.6 from the centre, outside the radius of 30, so it is
        // transparent.
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
    }

    @Test
    public void aViewNotSizedYetTakesThePicturesSize() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The given radius of 5 gives way to half the picture's width, 20.
        new CircleBitmapTransform(5).display(stripes(), new ImageViewAware(view), LoadedFrom.NETWORK);

        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(80, shown.getHeight());
        assertEquals(Color.GREEN, shown.getPixel(20, 24));
        // The point in the blue stripe falls outside the circle.
        assertEquals(0, Color.alpha(shown.getPixel(20, 70)));
    }

    /** 40 by 80: red on top, green in the middle square, blue below. */
    private static Bitmap stripes() {
        // Red in rows 0 to 19, green in 20 to 59, blue in 60 to 79.
        Bitmap picture = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 40, 20, paint);
        paint.setColor(Color.GREEN);
        canvas.drawRect(0, 20, 40, 60, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(0, 60, 40, 80, paint);
        return picture;
    }
}
