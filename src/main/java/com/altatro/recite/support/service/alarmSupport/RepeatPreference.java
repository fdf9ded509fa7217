/*
 * Weekday multi-select preference for an alarm's repeat days. repeatDays holds the committed
 * choice and selectedDays is a scratch copy. onPrepareDialogBuilder resets the scratch from
 * repeatDays and checks the boxes from the committed days, each tap changes only the scratch, and
 * onDialogClosed copies it back and refreshes the summary only on a positive result. setRepeatDays
 * loads both copies from outside.
 */
package com.altatro.recite.support.service.alarmSupport;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.ListPreference;
import android.util.AttributeSet;

import java.text.DateFormatSymbols;

public class RepeatPreference extends ListPreference {

    private Alarm.RepeatDays repeatDays = new Alarm.RepeatDays(0);
    private Alarm.RepeatDays selectedDays = new Alarm.RepeatDays(0);

    public RepeatPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        DateFormatSymbols symbols = new DateFormatSymbols();
        String[] weekdays = symbols.getWeekdays(); //Get always sunday-first week
        // Reorder so the list starts on Monday and ends on Sunday
        String[] dayNames = {weekdays[2], weekdays[3], weekdays[4], weekdays[5], weekdays[6], weekdays[7], weekdays[1]};
        setEntries(dayNames);
        setEntryValues(dayNames);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            // On cancel, selectedDays keeps the unsaved toggles until the next dialog resets it.
            repeatDays.copyFrom(selectedDays);
            setSummary(repeatDays.toSummary(getContext(), true));
        }
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        CharSequence[] entries = getEntries();
        CharSequence[] entryValues = getEntryValues();

        boolean[] selected = repeatDays.getSelectedDays();
        selectedDays.copyFrom(repeatDays);

        builder.setMultiChoiceItems(entries, selected,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean value) {
                        selectedDays.setDay(which, value);
                    }
                });
    }

    public final void setRepeatDays(Alarm.RepeatDays days) {
        this.repeatDays.copyFrom(days);
        this.selectedDays.copyFrom(days);
        setSummary(days.toSummary(getContext(), true));
    }

    /**
     * Returns the live instance rather than a copy, so changes the caller makes to it alter this
     * preference's committed days.
     */
    public final Alarm.RepeatDays getRepeatDays() {
        return repeatDays;
    }
}
