/*
 * Turns gamepad input into action codes. Key events and analog motion (triggers, hat, both sticks)
 * are reduced to small internal ids and tracked as a set of held keys. That set is matched against
 * combinations through an ActionResolver. A press is delivered after a short delay by one reusable
 * Runnable on the main looper, so keys pressed within that window join the same combination, while
 * a release delivers at once. When a KeyListCallback is set, the handler records the next held set
 * and hands it over once. The timer task and the entry points read and write the same
 * unsynchronized fields.
 */
package app.input.dpad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DpadHandler {
    /**
     * Magnitude a trigger, hat or stick axis must reach to count as pressed; with 0.7, a stick at
     * (0.6, 0.6) reports no direction at all.
     */
    private static final float AXIS_THRESHOLD = 0.7f;
    /**
     * Delay before a press set is delivered in normal mode, leaving time for further keys to join
     * the combination.
     */
    private static final long LONG_PRESS_DELAY_MS = 120L;
    /**
     * Longer delay used instead while a KeyListCallback is set.
     */
    private static final long REPEAT_DELAY_MS = 350L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Single timer task; a newer press set replaces an older one by removing this task and posting
     * it again.
     */
    private final Runnable pendingRunnable;

    /**
     * Ids currently held, across buttons, triggers, hat and stick directions.
     */
    private final HashSet<Integer> pressedKeys = new HashSet<>();
    /**
     * Ids still held after part of a fired combination was released; their own release is not
     * delivered as a separate action.
     */
    private final HashSet<Integer> latchedKeys = new HashSet<>();

    /**
     * Combination that last fired while all its ids were held; while it stays fully held, new
     * presses are not scheduled and sets containing it are not delivered.
     */
    private HashSet<Integer> requiredKeys;
    private List<Integer> pendingKeys;
    private KeyListCallback keyCallback;
    /**
     * Callback for the pending set, captured when the delivery was scheduled.
     */
    private IntCallback intCallback;

    private final ActionResolver resolver; // 组合注入

    private boolean leftTriggerDown;
    private boolean rightTriggerDown;

    /**
     * -1 means no direction; otherwise the id currently held for that stick or hat, so a change
     * can release it before pressing the new one.
     */
    private int leftStickDirection = -1;
    private int rightStickDirection = -1;
    private int hatDirection = -1;

    // ========== 两个回调接口 ==========
    public interface IntCallback { void onKeyAction(int keyCode); }
    public interface KeyListCallback { void onKeys(List<Integer> keys); }

    // ========== 组合：匹配器 / 保留键检查 ==========
    public interface ActionResolver {
        int resolveAction(List<Integer> keys); // 0 表示不匹配
        boolean isReserved(List<Integer> keys);
    }

    // ========== 默认组合：使用 CardIdStore ==========
    public DpadHandler() {
        // Default resolver looks combinations up in CardIdStore, and isReserved delegates to
        // containsSuperset.
        this(new ActionResolver() {
            @Override public int resolveAction(List<Integer> keys) {
                return CardIdStore.findMatchingType(keys);
            }
            @Override public boolean isReserved(List<Integer> keys) {
                return CardIdStore.containsSuperset(keys);
            }
        });
    }

    // 可扩展：允许外部注入自定义 Resolver
    public DpadHandler(ActionResolver resolver) {
        this.resolver = resolver;
        // Reads and clears the pending keys and callback first, so a later scheduleDelivery starts
        // fresh. In recording mode it detaches the callback and resets before calling it, so the
        // callback may install a new one. Otherwise it delivers with the reserved check switched
        // on.
        pendingRunnable = () -> {
            List<Integer> keys = pendingKeys;
            IntCallback localCallback = intCallback;
            pendingKeys = null;
            intCallback = null;
            if (keys == null || keys.isEmpty()) return;

            if (keyCallback != null) {
                KeyListCallback cb = keyCallback;
                keyCallback = null;
                reset();
                cb.onKeys(keys);
                return;
            }
            deliverKeys(keys, true, localCallback);
        };
    }

    // ========== 入口：KeyEvent ==========
    public boolean onKeyEvent(KeyEvent event, IntCallback callback) {
        // Internal ids: d-pad up, down, left and right are 16 to 19, and A, B, X, Y, L1, R1, L2,
        // R2 are 0 to 7; -1 means unmapped.
        int keyCode = keyCodeToDirection(event.getKeyCode());
        boolean isGamepadKey = isGamepadKey(event);
        // Keys from non-gamepad devices pass only while recording, and unmapped codes are never
        // consumed.
        if (!isGamepadKey && (keyCallback == null || keyCode == -1)) return false;
        if (keyCode == -1) return false;
        // Auto-repeat downs are consumed but ignored, since a held key is already tracked in
        // pressedKeys.
        if (event.getRepeatCount() > 0) return true;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            updateKey(keyCode, true, callback);
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            updateKey(keyCode, false, callback);
        }
        return true;
    }

    // ========== 入口：MotionEvent ==========
    public boolean onMotionEvent(MotionEvent event, IntCallback callback) {
        // Only ACTION_MOVE carries axis changes, and non-gamepad motion is handled only while
        // recording.
        if (event.getAction() != MotionEvent.ACTION_MOVE) return false;
        if (!isGamepadMotion(event) && keyCallback == null) return false;
        InputDevice dev = event.getDevice();
        // Without a device the axis ranges can't be read, so the event is consumed with no effect.
        if (dev == null) return true;
        // Each source compares with its own saved state and calls updateKey only when that state
        // changes.
        handleTrigger(event, dev, true, callback);
        handleTrigger(event, dev, false, callback);
        handleHat(event, dev, callback);
        handleStick(event, dev, true, callback);
        handleStick(event, dev, false, callback);
        return true;
    }

    // ========== 公共工具方法 ==========
    public boolean isGamepadKey(KeyEvent event) {
        InputDevice device = InputDevice.getDevice(event.getDeviceId());
        // Falls back to the event's source bits when the device id no longer resolves to a device.
        return device != null ? isGamepad(device) : isGamepadSource(event.getSource());
    }

    public boolean isGamepadMotion(MotionEvent event) {
        InputDevice device = event.getDevice();
        return device != null ? isGamepad(device) : isGamepadSource(event.getSource());
    }

    public static boolean hasGamepad() { return findInputDevice() != null; }

    public static String getGamepadName() {
        InputDevice device = findInputDevice();
        return device != null && !TextUtils.isEmpty(device.getName()) ? device.getName() : null;
    }

    /**
     * Returns the first gamepad in device id order, or null if none matches.
     */
    public static InputDevice findInputDevice() {
        InputDevice selected = null;
        for (int deviceId : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(deviceId);
            if (isGamepad(device)) { selected = device; break; }
        }
        return selected;
    }

    public static boolean isGamepad(InputDevice device) {
        if (device == null) return false;
        int sources = device.getSources();
        if (!isGamepadSource(sources)) return false;
        // Alphabetic keyboards that also claim gamepad or joystick bits are rejected unless they
        // report at least one of A, B, X, Y, L1 or R1.
        if (hasFlags(sources, InputDevice.SOURCE_KEYBOARD)
                && device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC
                && !hasGamepadKeys(device)) return false;
        return true;
    }

    private static boolean hasGamepadKeys(InputDevice device) {
        boolean[] gamepadKeysDown = device.hasKeys(
                KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B,
                KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y,
                KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1);
        for (boolean b : gamepadKeysDown) if (b) return true;
        return false;
    }

    private static boolean isGamepadSource(int source) {
        return hasFlags(source, InputDevice.SOURCE_GAMEPAD)
                || hasFlags(source, InputDevice.SOURCE_JOYSTICK);
    }

    private static boolean hasFlags(int source, int flags) {
        // True only if every bit of flags is set, not just one of them.
        return (source & flags) == flags;
    }

    private static int keyCodeToDirection(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return 18;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return 19;
            case KeyEvent.KEYCODE_DPAD_UP: return 16;
            case KeyEvent.KEYCODE_DPAD_DOWN: return 17;
            case KeyEvent.KEYCODE_BUTTON_A: return 0;
            case KeyEvent.KEYCODE_BUTTON_B: return 1;
            case KeyEvent.KEYCODE_BUTTON_X: return 2;
            case KeyEvent.KEYCODE_BUTTON_Y: return 3;
            case KeyEvent.KEYCODE_BUTTON_L1: return 4;
            case KeyEvent.KEYCODE_BUTTON_R1: return 5;
            case KeyEvent.KEYCODE_BUTTON_L2: return 6;
            case KeyEvent.KEYCODE_BUTTON_R2: return 7;
            default: return -1;
        }
    }

    private static float getAxisValue(MotionEvent event, InputDevice device, int axis) {
        // Prefers the range for the event's source, then the range for any source. A value inside
        // the flat dead zone reads as 0, so a resting stick with slight noise reports no
        // direction.
        InputDevice.MotionRange range = device.getMotionRange(axis, event.getSource());
        if (range == null) range = device.getMotionRange(axis);
        if (range == null) return 0f;
        float value = event.getAxisValue(axis);
        return Math.abs(value) > range.getFlat() ? value : 0f;
    }

    // ========== 内部逻辑 ==========
    private void updateKey(int keyCode, boolean isDown, IntCallback callback) {
        if (!IdListUtils.isSupported(keyCode)) return;

        if (isDown) {
            // A second down for an id already held is ignored, for example digital L2 while the
            // analog trigger already holds id 6.
            if (!pressedKeys.contains(keyCode)) {
                // A fresh press ends any latch on this id.
                latchedKeys.remove(keyCode);
                pressedKeys.add(keyCode);
                // 新事件进入按键序列
                if (keyCallback != null) {
                    // Recording mode reschedules with the whole held set on every new press.
                    scheduleDelivery(new ArrayList<>(pressedKeys), callback);
                } else if (!hasRequiredKeys()) {
                    // Normal mode schedules only while no fired combination is fully held.
                    scheduleDelivery(new ArrayList<>(pressedKeys), callback);
                }
            }
        } else {
            if (pressedKeys.contains(keyCode)) {
                // Snapshot is taken before removal, so the delivered set still includes the
                // released key.
                List<Integer> snapshot = IdListUtils.toList(pressedKeys);
                boolean hadRequiredKeys = hasRequiredKeys();
                boolean wasLatched = latchedKeys.contains(keyCode);
                pressedKeys.remove(keyCode);
                latchedKeys.remove(keyCode);
                if (hadRequiredKeys) {
                    // Releasing part of a fired combination latches the rest. Example: A+B fired;
                    // releasing A latches B, and B's later release fires nothing.
                    latchedKeys.addAll(pressedKeys);
                }
                // Once the combination is no longer fully held, it stops blocking new presses.
                if (!hasRequiredKeys()) requiredKeys = null;
                if (keyCallback == null) {
                    // A release cancels any timed delivery; the release path decides instead.
                    clearPending();
                    // Immediate delivery, without the reserved check, happens only when no
                    // combination was held and this key was not latched. This is how a set that
                    // was held back on the timer fires on release.
                    if (!hadRequiredKeys && !wasLatched) {
                        deliverKeys(snapshot, false, callback);
                    }
                }
            }
        }
    }

    private void handleTrigger(MotionEvent event, InputDevice device, boolean isLeft, IntCallback callback) {
        float value;
        boolean current, newState;
        int keyCode;

        if (isLeft) {
            // The left value is the larger of LTRIGGER and BRAKE, the right of RTRIGGER and GAS.
            // The result drives ids 6 and 7, the same ids as the L2 and R2 buttons.
            value = Math.max(getAxisValue(event, device, MotionEvent.AXIS_LTRIGGER),
                    getAxisValue(event, device, MotionEvent.AXIS_BRAKE));
            current = leftTriggerDown; keyCode = 6;
        } else {
            value = Math.max(getAxisValue(event, device, MotionEvent.AXIS_RTRIGGER),
                    getAxisValue(event, device, MotionEvent.AXIS_GAS));
            current = rightTriggerDown; keyCode = 7;
        }

        newState = value >= AXIS_THRESHOLD;
        // State changes only when the value crosses the threshold.
        if (current == newState) return;

        if (isLeft) leftTriggerDown = newState; else rightTriggerDown = newState;
        updateKey(keyCode, newState, callback);
    }

    private void handleHat(MotionEvent event, InputDevice device, IntCallback callback) {
        int newDir = toDpadDirection(
                getAxisValue(event, device, MotionEvent.AXIS_HAT_X),
                getAxisValue(event, device, MotionEvent.AXIS_HAT_Y));

        if (hatDirection != newDir) {
            // The old direction is released before the new one is pressed, so a hat moving from up
            // to left sends an up release, then a left press.
            if (hatDirection != -1) updateKey(hatDirection, false, callback);
            hatDirection = newDir;
            if (hatDirection != -1) updateKey(hatDirection, true, callback);
        }
    }

    private void handleStick(MotionEvent event, InputDevice device, boolean isLeft, IntCallback callback) {
        float x, y;
        if (isLeft) {
            x = getAxisValue(event, device, MotionEvent.AXIS_X);
            y = getAxisValue(event, device, MotionEvent.AXIS_Y);
        } else {
            // The right stick is read from Z/RZ, or from RX/RY if Z/RZ both stay below the
            // threshold.
            x = getAxisValue(event, device, MotionEvent.AXIS_Z);
            y = getAxisValue(event, device, MotionEvent.AXIS_RZ);
            if (Math.abs(x) < AXIS_THRESHOLD && Math.abs(y) < AXIS_THRESHOLD) {
                x = getAxisValue(event, device, MotionEvent.AXIS_RX);
                y = getAxisValue(event, device, MotionEvent.AXIS_RY);
            }
        }

        int currentDir = isLeft ? leftStickDirection : rightStickDirection;
        // Left stick directions use ids 8 to 11, right stick directions 12 to 15.
        int newDir = toDpadDirectionWithSide(x, y, isLeft);

        if (currentDir != newDir) {
            if (currentDir != -1) updateKey(currentDir, false, callback);
            if (isLeft) leftStickDirection = newDir; else rightStickDirection = newDir;
            if (newDir != -1) updateKey(newDir, true, callback);
        }
    }

    private int toDpadDirection(float x, float y) {
        // The dominant axis wins, ties go vertical, and negative y is up. Example: x=0.5, y=-0.8
        // gives 16; x=-0.9, y=0.3 gives 18.
        if (Math.abs(x) < AXIS_THRESHOLD && Math.abs(y) < AXIS_THRESHOLD) return -1;
        if (Math.abs(y) >= Math.abs(x)) return y < 0 ? 16 : 17;
        return x < 0 ? 18 : 19;
    }

    private int toDpadDirectionWithSide(float x, float y, boolean left) {
        if (Math.abs(x) < AXIS_THRESHOLD && Math.abs(y) < AXIS_THRESHOLD) return -1;
        if (Math.abs(y) >= Math.abs(x)) {
            if (y < 0) return left ? 8 : 12; else return left ? 9 : 13;
        } else {
            if (x < 0) return left ? 10 : 14; else return left ? 11 : 15;
        }
    }

    private boolean hasRequiredKeys() {
        // True only if a combination is set and all its ids are still held.
        return requiredKeys != null && !requiredKeys.isEmpty() && pressedKeys.containsAll(requiredKeys);
    }

    /**
     * 投递方法：按键组合命中动作时投递动作码（延迟投递时保留组合不触发）
     */
    private void deliverKeys(List<Integer> keys, boolean waitForDefaultDelay, IntCallback callback) {
        List<Integer> filtered = IdListUtils.toList(keys);
        if (!filtered.isEmpty()) {
            HashSet<Integer> incoming = new HashSet<>(filtered);
            // A set that contains the combination already fired is dropped, so that combination
            // cannot fire again through a larger set.
            if (requiredKeys != null && incoming.containsAll(requiredKeys)) return;

            // 命中则直接投递动作码
            int action = resolver.resolveAction(filtered);
            // On the timer path a reserved set is held back; the release path passes false and
            // skips that check.
            if (action != 0 && (!waitForDefaultDelay || !resolver.isReserved(filtered))) {
                // The set becomes the blocking combination only if all its ids are still down, so
                // a set delivered on release does not block anything.
                if (pressedKeys.containsAll(incoming)) {
                    requiredKeys = incoming;
                }
                // Drops any timed delivery queued behind this one.
                clearPending();
                if (callback != null) callback.onKeyAction(action);
                return;
            }
        }
    }


    private void scheduleDelivery(List<Integer> keys, IntCallback callback) {
        List<Integer> filtered = IdListUtils.toList(keys);
        if(filtered.isEmpty())return ;
            pendingKeys = filtered; // 覆盖旧的 pending
            intCallback = callback;
            // Removing before posting again restarts the delay. Example in normal mode: A at 0 ms
            // and B at 80 ms deliver [A, B] once, at 200 ms.
            handler.removeCallbacks(pendingRunnable);

            long delay = keyCallback == null ? LONG_PRESS_DELAY_MS : REPEAT_DELAY_MS;
            handler.postDelayed(pendingRunnable, delay);

    }

    private void clearPending() {
        pendingKeys = null;
        intCallback = null;
        handler.removeCallbacks(pendingRunnable);
    }

    // ---- 配置方法 ----
    public void setCallback(KeyListCallback callback) {
        // Recording starts from an empty state; the callback is called once for the next held set
        // and then detached by the timer task.
        keyCallback = callback;
        reset();
    }

    public void clearCallback() {
        keyCallback = null;
        reset();
    }

    /**
     * Clears held, latched, combination, axis and pending-key state and cancels the timer;
     * keyCallback is left as it is.
     */
    public void reset() {
        pressedKeys.clear();
        latchedKeys.clear();
        requiredKeys = null;
        pendingKeys = null;
        leftStickDirection = -1;
        rightStickDirection = -1;
        hatDirection = -1;
        leftTriggerDown = false;
        rightTriggerDown = false;
        handler.removeCallbacks(pendingRunnable);
    }
}
