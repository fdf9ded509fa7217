package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

/**
 * Gesture detection under the name that the code imports; hands on to androidx.core's GestureDetectorCompat.
 */
public class GestureHelper {
    private final GestureDetectorCompat detector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetectorCompat(context, listener);
    }

    /** Feeds the event to the detector; true when a gesture consumed it. */
    public boolean handleTouch(MotionEvent event) {
        // Every event of a touch, from down to up, must be passed here, or gestures such as a
        // fling go unrecognized.
        return detector.onTouchEvent(event);
    }
}
