/*
 * Bridge object exposing methods to page JavaScript through @JavascriptInterface. Each method body
 * does nothing, and the inset query returns 0, so pages see no top safe-area inset.
 */
package com.altatro.dict.ui.widget.html;

import android.webkit.JavascriptInterface;

public class HtmlPageUtil {
   @JavascriptInterface
   public void addToFavSentence(String sentence) {
   }

   @JavascriptInterface
   public void getPagePosY(double posY, String tag, int index) {
   }

   @JavascriptInterface
   public int getSafeAreaInsetTop() {
      return 0;
   }

   @JavascriptInterface
   public void getWikiMenu(String menu) {
   }

   @JavascriptInterface
   public void sendCommand(String command) {
   }

   @JavascriptInterface
   public void showWikiImages(String images, String current) {
   }
}
