/*
 * BaseQuickAdapter item listener bound to a WordCardPlayActivity; the native onItemClick receives
 * the adapter, the tapped row view and its position, while the activity reference stays fixed from
 * construction.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(1301);
    }

    public WordCardPlayItemClickListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);

}
