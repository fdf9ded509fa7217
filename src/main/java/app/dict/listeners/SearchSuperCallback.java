/*
 * DictLookup.ListCallback bound to a DictSearchPanel, with native onResult3 and
 * onStartNetworkExecute. It has the same shape as SearchListCallback and SearchResultListener, but
 * it is a separate class with its own static setup.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.DictLookup;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

class SearchSuperCallback implements DictLookup.ListCallback {
    static {
        NativeUtil.classes2Ini0(1101);
    }

    final DictSearchPanel panel;

    SearchSuperCallback(final DictSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void onResult3(boolean success, String message, ArrayList<ListViewItem> results, int errorCount);

    @Override
    public native void onStartNetworkExecute();
}
