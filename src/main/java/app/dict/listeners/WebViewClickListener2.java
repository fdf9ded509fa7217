/*
 * Click listener bound to one DictCommonWebViewActivity; onClick is native and gets the clicked
 * View.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class WebViewClickListener2 implements View.OnClickListener {
   public final DictCommonWebViewActivity activity;

   static {
      // Runs once when the class is initialized, before the first constructor call.
      NativeUtil.classes2Ini0(1406);
   }

   public WebViewClickListener2(DictCommonWebViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onClick(View view);
}
