/*
 * Screen for managing a list of ItemStore items, with two RecyclerViews, the full and selected
 * item lists, and an ItemTouchHelper. Start-up, pause handling, item clicks and the adapter's view
 * creation, binding, updating and counting all have native bodies, so the Java side mainly holds
 * state. The static access methods hand the selected list, adapter and primary RecyclerView to
 * code that has only the activity instance. ItemAdapter keeps its own item list and editable flag,
 * and registers its click listener as it is built.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.altatro.dict.ItemStore;
import com.altatro.dict.activity.BaseDictActivity;

import java.util.ArrayList;

import app.callback.ItemClickListener;
import app.dailystart.BaseRecyclerAdapter;

public class ItemMngActivity extends BaseDictActivity {

    public static native void start(Activity activity);

    private RecyclerView recyclerView;
    private RecyclerView secondaryRecyclerView;
    private ItemStore dataManager;
    /**
     * Stays null until an adapter is assigned, so access$2400 can return null before then.
     */
    private ItemAdapter adapter = null;
    private ArrayList<ItemStore.Item> allItems;
    private ArrayList<ItemStore.Item> selectedItems;
    ItemTouchHelper itemTouchHelper;

    static {
        NativeUtil.classes2Ini0(98);
    }

    /**
     * Returns the live selectedItems list itself, so changes made through it show up in the
     * activity.
     */
    static ArrayList access$2000(ItemMngActivity activity) {
        return activity.selectedItems;
    }

    static ItemAdapter access$2400(ItemMngActivity activity) {
        return activity.adapter;
    }

    static RecyclerView access$2500(ItemMngActivity activity) {
        return activity.recyclerView;
    }

    private class ItemAdapter extends BaseRecyclerAdapter {

        private ArrayList<ItemStore.Item> items;
        private boolean editable;

        static {
            NativeUtil.classes2Ini0(475);
        }

        /**
         * The editable flag is fixed here for the adapter's lifetime.
         */
        ItemAdapter(ArrayList<ItemStore.Item> data, boolean editable) {
            this.editable = editable;
            // A null argument becomes an empty list, so items is never null after construction.
            this.items = data == null ? new ArrayList<>() : data;
            // Each adapter gets its click listener at construction, so clicks are handled from the
            // first bind; onItemClick has a native body.
            setListener(new ItemClickListener() {
                static {
                    NativeUtil.classes2Ini0(954);
                }

                @Override
                public native void onItemClick(View view, int position);
            });
        }

        public native void updateItems(ArrayList<ItemStore.Item> items);

        @Override
        public native BaseRecyclerAdapter.ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(BaseRecyclerAdapter.ClickableViewHolder holder, int position);

        @Override
        public native int getItemCount();
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPause();
}
