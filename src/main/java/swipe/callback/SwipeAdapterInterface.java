/*
 * Contract for querying and changing which swipe rows are open and for the Single or Multiple
 * mode; SwipeItemManager implements it and its constructors require the adapter to implement it
 * too.
 */
package swipe.callback;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import swipe.mode.SwipeModes;

public interface SwipeAdapterInterface
{

    List<SwipeLayout> getOpenLayouts();

    void setMode(SwipeModes.Mode mode);

    void removeShownLayout(SwipeLayout layout);

    void openItem(int position);

    void closeItem(int position);

    void closeAllItems();

    void closeAllExcept(SwipeLayout layout);

    List<Integer> getOpenItems();

    boolean isOpen(int position);


    SwipeModes.Mode getMode();


}
