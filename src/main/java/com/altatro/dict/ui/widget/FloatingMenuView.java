/*
 * A full-screen transparent overlay shows an inflated menu container beside a target point. show
 * stores the point, positions the menu and makes both visible. onLayout repositions the menu on
 * every later layout pass while visible, so placement follows size changes. The menu is centered
 * horizontally on the target and placed above it when there is room, otherwise below, with a 20 px
 * margin. setClickListener gives one listener to the menu's direct children.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.altatro.dict.R;

import annotations.NonNull;
import annotations.Nullable2;

import kotlin.jvm.JvmOverloads;

import internal.DefaultConstructorMarker;

import app.env.EnvironmentCheck;

import kotlin.ranges.RangesKt;

public final class FloatingMenuView extends FrameLayout {
   private int targetX;
   private int targetY;
   @Nullable2
   private View.OnClickListener clickListener;
   @Nullable2
   private View menuView;
   public static final int MARGIN = 20;
   public static final int MENU_OFFSET = 20;
   @NonNull
   private static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   @JvmOverloads
   public FloatingMenuView(@NonNull Context context) {
      this(context, null, 0, 6, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public FloatingMenuView(@NonNull Context context, @Nullable2 AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public FloatingMenuView(@NonNull Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The -1 params fill the parent, and the 0 background color is fully transparent.
      this.setLayoutParams((ViewGroup.LayoutParams)(new LayoutParams(-1, -1)));
      this.setBackgroundColor(0);
      // Flagged environments get a separate layout inflated through a themed context. Both layouts
      // must contain menu_container.
      if (EnvironmentCheck.isFlagged(context)) {
         LayoutInflater.from(new ContextThemeWrapper(context, R.style.floating_menu_theme)).inflate(R.layout.floating_menu_themed, (ViewGroup)this, true);
      } else {
         LayoutInflater.from(context).inflate(R.layout.floating_menu, (ViewGroup)this, true);
      }

      this.menuView = this.findViewById(R.id.menu_container);
      // 8 is GONE, so the overlay stays hidden until show.
      this.setVisibility(8);
   }

   // Default-argument bridge: mask bit 2 drops attrs, bit 4 drops defStyleAttr.
   public FloatingMenuView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   private final int calculateHorizontalPosition(int targetCenterX, int menuWidth, int containerWidth) {
      // With a 1080 px container and a 300 px menu, target 100 gives -50, which is raised to 20,
      // and target 1000 gives 850, which is capped at 760. The cap applies last, so a menu wider
      // than the container minus 40 ends up left of the margin.
      int menuLeft = targetCenterX - menuWidth / 2;
      int rightBoundary = containerWidth - menuWidth - 20;
      menuLeft = RangesKt.coerceAtLeast(menuLeft, 20);
      return RangesKt.coerceAtMost(menuLeft, rightBoundary);
   }

   private final int calculateVerticalPosition(int targetY, int menuHeight, int containerHeight) {
      int minY = 20;
      // A 200 px menu at targetY 500 goes to 280, leaving a 20 px gap above the target. At targetY
      // 150 that would be -70, so the menu moves 20 px below the target, to 170.
      int topSpace = targetY - menuHeight - 20;
      if (topSpace < 20) {
         topSpace = targetY + 20;
      }

      // This floor of 20 changes the result only when targetY is negative.
      return RangesKt.coerceAtLeast(topSpace, minY);
   }

   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (this.getVisibility() == 0) {
         this.positionMenuView();
      }

   }

   private final void positionMenuView() {
      View menuView = this.menuView;
      if (menuView != null) {
         View view = menuView;
         // A menu that has not been laid out yet, as on the first show while GONE, is measured
         // with AT_MOST specs so that its measured size can be used for placement.
         if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.getWidth(), MeasureSpec.AT_MOST);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.getHeight(), MeasureSpec.AT_MOST);
            view.measure(widthMeasureSpec, heightMeasureSpec);
         }

         int width = view.getMeasuredWidth();
         int height = view.getMeasuredHeight();
         int parentWidth = this.getWidth();
         int parentHeight = this.getHeight();
         int x = this.calculateHorizontalPosition(this.targetX, width, parentWidth);
         int y = this.calculateVerticalPosition(this.targetY, height, parentHeight);
         view.setX((float)x);
         view.setY((float)y);
      }

   }

   public final boolean isShowing() {
      return this.getVisibility() == 0;
   }

   public final void show(int targetX, int targetY) {
      this.targetX = targetX;
      this.targetY = targetY;
      this.positionMenuView();
      // 0 is VISIBLE. Positioning runs before the overlay appears, and onLayout corrects it once
      // the real sizes are known.
      this.setVisibility(0);
      if (this.menuView != null) {
         this.menuView.setVisibility(0);
      }

   }

   public final void hide() {
      // 4 is INVISIBLE, so isShowing turns false while the overlay keeps its place in layout.
      this.setVisibility(4);
      if (this.menuView != null) {
         this.menuView.setVisibility(4);
      }

   }

   public final void setClickListener(@NonNull OnClickListener clickListener) {
      this.clickListener = clickListener;
      // menuView must be a non-null ViewGroup. Only its direct children get the listener, and
      // children added later are not covered.
      ViewGroup mv = (ViewGroup)this.menuView;
      for (int i = 0; i < mv.getChildCount(); i++) {
         View child = mv.getChildAt(i);
         child.setOnClickListener(this.clickListener);
      }

   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
