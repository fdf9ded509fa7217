/*
 * Drives a play button ImageView in single or repeat mode, using messages on this Handler. The
 * mode comes from a boolean preference. A click calls advanceState, which posts a start or cancel
 * message; a start arrives as a tick that calls listener.onTick. scheduleNextTick posts the next
 * tick after 500 ms while repeating, and cancels once maxRepeats ticks have run, where 0 means no
 * limit. The icon shows active, repeat or single, and the view is held weakly.
 */
package app.speech3;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.EuUtil;

import app.callback.AppConfig;
import app.env.EuApplication;

import java.lang.ref.WeakReference;

/**
 * Handler to manage a timed toggle button (single mode / repeat mode)
 * Uses Handler with messages to control tick timing and state switching.
 */
public class TimedToggleHandler extends Handler {

    // Optional listener callbacks for state transitions
    public interface StateListener {
        /**
         * onStateChanged is fired by switchState; onTick is fired for each tick message handled.
         */
        void onStateChanged();
        void onTick();
    }

    /**
     * Held weakly so the handler does not keep the view alive; each get() result is checked for
     * null before use.
     */
    WeakReference<ImageView> imageRef;

    // 监听器
    public StateListener listener;

    // 定时器消息类型
    public static final int MSG_START = 1;   // 启动/调度下一次 tick
    public static final int MSG_CANCEL = 2;  // 取消定时器

    // Tick间隔（毫秒）
    private static final int TICK_DELAY = 500;

    // Mode: 单次 / 重复
    public static final int MODE_SINGLE = 1;
    public static final int MODE_REPEAT = 2;
    /**
     * MSG_START equals MSG_TICK and MSG_CANCEL equals MSG_RESET, so handleMessage handles a start
     * message as a tick.
     */
    public static final int MSG_TICK = 1;
    public static final int MSG_RESET = 2;

    /**
     * Read only by the long-press listener. When it equals MODE_REPEAT, a long press runs
     * longPressAction instead of changing state.
     */
    int mode = MODE_SINGLE;          // 当前模式
    Runnable longPressAction;   // 长按时执行的回调
    int repeatCount;     // 已重复次数
    /**
     * Loaded by resetRepeatCount from preferences; stays 0 when repeat is disabled.
     */
    int maxRepeats;       // 最大重复次数（0=无限）
    /**
     * Compared with MODE_SINGLE and MODE_REPEAT; setState stores any value.
     */
    int state;      // 当前状态
    /**
     * Set true only when advanceState starts a repeat. Cleared when MSG_CANCEL is handled, and by
     * restart and reset.
     */
    boolean active;    // 是否正在运行定时器

    public TimedToggleHandler(ImageView imageView, StateListener listener) {
        this(imageView, listener, MODE_SINGLE, null);
    }

    /**
     * For example, if the preference is true and state is MODE_SINGLE, state becomes MODE_REPEAT.
     * The icon is not refreshed and the listener is not notified.
     */
    public void syncStateWithPrefs() {
        boolean prefValue = EuApplication.preferences.getBoolean(AppConfig.repeatEnabledKey, false);
        int cachedState = prefValue ? MODE_REPEAT : MODE_SINGLE;
        if (state != cachedState) {
            setState(cachedState);
        }
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Returns 1 when a repeat starts, 2 when a stop is requested, and 0 for single mode or an
     * unknown state. On stop, active stays true until the cancel message is handled.
     */
    public int advanceState() {
        int newState;
        if (state == MODE_REPEAT) {
            // 重复模式 → 启动或停止
            if (!active) {
                // When this runs on the handler's thread, the message is handled after this method
                // returns, by which time active is already true.
                sendEmptyMessage(MSG_START);
                active = true;
                newState = 1; // start
            } else {
                sendEmptyMessage(MSG_CANCEL);
                newState = 2; // stop
            }
        }
        else if (state == MODE_SINGLE) {
            sendEmptyMessage(MSG_START);   // start single
            newState = 0; // single
        } else {
            newState = 0;
        }
        return newState;
    }

    public void setState(int newState) {
        state = newState;
    }

    /**
     * Replaces the weak reference and binds the click listeners to the new view; the old view
     * keeps the listeners it had.
     */
    public void attachView(ImageView iv) {
        this.imageRef = new WeakReference<>(iv);
        bindViewListeners();
    }

    /**
     * Does nothing while repeating. Otherwise it moves state to match the preference. For example,
     * with the preference true, the handler inactive and state MODE_SINGLE, state becomes
     * MODE_REPEAT, the icon refreshes and onStateChanged fires.
     */
    public void switchState() {
        if (isRepeating())
            return;

        boolean repeatEnabled = EuApplication.preferences.getBoolean(AppConfig.repeatEnabledKey, false);
        boolean shouldToggle;

        if (!active) {
            shouldToggle = repeatEnabled ? (state != MODE_REPEAT) : (state != MODE_SINGLE);
        } else {
            shouldToggle = true;
        }

        if (!shouldToggle)
            return;

        int newState = repeatEnabled ? MODE_REPEAT : MODE_SINGLE;
        state = newState;
        refreshIcon();

        if (listener != null) {
            listener.onStateChanged();
        }
    }

    /**
     * Drops pending messages, reloads the repeat limit and the mode, then starts again. A refresh
     * after advanceState shows the active icon when a repeat has begun.
     */
    public void restart() {
        removeMessages(MSG_START);
        removeMessages(MSG_CANCEL);
        active = false;
        resetRepeatCount();
        syncStateWithPrefs();
        advanceState();
        refreshIcon();
    }

    public boolean isRepeating() {
        return state == MODE_REPEAT && active;
    }

    // 构造函数
    public TimedToggleHandler(ImageView imageView, StateListener l, int initialMode, Runnable longPressRunnable) {
        this.imageRef = new WeakReference<>(imageView);
        this.listener = l;
        this.mode = initialMode;
        this.longPressAction = longPressRunnable;
        // The state is restored before listeners are bound, so the first icon drawn matches the
        // preference.
        restoreState();
        bindViewListeners();
    }

    // 停止并重置
    public void reset() {
        // Unlike restart, keeps the old maxRepeats and does not start a new run.
        removeMessages(MSG_START);
        removeMessages(MSG_CANCEL);
        active = false;
        repeatCount = 0;
        syncStateWithPrefs();
        refreshIcon();
    }

    // 停止重复
    public void resumeIfActive() {
        // Posts a cancel only when active; the flag clears when that message is handled, not here.
        if (isActive()) {
            sendEmptyMessage(MSG_CANCEL);
        }
    }

    // 根据 handler 状态调度下一次 tick
    public void scheduleNextTick() {
        // With maxRepeats 3, once three ticks have run, repeatCount is 3, so the repeat icon is
        // shown and a cancel is posted. With maxRepeats 0 ticks keep being scheduled.
        if (state == MODE_REPEAT && active) {
            if (maxRepeats > 0 && repeatCount >= maxRepeats) {
                // 达到最大次数时，显示重复图标并停止
                ImageView imageView = imageRef.get();
                if (imageView != null) {
                    showIcon(imageView,
                            EuUtil.getAttrColor(imageView.getContext(), R.attr.colorHighlight),
                            R.drawable.ic_play_repeat);
                }
                sendEmptyMessage(MSG_CANCEL);
            } else {
                sendEmptyMessageDelayed(MSG_TICK, TICK_DELAY);
            }
        }
    }

    private boolean isInReciteActivity() {
        ImageView imageView = imageRef.get();
        if (imageView == null)
            return false;
        // Only in this activity is the icon wrapped in a padded layer by showIcon.
        return imageView.getContext() instanceof ReciteLearningActivity;
    }

    private void resetRepeatCount() {
        boolean repeatEnabled = EuApplication.preferences.getBoolean(AppConfig.repeatEnabledKey, false);
        if (!repeatEnabled) {
            maxRepeats = 0;
        } else {
            // A saved count of 0, or a missing value, leaves repeats without a limit.
            maxRepeats = EuApplication.preferences.getInt(AppConfig.repeatCountKey, 0);
        }
        repeatCount = 0;
    }

    private void refreshIcon() {
        ImageView imageView = imageRef.get();
        if (imageView == null)
            return;
        int tintColor = EuUtil.getAttrColor(imageView.getContext(), R.attr.colorHighlight);
        int iconRes;
        // Active takes priority over the mode when choosing the icon.
        if (active) {
            iconRes = R.drawable.ic_play_active; // 播放中
        } else if (state == MODE_REPEAT) {
            iconRes = R.drawable.ic_play_repeat; // 重复图标
        } else {
            iconRes = R.drawable.ic_play_single; // 单次图标
        }
        showIcon(imageView, tintColor, iconRes);
    }

    private void addPaddedLayer(ImageView imageView, int paddingRes) {
        // The size argument is converted from dp to pixels; the drawable is drawn as a centered
        // square of that size, and ScaleType CENTER stops the ImageView from rescaling it.
        int paddingPx = EuUtil.dpToPixels(imageView.getContext(), paddingRes);
        Drawable baseDrawable = imageView.getDrawable();
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{baseDrawable});
        layerDrawable.setLayerSize(0, paddingPx, paddingPx);
        layerDrawable.setLayerGravity(0, Gravity.CENTER);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageDrawable(layerDrawable);
    }

    private void showIcon(ImageView imageView, int tint, int drawableRes) {
        imageView.setImageResource(drawableRes);
        if (isInReciteActivity()) {
            addPaddedLayer(imageView, 22);
        }
        // Tints whatever drawable the view now holds, which is the layer drawable when the view
        // was wrapped.
        EuUtil.tintDrawable(imageView.getDrawable(), tint);
    }

    private void bindViewListeners() {
        ImageView imageView = imageRef.get();
        if (imageView == null)
            return;
        refreshIcon();
        // Reloads the limit and the mode first. With repeat disabled and the handler active, a
        // click only cancels. Otherwise the icon refreshes when advanceState returns 1 or 2, which
        // match the MODE_SINGLE and MODE_REPEAT case labels; single mode returns 0, so there is no
        // refresh.
        imageView.setOnClickListener(v -> {
            resetRepeatCount();
            syncStateWithPrefs();
            if (!EuApplication.preferences.getBoolean(AppConfig.repeatEnabledKey, false) && isActive()) {
                sendEmptyMessage(MSG_CANCEL);
                return;
            }
            int newState = advanceState();
            switch (newState) {
                case MODE_SINGLE:
                case MODE_REPEAT:
                    refreshIcon();
                    break;
                default:
                    break;
            }
        });
        // Always consumes the long press.
        imageView.setOnLongClickListener(v -> {
            if (mode == MODE_REPEAT) {
                if (longPressAction != null) {
                    longPressAction.run();
                }
                return true;
            }
            boolean repeatEnabled = EuApplication.preferences.getBoolean(AppConfig.repeatEnabledKey, false);
            if (!repeatEnabled || !isActive()) {
                resetRepeatCount();
                // Sets the mode opposite to the preference. For example, with the preference
                // false, state becomes MODE_REPEAT and advanceState starts a repeat with
                // maxRepeats 0, so there is no limit.
                setState(repeatEnabled ? MODE_SINGLE : MODE_REPEAT);
                advanceState();
                return true;
            }
            return true;
        });
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_TICK) {
            // Execute single or repeat action
            if ((state == MODE_REPEAT && active) || state == MODE_SINGLE) {
                if (listener != null) {
                    listener.onTick();
                    repeatCount++;
                }
            }
        } else if (msg.what == MSG_CANCEL) {
            // Clears the run and redraws the icon for the current mode.
            active = false;
            repeatCount = 0;
            refreshIcon();
        }
    }

    private void restoreState() {
        int defaultState;
        if (EuApplication.preferences.getBoolean(AppConfig.repeatEnabledKey, false)) {
            defaultState = MODE_REPEAT;
        } else {
            defaultState = MODE_SINGLE;
        }
        state = defaultState;
    }
}
