/*
 * Routes TextView editor actions, such as the keyboard's action key, to native code with a
 * DralaLorBrowserFragment at hand.
 */
package app.dict.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class EditorActionBridge implements TextView.OnEditorActionListener {

    public final DralaLorBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(732);
    }

    public EditorActionBridge(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Android treats a true return as the action being consumed; keyEvent can be null when the
     * action comes from an input method rather than a key press.
     */
    @Override
    public final native boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent);
}
