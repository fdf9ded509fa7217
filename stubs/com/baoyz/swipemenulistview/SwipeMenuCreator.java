// stand-in: SwipeMenuListView (not served) - fills a SwipeMenu with its items.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
