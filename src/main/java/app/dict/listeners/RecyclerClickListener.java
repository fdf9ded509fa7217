package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.dict.InferenceStats;

/**
 * Click listener bound to an InferenceStats (the word list adapter) and one of its items.
 */
public final class RecyclerClickListener implements View.OnClickListener {
    public final InferenceStats adapter;
    public final RecyclerView.ViewHolder holder;

    static {
        NativeUtil.classes2Ini0(1574);
    }

    /** Creates a click listener for the given adapter. */
    public RecyclerClickListener(InferenceStats adapter,
            RecyclerView.ViewHolder holder) { this.adapter = adapter; this.holder = holder; }

    @Override
    public final native void onClick(View v);
}
