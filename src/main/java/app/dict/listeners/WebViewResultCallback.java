/*
 * BooleanCallback that captures a DictCommonWebViewActivity and two strings, word and extra, so
 * the native onResult, which is given a success flag and a message, also has them at hand.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.io.http.BooleanCallback;

public final class WebViewResultCallback implements BooleanCallback {
   public final DictCommonWebViewActivity activity;
   public final String word;
   public final String extra;

   static {
      NativeUtil.classes2Ini0(1479);
   }

   /**
    * The arguments go in the order activity, word, extra, and swapping the two strings still
    * compiles because both are String.
    */
   public WebViewResultCallback(DictCommonWebViewActivity activity, String word, String extra) {
      this.activity = activity;
      this.word = word;
      this.extra = extra;
   }

   @Override
   public final native void onResult(boolean success, String message);
}
