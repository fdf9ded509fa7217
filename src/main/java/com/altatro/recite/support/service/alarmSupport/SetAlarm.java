/*
 * Edits one alarm on a preference screen and saves it through AlarmStore. The alarm id comes from
 * the launching intent. With no id, a blank Alarm is edited and the time picker opens at once.
 * With an id, the stored alarm is loaded, or the screen closes if it is missing. The hour and
 * minute live in fields rather than in a stored preference, so the time picker, the time summary
 * and saveAlarm all share them. The Save button and the back key both save. Delete removes the
 * alarm after a confirmation dialog. A toast then reports how long remains until the alarm fires.
 */
package com.altatro.recite.support.service.alarmSupport;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.altatro.recite.AppResources;

public class SetAlarm extends PreferenceActivity
        implements TimePickerDialog.OnTimeSetListener {

    /**
     * Holds -1 when the intent carried no id. saveAlarm and the delete dialog pass it to
     * AlarmStore unchanged.
     */
    int alarmId ;
    private CheckBoxPreference enabledPref;
    private EditTextPreference labelPref;
    private Preference timePref;
    private AlarmPreference alarmPref;
    private CheckBoxPreference vibratePref;
    private RepeatPreference repeatPref;
    
    /**
     * The chosen time, held here because the time row is only a clickable preference with a
     * summary and stores no value of its own.
     */
    private int hour, minute;

    /**
     * Chooses between AlarmStore.addAlarm and updateAlarm in saveAlarm, and makes onCreate open
     * the time picker.
     */
    private boolean newAlarm;
    private MenuItem menuItem;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(AppResources.LayoutIds.set_alarm);
        addPreferencesFromResource(AppResources.XmlRes.alarm_prefs);
        
        labelPref = (EditTextPreference) findPreference("label");
        labelPref.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {
            
            public boolean onPreferenceChange(Preference pref, Object newValue) {
                // Mirrors the typed label into the summary. Returning true lets the preference
                // accept and keep the new value.
                pref.setSummary((String)newValue);
                return true;
            }
        });
        
        enabledPref = (CheckBoxPreference) findPreference("enabled");
        timePref = findPreference("time");
        alarmPref = (AlarmPreference) findPreference("alarm");
        vibratePref = (CheckBoxPreference) findPreference("vibrate");
        repeatPref = (RepeatPreference) findPreference("setRepeat");

        // Get the alarm if an alarmId was passed in.
        Alarm alarm;
        Intent i = getIntent();
        // -1 is the default when the extra is absent, and it marks a new alarm.
        alarmId = i.getIntExtra("alarm_id", -1);
        if (alarmId == -1) {
            newAlarm = true;
            alarm = new Alarm();
        } else {
            alarm = AlarmStore.getAlarm(getContentResolver(), alarmId);
            // No stored alarm has this id, so the screen closes. The return keeps the code below
            // from reading fields of a null alarm.
            if (alarm == null) {
                finish();
                return;
            }
        }

        // Populate the prefs with the fields from the alarm.
        enabledPref.setChecked(alarm.enabled);
      
        labelPref.setText(alarm.label);
        labelPref.setSummary(alarm.label);
        hour = alarm.hour;
        minute = alarm.minutes;
        repeatPref.setRepeatDays(alarm.repeatDays);
        vibratePref.setChecked(alarm.vibrate);
        alarmPref.setRingtoneUri(alarm.alert);

        // Runs after repeatPref is filled, because the summary text includes the repeat days.
        updateTimeSummary();
        
        
        ListView listView = (ListView)getListView();
        listView.setItemsCanFocus(true);
        
        Button button = (Button) findViewById(AppResources.ViewIds.alarm_save);
        button.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View view)
            {
                // Saving through the button always turns the alarm on, so the stored alarm is
                // active and saveAlarm shows the countdown toast.
                enabledPref.setChecked(true);
                saveAlarm();
                finish();
            }
        });

        button = (Button) findViewById(AppResources.ViewIds.alarm_delete);
        button.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                showDeleteDialog();
            }
        });
        
        if (newAlarm) {
            showTimePicker();
        }
    }

    @Override
    public boolean onPreferenceTreeClick(
            PreferenceScreen preferenceScreen, Preference preference) {
        // Clicking the time row opens the picker. The default tree-click handling still runs
        // afterwards.
        if (preference == timePref) {
            showTimePicker();
        }

        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public void onBackPressed() {
        // Leaving with back keeps the edits instead of discarding them.
        saveAlarm();
        finish();
    }


    private void showTimePicker() {
        new TimePickerDialog(this, this, 
                hour, minute, DateFormat.is24HourFormat(this)).show();
    }

    /**
     * Updates only the in-memory time and the summary, and switches the alarm on. Nothing is
     * stored until saveAlarm runs.
     */
    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
        hour = hourOfDay;
        minute = minuteOfHour;
        updateTimeSummary();
        enabledPref.setChecked(true);
    }
    
    private void updateTimeSummary() {
        timePref.setSummary(AlarmStore.formatTime(this, hour, minute, repeatPref.getRepeatDays()));
    }

    /**
     * Builds a new Alarm from the current preference values and the hour and minute fields. Both
     * store calls return the next fire time in milliseconds, which feeds the toast. A disabled
     * alarm is saved without a toast.
     */
    private void saveAlarm() {
        Alarm alarm = new Alarm();
        alarm.id = alarmId;
        alarm.enabled = enabledPref.isChecked();
        alarm.hour = hour;
        alarm.minutes = minute;
        alarm.repeatDays = repeatPref.getRepeatDays();
        alarm.vibrate = vibratePref.isChecked(); 
        alarm.label = labelPref.getText();
        alarm.alert = alarmPref.getRingtoneUri();

        long time;
        if (newAlarm) {
            time = AlarmStore.addAlarm(this, alarm);
        } else {
            time = AlarmStore.updateAlarm(this, alarm);
        }
        if (alarm.enabled) {
            showAlarmSetToast(this, time);
        }
    }

    private void showDeleteDialog() {
        new AlertDialog.Builder(this)
            .setTitle(getString(AppResources.StringRes.delete_alarm))
            .setMessage(getString(AppResources.StringRes.delete_alarm_confirm))
            .setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int button) {
                    // Deletes by alarmId and closes the screen. Cancel only dismisses the dialog.
                    AlarmStore.deleteAlarm(SetAlarm.this, alarmId);
                    finish();
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    /**
     * Shows a toast telling how long it is until an alarm
     * with the given time and repeat days goes off.
     **/
    public static void showAlarmSetMessage(Context context, 
            int hour, int minute, Alarm.RepeatDays repeatDays) {
        // Gets the next fire time from the hour, minute and repeat days, then reuses the toast
        // builder.
        long time = AlarmStore
                .calculateAlarm(hour, minute, repeatDays).getTimeInMillis();
        showAlarmSetToast(context, time);
    }
    
    /**
     * Splits the time left into days, hours and minutes, dropping seconds. Each present part sets
     * one bit to pick a format: days 1, hours 2, minutes 4. For example, 26 h 5 min left gives
     * days 1, hours 2, minutes 5, so index 7. Under one minute left, or a past time, gives index
     * 0. The alarm_set array therefore needs eight entries.
     */
    private static void showAlarmSetToast(Context context, long timeInMillis) {
        long delta = timeInMillis - System.currentTimeMillis();
        long hours = delta / (1000 * 60 * 60);
        long minutes = delta / (1000 * 60) % 60;
        long days = hours / 24;
        hours = hours % 24;

        // A count of one uses the singular string. Larger counts go into the plural string, and
        // zero leaves the part empty.
        String daySeq = (days == 0) ? "" :
                (days == 1) ? context.getString(AppResources.StringRes.day) :
                context.getString(AppResources.StringRes.days, Long.toString(days));

        String minSeq = (minutes == 0) ? "" :
                (minutes == 1) ? context.getString(AppResources.StringRes.minute) :
                context.getString(AppResources.StringRes.minutes, Long.toString(minutes));

        String hourSeq = (hours == 0) ? "" :
                (hours == 1) ? context.getString(AppResources.StringRes.hour) :
                context.getString(AppResources.StringRes.hours, Long.toString(hours));

        boolean dispDays = days > 0;
        boolean dispHour = hours > 0;
        boolean dispMinute = minutes > 0;
        
        int index = (dispDays ? 1 : 0) | (dispHour ? 2 : 0) |
                (dispMinute ? 4 : 0);
        
        String[] formats = context.getResources().getStringArray(AppResources.array.alarm_set);
        Toast toast = Toast.makeText(context, String.format(formats[index], daySeq, hourSeq, minSeq), Toast.LENGTH_LONG);
        ToastHelper.applyStyle(toast);
        toast.show();
    }
    
    /**
     * Does the same countdown arithmetic and format choice as showAlarmSetToast, but returns the
     * text instead of showing a toast.
     */
    private static String buildAlarmSetMessage(
            Context context, long timeInMillis) {
        long delta = timeInMillis - System.currentTimeMillis();
        long hours = delta / (1000 * 60 * 60);
        long minutes = delta / (1000 * 60) % 60;
        long days = hours / 24;
        hours = hours % 24;

        String daySeq = (days == 0) ? "" :
                (days == 1) ? context.getString(AppResources.StringRes.day) :
                context.getString(AppResources.StringRes.days, Long.toString(days));

        String minSeq = (minutes == 0) ? "" :
                (minutes == 1) ? context.getString(AppResources.StringRes.minute) :
                context.getString(AppResources.StringRes.minutes, Long.toString(minutes));

        String hourSeq = (hours == 0) ? "" :
            (hours == 1) ? context.getString(AppResources.StringRes.hour) :
            context.getString(AppResources.StringRes.hours, Long.toString(hours));

        boolean dispDays = days > 0;
        boolean dispHour = hours > 0;
        boolean dispMinute = minutes > 0;
        
        int index = (dispDays ? 1 : 0) | (dispHour ? 2 : 0) |
                (dispMinute ? 4 : 0);
        
        String[] formats = context.getResources().getStringArray(AppResources.array.alarm_set);
        return String.format(formats[index], daySeq, hourSeq, minSeq);
    }
}
