/*
 * Click handler that carries an androidx AlertDialog and an AIChatFragment into a native onClick.
 * The static initializer runs when the class is initialized, which the JVM does before the first
 * constructor call, so the binding is in place before any click arrives.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatButtonListener implements View.OnClickListener {

        public final androidx.appcompat.app.AlertDialog dialog;
        public final AIChatFragment chatFragment;

        static {
                // Binds the native method bodies of this class.
                NativeUtil.classes2Ini0(856);
        }

        public AIChatButtonListener(androidx.appcompat.app.AlertDialog dialog, AIChatFragment chatFragment) {
                this.dialog = dialog;
                this.chatFragment = chatFragment;
        }

        @Override
        public final native void onClick(View view);

}
