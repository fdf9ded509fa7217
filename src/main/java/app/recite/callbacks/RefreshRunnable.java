/*
 * A package-private Runnable holding one FloatingGroupListFragment, on which its native run acts
 * whenever the task is executed.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

    class RefreshRunnable implements Runnable {

        static {
            NativeUtil.classes3Ini0(509);
        }

        final FloatingGroupListFragment fragment;

        RefreshRunnable(final FloatingGroupListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public native void run();
    }
