/*
 * Builds a 420 by 70 ColorPickerView under native graphics, then lays it out and draws it once
 * into a bitmap so that the bar exists before any colour is read. The view is then driven with
 * synthetic touches or with setSelection, and colours are read back. The saved spot goes through
 * AppSettings.sharedPrefs, which the first test points at the default preferences before saving.
 * Per the red-stop test, the colour rectangle runs from x 24 to 396, 372 pixels wide.
 */
package com.altatro.reader.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.admin.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's highlight colour bar (ColorPickerView): a drag along the bar reports the colour under it (black at the
 * start, the hue cycle after), touches past the ends are ignored, and the spot is saved and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerViewTest {

    /**
     * A fixed size makes the x positions in the tests map to known spots on the bar.
     */
    private static ColorPickerView bar() {
        ColorPickerView view = new ColorPickerView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.measure(View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(70, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 420, 70);
        view.draw(new Canvas(Bitmap.createBitmap(420, 70, Bitmap.Config.ARGB_8888)));
        return view;
    }

    private static MotionEvent touch(int action, float x) {
        // Every touch is at y 35, the vertical middle of the 70-pixel bar, with no meta state.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 35f, 0);
    }

    @Test
    public void aDragReportsTheColourUnderItAndTheSpotIsSavedAndReadBack() {
        AppSettings.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ColorPickerView picker = bar();
        List<String> events = new ArrayList<>();
        List<Integer> colours = new ArrayList<>();
        picker.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView p, int color) {
                events.add("colour");
                colours.add(color);
            }

            @Override
            public void onStartTrackingTouch(ColorPickerView p) {
                events.add("start");
            }

            @Override
            public void onStopTrackingTouch(ColorPickerView p) {
                events.add("stop");
            }
        });

        // x 26 is local 2 of 372, right at the start of the rectangle, so the colour it reports is
        // near black.
        picker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 26));
        picker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 2));     // past the start: ignored
        // x 210 is local 186 of 372, exactly half way along the bar.
        picker.onTouchEvent(touch(MotionEvent.ACTION_UP, 210));
        // The ignored move adds no event, and the up reports its colour after stop.
        assertEquals(List.of("start", "colour", "stop", "colour"), events);

        int first = colours.get(0);
        // Near black here means each channel is below 40.
        assertTrue(Color.red(first) < 40 && Color.green(first) < 40 && Color.blue(first) < 40);
        int middle = colours.get(1);   // the middle of the bar: the green stops (3/7 and 4/7 are green and cyan)
        assertTrue(Color.red(middle) < 40 && Color.green(middle) > 215);

        // savePercent stores the spot, and a fresh bar that calls loadSavedPercent must give the
        // same colour.
        picker.savePercent();
        ColorPickerView again = bar();
        again.loadSavedPercent();
        assertEquals(middle, again.getColor());
    }

    @Test
    public void theRedStopReadsAsRed() {
        // 420x70 bar: colorRect 24..396, so x 77 is local 53 of 372, the 1/7 stop (red) of the default colours.
        ColorPickerView picker = bar();
        // setSelection places the spot directly, with no touch events involved.
        picker.setSelection(77, 35);
        int colour = picker.getColor();
        assertTrue(Color.red(colour) > 215 && Color.green(colour) < 40 && Color.blue(colour) < 40);
    }
}
