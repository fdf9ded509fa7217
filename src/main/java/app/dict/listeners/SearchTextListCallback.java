/*
 * DictLookup.ListCallback that also captures a String at construction, which the similar callbacks
 * in this package do not. The native result handlers therefore have that text alongside the
 * DictSearchPanel.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.DictLookup;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

class SearchTextListCallback implements DictLookup.ListCallback {
    static {
        NativeUtil.classes2Ini0(1246);
    }

    final DictSearchPanel panel;
    final String text;

    SearchTextListCallback(final DictSearchPanel panel, final String text) {
        this.panel = panel;
        this.text = text;
    }

    @Override
    public native void onResult3(boolean success, String message, ArrayList<ListViewItem> results, int errorCount);

    @Override
    public native void onStartNetworkExecute();
}
