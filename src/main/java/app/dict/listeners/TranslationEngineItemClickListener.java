/*
 * Item click listener for a BaseQuickAdapter list in TranslationEngineActivity; the adapter calls
 * onItemClick with itself, the clicked item view and the item's position, and the native method
 * can reach the activity through its field.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final TranslationEngineActivity activity;

  static {
    NativeUtil.classes2Ini0(1658);
  }

  public TranslationEngineItemClickListener(TranslationEngineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
