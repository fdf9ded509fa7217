/*
 * Lets the user create a new alarm, or edit, delete and save a stored one chosen by the "alarm_id"
 * intent extra. Loading fills the shared fields (alarmId, alarm, hour, minute, repeat, tempRepeat)
 * and pushes them into the time picker and the one-row repeat list. The repeat-day dialog edits
 * tempRepeat and copies it into repeat when it closes. Saving reads the picker, writes through
 * AlarmStore, may toast how long until the alarm fires, and returns a result asking the caller to
 * refresh.
 */
package com.altatro.recite.activity.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.support.service.alarmSupport.Alarm;
import com.altatro.recite.support.service.alarmSupport.Alarm.RepeatDays;
import com.altatro.recite.support.service.alarmSupport.AlarmStore;
import com.altatro.recite.support.service.alarmSupport.ToastHelper;

import java.lang.reflect.Field;
import java.text.DateFormatSymbols;
import java.util.Calendar;

public class AlarmEditActivity extends BaseFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
	private TimePicker timePicker;
	/**
	 * Holds the system Resources; it is set in tintTimePicker, which uses it to look up the
	 * platform's picker ids.
	 */
	private Resources resources;
	
	/**
	 * -1 means the alarm is not stored yet; saveAlarm replaces it with the id held by the alarm
	 * after adding.
	 */
	int alarmId = -1;
	/**
	 * The alarm as loaded. saveAlarm reads its enabled flag for stored alarms, and the save
	 * handler reads the flag to decide on the toast.
	 */
	private Alarm alarm = null;
	AlarmRepeatAdapter adapter;

    
    /**
     * Chosen time, written to the picker by applyAlarm and read back from it just before saving.
     */
    private int hour;
    private int minute;
	
    /**
     * repeat is the committed selection that the list shows and saveAlarm stores; tempRepeat
     * gathers checkbox toggles while the dialog is open and is copied into repeat when the dialog
     * is dismissed.
     */
    RepeatDays repeat = new RepeatDays(0);
    RepeatDays tempRepeat = new RepeatDays(0);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutIds.activity_alarm_edit);
		initViews();

	}
	
	@Override
	public final void initViews()
	{
		// The delete branch of onClick matches this view's root id.
		setTopBarRightView(AppResources.LayoutIds.alarm_edit_toprightview, this);
		ListView listView = (ListView) findViewById(AppResources.ViewIds.alarm_listView);
		listView.setOnItemClickListener(this);
		Button btnSave = (Button) findViewById(AppResources.ViewIds.alarm_save_button);
		btnSave.setOnClickListener(this);
		
		
        timePicker = (TimePicker) findViewById(AppResources.ViewIds.alarm_timepicker);
        tintTimePicker(timePicker);
        // Must exist before loadAlarmFromIntent runs, because loading calls notifyDataSetChanged
        // on it.
        adapter = new AlarmRepeatAdapter();
    	listView.setAdapter(adapter);
    	
		loadAlarmFromIntent();
	}
	
	private void loadAlarmFromIntent() {
		try {
			alarmId = getIntent().getIntExtra("alarm_id", -1);
			// The local variable shadows the field, so this.alarm is set only once loading has
			// succeeded.
			Alarm alarm = null;
			if (alarmId == -1) {
				alarm = new Alarm();
				alarm.id = alarmId;
				alarm.repeatDays = new RepeatDays(127);	// 默认设置每天闹钟
				// A new alarm has nothing to delete, so the top-bar delete control is hidden.
				hideTopBarRightView();
				setTopBarTitle(getString(AppResources.StringRes.alarm_edit_title_add));
			} else {
				alarm = AlarmStore.getAlarm(getContentResolver(), alarmId);
				// The stored alarm could not be found, so the screen closes without showing
				// anything.
				if (alarm == null) {
					finish();
					return;
				}
				setTopBarTitle(getString(AppResources.StringRes.alarm_edit_title_edit));
			}
            this.alarm = alarm;
			adapter.notifyDataSetChanged();
            applyAlarm(alarm);
		} catch (Exception e) {
            // Any exception while loading also closes the screen.
            finish();
		}
	}
	
	private void tintTimePicker(TimePicker tp) {
		
        resources = Resources.getSystem();
        // getIdentifier returns 0 when a name is not found; a missing wheel then gives null, which
        // tintNumberPicker ignores.
        int hour = resources.getIdentifier("hour", "id", "android");
        int minute = resources.getIdentifier("minute", "id", "android");
        int ampm = resources.getIdentifier("amPm", "id", "android");
        
        NumberPicker npHour = (NumberPicker) tp.findViewById(hour);
        NumberPicker npMinute = (NumberPicker) tp.findViewById(minute);
        NumberPicker npAmPm = (NumberPicker) tp.findViewById(ampm);
        
        tintNumberPicker(npHour);
        tintNumberPicker(npMinute);
        tintNumberPicker(npAmPm);
        
	}
	
	// Recolours the picker's selector wheel and text field through reflection
	private void tintNumberPicker(NumberPicker v) {
		if (v == null) {
			return;
		}

		int intCount = v.getChildCount();
		
		int intColor = getResources().getColor(AppResources.ColorRes.white);

		Field f;

		// The same private paint field is fetched and recoloured once per child, and only EditText
		// children get their text colour changed; any reflection failure is swallowed, leaving
		// that picker's default colours.
		for (int i = 0; i < intCount; i++) {
		    View child = v.getChildAt(i);
		    
		    
		    try {
		        f = v.getClass().getDeclaredField("mSelectorWheelPaint");
		        f.setAccessible(true);
		        ((Paint)f.get(v)).setColor(intColor);
		        
		        if (child instanceof EditText) {
		        	((EditText) child).setTextColor(intColor);
		        }
		        // Redraws the wheel so the new paint colour shows.
		        v.invalidate();
		    } catch (Exception e) {
		        
		    }
		}

	}
	
	/**
	 * Builds the same delete confirmation as onClick's delete branch: confirming deletes by
	 * alarmId and finishes with a result, and cancelling only closes the dialog.
	 */
	private void showDeleteConfirm() {
		AlertDialog.Builder a = new AlertDialog.Builder(this);
		a.setMessage(getString(AppResources.StringRes.alert_delete_alarm));
		a.setTitle(getString(AppResources.StringRes.alert_title_tip));
		a.setPositiveButton(getString(AppResources.StringRes.alert_delete), new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				AlarmStore.deleteAlarm(AlarmEditActivity.this, alarmId);
				AlarmEditActivity.this.finishWithResult();
			}
		});
		a.setNegativeButton(getString(AppResources.StringRes.alert_cancel), new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				
			}
		});
		a.create().show();
	}

	@Override
	public void onClick(View v) {
		// This can only be reached for stored alarms, because the view is hidden for new ones.
		if(v.getId() == AppResources.ViewIds.alarm_edit_right_rootview) {
			AlertDialog.Builder a = new AlertDialog.Builder(this);
			a.setMessage(getString(AppResources.StringRes.alert_delete_alarm));
			a.setTitle(getString(AppResources.StringRes.alert_title_tip));
			a.setPositiveButton(getString(AppResources.StringRes.alert_delete), new android.content.DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					AlarmStore.deleteAlarm(AlarmEditActivity.this, alarmId);
					AlarmEditActivity.this.finishWithResult();
				}
			});
			a.setNegativeButton(getString(AppResources.StringRes.alert_cancel), new android.content.DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					
				}
			});
			a.create().show();
		}
		else if(v.getId() == AppResources.ViewIds.alarm_save_button) {
			
    		// The picker values go into the fields first, because saveAlarm builds the alarm from
    		// hour and minute.
    		hour = timePicker.getCurrentHour();
    		minute = timePicker.getCurrentMinute();
    		Long timeLeft = saveAlarm();
            // timeLeft is the fire time in milliseconds that AlarmStore returned, not a duration;
            // the toast turns it into a remaining time.
            if (alarm.enabled) {
                showTimeLeftToast(getApplicationContext(), timeLeft);
            }
			
			finishWithResult();
		}
		
	}
	
	/**
	 * Result code 1 plus the needUpdate extra tells the caller to reload; it is used after both
	 * saving and deleting.
	 */
	final void finishWithResult() {
		Intent data = new Intent();
		data.putExtra("needUpdate",true);
		this.setResult(1, data);
		
		AlarmEditActivity.this.finish();
	}

	/**
	 * The list has a single row, so any click opens the repeat-day dialog. getWeekdays is indexed
	 * by Calendar day constants, where 1 is Sunday, so the built array runs Monday to Saturday and
	 * then Sunday, and dialog index 0 is Monday.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		try {
			DateFormatSymbols dfs = new DateFormatSymbols();
			String[] ladysnames = dfs.getWeekdays();
			String[] sunfirst = {ladysnames[2], ladysnames[3], ladysnames[4], ladysnames[5], ladysnames[6], ladysnames[7], ladysnames[1]};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("设置重复日期");
			// The checkboxes start from the committed repeat, and each toggle changes only
			// tempRepeat.
			builder.setMultiChoiceItems(sunfirst, repeat.getSelectedDays(), new DialogInterface.OnMultiChoiceClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which,
						boolean isChecked) {
					tempRepeat.setDay(which, isChecked);
				}
			});
			// Builder.setOnDismissListener exists only from API 17, so older systems attach the
			// same listener to the created dialog. Any dismissal commits tempRepeat and refreshes
			// the summary row.
			if(Build.VERSION.SDK_INT >= 17) {
				builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    	repeat.copyFrom(tempRepeat);
                    	if(adapter != null)
                    		adapter.notifyDataSetChanged();
                    }
                });
				builder.show();
			}
			else {
				AlertDialog dialog = builder.create();
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    	repeat.copyFrom(tempRepeat);
                    	if(adapter != null)
                    		adapter.notifyDataSetChanged();
                    }
                });
				dialog.show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Both repeat copies start equal to the loaded days, so dismissing the dialog without toggling
	 * anything keeps them unchanged.
	 */
	private void applyAlarm(Alarm alarm) {
		alarmId = alarm.id;
        hour = alarm.hour;
        minute = alarm.minutes;
        RepeatDays loadedRepeat = alarm.repeatDays;
		repeat.copyFrom(loadedRepeat);
		tempRepeat.copyFrom(loadedRepeat);
		adapter.notifyDataSetChanged();
		
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }
	
	/**
	 * New alarms are always saved enabled, while stored ones keep their flag; for a new alarm
	 * alarm.enabled is never read because of the short-circuit. The alarm is given the activity's
	 * repeat object itself. After adding, alarmId takes a.id, so a later save goes through
	 * updateAlarm instead of adding again.
	 */
	private long saveAlarm() {
        Alarm a = new Alarm();
        a.enabled = (alarmId == -1) || alarm.enabled;
        a.id = alarmId;
        a.hour = hour;
        a.minutes = minute;
        a.repeatDays = repeat;

        long timeInMillis;
        if (a.id == -1) {
            timeInMillis = AlarmStore.addAlarm(this, a);
            alarmId = a.id;
        } else {
            timeInMillis = AlarmStore.updateAlarm(this, a);
        }
        return timeInMillis;
    }
	
	/**
	 * Saves only alarms that are already stored; a new alarm is not written here.
	 */
	private void updateAlarm() {
        if (alarmId != -1) {
        	saveAlarm();
        }
    }
	
	/**
	 * Computes the next fire time for the given time and repeat days through AlarmStore, then
	 * shows it as a remaining-time toast.
	 */
	private static void showAlarmTimeLeft(Context context, int hour, int minute, RepeatDays repeat) {
        Calendar c = AlarmStore.calculateAlarm(hour, minute, repeat);
        showTimeLeftToast(context, c.getTimeInMillis());
    }

    /**
     * Example: a delta of 1 day, 2 hours and 5 minutes (93,900,000 ms) gives 26 whole hours and
     * 1565 % 60 = 5 minutes, then days = 1 and hours = 2. Leftover seconds are dropped. A delta
     * under a minute, or a negative one, leaves all three counts at or below zero.
     */
    private static void showTimeLeftToast(Context context, long timeInMillis) {
        long delta = timeInMillis - System.currentTimeMillis();
        long hours = delta / (1000 * 60 * 60);
        long minutes = delta / (1000 * 60) % 60;
        long days = hours / 24;
        hours = hours % 24;

        // Each part is empty when zero, uses the singular string when one, and otherwise fills the
        // plural string with the count.
        String daySeq = (days == 0) ? "" :
                        (days == 1) ? context.getString(AppResources.StringRes.day) :
                        context.getString(AppResources.StringRes.days, Long.toString(days));
        
        String minSeq = (minutes == 0) ? "" :
                        (minutes == 1) ? context.getString(AppResources.StringRes.minute) :
                         context.getString(AppResources.StringRes.minutes, Long.toString(minutes));
        
        String hourSeq = (hours == 0) ? "" :
                            (hours == 1) ? context.getString(AppResources.StringRes.hour) : 
                                context.getString(AppResources.StringRes.hours, Long.toString(hours));

        // The three flags become bits 1, 2 and 4 of the template index; the example above sets all
        // three, giving index 7, while a zero delta gives index 0.
        boolean showMinutes = minutes > 0;
        boolean showHours = hours > 0;
        boolean showDays = days > 0;

        // Compute the index of the best template to show the time remaining until the alarm fires.
        int index = (showDays ? 1 : 0) |
                (showHours ? 2 : 0) |
                (showMinutes ? 4 : 0);

        // alarm_set must hold at least eight templates because the index ranges from 0 to 7. Each
        // template receives the day, hour and minute parts in that order, and an empty part is
        // passed as "".
        String[] formats = context.getResources().getStringArray(AppResources.array.alarm_set);
        Toast toast = Toast.makeText(context, String.format(formats[index], daySeq, hourSeq, minSeq),
                Toast.LENGTH_LONG);
        ToastHelper.applyStyle(toast);
        toast.show();
    }

    /**
     * Uses the same arithmetic and template choice as showTimeLeftToast, but returns the text
     * instead of showing it.
     */
    private static String formatTimeLeft(Context context, long timeInMillis) {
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

        boolean showMinutes = minutes > 0;
        boolean showHours = hours > 0;
        boolean showDays = days > 0;

        // Compute the index of the best template to show the time remaining until the alarm fires.
        int index = (showDays ? 1 : 0) |
                (showHours ? 2 : 0) |
                (showMinutes ? 4 : 0);

        String[] formats = context.getResources().getStringArray(AppResources.array.alarm_set);
        return String.format(formats[index], daySeq, hourSeq, minSeq);
    }

    /**
     * Opens the same repeat-day dialog as onItemClick, with the same rules: it starts from repeat,
     * toggles go to tempRepeat, and any dismissal commits them.
     */
    private void showRepeatDialog() {
		try {
			DateFormatSymbols dfs = new DateFormatSymbols();
			String[] ladysnames = dfs.getWeekdays();
			String[] sunfirst = {ladysnames[2], ladysnames[3], ladysnames[4], ladysnames[5], ladysnames[6], ladysnames[7], ladysnames[1]};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("设置重复日期");
			builder.setMultiChoiceItems(sunfirst, repeat.getSelectedDays(), new DialogInterface.OnMultiChoiceClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which,
						boolean isChecked) {
					tempRepeat.setDay(which, isChecked);
				}
			});
			if(Build.VERSION.SDK_INT >= 17) {
				builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    	repeat.copyFrom(tempRepeat);
                    	if(adapter != null)
                    		adapter.notifyDataSetChanged();
                    }
                });
				builder.show();
			}
			else {
				AlertDialog dialog = builder.create();
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    	repeat.copyFrom(tempRepeat);
                    	if(adapter != null)
                    		adapter.notifyDataSetChanged();
                    }
                });
				dialog.show();
			}
		} catch (Exception e) {
		}
    }
    
    /**
     * Sets both the committed and the pending days and refreshes the summary row.
     */
    private void applyRepeat(RepeatDays repeat) {
		this.repeat.copyFrom(repeat);
		tempRepeat.copyFrom(repeat);
		adapter.notifyDataSetChanged();
    }
    
    private RepeatDays getRepeat() {
    	return repeat;
    }

	/**
	 * Provides exactly one row: a fixed "repeat" title and a summary of the committed repeat days.
	 * getItem is null and getItemId is 0 because there is no backing data.
	 */
	public final class AlarmRepeatAdapter extends BaseAdapter {

		@Override
		public final int getCount() {
			return 1;
		}

		@Override
		public final Object getItem(int arg0) {
			return null;
		}

		@Override
		public final long getItemId(int arg0) {
			return 0;
		}

		@Override
		public final View getView(int arg0, View arg1, ViewGroup arg2) {
			ViewHolder holder = null;
			View row = null;
			// A recycled row is reused only if it carries a holder tag; otherwise a new row is
			// inflated.
			if (arg1 != null && arg1.getTag() != null) {
				holder = (ViewHolder) arg1.getTag();
				row = arg1;
			}
			if (holder == null) {
				holder = new ViewHolder();
				row = getLayoutInflater().inflate(AppResources.LayoutIds.alarm_edit_cell_item, null, false);
				holder.title = (TextView) row.findViewById(AppResources.ViewIds.title_textview);
				holder.detail = (TextView) row.findViewById(AppResources.ViewIds.detail_textview);
			}
			holder.title.setText(getString(AppResources.StringRes.repeat));
			// The summary is read from repeat each time the row is bound, so notifyDataSetChanged
			// after a commit shows the new days.
			holder.detail.setText(repeat.toSummary(AlarmEditActivity.this, true));
			return row;
		}
		
		final class ViewHolder {
			TextView title;
			TextView detail;
		}
	}
}
