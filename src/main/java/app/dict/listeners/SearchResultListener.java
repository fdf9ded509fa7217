/*
 * DictLookup.ListCallback holding a DictSearchPanel, with native onResult3 and
 * onStartNetworkExecute. ResultListUpdater stores an instance of this class next to its item list.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.DictLookup;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

class SearchResultListener implements DictLookup.ListCallback {
    static {
        NativeUtil.classes2Ini0(466);
    }

    final DictSearchPanel panel;

    SearchResultListener(final DictSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void onResult3(boolean success, String message, ArrayList<ListViewItem> results, int errorCount);

    @Override
    public native void onStartNetworkExecute();
}
