/*
 * Tracks which rows are swiped open and keeps each SwipeLayout in step with that record. Single
 * mode holds one position in openPosition; Multiple mode keeps a set of positions. Subclasses
 * attach a SwipeLayoutListener, which updates the record as the user swipes, and a RevealListener,
 * which opens or closes the layout from the record on each layout pass. openItem and closeItem
 * change the record and then notify the adapter, which must implement SwipeAdapterInterface and
 * PositionResolver.
 */
package swipe.adapter;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import swipe.callback.PositionResolver;
import swipe.callback.SwipeAdapterInterface;
import swipe.mode.SwipeModes;

public abstract class SwipeItemManager implements SwipeAdapterInterface
{

  /**
   * Exactly one of the two adapter fields is set, depending on which constructor ran.
   */
  protected BaseAdapter baseAdapter;
  protected RecyclerView.Adapter recyclerAdapter;

  /**
   * Starts in Single mode.
   */
  private SwipeModes.Mode mode = SwipeModes.Mode.Single;


  /**
   * Marks that no row is open in Single mode.
   */
  public final int noPosition = -1;
  protected Set<Integer> openPositions = new HashSet<>();
  protected int openPosition = noPosition;
  /**
   * Holds every layout that a subclass set up, open or not, until removeShownLayout or setMode
   * drops it.
   */
  protected Set<SwipeLayout> openLayouts = new HashSet<>();


  public SwipeItemManager(BaseAdapter adapter)
  {
    if(adapter == null) {
      throw new IllegalArgumentException("Adapter can not be null");
    }
    // PositionResolver is not checked here; it is first cast in getSwipeLayoutId, where a
    // ClassCastException would surface.
    if(!(adapter instanceof SwipeAdapterInterface)) {
      throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
    }
    this.baseAdapter = adapter;
  }

  public SwipeItemManager(RecyclerView.Adapter adapter)
  {
    if(adapter == null) {
      throw new IllegalArgumentException("Adapter can not be null");
    }
    if(!(adapter instanceof SwipeAdapterInterface)) {
      throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
    }
    this.recyclerAdapter = adapter;
  }

  public int getSwipeLayoutId(int position)
  {
    // Returns -1 only when neither adapter is set, which neither constructor allows because both
    // reject null.
    if(baseAdapter != null) {
      return ((PositionResolver)baseAdapter).getId(position);
    }
    if (recyclerAdapter != null){
      return ((PositionResolver)recyclerAdapter).getId(position);
    }
    return -1;
  }

  abstract public void initView(View target, int position);

  abstract public void bindView(View target, int position);

  abstract public void updateView(View target, int position);

  @Override public List<SwipeLayout> getOpenLayouts()
  {
    // Returns a copy, so callers cannot change the internal set.
    return new ArrayList<>(openLayouts);
  }

  @Override public void setMode(SwipeModes.Mode mode)
  {
    // Switching mode forgets all open state and tracked layouts, so layouts set up earlier are no
    // longer closed by closeAllItems.
    this.mode = mode;
    openPositions.clear();
    openLayouts.clear();
    openPosition = noPosition;
  }

  @Override public void removeShownLayout(SwipeLayout layout)
  {
    openLayouts.remove(layout);
  }

  @Override public void openItem(int position)
  {
    // Multiple mode adds to the set; Single mode replaces any earlier open position.
    if(mode == SwipeModes.Mode.Multiple) {
      if(!openPositions.contains(position)) {
        openPositions.add(position);
      }
    } else {
      openPosition = position;
    }

    // A full refresh makes rows rebind, and their RevealListeners then apply the new record when
    // laid out.
    if(baseAdapter != null) {
      baseAdapter.notifyDataSetChanged();
      return;
    }
    if (recyclerAdapter != null){
      recyclerAdapter.notifyDataSetChanged();
      return;
    }
  }

  @Override public void closeAllItems()
  {
    // Unlike closeItem, this closes the tracked layouts directly and does not notify the adapter.
    if(mode == SwipeModes.Mode.Multiple) {
      openPositions.clear();
    } else {
      openPosition = noPosition;
    }
    for(SwipeLayout s : openLayouts) {
      s.close();
    }
  }

  @Override public void closeItem(int position)
  {
    if(mode == SwipeModes.Mode.Multiple) {
      openPositions.remove(position);
    } else {
      // Clears only when the given position is the open one; closing a different row leaves the
      // open one alone.
      if(openPosition == position)
        openPosition = noPosition;
    }
    if(baseAdapter != null) {
      baseAdapter.notifyDataSetChanged();
      return;
    }
    if (recyclerAdapter != null){
      recyclerAdapter.notifyDataSetChanged();
      return;
    }

  }


  @Override public boolean isOpen(int position)
  {
    // Example: in Single mode with openPosition 3, isOpen(3) is true and isOpen(4) is false.
    return mode == SwipeModes.Mode.Multiple? openPositions.contains(position) : openPosition == position;
  }

  @Override public void closeAllExcept(SwipeLayout layout)
  {
    // Compares by reference, so only that exact layout instance is left as it is.
    for (SwipeLayout s : openLayouts)
      if(s != layout)
        s.close();
  }

  @Override public List<Integer> getOpenItems()
  {
    if(mode == SwipeModes.Mode.Multiple) {
      return new ArrayList<>(openPositions);
    } else {
      // Single mode always returns a one-element fixed-size list, which holds -1 when nothing is
      // open.
      return Arrays.asList(openPosition);
    }
  }

  @Override public SwipeModes.Mode getMode()
  {
    return mode;
  }

  /**
   * Runs after each layout of the SwipeLayout, so a reused view shows the recorded state for its
   * current position rather than for the row it showed before.
   */
  class RevealListener implements SwipeLayout.OnLayout{
    private int position;
    RevealListener(int p) {
      position = p;
    }

    @Override
    public void onLayout(SwipeLayout layout) {
      if (!isOpen(position)){
        layout.close(false,false);
      }else {
        layout.open(false,false);
      }
    }
    public void setPosition(int p){
      position = p;
    }
  }

  /**
   * Updates the record for the position it is attached to as the user opens or closes the layout.
   */
  class SwipeLayoutListener extends com.daimajia.swipe.SimpleSwipeListener
  {

    private int position;

    SwipeLayoutListener(int position)
    {
      this.position = position;
    }

    @Override public void onOpen(SwipeLayout layout)
    {
      if(mode == SwipeModes.Mode.Multiple) {
        openPositions.add(position);
      } else {
        // Closes every other tracked layout before recording this position as the only open one.
        closeAllExcept(layout);
        openPosition = position;
      }
    }

    @Override public void onClose(SwipeLayout layout)
    {
      if(mode == SwipeModes.Mode.Multiple)
        openPositions.remove(position);
      else
        openPosition = noPosition;
    }

    @Override public void onStartOpen(SwipeLayout layout)
    {
      // Closing the others as soon as a swipe starts, not only on open, makes them begin closing
      // while this row is still moving.
      if (SwipeItemManager.this.mode == SwipeModes.Mode.Single)
        closeAllExcept(layout);
    }

    public void setPosition(int p){
      position = p;
    }

  }

  /**
   * Stored on the SwipeLayout as a view tag, so a reused view's listeners can be found again and
   * given a new position.
   */
  class SwipeTag
  {

    int position;
    SwipeLayoutListener listener;
    RevealListener revealListener;

    SwipeTag(int position, SwipeLayoutListener listener, RevealListener rl)
    {
      this.listener = listener;
      this.revealListener = rl;
      this.position = position;
    }
  }

}
