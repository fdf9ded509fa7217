/*
 * Reports the device battery state through a single shared instance that keeps the application
 * context. readBatteryInfo reads the current battery broadcast at once and returns a BatteryInfo,
 * or null if anything throws. register attaches a receiver for battery-change broadcasts, and that
 * receiver builds the same kind of BatteryInfo, passes it to the stored listener and then
 * unregisters itself, so each register call yields at most one callback. getInstance must first be
 * called with a non-null context; until then context is null and register and readBatteryInfo fail
 * silently.
 */
package com.umeng.pagesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryMonitor {

    /**
     * Static, so shared by every caller; set true after the receiver is attached and false after
     * it is removed.
     */
    private static boolean registered;

    public interface BatteryListener {
        void onBatteryInfo(BatteryInfo i);
    }
    /**
     * The instance is built when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    static final class InstanceHolder {
        private static final BatteryMonitor INSTANCE = new BatteryMonitor();
    }
    /**
     * Only one listener is kept; each register call replaces it.
     */
    private BatteryListener listener;

    private static Context context;

    private BatteryMonitor() {

    }

    public static BatteryMonitor getInstance(Context context) {
        // Only the first non-null context is kept; contexts passed in later calls are ignored.
        if (null == BatteryMonitor.context && null != context) {
            BatteryMonitor.context = context.getApplicationContext();
        }
        return InstanceHolder.INSTANCE;
    }

    public final synchronized void register(BatteryListener listener) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(receiver, filter);
            registered = true;
            // Assigned after registerReceiver succeeds, so if registration throws, the previous
            // listener stays in place.
            this.listener = listener;
        } catch (Throwable t) {
        }
    }

    /**
     * Removing a receiver that is not registered throws on Android, and that exception is
     * swallowed here.
     */
    private synchronized void unregister() {
        try {
            context.unregisterReceiver(receiver);
            registered = false;
        } catch (Throwable t) {
        }
    }

    public final synchronized BatteryInfo readBatteryInfo () {
        BatteryInfo i = null;
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // With a null receiver this registers nothing and returns the last sticky
            // battery-change intent; if that is null, the next line throws and the method returns
            // null.
            Intent intent = context.registerReceiver(null, filter);

            // Missing extras default to 0, and temperature is kept as the platform reports it, in
            // tenths of a degree Celsius.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            // Example: BATTERY_STATUS_DISCHARGING or a missing extra (0) matches no case, so
            // status becomes -1, not 0.
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    status = 1;
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    status = 0;
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    status = 2;
                    break;
                default:
                    status = -1;
                    break;
            }

            int chargeType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // Unplugged (0) and any other plug source, such as wireless, map to 0.
            switch (chargeType) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    chargeType = 1;
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    chargeType = 2;
                    break;
                default:
                    chargeType = 0;
                    break;
            }

            i = new BatteryInfo();
            i.level = level;
            i.voltage = voltage;
            i.status = status;
            i.temperature = temperature;
            i.chargingType = chargeType;
            i.timestamp = System.currentTimeMillis();
        } catch (Throwable t) {
        }
        return i;
    }

    /**
     * Repeats the extraction and code mapping of readBatteryInfo, so the two must be changed
     * together to keep the same codes.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                // A null action throws here; the catch below swallows it and no callback is made.
                if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                    int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                    switch (status) {
                        case BatteryManager.BATTERY_STATUS_CHARGING:
                            status = 1;
                            break;
                        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                            status = 0;
                            break;
                        case BatteryManager.BATTERY_STATUS_FULL:
                            status = 2;
                            break;
                        default:
                            status = -1;
                            break;
                    }

                    int chargeType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                    switch (chargeType) {
                        case BatteryManager.BATTERY_PLUGGED_AC:
                            chargeType = 1;
                            break;
                        case BatteryManager.BATTERY_PLUGGED_USB:
                            chargeType = 2;
                            break;
                        default:
                            chargeType = 0;
                            break;
                    }

                    BatteryInfo i = new BatteryInfo();
                    i.level = level;
                    i.voltage = voltage;
                    i.status = status;
                    i.temperature = temperature;
                    i.chargingType = chargeType;
                    i.timestamp = System.currentTimeMillis();
                    // The listener can be null if register was given null; the receiver is still
                    // unregistered afterwards.
                    if (null != listener) {
                        listener.onBatteryInfo(i);
                    }

                    // 只需一次电量回调，收到后即注销
                    unregister();
                }
            } catch (Throwable t) {
            }
        }
    };

}
