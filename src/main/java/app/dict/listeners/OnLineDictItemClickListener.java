/*
 * ItemClickListener bound to an OnLineDictActivity; the native onItemClick receives the clicked
 * View and an int position.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

import app.callback.ItemClickListener;

public final class OnLineDictItemClickListener implements ItemClickListener {
   public final OnLineDictActivity activity;

   static {
      // Executes once, at class initialization, before any instance is built.
      NativeUtil.classes2Ini0(1425);
   }

   public OnLineDictItemClickListener(OnLineDictActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onItemClick(View view, int position);
}
