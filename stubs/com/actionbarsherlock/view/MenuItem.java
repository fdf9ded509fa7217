// Stand-in for ActionBarSherlock's MenuItem (see SherlockFragmentActivity): the one member that the screens read.
package com.actionbarsherlock.view;

public interface MenuItem {
    int getItemId();
}
