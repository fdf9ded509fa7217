/*
 * Binds a list of online dictionaries to rows holding a visibility checkbox, a drag handle and a
 * name. A checkbox change is written both to the list entry and through JniApi, a touch-down on
 * the handle starts an ItemTouchHelper drag, and a row click goes to the adapter's listener.
 */
package app.dailystart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import java.util.List;

public class DictOnlineAdapter extends BaseRecyclerAdapter<DictOnlineAdapter.DictViewHolder> {

    private Context context;
    /**
     * The caller's list itself rather than a copy, so checkbox writes to visible show up in it.
     */
    private List<DicOnlineInfo> dicList;
    private ItemTouchHelper touchHelper;

    public DictOnlineAdapter(Context context, List<DicOnlineInfo> dicList, ItemTouchHelper touchHelper) {
        this.context = context;
        this.dicList = dicList;
        this.touchHelper = touchHelper;
    }

    @Override
    public DictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_dict, parent, false);
        return new DictViewHolder(view);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(DictViewHolder holder, int position) {
        DicOnlineInfo dic = dicList.get(position);
        // Cleared before setChecked so restoring a recycled holder's state does not fire the
        // listener bound for an earlier row.
        holder.visibleCheck.setOnCheckedChangeListener(null);
        holder.visibleCheck.setChecked(dic.visible);
        holder.nameText.setText(dic.dicName);
        holder.visibleCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dic.visible = isChecked;
            // Passes every stored field of the entry along with the new flag, not just the changed
            // value.
            JniApi.setSingleOnlineDictInfo(dic.dictID, dic.dicName, dic.rawUrl, dic.color, isChecked, JniApi.ptr_DicLib());
        });
        holder.icon.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (touchHelper != null) {
                    touchHelper.startDrag(holder);
                }
            }
            // Returning false leaves the touch unconsumed, so the view's other handling still
            // receives it.
            return false;
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the position captured when the row was bound.
                listener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dicList.size();
    }

    public class DictViewHolder extends ClickableViewHolder {

        private CheckBox visibleCheck;
        private ImageView icon;
        private TextView nameText;

        public DictViewHolder(View itemView) {
            super(itemView);
            visibleCheck = itemView.findViewById(R.id.check_visible);
            icon = itemView.findViewById(R.id.image_drag);
            nameText = itemView.findViewById(R.id.text_dict_name);
        }
    }
}
