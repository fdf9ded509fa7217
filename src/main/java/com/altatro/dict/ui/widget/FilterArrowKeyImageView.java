/*
 * An ImageView that never keeps focus: it drops focus as soon as it gains it, and drops it again
 * when a D-pad arrow key arrives before the input method.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatImageView;

import annotations.NonNull;
import annotations.Nullable2;

public final class FilterArrowKeyImageView extends AppCompatImageView {
   public FilterArrowKeyImageView(@NonNull Context context, @NonNull AttributeSet attrs) {
      super(context, attrs);
   }

   protected void onFocusChanged(boolean gainFocus, int direction, @Nullable2 Rect previouslyFocusedRect) {
      super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
      if (gainFocus) {
         this.clearFocus();
      }

   }

   public boolean onKeyPreIme(int keyCode, @Nullable2 KeyEvent event) {
      switch(keyCode) {
      // 19 to 22 are the D-pad up, down, left and right key codes. Returning false lets the key
      // continue through normal dispatch.
      case 19:
      case 20:
      case 21:
      case 22:
         this.clearFocus();
         return false;
      default:
         return super.onKeyPreIme(keyCode, event);
      }
   }
}
