/*
 * Infers soft-keyboard visibility from layout changes of an anchor view and tells registered
 * listeners when the keyboard appears or disappears. On each global layout pass it measures the
 * gap between the root view's height and the bottom of the visible window frame. It compares that
 * gap with a quarter of the screen height and fires a callback only when the visible flag flips.
 * The last shown height is kept in a static field shared by all instances.
 */
package app.speech3;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.EuUtil;

import app.device.DeviceInfo;

import java.util.LinkedList;
import java.util.List;

public class KeyboardHeightDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View anchorView;
    private final List<KeyboardListener> listeners;
    /**
     * A gap above this counts as a keyboard; for example, a screen height of 2400 gives a
     * threshold of 600.
     */
    private int keyboardThreshold;
    private boolean keyboardVisible;
    /**
     * Static, so getKeyboardHeight reports the height from whichever detector last fired a shown
     * event; it stays 0 until one does.
     */
    private static int keyboardHeight;

    public KeyboardHeightDetector(View anchorView) {
        this(anchorView, false);
    }

    public KeyboardHeightDetector(View anchorView, boolean initialVisible) {
        this.listeners = new LinkedList<>();
        this.keyboardThreshold = DeviceInfo.screenHeight / 4;
        this.anchorView = anchorView;
        this.keyboardVisible = initialVisible;
        // Registers itself at once, so onGlobalLayout can run as soon as the anchor is laid out.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static int getKeyboardHeight() {
        return keyboardHeight;
    }

    private void notifyKeyboardHidden() {
        for (KeyboardListener l : listeners) {
            if (l != null) l.onKeyboardHidden();
        }
    }

    private void notifyKeyboardShown(int height) {
        // The height is stored before listeners run, so they can already read it through
        // getKeyboardHeight; null listeners are skipped.
        keyboardHeight = height;
        for (KeyboardListener l : listeners) {
            if (l != null) l.onKeyboardShown(height);
        }
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void removeListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        anchorView.getWindowVisibleDisplayFrame(rect);
        int totalHeight = anchorView.getRootView().getHeight();
        // Example: a root height of 2400 and a frame bottom of 1500 give 900.
        int keyboardHeight = totalHeight - rect.bottom;

        // While this static flag is set, the navigation bar height is subtracted so the bar is not
        // counted as keyboard.
        if (ReciteLearningActivity.skipConfirmed) {
            keyboardHeight -= EuUtil.getNavigationBarHeight(anchorView.getContext());
        }

        // Only transitions notify, so repeated layouts with the keyboard still up send nothing,
        // and a gap exactly equal to the threshold changes neither state.
        if (!keyboardVisible && keyboardHeight > keyboardThreshold) {
            keyboardVisible = true;
            notifyKeyboardShown(keyboardHeight);
        } else if (keyboardVisible && keyboardHeight < keyboardThreshold) {
            keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }

    public interface KeyboardListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden();
    }
}
