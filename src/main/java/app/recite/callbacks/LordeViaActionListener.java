/*
 * Receives ActionCallback actions for a LordeViaActivity and hands each action, typed only as
 * Object, to a native onAction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import action.ActionCallback;
import com.altatro.recite.ui.LordeViaActivity;

    public final class LordeViaActionListener implements ActionCallback {

        static {
            NativeUtil.classes3Ini0(211);
        }

        /**
         * Held strongly, so the activity stays reachable for as long as this listener is.
         */
        public final LordeViaActivity activity;

        public LordeViaActionListener(LordeViaActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onAction(Object actionObj);

    }
