/*
 * A horizontal star-rating row builds starCount clickable ImageViews. A tap on star n sets the
 * rating to n, retints the row and reports the new value to an optional listener. Stars are tinted
 * with theme colors that are read once during construction, and the ink theme also tints the
 * selected stars. starImageViews mirrors the layout's children in order, so the list is cleared
 * and rebuilt together with them whenever the count changes. The rating is 0 once construction
 * finishes.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import annotations.NonNull;
import annotations.Nullable2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.JvmOverloads;

import kotlin.Unit;

import internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import compat.ContextCompat;

import kotlin.ranges.RangesKt;

public final class EuWordStudyRateSelector extends LinearLayout {
   private int selectedColor;
   private int unselectedColor;
   private boolean inkTheme;
   private int starCount;
   /**
    * Holds 0..starCount once built. It is -1 only before the constructor's initRating call, which
    * makes that first call always count as a change.
    */
   private int starLevel;
   private int starDrawableRes;
   private int starWidth;
   private int starHeight;
   private int starMarginEnd;
   private boolean fromImportPage;
   @Nullable2
   private Function1<? super Integer, Unit> onRatingChangeListener;
   @NonNull
   private final List<ImageView> starImageViews;

   @JvmOverloads
   public EuWordStudyRateSelector(@NonNull Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, null, 0, 6, null);
   }

   @JvmOverloads
   public EuWordStudyRateSelector(@NonNull Context context, @Nullable2 AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   @JvmOverloads
   public EuWordStudyRateSelector(@NonNull Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.starCount = 5;
      this.starLevel = -1;
      this.starDrawableRes = R.drawable.star;
      // Sizes are converted from dp before setupStars, which reads them when it builds each star.
      this.starWidth = this.getDp(40);
      this.starHeight = this.getDp(30);
      this.starMarginEnd = this.getDp(4);
      // initThemeColors overwrites this straight after, storing 0 outside the ink theme.
      this.selectedColor = -16777216;
      this.starImageViews = new ArrayList<>();
      // 0 is horizontal orientation, and the -2 wrap-content params let the row size itself to its
      // stars.
      this.setOrientation(0);
      this.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      // Colors must exist before setupStars, because it ends with updateStarColors.
      this.initThemeColors();
      this.setupStars();
      // The listener is still null here, so level 0 is applied without a callback.
      this.initRating(0);
   }

   // Default-argument bridge: mask bit 2 drops attrs, bit 4 drops defStyleAttr.
   public EuWordStudyRateSelector(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   private final void initThemeColors() {
      this.inkTheme = EuUtil.isInkTheme();
      // Outside the ink theme, selected stars keep the drawable's own colors because their filter
      // is cleared.
      this.selectedColor = this.inkTheme ? ContextCompat.getColor(this.getContext(), R.color.ink_star_selected) : 0;
      Context context = this.getContext();
      this.unselectedColor = EuUtil.getThemeAttrColor(context, EuUtil.getCurrentTheme(), R.attr.starUnselectedColor);
   }

   public final void setOnRatingChangeListener(@NonNull Function1<? super Integer, Unit> listener) {
      this.onRatingChangeListener = listener;
   }

   private final void setupStars() {
      int count = this.starCount;
      if (1 <= count) {
         int index = 1;

         do {
            ImageView star = this.createStarImageView(index);
            this.addView(star);
            this.starImageViews.add(star);
            if (index == count) {
               break;
            }

            ++index;
         } while(true);
      }

      this.updateStarColors();
   }

   private final ImageView createStarImageView(int index) {
      ImageView starIV = new ImageView(this.getContext());
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.starWidth, this.starHeight);
      // Only the last star, whose index equals starCount, gets no end margin, so the row has no
      // trailing gap.
      if (index < this.starCount) {
         params.setMarginEnd(this.starMarginEnd);
      }

      starIV.setLayoutParams(params);
      starIV.setImageResource(this.starDrawableRes);
      starIV.setClickable(true);
      starIV.setFocusable(true);
      // Each star captures its own 1-based index, so tapping the third star requests level 3.
      starIV.setOnClickListener(view -> this.changeStar(index));
      return starIV;
   }

   private final void changeStar(int level) {
      // Clamps to 0..starCount: with 5 stars, a request of 7 becomes 5 and -2 becomes 0.
      // Re-tapping the current star is no change, so it neither clears the rating nor fires the
      // listener.
      int currentLevel = RangesKt.coerceIn(level, 0, this.starCount);
      if (currentLevel != this.starLevel) {
         this.starLevel = currentLevel;
         this.updateStarColors();
         Function1<? super Integer, Unit> listener = this.onRatingChangeListener;
         if (listener != null) {
            listener.invoke(this.starLevel);
         }
      }
   }

   private final void updateStarColors() {
      int index = 0;

      for(Iterator<ImageView> iterator = this.starImageViews.iterator(); iterator.hasNext(); ++index) {
         ImageView star = iterator.next();
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         // A star is lit when its 1-based position is within the level: at level 3, indices 0 to 2
         // are selected and 3 to 4 are not.
         boolean selected = index + 1 <= this.starLevel;
         star.setSelected(selected);
         if (selected) {
            if (this.inkTheme) {
               star.setColorFilter(this.selectedColor);
            } else {
               star.clearColorFilter();
            }
         } else {
            // SRC_IN keeps the drawable's alpha shape and fills it with the flat unselected color.
            star.setColorFilter(this.unselectedColor, PorterDuff.Mode.SRC_IN);
         }
      }

   }

   private final void updateStarLayoutParams() {
      int index = 0;

      for(Iterator<ImageView> iterator = this.starImageViews.iterator(); iterator.hasNext(); ++index) {
         ImageView star = iterator.next();
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         ViewGroup.LayoutParams layoutParams = star.getLayoutParams();
         LinearLayout.LayoutParams lp = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams)layoutParams : null;
         if (lp != null) {
            lp.width = this.starWidth;
            lp.height = this.starHeight;
            int margin = index < this.starCount - 1 ? this.starMarginEnd : 0;
            lp.setMarginEnd(margin);
         }

         star.requestLayout();
      }

   }

   private final void recreateStars() {
      this.removeAllViews();
      this.starImageViews.clear();
      this.setupStars();
   }

   private final int getDp(int dp) {
      DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
      // The result truncates toward zero: 30 dp at density 2.75 is 82.5, giving 82 px.
      return (int)((float)dp * metrics.density);
   }

   public final void setStarCount(int starCount) {
      // Counts of zero or less are ignored. starLevel is kept, so if it exceeds the new count,
      // every star shows as selected.
      if (starCount > 0) {
         this.starCount = starCount;
         this.recreateStars();
      }
   }

   public final int getRating() {
      return this.starLevel;
   }

   public final void initRating(int rating) {
      this.changeStar(rating);
   }

   public final void setStarDrawable(int starDrawableRes) {
      this.starDrawableRes = starDrawableRes;
      for (ImageView star : this.starImageViews) {
         star.setImageResource(starDrawableRes);
      }

      // Colors are reapplied so the new images follow the current level.
      this.updateStarColors();
   }
}
