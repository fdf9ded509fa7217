/*
 * Backs a list of simulation exams held in an internal list that addItems appends to and clear
 * empties, each followed by a redraw. getView binds a row's title, question count and purchase
 * state, then looks up a stored upload result for the item's id to show its score, time and a
 * browse link. Tapping the action view starts a simulation exam. Click handlers first check that
 * the activity is still alive.
 */
package app.cards;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.SimulationItemModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.kaoshi.ExamActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.ExamPrefs;

import app.callback.StringDecoder;

import app.speech3.DialogHelper;
import app.speech3.ActivityUtil;
import app.speech3.AppUtils;

import app.audio.AudioButtonBinder;
import app.data.exam.ExamDataHelper;

public class SimulationItemAdapter extends BaseAdapter {
    private List<SimulationItemModel> items = new ArrayList<>();
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public SimulationItemAdapter() {
    }

    public void clear() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Appends after existing rows, so call clear first to replace the list; duplicates are kept.
     */
    public void addItems(List<SimulationItemModel> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        // The cast requires the list to sit in an Activity context and fails otherwise.
        final Activity activity = (Activity) parent.getContext();
        final SimulationItemModel item = items.get(position);
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_simulation, parent, false);
            holder = new ViewHolder();
            holder.actionView = convertView.findViewById(R.id.simulation_action);
            // The action view must be a ViewGroup whose child 0 shows when no purchase is needed
            // and child 1 when one is.
            holder.purchaseViews[0] = ((ViewGroup) holder.actionView).getChildAt(0);
            holder.purchaseViews[1] = ((ViewGroup) holder.actionView).getChildAt(1);
            holder.titleView = (TextView) convertView.findViewById(R.id.simulation_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.simulation_time);
            holder.resultLayout = (RelativeLayout) convertView.findViewById(R.id.simulation_result);
            holder.scoreView = (TextView) convertView.findViewById(R.id.simulation_score);
            holder.browseView = (TextView) convertView.findViewById(R.id.simulation_browse);
            holder.dividerView = convertView.findViewById(R.id.simulation_divider);
            holder.countView = (TextView) convertView.findViewById(R.id.simulation_count);
            convertView.setTag(holder);
        }
        // The divider shows only on the final row, where position equals size minus one.
        AudioButtonBinder.setViewVisible(holder.dividerView, position == items.size() - 1);
        // Listeners are reassigned on every bind so a recycled row acts on its current item.
        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isActivityAlive(activity)) {
                    return;
                }
                ActivityUtil.startSimulationExamWith(activity, ExamPrefs.getSelectedId(), item, item.title);
            }
        });
        holder.titleView.setText(item.title);
        // A purchase is needed only if the item requires one and DialogHelper reports no purchase
        // yet.
        boolean needPurchase = item.need_purchase && !DialogHelper.hasPurchased();
        AudioButtonBinder.setViewVisible(holder.purchaseViews[0], !needPurchase);
        AudioButtonBinder.setViewVisible(holder.purchaseViews[1], needPurchase);
        // A null result means nothing stored for this item, so the result layout is hidden.
        UploadResultModel uploadResult = ExamDataHelper.getUploadResult(activity, item.id);
        AudioButtonBinder.setViewVisible(holder.resultLayout, uploadResult != null);
        holder.countView.setText(String.format(activity.getString(R.string.simulation_question_count), item.question_count));
        if (uploadResult != null) {
            final float score = uploadResult.score.detail.score;
            final String value = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(score);
            // Trailing zeros are dropped for display: if the formatted text were "90.00",
            // stripTrailingZeros gives 9E+1 and toPlainString turns that into "90"; "85.50"
            // becomes "85.5".
            BigDecimal scoreDecimal = new BigDecimal(value);
            holder.scoreView.setText(String.format(activity.getResources().getString(R.string.simulation_score), scoreDecimal.stripTrailingZeros().toPlainString()));
            // createtime goes to Date(long), so it is read as milliseconds since the epoch.
            holder.timeView.setText(String.format(activity.getResources().getString(R.string.simulation_time), dateFormat.format(new Date(uploadResult.createtime))));
            holder.browseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppUtils.isActivityAlive(activity)) {
                        return;
                    }
                    // Reopens this item's exam in BROWSE mode under the currently selected id.
                    ExamActivity.startExamBasic(activity, item.title, ViewExamType.BROWSE, ExamPrefs.getSelectedId(), item.id);
                }
            });
        } else {
            // Without a result, the time line shows the no-result message instead.
            holder.timeView.setText(R.string.simulation_no_result);
        }
        return convertView;
    }

    public class ViewHolder {
        TextView titleView;
        TextView timeView;
        RelativeLayout resultLayout;
        TextView scoreView;
        TextView browseView;
        View dividerView;
        TextView countView;
        View actionView;
        View[] purchaseViews = new View[2];
    }
}
