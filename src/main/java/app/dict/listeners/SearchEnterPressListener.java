/*
 * SearchEditText.EnterPressListener that keeps a SearchListFragment; SearchListFragment creates
 * one of these for itself in a field initializer, and the native onPress takes no arguments.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

public final class SearchEnterPressListener implements SearchEditText.EnterPressListener {
    public final SearchListFragment owner;

    static {
        NativeUtil.classes2Ini0(759);
    }

    public SearchEnterPressListener(SearchListFragment self) {
        this.owner = self;
    }

    @Override
    public final native void onPress();
}
