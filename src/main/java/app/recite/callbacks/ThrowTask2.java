/*
 * A Runnable that pairs a ReciteHomeFragment with a BaseActivity, both fixed at construction, for
 * a native run to use together. The BaseActivity is stored in a field named dictFragment.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

    public final class ThrowTask2 implements Runnable {

        static {
            NativeUtil.classes3Ini0(137);
        }

        public final ReciteHomeFragment activity;
        public final BaseActivity dictFragment;

        public ThrowTask2(ReciteHomeFragment activity, BaseActivity dictFragment) {
            this.activity = activity;
            this.dictFragment = dictFragment;
        }

        @Override
        public final native void run();
    }
