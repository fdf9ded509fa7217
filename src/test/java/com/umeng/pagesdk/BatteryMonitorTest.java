/*
 * Sends battery-changed broadcasts built by battery() and checks the mapped fields of the
 * monitor's BatteryInfo. A registered listener receives only the first broadcast sent after
 * registering, because the monitor stops listening after one reading. readBatteryInfo reads the
 * sticky broadcast sent most recently, so each sticky send changes its next result.
 */
package com.umeng.pagesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The page SDK's battery reading (BatteryMonitor): the platform's status and plug codes in its own scale (charging 1,
 * full 2, discharging -1; AC 1, USB 2, wireless 0), read at once from the sticky broadcast or once by a listener
 * that then stops listening.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryMonitorTest {

    /**
     * Voltage 3900 and temperature 310 are fixed so the test can see those fields pass through
     * unchanged, while level, status and plug type vary per call.
     */
    private static Intent battery(int level, int status, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    @Test
    public void theReadingIsMappedAndTheListenerHearsOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryMonitor monitor = BatteryMonitor.getInstance(app);
        List<BatteryInfo> heard = new ArrayList<>();
        monitor.register(heard::add);
        // Idling the main looper delivers this broadcast to the listener before the second one is
        // sent.
        app.sendBroadcast(battery(100, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(battery(90, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_WIRELESS));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first reading, full on AC, arrives: status FULL maps to 2 and AC maps to 1.
        assertEquals(1, heard.size());
        assertEquals(100, heard.get(0).level);
        assertEquals(2, heard.get(0).status);
        assertEquals(1, heard.get(0).chargingType);

        app.sendStickyBroadcast(battery(57, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB));
        BatteryInfo now = monitor.readBatteryInfo();
        assertNotNull(now);
        assertEquals(57, now.level);
        assertEquals(3900, now.voltage);
        assertEquals(310, now.temperature);
        // CHARGING maps to 1 and USB maps to 2.
        assertEquals(1, now.status);
        assertEquals(2, now.chargingType);
        app.sendStickyBroadcast(battery(90, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_WIRELESS));
        BatteryInfo unplugged = monitor.readBatteryInfo();
        // The later sticky broadcast replaces the earlier one, so DISCHARGING gives -1 and
        // WIRELESS gives 0.
        assertEquals(-1, unplugged.status);
        assertEquals(0, unplugged.chargingType);
    }
}
