/*
 * Adapts SwipeItemManager to a BaseAdapter. initView attaches a swipe listener, a layout listener
 * and a SwipeTag to the row's SwipeLayout, while updateView only rewrites the positions held in
 * that tag. updateView therefore needs initView to have run on the same view first, and bindView
 * does nothing.
 */
package swipe.adapter;

import android.view.View;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

public class ListSwipeHelper extends SwipeItemManager
{

  /**
   * Refers to the same adapter that the superclass keeps in baseAdapter.
   */
  protected BaseAdapter baseAdapter2;

  public ListSwipeHelper(BaseAdapter adapter)
  {
    super(adapter);
    baseAdapter2 = adapter;
  }

  @Override public void initView(View target, int position)
  {
    // The layout id comes from the adapter's PositionResolver.getId and also serves as the key of
    // the view tag.
    int swipeLayoutId=getSwipeLayoutId(position);
    RevealListener revealListener = new RevealListener(position);
    SwipeLayout swipeLayout = (SwipeLayout)target.findViewById(swipeLayoutId);
    if (swipeLayout == null) {
      throw new IllegalStateException("can not find SwipeLayout in target view");
    }
    SwipeLayoutListener swipeLayoutListener = new SwipeLayoutListener(position);
    swipeLayout.addSwipeListener(swipeLayoutListener);
    swipeLayout.addOnLayoutListener(revealListener);
    swipeLayout.setTag(swipeLayoutId, new SwipeTag(position, swipeLayoutListener, revealListener));
    // Tracked so that closeAllItems and closeAllExcept can reach this layout.
    openLayouts.add(swipeLayout);
  }

  @Override
  public void bindView(View target, int position)
  {

  }

  @Override
  public void updateView(View target, int position)
  {
    int swipeLayoutId=getSwipeLayoutId(position);
    SwipeLayout swipeLayout = (SwipeLayout)target.findViewById(swipeLayoutId);
    if (swipeLayout == null) {
      throw new IllegalStateException("can not find SwipeLayout in target view");
    }

      // Throws NullPointerException if initView never tagged this layout.
      SwipeTag tag = (SwipeTag)swipeLayout.getTag(swipeLayoutId);
      // All three positions move together, or the listeners would record open state for the row
      // this view showed before.
      tag.listener.setPosition(position);
      tag.revealListener.setPosition(position);
      tag.position = position;
  }

}
