/*
 * Turns mouse events into a tap or a four-way swipe and reports it to a SwipeListener when the
 * button is released. ACTION_DOWN records the start point, each ACTION_MOVE reclassifies the
 * direction from the latest position, and ACTION_UP dispatches the stored direction and clears the
 * start point. Events are handled only when a preference enables the detector and the event comes
 * from a mouse whose name passes two name filters.
 */
package app.speech3;

import android.text.TextUtils;
import android.view.InputDevice;
import android.view.MotionEvent;

import app.codec.Decryptor;
import app.env.EuApplication;

/**
 * 滑动手势检测器：识别鼠标的单击及上下左右滑动
 */

public class SwipeGestureDetector {

    /**
     * Set by any ACTION_MOVE; an UP with no move in between counts as a tap.
     */
    private boolean moved = false;
    private final int DIRECTION_TAP = 0;
    private final int DIRECTION_RIGHT = 1;
    private final int DIRECTION_LEFT = 2;
    private final int DIRECTION_DOWN = 3;
    private final int DIRECTION_UP = 4;
    /**
     * Starts at -1, which matches no listener case, so nothing fires until a move is classified or
     * a tap occurs.
     */
    private int direction = -1;
    private float startX = 0;
    private float startY = 0;
    private SwipeListener listener;
    /**
     * Stays false until loadSettings reads the preference. The constructor calls loadSettings, and
     * calling it again picks up a changed setting.
     */
    private boolean enabled = false;

    public SwipeGestureDetector(SwipeListener listener) {
        this.listener = listener;
        loadSettings();
    }

    /**
     * Returns true for every event from a supported source, including actions it ignores, so the
     * caller treats them as consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSupportedSource(event)) {
            return false;
        }
        int action = event.getAction();
        boolean isUpDown;
        boolean isLeftRight;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                // isUpDown means Y drifted under 10 px, which classifies a horizontal swipe: start
                // (100,200) and move (60,205) give LEFT. A move that drifts 10 px or more on both
                // axes leaves direction unchanged.
                isUpDown = (Math.abs(event.getY() - startY) < 10);
                isLeftRight = (Math.abs(event.getX() - startX) < 10);
                if (isUpDown) {
                    if (event.getX() < startX) {
                        direction = DIRECTION_LEFT;
                    } else {
                        direction = DIRECTION_RIGHT;
                    }
                } else if (isLeftRight) {
                    if (event.getY() < startY) {
                        direction = DIRECTION_UP;
                    } else {
                        direction = DIRECTION_DOWN;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    direction = DIRECTION_TAP; // 视为点击
                }
                if (listener != null) {
                    // LEFT is delivered as onNext.
                    switch (direction) {
                        case DIRECTION_DOWN:
                            listener.onSwipeDown();
                            break;
                        case DIRECTION_UP:
                            listener.onSwipeUp();
                            break;
                        case DIRECTION_LEFT:
                            listener.onNext();
                            break;
                        case DIRECTION_RIGHT:
                            listener.onSwipeRight();
                            break;
                        case DIRECTION_TAP:
                            listener.onTap();
                            break;
                    }
                }
                moved = false;
                startX = 0;
                startY = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Rejects an event, in this order, when the detector is disabled, when its source is not
     * exactly SOURCE_MOUSE (a combined source value fails the equality test), when there is no
     * device or an empty device name, or when the lowercase name contains either decrypted
     * keyword.
     */
    public boolean isSupportedSource(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        if (InputDevice.SOURCE_MOUSE != event.getSource()) {
            return false;
        }
        InputDevice inputDevice = event.getDevice();

        if (inputDevice == null || TextUtils.isEmpty(inputDevice.getName())) {
            return false;
        }
        String name = inputDevice.getName();
        if (name.toLowerCase().contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return false;
        }
        if (name.toLowerCase().contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return false;
        }
        return true;
    }

    /**
     * A null listener silences dispatch, but onTouchEvent still consumes events.
     */
    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    public void loadSettings() {
        // Defaults to enabled when the key is absent.
        enabled = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
    }

    public interface SwipeListener {
        /**
         * 向上滑动
         */
        void onSwipeUp();

        /**
         * 单击事件
         */
        void onTap();

        /**
         * 向右滑动
         */
        void onSwipeRight();

        /**
         * 向下滑动
         */
        void onSwipeDown();

        /**
         * 向左滑动
         */
        void onNext();
    }

}
