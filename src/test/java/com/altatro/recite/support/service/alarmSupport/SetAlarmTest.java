/*
 * Each test opens SetAlarm through an intent, adding an alarm_id extra only for an existing
 * reminder, against an AlarmProvider registered under its authority. The test acts as a user
 * would: it taps preferences in the screen's list, presses dialog buttons, and clicks the save and
 * delete views. Results are checked in three places: the reminders read back through AlarmStore,
 * the next alarm that ShadowAlarmManager holds, and the latest toast. The main looper is idled
 * after each click so that click and dialog handlers finish before the checks.
 */
package com.altatro.recite.support.service.alarmSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.widget.ListView;

import com.altatro.recite.AppResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * The study reminder screen (SetAlarm, with its RepeatPreference): a new reminder takes the time picked and is
 * saved turned on and set with the AlarmManager; an existing one is loaded, its repeat days change only on OK, and
 * Back saves it; an unknown id closes the screen and Delete removes only a saved reminder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetAlarmTest {
    /**
     * The application context, used for the content resolver and the AlarmManager shadow.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Registering AlarmProvider makes AlarmStore reads and writes go through a real provider.
        Robolectric.setupContentProvider(AlarmProvider.class, AlarmProvider.AUTHORITY);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * -1 means a new reminder, so no alarm_id extra is put; the screen then opens its time picker
     * straight away.
     */
    private static SetAlarm open(int alarmId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetAlarm.class);
        if (alarmId != -1) {
            intent.putExtra("alarm_id", alarmId);
        }
        return Robolectric.buildActivity(SetAlarm.class, intent).setup().get();
    }

    /** Taps the preference with this key in the screen's list, as the user does. */
    private static void tap(SetAlarm screen, String key) {
        // The list's items are the screen's Preference objects, matched by identity against
        // findPreference.
        ListView list = screen.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item == screen.findPreference(key)) {
                // The clicked view is null and the id equals the position; idling lets any dialog
                // the click opens appear.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the key as its message when no row holds that preference.
        throw new AssertionError(key);
    }

    private static void press(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newReminderTakesThePickedTimeAndIsSavedOn() {
        SetAlarm screen = open(-1);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof TimePickerDialog);

        Calendar at = Calendar.getInstance();
        // The picker keeps only the hour and the minute, so the time left falls short of 3 h 30
        // min by up to a minute, which the range below allows for.
        at.add(Calendar.MINUTE, 3 * 60 + 30);
        ((TimePickerDialog) picker).updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        press(picker, DialogInterface.BUTTON_POSITIVE);
        CheckBoxPreference enabled = (CheckBoxPreference) screen.findPreference("enabled");
        // Picking a time for a new reminder ticks enabled.
        assertTrue(enabled.isChecked());

        // the save button turns the reminder on, whatever the box shows
        enabled.setChecked(false);
        screen.findViewById(AppResources.ViewIds.alarm_save).performClick();
        assertTrue(screen.isFinishing());

        List<Alarm> saved = AlarmStore.getAlarms(context.getContentResolver());
        assertEquals(1, saved.size());
        assertEquals(at.get(Calendar.HOUR_OF_DAY), saved.get(0).hour);
        assertEquals(at.get(Calendar.MINUTE), saved.get(0).minutes);
        assertTrue(saved.get(0).enabled);

        ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
        assertNotNull(next);
        // The time left runs in ms and must be above 12,480,000 (3 h 28 min) and at most
        // 12,600,000 (3 h 30 min).
        long left = next.triggerAtTime - System.currentTimeMillis();
        assertTrue(left > (3 * 60 + 28) * 60_000L && left <= (3 * 60 + 30) * 60_000L);
        // three hours and some minutes: the format with hours and minutes, without days
        String toast = ShadowToast.getTextOfLatestToast();
        // Minutes 28 to 30 match the window checked above.
        assertTrue(toast, toast.matches("Alarm set for 3 hours and (28|29|30) minutes from now\\."));
    }

    @Test
    public void savedReminderChangesItsRepeatDaysOnlyOnOkAndBackSavesThem() {
        Alarm alarm = new Alarm();
        alarm.hour = 7;
        alarm.minutes = 30;
        alarm.label = "Words";
        // alarm.id is read after addAlarm and used to open the screen on this reminder.
        AlarmStore.addAlarm(context, alarm);

        SetAlarm screen = open(alarm.id);
        // An existing reminder opens with no time picker.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Words", screen.findPreference("label").getSummary().toString());
        RepeatPreference repeat = (RepeatPreference) screen.findPreference("setRepeat");
        // A reminder with no repeat days shows Never.
        assertEquals("Never", repeat.getSummary().toString());

        // the list runs Monday (0) to Sunday (6)
        tap(screen, "setRepeat");
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(7, days.getListView().getCount());
        // Rows 0 and 6 are Monday and Sunday, which set bits 0 and 6: 1 | 64 = 65.
        days.getListView().performItemClick(null, 0, 0);
        days.getListView().performItemClick(null, 6, 6);
        press(days, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1 | 1 << 6, repeat.getRepeatDays().getCoded());

        // Cancel keeps the days that were there
        tap(screen, "setRepeat");
        days = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 2 is Wednesday; it is toggled and then cancelled, so the code must stay 65.
        days.getListView().performItemClick(null, 2, 2);
        press(days, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1 | 1 << 6, repeat.getRepeatDays().getCoded());

        // tapping the time opens the picker
        tap(screen, "time");
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);

        // Back saves and closes the screen, and the stored row keeps the days set with OK along
        // with the original hour and label.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        Alarm saved = AlarmStore.getAlarm(context.getContentResolver(), alarm.id);
        assertEquals(1 | 1 << 6, saved.repeatDays.getCoded());
        assertEquals(7, saved.hour);
        assertEquals("Words", saved.label);
        // Still one reminder, so saving an existing one updated it rather than adding another.
        assertEquals(1, AlarmStore.getAlarms(context.getContentResolver()).size());
    }

    @Test
    public void unknownReminderClosesAndDeleteRemovesOnlyASavedOne() {
        // No reminder has id 42, so the screen finishes at once.
        assertTrue(open(42).isFinishing());

        Alarm alarm = new Alarm();
        AlarmStore.addAlarm(context, alarm);
        // Adding the reminder is enough to schedule an alarm, which the delete below must clear.
        assertNotNull(alarms().peekNextScheduledAlarm());

        // a new reminder has no row yet: deleting it leaves the saved one
        SetAlarm fresh = open(-1);
        // Dismisses the time picker that a new reminder opens, so the delete dialog becomes the
        // latest one.
        ShadowDialog.getLatestDialog().dismiss();
        fresh.findViewById(AppResources.ViewIds.alarm_delete).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(fresh.isFinishing());
        assertEquals(1, AlarmStore.getAlarms(context.getContentResolver()).size());

        SetAlarm screen = open(alarm.id);
        screen.findViewById(AppResources.ViewIds.alarm_delete).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        // After the only saved reminder is deleted, none is left and no alarm is scheduled.
        assertFalse(AlarmStore.getAlarms(context.getContentResolver()).iterator().hasNext());
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void togglesFromACancelledDialogAreNotSavedByTheNextOk() {
        Alarm alarm = new Alarm();
        AlarmStore.addAlarm(context, alarm);
        SetAlarm screen = open(alarm.id);
        RepeatPreference repeat = (RepeatPreference) screen.findPreference("setRepeat");

        tap(screen, "setRepeat");
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // Wednesday is toggled and then cancelled; the days dialog is opened again and OK is
        // pressed with no taps, so the code must stay 0.
        days.getListView().performItemClick(null, 2, 2);
        press(days, DialogInterface.BUTTON_NEGATIVE);
        tap(screen, "setRepeat");
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, repeat.getRepeatDays().getCoded());
    }
}
