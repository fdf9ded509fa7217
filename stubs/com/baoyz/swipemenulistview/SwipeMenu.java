// stand-in: SwipeMenuListView (not served) - the menu a SwipeMenuCreator fills for one row; its items are not shown.
package com.baoyz.swipemenulistview;

import android.content.Context;

public class SwipeMenu {
    public SwipeMenu(Context context) {
    }

    public void addMenuItem(SwipeMenuItem item) {
    }
}
