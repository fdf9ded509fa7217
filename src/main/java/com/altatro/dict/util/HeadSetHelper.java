/*
 * Turns headset button presses into single, double or triple click callbacks. A receiver
 * registered in startListening reports a matching broadcast through
 * HeadsetCallback.onHeadsetButtonPressed. Each MSG_CLICK_WINDOW message handled by the main-thread
 * handler counts one press and reschedules a delayed result message, which resets the count and
 * fires the matching callback when it arrives. sendMessage and dispatchMessage do nothing until
 * startListening has created the handler. stopListening unregisters the receiver and drops pending
 * messages, and HeadsetSettings keeps the on/off flag in EuApplication.preferences.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import annotation.NonNull;
import annotation.Nullable;

import app.util.DeviceChecks;

import app.env.EnvironmentCheck;
import app.env.EuApplication;

import app.callback.StringDecoder;

/**
 * 耳机按钮助手类
 * 负责处理耳机按钮事件，包括单击、双击和三击
 */
public final class HeadSetHelper {

    // 消息类型常量
    public static final int MSG_SINGLE_CLICK = 0;
    /**
     * The handler's switch matches these values as literals 0, 1, 2 and 100, so changing a
     * constant here also needs the switch changed.
     */
    public static final int MSG_DOUBLE_CLICK = 1;
    public static final int MSG_TRIPLE_CLICK = 2;
    /**
     * Not a click result: each message with this value counts one press.
     */
    public static final int MSG_CLICK_WINDOW = 100;

    /**
     * 耳机按钮回调接口
     */
    public interface HeadsetCallback {
        /**
         * 耳机按钮按下广播
         */
        void onHeadsetButtonPressed();

        /**
         * 单击响应
         */
        void onSingleClick();

        /**
         * 双击响应
         */
        void onDoubleClick();

        /**
         * 三击响应
         */
        void onTripleClick();
    }

    /**
     * 耳机设置
     */
    public static final class HeadsetSettings {

        /**
         * Private, so the only instance is the static settings field.
         */
        private HeadsetSettings() {}

        /**
         * 判断耳机按钮是否打开
         */
        public boolean isHeadsetEnabled() {
            return EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        /**
         * 设置耳机按钮开关状态
         */
        public void setHeadsetEnabled(boolean enabled) {
            EuApplication.preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled).apply();
        }

        /**
         * 判断耳机按钮是否可用
         */
        public boolean isHeadsetAvailable(@NonNull Context context) {
            // When EnvironmentCheck flags the context, the feature counts as available without
            // reading preferences.
            if(EnvironmentCheck.isFlagged(context)) {
                return true;
            }
            return EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    @NonNull
    public static final HeadsetSettings settings = new HeadsetSettings();

    @NonNull
    private Context context;

    /**
     * Created on the first startListening and bound to the main looper, so click counting and
     * callbacks run on the main thread.
     */
    @Nullable
    private Handler handler;

    // 点击计数器
    private int clickCount;

    /**
     * Keeps startListening from registering the receiver twice; reset by stopListening.
     */
    private boolean receiverRegistered;

    @Nullable
    private HeadSetHelper.HeadsetCallback callback;

    @NonNull
    private final BroadcastReceiver headsetReceiver;

    public HeadSetHelper(@NonNull Context context) {
        super();
        this.context = context;
        // One receiver object per helper, so startListening and stopListening register and
        // unregister the same instance.
        this.headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    // The hash comparison runs before equals, and only an exact match of the
                    // decoded action reaches the callback.
                    if (action != null &&
                        action.hashCode() == -549244379 &&
                        action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Copied to a local so the null check and the call use the same reference.
                        HeadsetCallback cb = callback;
                        if (cb != null) {
                            cb.onHeadsetButtonPressed();
                        }
                    }
                }
            }
        };
    }

    public final void setCallback(@NonNull HeadsetCallback callback) {
        this.callback = callback;
    }

    public final void startListening() {
        if (handler == null) {
            Looper looper = this.context.getMainLooper();
            handler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        // Each result resets the count before calling back, so the next press
                        // starts a new sequence.
                        case 0:
                            clickCount = 0;
                            if (callback != null) {
                                callback.onSingleClick();
                            }
                            break;
                        case 1:
                            clickCount = 0;
                            if (callback != null) {
                                callback.onDoubleClick();
                            }
                            break;
                        case 2:
                            clickCount = 0;
                            if (callback != null) {
                                callback.onTripleClick();
                            }
                            break;
                        case 100:
                            // 增加点击计数，并延迟分发对应的点击消息
                            clickCount = clickCount + 1;
                            // Example: a press at 0 ms schedules single for 500 ms, a second at
                            // 300 ms cancels it and schedules double for 1300 ms, and a third at
                            // 800 ms replaces that with triple for 2300 ms. A fourth press before
                            // then makes the count 4 and schedules and removes nothing, so the
                            // pending triple still fires and resets the count.
                            if (clickCount == 1) {
                                removeClickMessages();
                                sendEmptyMessageDelayed(MSG_SINGLE_CLICK, 500);
                            } else if (clickCount == 2) {
                                removeClickMessages();
                                sendEmptyMessageDelayed(MSG_DOUBLE_CLICK, 1000);
                            } else if (clickCount == 3) {
                                removeClickMessages();
                                sendEmptyMessageDelayed(MSG_TRIPLE_CLICK, 1500);
                            }
                            break;
                    }
                }
            };
        }

        // Registration happens once even when startListening is called repeatedly.
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            boolean isTargetApi34 = DeviceChecks.isTargetApi34();

            if (isTargetApi34) {
                context.registerReceiver(headsetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(headsetReceiver, filter);
            }
        }
    }

    /**
     * Queued on the main looper; ignored before startListening.
     */
    public final void sendMessage(int what) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Calls handleMessage at once on the caller's thread instead of queuing. A click-window
     * message handled this way still schedules its result through the handler.
     */
    public final void dispatchMessage(@NonNull Message message) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.handleMessage(message);
        }
    }

    public final void stopListening() {
        // Everything is in one try: if unregisterReceiver throws, as it does for a receiver that
        // is not registered, the flag and pending messages stay unchanged.
        try {
            context.unregisterReceiver(headsetReceiver);
            receiverRegistered = false;
            Handler handler = this.handler;
            if (handler != null) {
                // A null token removes every pending message for this handler; clickCount itself
                // is not reset.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also removes queued presses, not just results, so only the newest scheduled outcome can
     * fire.
     */
    private void removeClickMessages() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(MSG_CLICK_WINDOW);
            handler.removeMessages(MSG_SINGLE_CLICK);
            handler.removeMessages(MSG_DOUBLE_CLICK);
            handler.removeMessages(MSG_TRIPLE_CLICK);
        }
    }

    /**
     * Static accessors over an instance's click state, letting other code read or set the count
     * and clear pending clicks directly.
     */
    public static final int getClickCount(HeadSetHelper helper) {
        return helper.clickCount;
    }

    public static final HeadsetCallback getCallback(HeadSetHelper helper) {
        return helper.callback;
    }

    public static final void removePendingClicks(HeadSetHelper helper) {
        helper.removeClickMessages();
    }

    public static final void setClickCount(HeadSetHelper helper, int i) {
        helper.clickCount = i;
    }
}
