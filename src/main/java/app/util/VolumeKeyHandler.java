/*
 * Turns key events with one configured action into next or previous page callbacks on a Listener.
 * Volume keys turn pages only while a boolean preference is on, but the page up and page down keys
 * always do. handleKeyEvent returns true when it consumed the event, so the caller can stop
 * further handling.
 */
package app.util;

import android.view.KeyEvent;

import app.env.EuApplication;
import app.codec.Decryptor;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import runtime.DefaultConstructorMarker;

public final class VolumeKeyHandler {
    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int ACTION_DOWN = KeyEvent.ACTION_DOWN;
    public static final int ACTION_UP = KeyEvent.ACTION_UP;

    private final int action;
    @Nullable
    private final Listener listener;

    public VolumeKeyHandler(int action, @Nullable Listener listener) {
        this.action = action;
        this.listener = listener;
    }

    /**
     * This is a default-argument constructor. Bit 1 of mask replaces action with 0 (ACTION_DOWN),
     * and bit 2 replaces listener with null.
     */
    public VolumeKeyHandler(int action, Listener listener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : action, (mask & 2) != 0 ? null : listener);
    }

    /**
     * The preference is read on every volume key event, so a change takes effect at once.
     */
    private final boolean isPageTurnEnabled() {
        return EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public final boolean handleKeyEvent(@Nullable KeyEvent keyEvent) {
        if (keyEvent == null) {
            return false;
        }
        // Only events with the configured action are handled, so a press triggers at most one
        // callback instead of one each for down and up.
        if (this.action != keyEvent.getAction()) {
            return false;
        }
        int keyCode = keyEvent.getKeyCode();
        // Volume up (24) and page up (92) map to onPrevious, and volume down (25) and page down
        // (93) map to onNext. Any other key returns false.
        if (keyCode != 24) {
            if (keyCode != 25) {
                if (keyCode != 93) {
                    if (keyCode != 92) {
                        return false;
                    }
                    Listener listener = this.listener;
                    // The event counts as consumed even when no listener is attached.
                    if (listener != null) {
                        listener.onPrevious();
                    }
                    return true;
                }
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onNext();
                }
                return true;
            } else if (!isPageTurnEnabled()) {
                return false;
            } else {
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onNext();
                }
                return true;
            }
        } else if (!isPageTurnEnabled()) {
            return false;
        } else {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onPrevious();
            }
            return true;
        }
    }

    /**
     * Mask 3 applies both defaults: action ACTION_DOWN and no listener. This handler consumes
     * matching keys without calling anything.
     */
    public VolumeKeyHandler() {
        this(0, null, 3, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public interface Listener {
        void onNext();

        void onPrevious();
    }
}
