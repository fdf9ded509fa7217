package core.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The cross-fade between two pictures: the old one fades out as the new one fades in over 250 ms. */
@RunWith(RobolectricTestRunner.class)
public class CrossfadeDrawableTest {

    /** Notes the alpha it is drawn with. */
    static final class Recording extends Drawable {
        /**
         * Records the alpha in force at each draw.
         */
        final List<Integer> drawn = new ArrayList<>();
        int alpha = 255;

        @Override public void draw(Canvas canvas) { drawn.add(alpha); }
        @Override public void setAlpha(int alpha) { this.alpha = alpha; }
        @Override public void setColorFilter(ColorFilter filter) { }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }

    @Test
    public void theNewPictureFadesInAsTheOldFadesOut() {
        Recording from = new Recording();
        Recording to = new Recording();
        CrossfadeDrawable fade = new CrossfadeDrawable(from, to);
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        // Before any transition only the old picture is drawn, at full alpha.
        fade.draw(canvas);
        assertEquals(List.of(255), from.drawn);
        assertEquals(List.of(), to.drawn);

        // Right after the start, no time has passed: the old picture stays at 255 and the new one
        // is not drawn.
        fade.startTransition(1000);
        fade.draw(canvas);
        assertEquals(List.of(255, 255), from.drawn);
        assertEquals(List.of(), to.drawn);

        // At 125 of 250 ms the new alpha is 255 * 125 / 250 = 127 (truncated), and the old one
        // gets 255 - 127 = 128.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125));
        fade.draw(canvas);
        assertEquals(128, (int) from.drawn.get(2));
        assertEquals(List.of(127), to.drawn);
        // The old picture's own alpha is back at 255 after the draw.
        assertEquals(255, from.alpha);

        // The duration given is not used: the fade ends after 250 ms, and then only the new picture is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125));
        fade.draw(canvas);
        fade.draw(canvas);
        // Once the fade is over the old picture is not drawn again.
        assertEquals(3, from.drawn.size());
        assertEquals(List.of(127, 255, 255), to.drawn);
    }
}
