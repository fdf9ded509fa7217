/*
 * MenuProvider for one BookmarkManagerFragment, held in this$0. Menu creation and item selection
 * are native, while prepare and close fall back to the interface defaults. access$onActionClick
 * forwards a fragment and a view to the private native onActionClick.
 */
package com.altatro.dict.activity.trans;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.MenuProvider;

public final class BookmarkManagerFragment$FabMenuListener implements MenuProvider {
    final BookmarkManagerFragment this$0;

    static {
        NativeUtil.classes2Ini0(27);
    }

    BookmarkManagerFragment$FabMenuListener(BookmarkManagerFragment bookmarkManagerFragment) {
        this.this$0 = bookmarkManagerFragment;
    }

    public static void access$onActionClick(BookmarkManagerFragment fragment, View view) {
        onActionClick(fragment, view);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        // The androidx default for onPrepareMenu is empty, so preparing the menu changes nothing
        // here.
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        // Also an empty androidx default; closing the menu triggers no extra work.
        MenuProvider.super.onMenuClosed(menu);
    }

    private static final native void onActionClick(BookmarkManagerFragment fragment, View view);

    /**
     * Under the MenuProvider contract, returning true tells the host the selection was handled.
     */
    @Override
    public native boolean onMenuItemSelected(MenuItem menuItem);

    @Override
    public native void onCreateMenu(Menu menu, MenuInflater menuInflater);
}
