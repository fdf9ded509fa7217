/*
 * Child-view click listener for a BaseQuickAdapter list in the sub-setting activity; the native
 * handler gets the adapter, the clicked child view and its item position.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
   public final SubSettingActivity activity;

   static {
      NativeUtil.classes3Ini0(411);
   }

   public SubSettingChildClickListener(SubSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
