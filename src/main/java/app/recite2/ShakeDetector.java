/*
 * Watches the accelerometer and calls the listener when the change between two consecutive samples
 * is large enough. The context constructor registers immediately, while the empty one leaves
 * context unset. Samples closer than minInterval apart are skipped, and lastShakeTime is updated
 * for every processed sample, not just for shakes.
 */
package app.recite2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import app.callback.StringDecoder;

public class ShakeDetector implements SensorEventListener {
    private Context context;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private float lastX, lastY, lastZ;
    private long lastShakeTime;
    /**
     * Compared with the scaled speed computed in onSensorChanged.
     */
    private int threshold = 3000;
    private ShakeListener listener;
    private int minInterval = 50;

    public ShakeDetector(Context context) {
        this.context = context;
        register();
    }

    public ShakeDetector() {
    }

    public interface ShakeListener {
        void onShake(boolean fromSensor);
    }

    public static void vibrate2(Context context, long time) {
        try {
            // The service is looked up by a decoded name and used as a Vibrator. Any failure is
            // printed and ignored.
            Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            vibrator.vibrate(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void register() {
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no sensor manager or no accelerometer, no listener is registered and no shake is
        // ever reported.
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        if ((now - lastShakeTime) < minInterval) {
            return;
        }
        lastShakeTime = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // The change is divided by the fixed minInterval rather than by the real elapsed time. A
        // change of magnitude 15 gives 15 / 50 × 10000 = 3000, which just reaches the threshold.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / minInterval * 10000;

        if (speed >= threshold && listener != null) {
            listener.onShake(true);
        }
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }
}
