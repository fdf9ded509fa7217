/*
 * Activity whose state is a RecyclerView, its WikiInfoAdapter, a list of WikiInfo and an
 * ItemTouchHelper; onCreate, onPause and all of the adapter's methods are native. Static access$
 * methods give other classes in the package the private list, view and adapter.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.WikiInfo;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

import app.callback.ItemClickListener;

import app.dailystart.ToggleItemHolder;
import app.dailystart.BaseRecyclerAdapter;

public class WikiMngActivity extends BaseActivity {
    static {
        NativeUtil.classes2Ini0(1070);
    }

    /**
     * Null until set, so access$2500 returns null if called before the adapter is assigned.
     */
    private WikiInfoAdapter adapter = null;
    private RecyclerView recyclerView;
    private ArrayList<WikiInfo> wikiInfos;
    androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;

    // Accessors used from other classes
    static ArrayList access$2000(WikiMngActivity activity) {
        return activity.wikiInfos;
    }

    static RecyclerView access$2400(WikiMngActivity activity) {
        return activity.recyclerView;
    }

    static WikiInfoAdapter access$2500(WikiMngActivity activity) {
        return activity.adapter;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPause();

    /**
     * Inner adapter keeping its own reference to the list it was built with; updateWikiInfos takes
     * a replacement list.
     */
    private class WikiInfoAdapter extends BaseRecyclerAdapter {
private ArrayList<WikiInfo> wikiInfos;

static {
    NativeUtil.classes2Ini0(946);
}

WikiInfoAdapter(ArrayList<WikiInfo> wikiInfos) {
    this.wikiInfos = wikiInfos;
    // Set in the constructor, so every adapter has a click handler before any row is bound; its
    // onItemClick is native.
    this.setListener(new ItemClickListener() {
        static {
            NativeUtil.classes2Ini0(1324);
        }

        @Override
        public native void onItemClick(View view, int position);
    });
}

@Override
public native int getItemCount();

@Override
public native void onBindViewHolder(BaseRecyclerAdapter.ClickableViewHolder holder, final int position);

/**
 * Declared to return ToggleItemHolder, so every row holder this adapter creates is of that type.
 */
@Override
public native ToggleItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

public native void updateWikiInfos(ArrayList<WikiInfo> wikiInfos);
}
}
