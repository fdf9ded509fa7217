/*
 * Adapts SwipeItemManager to RecyclerView and does all its work in bindView: the first bind of a
 * view attaches listeners and a SwipeTag, and later binds of the same view only update the
 * positions stored in that tag. initView and updateView do nothing.
 */
package swipe.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

public class RecyclerSwipeHelper extends SwipeItemManager
{

  protected RecyclerView.Adapter recyclerAdapter2;

  public RecyclerSwipeHelper(RecyclerView.Adapter adapter)
  {
    super(adapter);
    recyclerAdapter2 = adapter;
  }

  @Override public void initView(View target, int position)
  {

  }

  @Override
  public void bindView(View target, int position)
  {
    int swipeLayoutId=getSwipeLayoutId(position);
    // Created on every bind but attached only on the first one.
    RevealListener revealListener = new RevealListener(position);
    SwipeLayout swipeLayout = (SwipeLayout)target.findViewById(swipeLayoutId);
    if (swipeLayout == null) {
      throw new IllegalStateException("can not find SwipeLayout in target view");
    }
    // A missing tag under the layout id means this view was never set up, so listeners are added
    // once per view.
    if (swipeLayout.getTag(swipeLayoutId) == null) {
      SwipeLayoutListener swipeLayoutListener = new SwipeLayoutListener(position);
      swipeLayout.addSwipeListener(swipeLayoutListener);
      swipeLayout.addOnLayoutListener(revealListener);
      swipeLayout.setTag(swipeLayoutId, new SwipeTag(position, swipeLayoutListener, revealListener));
      openLayouts.add(swipeLayout);
    }else {
      SwipeTag tag = (SwipeTag)swipeLayout.getTag(swipeLayoutId);
      // Rebinding keeps the same listener objects and just points them at the new adapter
      // position.
      tag.listener.setPosition(position);
      tag.revealListener.setPosition(position);
      tag.position = position;
    }

  }

  @Override public void updateView(View target, int position)
  {

  }
}
