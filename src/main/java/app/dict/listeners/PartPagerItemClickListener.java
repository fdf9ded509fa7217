/*
 * Item-click listener for a BaseQuickAdapter that keeps a
 * SpeakingTopicListActivity.PartPagerAdapter and a RecyclerView captured at construction; the
 * click itself is handled natively.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

public final class PartPagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SpeakingTopicListActivity.PartPagerAdapter adapter;
    public final RecyclerView recyclerView;

    static {
        NativeUtil.classes2Ini0(1778);
    }

    public PartPagerItemClickListener(SpeakingTopicListActivity.PartPagerAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    /**
     * Inside this method the name adapter means the parameter, the adapter that raised the click;
     * the stored PartPagerAdapter is reached as this.adapter.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
