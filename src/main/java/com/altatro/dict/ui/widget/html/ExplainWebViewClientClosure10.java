/*
 * When the explanation popup's animation starts, the web content is shifted so the selected word
 * stays visible above the popup. The needed shift comes from the popup height, the toolbar height,
 * a 15dp margin and the word's top. On the WebView's queue it is split into a scroll back over
 * content already scrolled, plus a translation for the rest, and both offsets are stored on the
 * client. The end and repeat callbacks do nothing.
 */
package com.altatro.dict.ui.widget.html;

import android.animation.ObjectAnimator;
import android.view.animation.Animation;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;

class ExplainWebViewClientClosure10 implements Animation.AnimationListener {
   final int selectWordTop;
   final ExplainWebViewClient this$0;
   final ReaderExplainPopupView readerExplainPopupView;

   ExplainWebViewClientClosure10(final ExplainWebViewClient client, final ReaderExplainPopupView popupView, final int wordTop) {
      this.this$0 = client;
      this.readerExplainPopupView = popupView;
      this.selectWordTop = wordTop;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
      // An absent toolbar counts as zero height.
      Toolbar toolbar = (Toolbar)this.this$0.activity.findViewById(R.id.toolbar);
      int toolbarHeight;
      if (toolbar == null) {
         toolbarHeight = 0;
      } else {
         toolbarHeight = toolbar.getHeight();
      }

      int paddingPx = EuUtil.dpToPx(this.this$0.activity, 15.0D);
      int containerHeight = this.readerExplainPopupView.getContainerHeight();
      // A zero container height is replaced by a 120dp fallback, so a shift can still be computed.
      if (containerHeight == 0) {
         containerHeight = EuUtil.dipToPx(120.0D);
      }

      // How far the selected word has to move so the popup does not cover it
      final int max = Math.max(0, containerHeight - toolbarHeight + paddingPx - this.selectWordTop);
      if (max <= 0) {
         // Both offsets are reset when no shift is needed, so stored values always match the
         // current popup.
         this.this$0.readerExplainPopupScrollOffset = 0;
         this.this$0.readerExplainPopupTranslateOffset = 0.0F;
      } else {
         final ExplainWebViewClientClosure10 self = this;
         this.this$0.mWebView.post(() -> {
             int scrollY = self.this$0.mWebView.getScrollY();
             // Scrolling can only undo what is already scrolled. For example, max 140 with scrollY
             // 90 gives scrollBy 90 and translate 50.
             int scrollBy = Math.min(scrollY, max);
             float translate = (float)Math.max(0, max - scrollBy);
             self.this$0.readerExplainPopupScrollOffset = scrollBy;
             self.this$0.readerExplainPopupTranslateOffset = translate;
             if (scrollBy > 0) {
                 // Animates an int property of the WebView from scrollY down by scrollBy over
                 // 300ms.
                 ObjectAnimator.ofInt(
                        self.this$0.mWebView,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        scrollY,
                        scrollY - scrollBy
                 ).setDuration(300L).start();
             }

             if (translate > 0.0F) {
                 self.this$0.mWebView.animate().translationY(translate).setDuration(300L).start();
             }
         });
      }
   }
}
