/*
 * A vertical widget that lists related dictionary entries as tappable rows inside a scroll view,
 * each row showing an entry's word and compact explanation. setYuanxing is the entry point: it
 * drops rows added by an earlier call, fills the layout's two rows with list items 1 and 2, and
 * appends a row for every further item, each taken from a fresh inflation of the same layout and
 * optionally separated by thin dividers. Tapping a row passes the word stored in its tag to
 * whatever WordCallback is set at that moment. setMaxVisibleItemCount caps the scroll view's
 * height at a possibly fractional number of rows; getYuanxingHeight computes that height, and it
 * is reapplied after the next layout pass.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;

import java.util.ArrayList;

public final class OriginalWordGroupView extends LinearLayout {

  private ScrollView yuanxingScrollView;

  private LinearLayout yuanxingContainer;

  private View yuanxingView;

  private View yuanxingView2;

  private TextView yuanxingWord2;

  private TextView yuanxingExplain2;

  private WordCallback wordCallback;

  private TextView yuanxingWord;

  private TextView yuanxingExplain;

  /**
   * Cleared only by hideDivide; while false, setYuanxing keeps the layout divider hidden, skips
   * reading the divider color and adds no dividers between extra rows.
   */
  private boolean dividerVisible = true;

  /**
   * Number of rows shown before the scroll view must scroll; zero or less means no cap, and the
   * scroll view wraps its content.
   */
  private float maxVisibleItemCount;

  public OriginalWordGroupView(Context context) {
    this(context, null, 0);
  }

  public OriginalWordGroupView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public OriginalWordGroupView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // Inflation must finish before initViews, which looks up the child views by id in the attached
    // layout.
    LayoutInflater.from(context).inflate(R.layout.view_original_word_group, this, true);
    initViews();
  }

  /**
   * Fills one row from an entry and makes it clickable. The second fixed row uses the ids with a 2
   * suffix, so each lookup falls back to those.
   */
  private final void bindYuanxingItem(View view, DBIndex dBIndex) {
    float textSize;
    TextView textView = (TextView) view.findViewById(R.id.yuanxing_word);
    if (textView == null) {
      textView = (TextView) view.findViewById(R.id.yuanxing_word2);
    }
    TextView explainView = (TextView) view.findViewById(R.id.yuanxing_explain);
    if (explainView == null) {
      explainView = (TextView) view.findViewById(R.id.yuanxing_explain2);
    }
    // Extra rows copy the text sizes of the first row
    if (view != this.yuanxingView) {
      if (view != this.yuanxingView2) {
        textSize = this.yuanxingWord.getTextSize();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float scaledDensity = displayMetrics.scaledDensity;
        // getTextSize returns pixels while setTextSize(float) takes sp, so the value is divided by
        // scaledDensity; for example, 42px at scaledDensity 3 becomes 14sp.
        textView.setTextSize(textSize / scaledDensity);
        textSize = this.yuanxingExplain.getTextSize();
        DisplayMetrics explainMetrics = getResources().getDisplayMetrics();
        float explainDensity = explainMetrics.scaledDensity;
        explainView.setTextSize(textSize / explainDensity);
      }
    }
    textView.setText(dBIndex.word);
    explainView.setText(dBIndex.compactExp);
    // The word is kept in the tag so the click handler reads it back from the clicked view instead
    // of holding the entry.
    view.setTag(dBIndex.word);
    final OriginalWordGroupView originalWordGroupView = this;
    view.setOnClickListener(new OnClickListener() {
      public final void onClick(View view) {
        String str;
        Object tag = view.getTag();
        if (tag instanceof String) {
          str = (String) tag;
        } else
          str = null;
        if (!TextUtils.isEmpty(str)) {
          // The callback is read at click time, so one set after binding still receives clicks;
          // with no callback or an empty word the tap does nothing.
          WordCallback callback = originalWordGroupView.wordCallback;
          if (callback != null) {
            callback.jumpToDictDetail(str);
          }
        }
      }
    });
  }

  private final void clearExtraViews() {
    // The first three children come from the layout; later ones were added for extra items
    LinearLayout linearLayout = this.yuanxingContainer;
    if (linearLayout.getChildCount() > 3) {
      linearLayout.removeViews(3, this.yuanxingContainer.getChildCount() - 3);
    }
  }

  // Height of the visible children; with itemCount > 0 only that many word rows count, a fraction of a row included
  private final int getYuanxingHeight(float itemCount) {
    int totalHeight = 0;
    LinearLayout linearLayout = this.yuanxingContainer;
    // Rows are measured against the first positive width found: the container's, then this view's,
    // then the screen width.
    Integer containerWidth = linearLayout.getWidth();
    if (containerWidth <= 0)
      containerWidth = null;
    if (containerWidth == null) {
      int intValue = getWidth();
      Integer valueOf = Integer.valueOf(intValue);
      if (intValue <= 0)
        valueOf = null;
      containerWidth = valueOf;
      if (valueOf == null) {
        containerWidth = Integer.valueOf(getResources().getDisplayMetrics().widthPixels);
      }
    }
    int width = containerWidth;
    int childCount = this.yuanxingContainer.getChildCount();
    int countedItems = 0;
    for (int index = 0; index < childCount; index++) {
      View view = this.yuanxingContainer.getChildAt(index);
      if (view.getVisibility() == View.GONE)
        continue;
      // Once the cap is reached, the next visible child ends the walk, so a divider after the last
      // counted row is left out.
      if (itemCount > 0 && countedItems >= itemCount)
        return totalHeight;
      // Before the first layout pass getHeight is 0, so the measured height is tried next, then an
      // explicit measure at the chosen width that uses a fixed layout height when one is set.
      int height = view.getHeight();
      if (!(height > 0))
        height = view.getMeasuredHeight();
      if (!(height > 0)) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec;
        if (layoutParams != null && layoutParams.height > 0) {
          heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        } else {
          heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        height = view.getMeasuredHeight();
      }
      // A single child that cannot be sized makes the whole result 0, which updateVisibleHeight
      // treats as unknown.
      if (!(height > 0))
        return 0;
      boolean isWordItem = view.findViewById(R.id.yuanxing_word) != null
          || view.findViewById(R.id.yuanxing_word2) != null;
      // Only word rows count toward the cap, and only the last counted one is cut; dividers add
      // their full height. With itemCount 2.5 and 60px rows, the rows add 60, 60 and 30, plus the
      // dividers between them.
      if (itemCount > 0 && isWordItem) {
        float remaining = itemCount - countedItems;
        if (remaining < 1.0f) {
          height = (int) (height * remaining);
        }
        totalHeight += height;
        countedItems++;
      } else {
        totalHeight += height;
      }
    }
    return totalHeight;
  }

  private final void initViews() {
    yuanxingScrollView = (ScrollView) findViewById(R.id.yuanxing_scroll_view);
    yuanxingContainer = (LinearLayout) findViewById(R.id.yuanxing_container);
    yuanxingView = findViewById(R.id.yuanxing_view);
    yuanxingView2 = findViewById(R.id.yuanxing_view2);
    yuanxingWord = (TextView) findViewById(R.id.yuanxing_word);
    yuanxingWord2 = (TextView) findViewById(R.id.yuanxing_word2);
    yuanxingExplain = (TextView) findViewById(R.id.yuanxing_explain);
    yuanxingExplain2 = (TextView) findViewById(R.id.yuanxing_explain2);
    setColorFilter();
  }

  /**
   * Tints both fixed arrow icons with the explanation text color; SRC_ATOP keeps each icon's own
   * shape and alpha.
   */
  private final void setColorFilter() {
    ImageView firstArrow = (ImageView) findViewById(R.id.yuanxing_arrow);
    TextView textView = this.yuanxingExplain;
    int currentTextColor = textView.getCurrentTextColor();
    firstArrow.setColorFilter(currentTextColor, PorterDuff.Mode.SRC_ATOP);
    ImageView secondArrow = (ImageView) findViewById(R.id.yuanxing_arrow2);
    int secondTextColor = this.yuanxingExplain.getCurrentTextColor();
    secondArrow.setColorFilter(secondTextColor, PorterDuff.Mode.SRC_ATOP);
  }

  private final void updateVisibleHeight() {
    View view = this.yuanxingScrollView;
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams == null)
      return;
    // -2 is LayoutParams.WRAP_CONTENT. It is used when no cap is set or when getYuanxingHeight
    // cannot size the rows yet.
    if (maxVisibleItemCount > 0) {
      int yuanxingHeight = getYuanxingHeight(maxVisibleItemCount);
      if (yuanxingHeight > 0) {
        layoutParams.height = yuanxingHeight;
      } else {
        layoutParams.height = -2;
      }
    } else {
      layoutParams.height = -2;
    }
    // Setting the params again requests a new layout with the changed height.
    this.yuanxingScrollView.setLayoutParams(layoutParams);
  }

  /**
   * Returns the pixels of row content below the first f rows; for example, 300px of content with
   * 150px in the first f rows yields 150. It returns 0 when the list is hidden and is never
   * negative.
   */
  public final int getHiddenHeightAfterItemCount(float f) {
    View view = this.yuanxingScrollView;
    if (view.getVisibility() != View.VISIBLE) {
      return 0;
    }
    int yuanxingHeight = getYuanxingHeight(0);
    int visibleHeight = getYuanxingHeight(f);
    return Math.max(yuanxingHeight - visibleHeight, 0);
  }

  public final WordCallback getWordCallback() {
    return wordCallback;
  }

  public final void hideDivide() {
    dividerVisible = false;
    findViewById(R.id.yuanxing_divider).setVisibility(View.GONE);
  }

  /**
   * Applied at once; if the rows are not laid out yet, the scroll view wraps its content until
   * updateVisibleHeight next runs.
   */
  public final void setMaxVisibleItemCount(float f) {
    maxVisibleItemCount = f;
    updateVisibleHeight();
  }

  public final void setWordCallback(WordCallback wordCallback) {
    this.wordCallback = wordCallback;
  }

  /**
   * Also removes any appended rows, so a later setYuanxing starts from the layout's own children.
   */
  public final void setYuanXingGone() {
    this.yuanxingScrollView.setVisibility(View.GONE);
    this.yuanxingView.setVisibility(View.GONE);
    this.yuanxingView2.setVisibility(View.GONE);
    clearExtraViews();
  }

  /**
   * The entry at index 0 is never shown; a null list or one with fewer than two entries hides the
   * whole group.
   */
  public final void setYuanxing(ArrayList<DBIndex> arrayList) {
    clearExtraViews();
    if (arrayList != null && arrayList.size() > 1) {
      this.yuanxingScrollView.setVisibility(View.VISIBLE);
      View divider = findViewById(R.id.yuanxing_divider);
      // The layout divider is shown only when a second row exists and hideDivide has not been
      // called.
      divider.setVisibility((dividerVisible && arrayList.size() > 2) ? View.VISIBLE : View.GONE);
      Object obj = arrayList.get(1);
      bindYuanxingItem(this.yuanxingView, (DBIndex) obj);
      this.yuanxingView.setVisibility(View.VISIBLE);
      if (arrayList.size() > 2) {
        Object secondObj = arrayList.get(2);
        bindYuanxingItem(this.yuanxingView2, (DBIndex) secondObj);
        this.yuanxingView2.setVisibility(View.VISIBLE);
      } else {
        this.yuanxingView2.setVisibility(View.GONE);
        // Only the word text of the hidden second row is reset here.
        this.yuanxingWord2.setText("");
      }
      int dividerColor = 0;
      if (dividerVisible) {
        // The divider color comes from a theme attribute; the TypedArray is recycled on both the
        // normal and the failing path before the exception is rethrown.
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[] { R.attr.yuanxingDividerColor });
        try {
          dividerColor = typedArray.getColor(0, 0);
          typedArray.recycle();
        } catch (Throwable throwable) {
          typedArray.recycle();
          throw throwable;
        }
      }
      // Items from index 3 onward have no fixed row in the layout.
      int index = 3;
      int size = arrayList.size();
      // Items beyond the first two get rows taken from a freshly inflated copy of this layout
      while (index < size) {
        if (dividerVisible) {
          LinearLayout linearLayout = this.yuanxingContainer;
          View dividerView = new View(getContext());
          // Half a dp rounded to whole pixels, with a minimum of 1: density 3 gives 2px, and
          // density 0.75 gives 0, raised to 1px.
          int dividerHeight = (int) (dividerView.getResources().getDisplayMetrics().density * 0.5f + 0.5f);
          dividerView.setLayoutParams(new LinearLayout.LayoutParams(-1, Math.max(dividerHeight, 1)));
          dividerView.setBackgroundColor(dividerColor);
          linearLayout.addView(dividerView);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        final int layoutResource = R.layout.view_original_word_group;
        // Inflated without attaching so that only the row is kept. The row must first be removed
        // from its parent inside the copy, because a view that still has a parent cannot be added
        // to another.
        View itemRoot = layoutInflater.inflate(layoutResource, this.yuanxingContainer, false);
        ScrollView itemScrollView = (ScrollView) itemRoot.findViewById(R.id.yuanxing_scroll_view);
        LinearLayout itemContainer = (LinearLayout) itemScrollView.findViewById(R.id.yuanxing_container);
        View itemView = itemContainer.findViewById(R.id.yuanxing_view);
        ViewParent parent = itemView.getParent();
        ViewGroup parentGroup = null;
        if (parent instanceof LinearLayout) {
          parentGroup = (LinearLayout) parent;
        }
        if (parentGroup != null) {
          parentGroup.removeView(itemView);
        }
        // Set visible explicitly so the row does not keep whatever visibility the layout gives it.
        itemView.setVisibility(View.VISIBLE);
        DBIndex dBIndex = (DBIndex) arrayList.get(index);
        bindYuanxingItem(itemView, dBIndex);
        // setColorFilter never reaches appended rows, so their arrow is tinted here with the same
        // color.
        ImageView firstArrow = (ImageView) itemView.findViewById(R.id.yuanxing_arrow);
        int currentTextColor = this.yuanxingExplain.getCurrentTextColor();
        firstArrow.setColorFilter(currentTextColor, PorterDuff.Mode.SRC_ATOP);
        this.yuanxingContainer.addView(itemView);
        index++;
      }
      // Row heights are often unknown until laid out, so the height is computed now and again
      // after the next layout pass through post, which also scrolls back to the first row.
      updateVisibleHeight();
      this.yuanxingScrollView.post(new Runnable() {
        @Override
        public final void run() {
          updateVisibleHeight();
          yuanxingScrollView.scrollTo(0, 0);
        }
      });
    } else {
      setYuanXingGone();
    }
  }

  /**
   * Receives the word of a tapped row.
   */
  public interface WordCallback {
    void jumpToDictDetail(String s);
  }
}
