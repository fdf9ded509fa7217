package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.dict.InferenceStats;

/**
 * Click listener that ties an InferenceStats (the word list adapter) to one specific RecyclerView holder.
 */
public final class TargetViewClickListener implements View.OnClickListener {
    public final InferenceStats target;
    public final RecyclerView.ViewHolder viewHolder;

    static {
        // Executes once at class initialization, ahead of any click.
        NativeUtil.classes2Ini0(1600);
    }

    /**
     * The holder is captured at bind time; if the holder is recycled, this listener still refers
     * to the same holder object.
     */
    public TargetViewClickListener(InferenceStats target, RecyclerView.ViewHolder viewHolder) {
        this.target = target;
        this.viewHolder = viewHolder;
    }

    /**
     * Native click handler.
     */
    @Override
    public final native void onClick(View view);
}
