/*
 * Shows the history in a RecyclerView and lets the user switch to a selection mode to pick rows
 * for a batch add. A row tap either toggles that row's position in selectedPositions while
 * selectionMode is on, or opens HtmlViewActivity with the row's title. Both select-all and the
 * per-row toggle refresh the adapter and then the selection title. The access$ methods let other
 * package code call the private loaders and mode switches, while the lifecycle, menu and
 * list-loading methods are native.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.annotation.NonNull;
import app.callback.StringDecoder;

public class HistoryRecordActivity extends BaseActivity {

    RecordAdapter adapter;
    private RecyclerView recyclerView;

    private View batchBar;
    private TextView selectAllButton;
    private TextView batchAddButton;
    private TextView selectionTitle;

    /**
     * When true, row taps change the selection instead of opening a page.
     */
    private boolean selectionMode;
    /**
     * Holds adapter positions rather than items. As a HashSet it keeps each position at most once,
     * and the row toggle relies on that.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();

    static {
        NativeUtil.classes2Ini0(1357);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onPrepareOptionsMenu(Menu menu);

    public static void onToggleSelectionClick(HistoryRecordActivity argHistory, View argV) {
        argHistory.toggleSelectionMode();
    }

    public static void onSelectAllClick(HistoryRecordActivity argHistory, View argV) {
        // This works as a toggle. When the set size equals the item count it clears the set;
        // otherwise it selects positions 0 to count-1. For example, 5 rows with 2 selected become
        // all 5 selected.
        if (argHistory.selectedPositions.size() == argHistory.adapter.getItemCount()) {
            argHistory.selectedPositions.clear();
        } else {
            // Clearing first drops any earlier positions, so the set ends with exactly 0 to
            // count-1.
            argHistory.selectedPositions.clear();
            for (int i = 0; i < argHistory.adapter.getItemCount(); i++) {
                argHistory.selectedPositions.add(i);
            }
        }
        // A full rebind is needed because the check state of every row may have changed.
        argHistory.adapter.notifyDataSetChanged();
        argHistory.updateSelectionTitle();
    }

    public static void onBatchAddClick(HistoryRecordActivity argHistory, View argV) {
        argHistory.showBatchAddDialog();
    }

    /**
     * Static package-level entry points that let code outside this class reach its private loaders
     * and mode switches.
     */
    static ArrayList access$2000(HistoryRecordActivity activity) {
        return activity.loadHistoryTitles();
    }

    static void access$2400(HistoryRecordActivity activity) {
        activity.toggleSelectionMode();
    }

    static void access$2500(HistoryRecordActivity activity) {
        activity.exitSelectionMode();
    }

    static ArrayList access$2700(HistoryRecordActivity activity) {
        return activity.loadHistoryItems();
    }

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private native void refreshList();

    @Override
    public native void onBackPressed();

    private native ArrayList<ListViewItem> loadHistoryItems();

    private native ArrayList<String> loadHistoryTitles();

    private native void toggleSelectionMode();

    private native void exitSelectionMode();

    private native void updateSelectionTitle();

    private native void showBatchAddDialog();

    /**
     * An inner, non-static adapter, so it can read and change the activity's selection state
     * through getActivity.
     */
    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        ArrayList<ListViewItem> items;
        View.OnClickListener clickListener;

        static {
            NativeUtil.classes2Ini0(269);
        }

        public RecordAdapter(ArrayList<ListViewItem> items) {
            this.items = items;
        }

        public static void onItemViewClick(RecordAdapter argAdapter, RecordViewHolder argHolder,
                ListViewItem argItem, View argV) {
            // A holder with no adapter position gives RecyclerView.NO_POSITION (-1), and such
            // clicks are ignored.
            int position = argHolder.getBindingAdapterPosition();
            if (position == -1) {
                return;
            }
            if (argAdapter.getActivity().selectionMode) {
                // Toggle the selection state of the clicked row
                if (!argAdapter.getActivity().selectedPositions.add(position)) {
                    // Set.add returned false, so the position was already selected, and this
                    // second tap deselects it.
                    argAdapter.getActivity().selectedPositions.remove(position);
                }
                // Only the changed row is rebound before the title is refreshed.
                argAdapter.notifyItemChanged(position);
                argAdapter.getActivity().updateSelectionTitle();
                return;
            }
            // Outside selection mode a tap opens the entry page for the row's title, with no
            // transition animation.
            Intent intent = new Intent(argAdapter.getActivity(), HtmlViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    argItem.getTitle());
            argAdapter.getActivity().startActivity(intent);
        }

        @Override
        public native void onBindViewHolder(RecordViewHolder holder, int position);

        @Override
        @NonNull
        public native RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native int getItemCount();

        /**
         * Looks up the four row views once per holder so later bindings can reuse them.
         */
        class RecordViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView subtitleView;
            ImageView iconView;
            CheckBox checkBox;

            public RecordViewHolder(View itemView) {
                super(itemView);
                this.titleView = itemView.findViewById(R.id.history_item_title);
                this.subtitleView = itemView.findViewById(R.id.history_item_subtitle);
                this.iconView = itemView.findViewById(R.id.history_item_icon);
                this.checkBox = itemView.findViewById(R.id.history_item_check);
            }

        }

        /**
         * Returns the enclosing activity, which owns selectionMode and selectedPositions.
         */
        private HistoryRecordActivity getActivity() {
            return HistoryRecordActivity.this;
        }
    }

    // Owners that this screen's listeners and tasks hold; their work runs in the native bodies.
    public interface LoadTask {
    }
}
