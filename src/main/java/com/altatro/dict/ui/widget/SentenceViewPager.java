/*
 * A ViewPager that shares touch gestures with its ancestors and can take its height from one
 * chosen child. On a down event, it stops its parent from intercepting. Once a move passes the
 * touch slop, a mostly vertical drag frees the parent and blocks interception at the nearest
 * MultiCardsLayout ancestor, while a horizontal drag keeps the parent blocked so paging wins.
 * measureCurrentView stores a child and requests layout, after which onMeasure measures that child
 * with unbounded height and fixes the pager to that height.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.altatro.recite.widget.MultiCardsLayout;

import annotations.NonNull;
import annotations.Nullable;

public class SentenceViewPager extends ViewPager {

  private View mCurrentView;

  /**
   * View-local position of the last down event, used as the reference for move distances.
   */
  int downX = 0;

  int downY = 0;

  private int touchSlop;
  private View.OnClickListener clickListener;

  public SentenceViewPager(@NonNull Context context) {
    super(context);
    init();
  }

  public SentenceViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public void init() {
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:

        downX = (int)ev.getX();

        downY = (int)ev.getY();

        if (getParent() != null) {

          getParent().requestDisallowInterceptTouchEvent(true);

        }
        break;
      case MotionEvent.ACTION_MOVE:

        int currentX = (int) ev.getX();

        int currentY = (int)ev.getY();

        int differenceX = Math.abs(downX - currentX);

        int differenceY = Math.abs(downY - currentY);

        if (getParent() != null) {

          // With a slop of 16, a move of dy 30 and dx 10 counts as vertical, and dx 30 with dy 10
          // counts as horizontal.
          if (differenceY > touchSlop && differenceY > differenceX) {

            getParent().requestDisallowInterceptTouchEvent(false);

            // Vertical drag: let the enclosing MultiCardsLayout keep the gesture
            ViewParent parentView = getParent();
            // If no MultiCardsLayout ancestor exists, parentView ends up null and only the direct
            // parent is released.
            while (parentView != null) {
              if(!(parentView instanceof MultiCardsLayout))
                parentView = parentView.getParent();
              else
                break;
            }
            if (parentView != null) {

              parentView.requestDisallowInterceptTouchEvent(true);

            }
          }
          else
          if (differenceX > touchSlop) {

            getParent().requestDisallowInterceptTouchEvent(true);

          }

        }

        break;
    }

    return super.dispatchTouchEvent(ev);

  }
  public void measureCurrentView(View currentView) {

    mCurrentView = currentView;

    requestLayout();

  }

  @Override

  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    try {

      if(mCurrentView == null){

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return;
      }

      // An UNSPECIFIED height lets the child report its full content height, which then becomes
      // the pager's exact height.
      mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

      int h = mCurrentView.getMeasuredHeight();

      heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }catch (Exception e){
    }
  }

  public void setOnItemClickListener(OnClickListener onClickListener){
    clickListener = onClickListener;

  }
}
