/*
 * A Runnable bound to one DorvaZaListActivity. Its native run acts on that activity whenever the
 * task is executed.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaListActivity;

    public final class WordListRunnable implements Runnable {

        static {
            NativeUtil.classes3Ini0(212);
        }

        public final DorvaZaListActivity activity;

        public WordListRunnable(DorvaZaListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void run();
    }
