/*
 * Shows the stored alarms in a list and lets the user open or create one in AlarmEditActivity.
 * Alarms are read from AlarmStore on a BackgroundTask, and the resulting list is swapped into the
 * alarms field on the UI thread before the adapter is notified. Both row taps and the add cell
 * start the editor with request code 1, and any result that carries data triggers another load.
 * Each row shows the time, the repeat summary and an enabled checkbox whose AlarmToggleListener
 * writes changes back to the store. When the activity is destroyed, outstanding tasks on the
 * shared TaskManager are cancelled.
 */
package com.altatro.recite.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.util.async.task.BackgroundTask;
import com.altatro.recite.util.async.task.TaskCallback;
import com.altatro.recite.util.async.task.TaskManager;
import com.altatro.recite.support.service.alarmSupport.Alarm;
import com.altatro.recite.support.service.alarmSupport.AlarmStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlarmListActivity extends BaseFragmentActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    public BaseAdapter alarmAdapter; //闹钟列表的适配器
    public View addAlarmCell;
    /**
     * Starts empty, so the adapter reports zero rows until the first load finishes. After that it
     * is only replaced as a whole, on the UI thread inside loadAlarms.
     */
    private List<Alarm> alarms = new ArrayList<Alarm>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activity_alarm_list);
        initViews();
    }

    @Override
    public void initViews() {
        setHeaderTitle(getString(AppResources.StringRes.setting_item_arm));
        
        addAlarmCell = findViewById(AppResources.ViewIds.add_alarm_cell);
        addAlarmCell.setOnClickListener(this);

        ListView alarmListView = (ListView) findViewById(AppResources.ViewIds.alarm_listView);
        alarmListView.setOnItemClickListener(this);
        alarmAdapter = new AlarmAdapter();
        alarmListView.setAdapter(alarmAdapter);

        loadAlarms();
    }

    /**
     * Reads all alarms through the content resolver in doInBackground and hands the list to the UI
     * thread. It is called from initViews and again after the editor returns with data.
     */
    private void loadAlarms() {
        final TaskCallback callback = new TaskCallback() {
            @Override
            public void onPostExecute(Object result) {
                try {
                    final List<Alarm> ll = (List<Alarm>) result;
                    // The swap and notifyDataSetChanged are posted to the UI thread, so the
                    // ListView never sees alarms change mid-read, whatever thread delivers
                    // onPostExecute.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            alarms = ll;
                            alarmAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Object doInBackground() {
                List<Alarm> list = AlarmStore.getAlarms(getContentResolver());
                return list;
            }
        };
        TaskManager.getInstance().submit(new BackgroundTask(callback));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes alarms directly, which matches because getView also reads
        // alarms by position.
        Intent intent = new Intent(this, AlarmEditActivity.class);
        intent.putExtra("alarm_id", alarms.get(position).id);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.add_alarm_cell) {
            Intent intent = new Intent(this, AlarmEditActivity.class);
            // The add cell sends -1 as alarm_id instead of a stored alarm's id, which
            // distinguishes it from a row click that opens the same editor.
            intent.putExtra("alarm_id", -1);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned Intent under request code 1 reloads the list,
        // and a null Intent leaves it unchanged.
        if (requestCode == 1 && data != null) {
            loadAlarms();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs cancelAll on the shared TaskManager instance after the superclass teardown.
        TaskManager.getInstance().cancelAll();
    }

    /**
     * Every row reads alarms by position. getItem returns null and getItemId is the position, so
     * code that needs the Alarm goes through alarms, not the adapter.
     */
    final class AlarmAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return alarms.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Alarm a = alarms.get(position);


            AlarmViewHolder viewHolder = null;
            View result = null;
            // A recycled view is reused only when its tag's class is exactly AlarmViewHolder.
            // Otherwise a fresh row is inflated with no parent, and the ListView attaches it.
            if (convertView != null) {
                if (convertView.getTag() != null) {
                    if (convertView.getTag().getClass() == AlarmViewHolder.class) {
                        viewHolder = (AlarmViewHolder) convertView.getTag();
                        result = convertView;
                    }
                }
            }

            if (viewHolder == null) {
                viewHolder = new AlarmViewHolder();
                result = getLayoutInflater().inflate(AppResources.LayoutIds.alarm_item_view, null,
                        false);
                viewHolder.titleView = (TextView) result
                        .findViewById(AppResources.ViewIds.title_textview);
                viewHolder.subTitleView = (TextView) result
                        .findViewById(AppResources.ViewIds.sub_titleview);
                viewHolder.enableCheckBox = (CheckBox) result
                        .findViewById(AppResources.ViewIds.setting_checkbox);
                viewHolder.statusImage = (ImageView) result
                        .findViewById(AppResources.ViewIds.alarm_enable_status);
            }

            // Starts from the current date and time and overwrites only hour and minute. For
            // example, hour 7 and minutes 5 are shown as "07:05".
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, a.hour);
            c.set(Calendar.MINUTE, a.minutes);
            CharSequence text = DateFormat.format("kk:mm", c);
            viewHolder.titleView.setText(text);

            boolean enabled = a.enabled;
            // The previous listener is cleared before setChecked, so on a recycled row it cannot
            // fire the previous alarm's listener and write that old alarm's state to the store.
            viewHolder.enableCheckBox.setOnCheckedChangeListener(null);
            viewHolder.enableCheckBox.setChecked(enabled);
            // The status image follows the same flag as the checkbox: alarm_press when enabled,
            // alarm_normal when not.
            viewHolder.statusImage.setImageDrawable(getResources().getDrawable(
                    enabled ? AppResources.DrawableIds.alarm_press
                            : AppResources.DrawableIds.alarm_normal));

            // The subtitle is hidden when toSummary returns null or an empty string, so rows
            // without a summary show only the time.
            String sub = a.repeatDays.toSummary(AlarmListActivity.this, false);
            if (sub == null || sub.length() == 0) {
                viewHolder.subTitleView.setVisibility(View.GONE);
            } else {
                viewHolder.subTitleView.setText(sub);
                viewHolder.subTitleView.setVisibility(View.VISIBLE);
            }

            ImageView tempCompoundButton = viewHolder.statusImage;
            // Attached only after setChecked, so binding a row never writes to the store. The
            // listener captures this row's Alarm, so a later toggle updates that object and its
            // store entry.
            viewHolder.enableCheckBox
                    .setOnCheckedChangeListener(new AlarmToggleListener(AlarmListActivity.this, a, tempCompoundButton));
            // Tagging the holder lets the next getView for this recycled view skip inflation and
            // the findViewById lookups.
            result.setTag(viewHolder);
            return result;
        }

        /**
         * Binds a row for a given Alarm instead of a position, using the same view-reuse rule,
         * time format, subtitle handling and toggle listener as getView.
         */
        private View bindAlarmView(View convertView, final Alarm a) {
            AlarmViewHolder viewHolder = null;
            View result = null;
            if (convertView != null) {
                if (convertView.getTag() != null) {
                    if (convertView.getTag().getClass() == AlarmViewHolder.class) {
                        viewHolder = (AlarmViewHolder) convertView.getTag();
                        result = convertView;
                    }
                }
            }

            if (viewHolder == null) {
                viewHolder = new AlarmViewHolder();
                result = getLayoutInflater().inflate(AppResources.LayoutIds.alarm_item_view, null,
                        false);
                viewHolder.titleView = (TextView) result
                        .findViewById(AppResources.ViewIds.title_textview);
                viewHolder.subTitleView = (TextView) result
                        .findViewById(AppResources.ViewIds.sub_titleview);
                viewHolder.enableCheckBox = (CheckBox) result
                        .findViewById(AppResources.ViewIds.setting_checkbox);
                viewHolder.statusImage = (ImageView) result
                        .findViewById(AppResources.ViewIds.alarm_enable_status);
            }

            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, a.hour);
            c.set(Calendar.MINUTE, a.minutes);
            CharSequence text = DateFormat.format("kk:mm", c);
            viewHolder.titleView.setText(text);

            boolean enabled = a.enabled;
            viewHolder.enableCheckBox.setChecked(enabled);
            viewHolder.statusImage.setImageDrawable(getResources().getDrawable(
                    enabled ? AppResources.DrawableIds.alarm_press
                            : AppResources.DrawableIds.alarm_normal));

            String sub = a.repeatDays.toSummary(AlarmListActivity.this, false);
            if (sub == null || sub.length() == 0) {
                viewHolder.subTitleView.setVisibility(View.GONE);
            } else {
                viewHolder.subTitleView.setText(sub);
                viewHolder.subTitleView.setVisibility(View.VISIBLE);
            }

            ImageView tempCompoundButton = viewHolder.statusImage;
            viewHolder.enableCheckBox
                    .setOnCheckedChangeListener(new AlarmToggleListener(AlarmListActivity.this, a, tempCompoundButton));
            result.setTag(viewHolder);
            return result;
        }

        /**
         * Caches the four row views found once after inflation, so rebinding a recycled row only
         * sets values.
         */
        class AlarmViewHolder {
            TextView titleView;
            TextView subTitleView;
            CheckBox enableCheckBox;
            ImageView statusImage;
        }
    }
}
