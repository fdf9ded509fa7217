/*
 * Receives position changes from the custom Scrollbar widget as a double progress value and hands
 * them to native code. The SingleDictionarySearchActivity it serves is kept in a final field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SingleDictionarySearchActivity;
import com.altatro.dict.ui.widget.Scrollbar;

public final class SingleDictScrollListener implements Scrollbar.ScrollChangeListener {

    public final SingleDictionarySearchActivity singleDictActivity;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1963);
    }

    public SingleDictScrollListener(SingleDictionarySearchActivity activity) {
        this.singleDictActivity = activity;
    }

    @Override
    public final native void onScrollChange(double progress);
}
