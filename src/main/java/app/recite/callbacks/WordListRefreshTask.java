/*
 * A Runnable that carries a DorvaZaListActivity and one int position into a native run, both fixed
 * at construction. A different position therefore needs a new instance.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaListActivity;

    public final class WordListRefreshTask implements Runnable {

        static {
            NativeUtil.classes3Ini0(135);
        }

        public final DorvaZaListActivity activity;
        public final int position;

        public WordListRefreshTask(DorvaZaListActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public final native void run();
    }
