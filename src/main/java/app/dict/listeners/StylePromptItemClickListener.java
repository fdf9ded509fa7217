package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.DaldeLorCustomActivity;
import com.altatro.dict.activity.dict.DaldeLorCustomActivity.StylePromptAdapter;

/**
 * Item-child click listener for the style prompt list. It keeps the DaldeLorCustomActivity and its
 * StylePromptAdapter, so the native handler can reach both.
 */
public final class StylePromptItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final DaldeLorCustomActivity activity;
    public final StylePromptAdapter adapter;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1821);
    }

    public StylePromptItemClickListener(DaldeLorCustomActivity activity, StylePromptAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * BaseQuickAdapter fires this for clicks on child views inside an item, not the whole row.
     * view is the clicked child and index is the item's position.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int index);
}
