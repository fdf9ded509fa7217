/*
 * Lists annotations for one dictionary index in a RecyclerView. The activity owns three lists and
 * a DBIndex, and exposes them through static accessors so its adapter and other classes can reach
 * private state. The adapter's count, view types, binding and holder creation are native, as are
 * onCreate and loadAnnotates. AnnotateViewHolder caches its row views once, so binding does not
 * repeat the view lookups.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.model.AnnotateModel;

import java.util.ArrayList;
import java.util.List;

public class AnnotateListActivity extends com.altatro.dict.activity.BaseActivity {
    /**
     * The list reference never changes; each access method returns this same list rather than a
     * copy, so changes made by callers are visible here.
     */
    private final List<AnnotateModel> annotateModels = new ArrayList<>();
    private final List<String> annotateTexts = new ArrayList<>();
    private final List<String> annotateTitles = new ArrayList<>();
    private DBIndex dbIndex;

    static {
        NativeUtil.classes2Ini0(18);
    }

    /**
     * Returns a raw List, so callers must cast elements back to AnnotateModel.
     */
    static List access$2000(AnnotateListActivity activity) {
        return activity.annotateModels;
    }

    static List access$2400(AnnotateListActivity activity) {
        return activity.annotateTexts;
    }

    static List access$2500(AnnotateListActivity activity) {
        return activity.annotateTitles;
    }

    /**
     * May still be null if read before native code assigns it, since the field has no initialiser.
     */
    static DBIndex access$2600(AnnotateListActivity activity) {
        return activity.dbIndex;
    }

    /**
     * A non-static inner class, so each adapter holds its activity; the private constructor limits
     * creation to code inside AnnotateListActivity.
     */
    class AnnotateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static {
            NativeUtil.classes2Ini0(884);
        }

        private AnnotateAdapter() {}

        @Override
        public native int getItemCount();

        @Override
        public native int getItemViewType(final int position);

        @Override
        public native void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position);

        @Override
        public native RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType);
    }
    
    /**
     * Looks up the five row views once when the holder is created; if the item layout lacks one of
     * these ids, findViewById returns null and that field stays null.
     */
    private static class AnnotateViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        AppCompatTextView titleView;
        AppCompatTextView subtitleView;
        AppCompatTextView timeView;
        ImageView actionView;

        public AnnotateViewHolder(final View itemView) {
            super(itemView);
            this.titleView = (AppCompatTextView)itemView.findViewById(R.id.M3);
            this.subtitleView = (AppCompatTextView)itemView.findViewById(R.id.K3);
            this.timeView = (AppCompatTextView)itemView.findViewById(R.id.L3);
            this.iconView = (ImageView)itemView.findViewById(R.id.annotate_icon);
            this.actionView = (ImageView)itemView.findViewById(R.id.annotate_action);
        }
    }

    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    /**
     * Returns a boolean result, unlike the other private methods here, which return nothing.
     */
    private native boolean loadAnnotates();
}
