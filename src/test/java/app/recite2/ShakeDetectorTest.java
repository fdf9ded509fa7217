package app.recite2;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/** A shake of the phone turns the recite card: a fast enough move reports a shake, a slow one or a repeat within 50 ms not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShakeDetectorTest {

    @Test
    public void onlyAFastMoveIsAShake() throws Exception {
        ShakeDetector detector = new ShakeDetector();
        List<Boolean> shakes = new ArrayList<>();
        detector.setListener(shakes::add);

        // The first reading, 20 on x, already counts as a shake.
        detector.onSensorChanged(event(20f, 0f, 0f));
        assertEquals(1, shakes.size());
        // at once again: too soon after the last reading, ignored
        detector.onSensorChanged(event(-20f, 0f, 0f));
        assertEquals(1, shakes.size());

        // Real time must pass beyond the 50 ms window before a reading is taken again.
        Thread.sleep(60);
        // a small move from the last reading (20, 0, 0)
        detector.onSensorChanged(event(21f, 1f, 0f));
        assertEquals(1, shakes.size());

        Thread.sleep(60);
        // This reading is far from both earlier readings on every axis, so it reports a shake.
        detector.onSensorChanged(event(0f, 0f, 10f));
        assertEquals(2, shakes.size());
        // The listener is handed TRUE for a shake.
        assertEquals(Boolean.TRUE, shakes.get(1));
    }

    private static SensorEvent event(float x, float y, float z) {
        return SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, z})
                .build();
    }
}
