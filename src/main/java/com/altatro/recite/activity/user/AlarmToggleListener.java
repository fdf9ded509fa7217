/*
 * Persists a row's checkbox change to AlarmStore and mirrors it in the shared Alarm object and the
 * row's status image. The set-alarm message is shown only when the alarm is switched on; switching
 * it off just stores the change and swaps the image.
 */
package com.altatro.recite.activity.user;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.altatro.recite.AppResources;
import com.altatro.recite.support.service.alarmSupport.Alarm;
import com.altatro.recite.support.service.alarmSupport.AlarmStore;
import com.altatro.recite.support.service.alarmSupport.SetAlarm;

final class AlarmToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AlarmListActivity activity;
    final Alarm alarm;
    final ImageView statusImage;

    AlarmToggleListener(AlarmListActivity alarmlistactivity, Alarm alarm, ImageView imageview) {
        activity = alarmlistactivity;
        this.alarm = alarm;
        statusImage = imageview;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AlarmStore.enableAlarm(activity, alarm.id, isChecked);
        // Updating the in-memory Alarm keeps later rebinds of this row in step with the store
        // without reloading the list.
        alarm.enabled = isChecked;
        if (isChecked) {
            SetAlarm.showAlarmSetMessage(activity, alarm.hour, alarm.minutes, alarm.repeatDays);
        }
        statusImage.setImageDrawable(activity.getResources().getDrawable(
                isChecked ? AppResources.DrawableIds.alarm_press : AppResources.DrawableIds.alarm_normal));

    }
}
